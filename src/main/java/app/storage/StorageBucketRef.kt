/*
 * Wraps a FirebaseStorage instance to build a reference to the root of its bucket. createReference
 * reads storage.d as bucketName and turns it into a gs URI with path "/". It checks that URI and
 * wraps a StorageReference for it in a MediaHolder. The two init blocks run in declaration order,
 * and storage is assigned only in the second.
 */
package app.storage

import android.net.Uri
import android.text.TextUtils
import app.media.MediaHolder
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import slots.ContentSlot

class StorageBucketRef(storage: FirebaseStorage) {
    val storage: FirebaseStorage

    init {
        120000L.toDuration(DurationUnit.MILLISECONDS)
        600000L.toDuration(DurationUnit.MILLISECONDS)
    }

    fun createReference(): MediaHolder {
        val bucketName: String? = storage.d
        // A null or empty bucketName throws IllegalStateException, and no reference is built.
        if (TextUtils.isEmpty(bucketName)) {
            throw IllegalStateException("FirebaseApp was not initialized with a bucket name.")
        } else {
            val bucket = Uri.Builder().scheme("gs").authority(bucketName).path("/").build()
            ContentSlot.checkNotNull(bucket, "uri must not be null")
            // The authority is compared with bucketName ignoring case, and checkArgument receives
            // the error message first.
            ContentSlot.checkArgument("The supplied bucketname does not match the storage bucket of the current instance.", TextUtils.isEmpty(bucketName) || bucket.authority.equals(bucketName, ignoreCase = true))
            return MediaHolder(StorageReference(bucket, storage))
        }
    }

    init {
        // storage is assigned in this later init block, so it is unset while the first init block
        // runs.
        this.storage = storage
    }
}
