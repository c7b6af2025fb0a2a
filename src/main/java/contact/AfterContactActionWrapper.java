/*
 * Immutable value bundling a visibility flag, a string resource id, a drawable resource id and a
 * full-button flag, with equals, hashCode and toString based on these values.
 */
package contact;


import pl.zalvelor.R;

public final class AfterContactActionWrapper {
    public final boolean isVisible;
    public final int message;
    public final int image;
    public final boolean fullButton;

    /**
     * Shortcut for the success case: contact_success_message with ic_success_badge and fullButton
     * false, so the caller chooses only visibility.
     */
    public AfterContactActionWrapper(boolean isVisible) {
        this(R.string.contact_success_message, R.drawable.ic_success_badge, isVisible, false);
    }

    public AfterContactActionWrapper(int message, int image, boolean isVisible, boolean fullButton) {
        this.isVisible = isVisible;
        this.message = message;
        this.image = image;
        this.fullButton = fullButton;
    }

    @Override
    public boolean equals(Object object) {
        AfterContactActionWrapper it;
        if (this != object) {
            if (object instanceof AfterContactActionWrapper) {
                it = (AfterContactActionWrapper) object;
                if (this.isVisible != it.isVisible) {
                    return false;
                } else if (this.message != it.message) {
                    return false;
                } else if (this.image != it.image) {
                    return false;
                } else return this.fullButton == it.fullButton;
            } else {
                return false;
            }
        } else return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31, booleans as 1 or 0. With isVisible
        // true, message 2, image 3 and fullButton false, the result is ((31 + 2) * 31 + 3) * 31 +
        // 0 = 31806.
        int visible = this.isVisible ? 1 : 0;
        int result = visible * 31;
        result = (result + Integer.hashCode(this.message)) * 31;
        result = (result + Integer.hashCode(this.image)) * 31;
        int full = this.fullButton ? 1 : 0;
        result += full;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("AfterContactActionWrapper(isVisible=").append(this.isVisible)
                .append(", message=").append(this.message).append(", image=").append(this.image).append(", fullButton=").append(this.fullButton).append(')').toString();
    }
}
