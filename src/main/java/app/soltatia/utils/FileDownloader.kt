/*
 * Queues an image download with the system DownloadManager into the public Pictures directory. A
 * notification stays visible while the download runs and after it completes.
 */
package app.soltatia.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

class FileDownloader(private val context: Context) {
    fun downloadImage(url: String, fileName: String, description: String) {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

        downloadManager?.let {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            val imageFileName = fileName.let {
                // An empty name becomes IMG_ plus the current milliseconds. Any other name gets
                // ".jpg" appended unconditionally, so "a.jpg" becomes "a.jpg.jpg".
                when (it.isEmpty()) {
                    true -> "IMG_${System.currentTimeMillis()}.jpg"
                    false -> "$fileName.jpg"
                }
            }
            request.setTitle(imageFileName)
            request.setDescription(description)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "${File.separator}$imageFileName")
            downloadManager.enqueue(request)
        }
    }
}
