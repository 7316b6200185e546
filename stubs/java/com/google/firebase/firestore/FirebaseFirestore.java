package com.google.firebase.firestore;

/** Small working replacement for Firebase Firestore (not served by the registries here): reads a document over HTTP from the server named by the system property magicframe.firestore.url. */
public class FirebaseFirestore {
    /** The setting that names the document server, e.g. http://127.0.0.1:8080/firestore/ */
    public static final String URL_PROPERTY = "magicframe.firestore.url";

    public static FirebaseFirestore getInstance() {
        // Each call gives a new instance, while Firestore returns the same default one.
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }
}
