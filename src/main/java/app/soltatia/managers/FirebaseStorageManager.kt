/*
 * Contract for uploading an image from a Uri, yielding a Result of Uri.
 */
package app.soltatia.managers

import android.content.Context
import android.net.Uri
import model.Result

interface FirebaseStorageManager {

  suspend fun uploadImage(imagePath: Uri, context: Context): Result<Uri>
}
