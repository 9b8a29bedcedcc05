/*
 * Forwards post, feed and media calls to the network source without changing their arguments. The
 * block-bodied functions discard whatever the source returns, and the rest return it.
 */
package app.soltatia.repository

import app.soltatia.data.ContentNetworkSource
import app.soltatia.domain.CreatePostRequest
import java.io.File

class ContentRepository(private val networkSource: ContentNetworkSource) {
    suspend fun createPost(body: CreatePostRequest) =
        networkSource.createPost(body)

    suspend fun deletePost(postId: String) {
        networkSource.deletePost(postId)
    }

    suspend fun updatePost(postId: String, body: CreatePostRequest) =
        networkSource.updatePost(postId, body)

    suspend fun getTeamPosts(teamId: String) =
        networkSource.getTeamPosts(teamId)

    suspend fun getUnreadUserFeed() =
        networkSource.getUnreadUserFeed()

    suspend fun getUnreadTeamPosts(teamId: String) =
        networkSource.getUnreadTeamPosts(teamId)

    suspend fun getUserFeed() =
        networkSource.getUserFeed()

    /**
     * The whole id list is sent in one call, and an empty list is passed on as is.
     */
    suspend fun markFeedRead(postIds: List<String>) {
        networkSource.markFeedRead(postIds)
    }

    /**
     * The File is handed over as is; this class neither reads nor checks it.
     */
    suspend fun uploadPostMedia(photo: File) =
        networkSource.uploadPostMedia(photo)
}
