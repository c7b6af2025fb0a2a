package pl.zalvelor.model;

import a9.q_2;

import android.support.v4.media.a_2;

import androidx.fragment.app.n_2;

import w9.i_2;

/**
 * Request body with a single required note string. Equality and hash depend only on note.
 */
@q_2(generateAdapter = true)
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
        return i_2.a(this.note, ((AddNoteRequest) obj).note);
    }

    @Override
    public final int hashCode() {
        // Requires note to be non-null. AddNoteRequestJsonAdapter never builds one with a null
        // note.
        return this.note.hashCode();
    }

    @Override
    public final String toString() {
        return n_2.j(a_2.c("AddNoteRequest(note="), this.note, ')');
    }

    public AddNoteRequest(String note) {
        i_2.e(note, "note");
        this.note = note;
    }
}
