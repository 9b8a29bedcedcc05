/*
 * Uploads a signed-in user's image to Firebase Storage and returns its download URL as a Result.
 * uploadImage runs on the IO dispatcher. It compresses the file behind the URI, reads the
 * compressed bytes through the content resolver, stores them under the user's id and then requests
 * the download URL. Each failure path goes through createError, which logs the exception before
 * wrapping it in Result.Failure. The companion also copies a content URI into the cache directory,
 * compressing the copy when its type is an image.
 */
package app.soltatia.managers

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.soltatia.extensions.await
import app.soltatia.managers.auth.AuthProvider
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storageMetadata
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import model.Result
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class FirebaseImageStorage(private val authManager: AuthProvider,
                           private val firebaseStorage: FirebaseStorage,
                           private val contentResolver: ContentResolver): FirebaseStorageManager {

    companion object ImageCompressor{

        /**
         * Works only from the URI's path, so it suits file URIs, and a URI with no path yields
         * null. The output is a JPEG produced by the default constraint with width 512.
         */
        suspend fun compressImageFile(uri: Uri, context: Context): File? {
            val file = uri.path?.let { File(it) }  ?: return null

          return  Compressor.compress(context, file){
                default(width = 512, format = Bitmap.CompressFormat.JPEG)
            }
        }

        suspend fun copyToCacheFile(uri: Uri, context: Context): File? {
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            val retriever = MediaMetadataRetriever()
            // Starts as image/jpeg, so an exception thrown by the retriever leaves this default in
            // place.
            var mimeType: String? = "image/jpeg"
            try{
                retriever.setDataSource(context, uri)
                mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
            }catch (ex: Exception){

            }

            val fileName = File(uri.lastPathSegment ?: "something").name
            // The extension is the last part of the MIME type, so a segment "photo" with
            // "image/png" becomes photo.png in the cache directory.
            val file = File(context.cacheDir.path + "/" + fileName + "." + (mimeType?.split("/")?.last()))
            val oPstream = FileOutputStream(file)
            val bytes = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns zero or less.
            while (true){
                val count = inputStream.read(bytes)
                if(count <= 0){
                    break
                }

                oPstream.write(bytes, 0, count)
            }

            oPstream.close()
            inputStream.close()
            // Only image types are compressed; other files are returned as the raw copy.
            if(mimeType != null && mimeType.contains("image")){
                return compressImageFile(Uri.fromFile(file), context)
            }

            return file
        }


    }

    /**
     * Only IOException is turned into a Failure; other exceptions propagate out of this method.
     */
    override suspend fun uploadImage(uri: Uri, context: Context): Result<Uri> = withContext(Dispatchers.IO) {
        val user = authManager.getCurrentUser() ?: return@withContext createError("Unauthorized operation, user is not logged in")
        try {
            val compressedImage = compressImageFile(uri, context) ?: return@withContext createError("Unauthorized operation, user is not logged in")
            val fileData: ByteArray = readBytes(Uri.fromFile(compressedImage)) ?: return@withContext createError("Unauthorized operation, user is not logged in")
            uploadBytes(user.uid!!, fileData)
        } catch (error: IOException) {
            createError(error.message ?: "")
        }
    }

    private suspend fun fetchDownloadUrl(fileRef: StorageReference): Result<Uri> {
        // A null URL from await becomes a logged failure.
        val downloadUrl = fileRef.downloadUrl.await()
        return downloadUrl?.let {
            Result.Success(it)
        } ?: createError("Download url fetch task failed")
    }

    /**
     * Returns null when the resolver cannot open the URI; use closes the buffered stream
     * afterwards.
     */
    private fun readBytes(uri: Uri): ByteArray? = contentResolver.openInputStream(uri)?.buffered()?.use { it.readBytes() }

    private fun createError(message: String): Result.Failure {
        val error = Exception(message)
        ErrorLogger.recordException(error)
        return Result.Failure(error)
    }

    private suspend fun uploadBytes(userId: String, bytes: ByteArray): Result<Uri> {
        val compressedMeta = storageMetadata { contentType = "image/jpg" }
        // Create a storage reference from our app
        val storageRef = firebaseStorage.reference
        val pathName = userId
        // A fresh random UUID inside the user's id folder gives each upload its own object, so
        // earlier uploads are not overwritten.
        val imageRef = storageRef.child(pathName).child(UUID.randomUUID().toString())
        ErrorLogger.log(imageRef.path)
        // Upload the bytes with their metadata under the user's folder
        val uploadTask = imageRef.putBytes(bytes, compressedMeta)

        // A null result from await counts as a failed upload, and no download URL is requested.
        val uploadResult = uploadTask.await()
            ?: return createError("Upload file task failed")

        return fetchDownloadUrl(imageRef)
    }

}
