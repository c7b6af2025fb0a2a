/*
 * Carries the single required navigation argument, a ContactWrapper. fromBundle reads it back out
 * of a Bundle and rejects a missing or null value, and equality and hashing depend on that wrapper
 * alone.
 */
package contact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.model.contact.ContactWrapper;

public final class ContactCallbackFragmentArgs implements NavArgs {

    public final ContactWrapper contactWrapper;

    public ContactCallbackFragmentArgs(ContactWrapper contactWrapper) {
        this.contactWrapper = contactWrapper;
    }

    public static final ContactCallbackFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unmarshal the app's ContactWrapper class when
        // the value is read.
        bundle.setClassLoader(ContactCallbackFragmentArgs.class.getClassLoader());
        ContactWrapper contactWrapper;
        if (bundle.containsKey("contactWrapper")) {
            // The check is on the class, not the value, so it gives the same answer on every call.
            // A ContactWrapper that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ContactWrapper.class) && !Serializable.class.isAssignableFrom(ContactWrapper.class)) {
                throw new UnsupportedOperationException((ContactWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                contactWrapper = (ContactWrapper) bundle.get("contactWrapper");
                if (contactWrapper == null) {
                    throw new IllegalArgumentException("Argument \"contactWrapper\" is marked as non-null but was passed a null value.");
                } else {
                    return new ContactCallbackFragmentArgs((ContactWrapper) contactWrapper);
                }
            }
        } else {
            // A bundle without the key throws here, because the argument has no default.
            throw new IllegalArgumentException("Required argument \"contactWrapper\" is missing and does not have an android:defaultValue");
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ContactCallbackFragmentArgs(");
        builder.append("contactWrapper=");
        builder.append(this.contactWrapper);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        return this.contactWrapper.hashCode();
    }

    /**
     * The same instance returns true at once. Otherwise other must be this type with an equal
     * wrapper, and Intrinsics.areEqual also treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContactCallbackFragmentArgs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactWrapper, ((ContactCallbackFragmentArgs) other).contactWrapper)) {
                return false;
            }
        }
        return true;
    }
}
