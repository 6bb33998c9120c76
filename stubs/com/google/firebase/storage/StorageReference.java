package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for a Firebase Storage file reference (firebase-storage is not served). There is no
 * Firebase project and so no bucket: asking for a file's download URL fails, as it does for a file
 * that is not there.
 */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.forException(new IllegalStateException("No storage bucket holds " + path));
    }
}
