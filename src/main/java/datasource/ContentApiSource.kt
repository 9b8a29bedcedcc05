/*
 * Passes team posts, the user feed, their unread variants, post edits, deletion and read markers
 * straight through to ContentDeliveryApis. No call is wrapped in SafeApiCall or try, so any
 * exception from the API client reaches the caller. uploadPostMedia alone does its own work: it
 * turns a file into a multipart part and parses the raw response body with Moshi.
 */
package datasource

import app.soltatia.data.ContentNetworkSource
import app.soltatia.data.remote.api.ContentDeliveryApis
import app.soltatia.domain.CreatePostRequest
import app.soltatia.domain.Post as Feed
import app.soltatia.domain.UploadMediaResponse
import com.squareup.moshi.Moshi
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ContentApiSource(private val contentDeliveryApis: ContentDeliveryApis) :
    ContentNetworkSource {

    override suspend fun getTeamPosts(
        teamId: String
    ): List<Feed> {
        return contentDeliveryApis.getTeamPosts(teamId)
    }

    override suspend fun getUserFeed(): List<Feed> {
        return contentDeliveryApis.getUserFeed()
    }

    override suspend fun updatePost(postId: String, post: CreatePostRequest): Feed {
        return contentDeliveryApis.updatePost(postId, post)
    }

    override suspend fun deletePost(postId: String) {
        contentDeliveryApis.deletePost(postId)
    }

    override suspend fun createPost(post: CreatePostRequest): Feed {
        return contentDeliveryApis.createPost(post)
    }

    /**
     * All ids go to the server in one request, not one call per post.
     */
    override suspend fun markFeedRead(postIds: List<String>) {
        contentDeliveryApis.markFeedRead(postIds)
    }

    override suspend fun getUnreadTeamPosts(teamId: String): List<Feed> {
        return contentDeliveryApis.getUnreadTeamPosts(teamId)
    }

    override suspend fun getUnreadUserFeed(): List<Feed> {
        return contentDeliveryApis.getUnreadUserFeed()
    }

    override suspend fun uploadPostMedia(file: File): UploadMediaResponse? {
        // The form field is named "file" and the filename is taken from the file itself. The body
        // streams the file contents with the media type multipart/form-data.
        val image = MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        // The upload endpoint returns a raw body that is parsed here.
        return contentDeliveryApis.uploadPostMedia(image).string().let {
            // A new Moshi instance and adapter are built on every upload. fromJson returns null
            // for a JSON null body, which is why the result is nullable, and it throws on
            // malformed JSON.
            val mediaAdapter =
                Moshi.Builder().build().adapter(UploadMediaResponse::class.java)
            mediaAdapter.fromJson(it)
        }
    }
}
