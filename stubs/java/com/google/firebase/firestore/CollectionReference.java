package com.google.firebase.firestore;

/** Small working replacement for Firebase Firestore (not served by the registries here): reads a document over HTTP from the server named by the system property magicframe.firestore.url. */
public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path, documentPath);
    }
}
