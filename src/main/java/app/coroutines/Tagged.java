package app.coroutines;

import androidx.fragment.app.n_2;

/**
 * Wraps one string; toString renders it in angle brackets as <value>.
 */
public final class Tagged {
    public final String value;

    public Tagged(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return n_2.j(new StringBuilder().append('<'), this.value, '>');
    }
}
