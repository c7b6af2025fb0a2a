/*
 * Wraps a value together with a "handled" flag. equals and hashCode cover both, so flipping the
 * flag changes the holder's hash. A holder already stored in a hash-based collection can then no
 * longer be found.
 */
package app.location;

import java.util.Objects;

public final class ValueHolder<T> {
    public final T value;
    public boolean flag;

    public ValueHolder(
            T value
    ) {
        this.value = value;
    }

    // The value and the handled flag under the names the search screen reads them by.
    public T getContent() {
        return value;
    }

    public boolean getHasBeenHandled() {
        return flag;
    }

    public void setHasBeenHandled(boolean hasBeenHandled) {
        this.flag = hasBeenHandled;
    }

    @Override

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ValueHolder)) {
            return false;
        }

        ValueHolder other = (ValueHolder) o;

        return Objects.equals(value, other.value) && this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        // A null value hashes as 0. With the flag true the hash is valueHash·31 + 1231, since
        // Boolean.hashCode(true) is 1231.
        int result = value == null ? 0 : this.value.hashCode();

        result = result * 31;

        result += Boolean.hashCode(this.flag);

        return result;
    }
}
