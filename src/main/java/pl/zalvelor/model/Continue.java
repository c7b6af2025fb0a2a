package pl.zalvelor.model;

import a9.q_2;

import android.support.v4.media.a_2;

import androidx.fragment.app.n_2;

import w9.i_2;

/**
 * Wraps a single ref string. Equality and hashCode use only ref.
 */
@q_2(generateAdapter = true)
public final class Continue {
    public final String ref;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Continue)) {
            return false;
        }
        return i_2.a(this.ref, ((Continue) obj).ref);
    }

    @Override
    public final int hashCode() {
        // ref.hashCode() requires ref to be non-null.
        return this.ref.hashCode();
    }

    @Override
    public final String toString() {
        return n_2.j(a_2.c("Continue(ref="), this.ref, ')');
    }

    public Continue(String ref) {
        this.ref = ref;
    }
}
