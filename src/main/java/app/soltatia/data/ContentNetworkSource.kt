package app.soltatia.data

import app.soltatia.domain.CreatePostRequest
import app.soltatia.domain.Post
import java.io.File

/**
 * Posts are addressed by postId strings. deletePosts takes a list of them in a single call.
 */
interface ContentNetworkSource {
    suspend fun fetchPosts(): Any?
    suspend fun createPost(createPostRequest: CreatePostRequest): Any?
    suspend fun updatePost(postId: String, createPostRequest: CreatePostRequest): Any?
    suspend fun deletePost(postId: String): Any?
    suspend fun deletePosts(postIds: List<String>): Any?
    suspend fun fetchLatestPosts(): List<Post>
    suspend fun getTeamPosts(teamId: String): Any?
    suspend fun getTeamFeed(teamId: String): List<Post>
    suspend fun uploadPhoto(file: File): Any?
}
