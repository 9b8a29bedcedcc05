package app.soltatia.data

import app.soltatia.domain.CreatePostRequest
import app.soltatia.domain.Post
import app.soltatia.domain.UploadMediaResponse
import java.io.File

/**
 * Posts are addressed by postId strings. markFeedRead takes a list of them in a single call.
 */
interface ContentNetworkSource {
    suspend fun getUserFeed(): List<Post>
    suspend fun createPost(createPostRequest: CreatePostRequest): Post
    suspend fun updatePost(postId: String, createPostRequest: CreatePostRequest): Post
    suspend fun deletePost(postId: String): Any?
    suspend fun markFeedRead(postIds: List<String>): Any?
    suspend fun getUnreadUserFeed(): List<Post>
    suspend fun getTeamPosts(teamId: String): List<Post>
    suspend fun getUnreadTeamPosts(teamId: String): List<Post>
    suspend fun uploadPostMedia(file: File): UploadMediaResponse?
}
