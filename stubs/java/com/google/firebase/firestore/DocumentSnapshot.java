package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Small working replacement for Firebase Firestore (not served by the registries here): reads a document over HTTP from the server named by the system property magicframe.firestore.url. */
public class DocumentSnapshot {
    private final JsonObject fields;

    DocumentSnapshot(JsonObject fields) {
        this.fields = fields;
    }

    /**
     * A number field comes back as text here, where Firestore throws instead.
     */
    public String getString(String field) {
        JsonElement value = fields.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
