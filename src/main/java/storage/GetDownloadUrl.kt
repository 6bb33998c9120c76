package storage

import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await

/** The download URL of the file at [path] in the app's Firebase Storage bucket. */
suspend fun getDownloadUrl(path: String): String =
    FirebaseStorage.getInstance().getReference(path).getDownloadUrl().await().toString()
