package intents

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Turns what a picker returns into a file the app can read: the camera's output file, and a
 * gallery URI as a local copy of its content.
 */
object UriPathResolver {

    /** The camera writes into this new, empty file under [dir]; null if it can't be made. */
    fun createCameraFile(dir: File): File? =
        runCatching { File.createTempFile("camera_", ".jpg", dir) }.getOrNull()

    /** A file URI's own path; other URIs are copied to the cache dir. Null if unreadable. */
    fun resolvePath(context: Context, uri: Uri): String? {
        // A file URI already names a readable path, so no copy is made.
        if (uri.scheme == "file") return uri.path
        return runCatching {
            val type = context.contentResolver.getType(uri)
            // Only the MIME type picks the suffix: video gets .mp4, anything else, unknown
            // included, .jpg.
            val suffix = if (type?.startsWith("video/") == true) ".mp4" else ".jpg"
            val file = File.createTempFile("picked_", suffix, context.cacheDir)
            // A null stream throws here and, like any I/O failure, ends as null through
            // runCatching.
            context.contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            file.absolutePath
        }.getOrNull()
    }
}
