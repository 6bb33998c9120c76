package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage's entry point (com.google.firebase:firebase-storage is not served by
 * the registry). Only the members the app calls: getInstance, getReference.
 */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root of the default bucket. */
    public StorageReference getReference() {
        return new StorageReference("/");
    }

    public StorageReference getReference(String location) {
        return new StorageReference(location);
    }
}
