// Small working replacement for Firebase Storage (not served): objects are files under the app's
// files dir (storage/<path>), and an object's download URL is its file URI.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.IOException

class FirebaseStorage private constructor() {

    val reference: StorageReference
        get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(val path: String) {

    private val file: File
        get() = File(File(FirebaseApp.getInstance().applicationContext.filesDir, "storage"), path)

    fun child(pathString: String): StorageReference = StorageReference("$path/${pathString.trim('/')}")

    /**
     * Writes at once and returns the given metadata in a finished task, unlike Firebase, whose
     * putBytes returns an UploadTask; the content type is not stored with the file.
     */
    fun putBytes(bytes: ByteArray, metadata: StorageMetadata): Task<StorageMetadata> = try {
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        Tasks.forResult(metadata)
    } catch (e: IOException) {
        Tasks.forException(StorageException("Upload to $path failed", e))
    }

    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.fromFile(file))
        else Tasks.forException(StorageException("Object does not exist at location $path", null))
}

class StorageMetadata private constructor(val contentType: String?) {

    class Builder {
        var contentType: String? = null

        fun build() = StorageMetadata(contentType)
    }
}

class StorageException(message: String, cause: Throwable?) : Exception(message, cause)

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
