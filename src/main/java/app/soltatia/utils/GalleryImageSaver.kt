/*
 * Saves a bitmap as a full-quality JPEG, either to the shared Pictures collection or to the app's
 * own files. saveImage chooses by API level. From Android Q it inserts a pending MediaStore row,
 * streams the JPEG into it and then clears the pending flag. Before Q it writes directly to a file
 * in the public Pictures directory. saveToCacheAsync instead writes under filesDir/images on the
 * IO dispatcher and returns a FileProvider content URI.
 */
package app.soltatia.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers as n0_2
import kotlinx.coroutines.withContext
import logging.ErrorLogger

object GalleryImageSaver {
    private val imagesUri: Uri =
        MediaStore.Images.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL_PRIMARY
        )
    private val picturesDirectory = Environment.DIRECTORY_PICTURES

    private fun saveToPictures(
        contentResolver: ContentResolver,
        fileName: String,
        bitmap: Bitmap,
    ): Uri? = insertImageToMediaStore(
        bitmap = bitmap,
        imageFileToExport = File("/$picturesDirectory/$fileName"),
        contentResolver = contentResolver,
    )

    private fun getPublicFileUri(fileName: String) = Uri.parse(
        File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ),
            fileName
        ).absolutePath
    )

    /**
     * Returns the bitmap on success. After an IOException it prints the exception instead of
     * rethrowing it and returns null.
     */
    private fun compressToFile(bitmap: Bitmap, path: String): Bitmap? {
        try {
            val file = File(path)
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
            return bitmap
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun insertImageToMediaStore(
        bitmap: Bitmap,
        imageFileToExport: File,
        contentResolver: ContentResolver
    ): Uri? {
        val imageContentValues = buildImageValues(imageFileToExport)

        // If insert returns null, nothing is written and null is returned. Otherwise the row stays
        // hidden as pending while the JPEG is streamed into it.
        return contentResolver.insert(imagesUri, imageContentValues)?.also { imagesUri ->
            contentResolver.openOutputStream(imagesUri).use { imageOutStream ->
                imageOutStream?.let {
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        it
                    )
                }
            }
            // The values are cleared so that the update changes only IS_PENDING. Setting it to 0
            // publishes the finished image to other apps.
            imageContentValues.clear()
            imageContentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(imagesUri, imageContentValues, null, null)
        }
    }

    @VisibleForTesting
    fun buildImageValues(imageFileToExport: File): ContentValues {
        val imageContentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imageFileToExport.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                picturesDirectory
            )
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        return imageContentValues
    }

    suspend fun saveImage(
        activity: AppCompatActivity,
        fileName: String,
        bitmap: Bitmap,
    ): Uri? {
        // This method does not switch dispatchers, so the caller's context decides which thread
        // does the compression.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToPictures(
                contentResolver = activity.contentResolver,
                fileName = fileName,
                bitmap = bitmap,
            )
        } else {
            // Before Q, the returned URI is the parsed absolute path with no content scheme. It is
            // returned whether or not compressToFile succeeded.
            getPublicFileUri(fileName)?.let { uri ->
                uri.path?.let { path -> compressToFile(bitmap, path) }
                return@let uri
            }
        }
    }

    suspend fun saveToCacheAsync(activity: Activity, bitmap: Bitmap): Uri? {
        return withContext(n0_2.IO) {
            try {
                val imagesFolder = File(activity.filesDir, "images")
                if (!imagesFolder.exists()) {
                    imagesFolder.mkdirs()
                }
                val snapshotFile = File(imagesFolder, "IMG_${System.currentTimeMillis()}.jpg")
                val fileOutputStream = FileOutputStream(snapshotFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                // The authority must match a FileProvider configured for the app. Any exception,
                // including a failed write or a mismatched authority, is logged and gives null.
                FileProvider.getUriForFile(
                    activity,
                    "app.soltatia.fileProvider", snapshotFile
                )
            } catch (e: Exception) {
                ErrorLogger.log(e)
                null
            }
        }
    }
}
