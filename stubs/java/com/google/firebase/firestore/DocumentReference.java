package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/** Small working replacement for Firebase Firestore (not served by the registries here): reads a document over HTTP from the server named by the system property magicframe.firestore.url. */
public class DocumentReference {
    private final String collection;
    private final String document;

    DocumentReference(String collection, String document) {
        this.collection = collection;
        this.document = document;
    }

    /** GET {server}/{collection}/{document}: a JSON object of the document's fields. */
    public Task<DocumentSnapshot> get() {
        return Task.call(() -> {
            String base = System.getProperty(FirebaseFirestore.URL_PROPERTY);
            if (base == null || base.isEmpty()) {
                throw new IOException("No document server set (" + FirebaseFirestore.URL_PROPERTY + ")");
            }
            if (!base.endsWith("/")) base += "/";
            URI uri = new URI(base).resolve(new URI(null, null, collection + "/" + document, null));
            HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
            try {
                // A document the server does not have, such as a 404 answer, fails the task here,
                // unlike Firestore, whose get succeeds with a snapshot that does not exist.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Document " + collection + "/" + document + ": HTTP " + connection.getResponseCode());
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return new DocumentSnapshot(new Gson().fromJson(reader, JsonObject.class));
                }
            } finally {
                connection.disconnect();
            }
        });
    }
}
