/*
 * Holds the single non-null note string that makes up a note-adding request body, with value-based
 * equality. It is annotated for Moshi adapter generation.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddNoteRequest {
    public final String note;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddNoteRequest)) {
            return false;
        }
        // areEqual compares by equals() and tolerates null, though the constructor keeps note
        // non-null.
        return Intrinsics.areEqual(this.note, ((AddNoteRequest) obj).note);
    }

    @Override
    public final int hashCode() {
        // Relies on note never being null, which the constructor enforces.
        return this.note.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("AddNoteRequest(note=").append(this.note).append(')').toString();
    }

    public AddNoteRequest(String note) {
        // Rejects a null note at construction with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(note, "note");
        this.note = note;
    }
}
