/*
 * Holds one string and prints it in angle brackets, so a value "x" prints as <x>.
 */
package app.coroutines;

public final class Tagged {
    public final String value;

    public Tagged(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append('<').append(this.value).append('>').toString();
    }
}
