/*
 * Exposes the post and feed endpoints through Retrofit: creating, updating and deleting posts,
 * reading team and user feeds in full or unread only, marking feed posts read and uploading media.
 * Update reuses the create request type and sends the whole payload to the post's path.
 */
package app.soltatia.data.remote.api

import app.soltatia.domain.CreatePostRequest
import app.soltatia.domain.Post
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ContentDeliveryApis {
    
    @POST("posts")
    suspend fun createPost(@Body createPostRequest: CreatePostRequest): Post
    
    @PUT("posts/{id}")
    suspend fun updatePost(
        @Path("id") postId: String, 
        @Body createPostRequest: CreatePostRequest
    ): Post

    @DELETE("posts/{id}")
    suspend fun deletePost(@Path("id") postId: String): Unit

    @GET("posts/teams/{id}")
    suspend fun getTeamPosts(@Path("id") teamId: String): List<Post>

    @GET("posts/teams/{id}/unread")
    suspend fun getUnreadTeamPosts(@Path("id") teamId: String): List<Post>

    @GET("posts/users/feed/unread")
    suspend fun getUnreadUserFeed(): List<Post>

    @GET("posts/users/feed")
    suspend fun getUserFeed(): List<Post>

    /**
     * The ID list is the whole request body, serialized by the Retrofit instance's converter.
     */
    @PUT("posts/users/feed/read")
    suspend fun markFeedRead(@Body postIds: List<String>): Unit

    /**
     * The part must carry its own form field name, because the annotation gives none. The raw
     * ResponseBody is left for the caller to read and close.
     */
    @Multipart
    @POST("posts/media")
    suspend fun uploadPostMedia(@Part file: MultipartBody.Part): ResponseBody

    companion object Factory {
        fun create(retrofit: Retrofit): ContentDeliveryApis = retrofit.create(ContentDeliveryApis::class.java)
    }
}
