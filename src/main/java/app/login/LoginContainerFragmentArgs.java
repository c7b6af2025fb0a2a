/*
 * Holds wishListContext, the one navigation argument of the login container screen, and rebuilds
 * it from a Bundle. fromBundle reads the flag when the key is present and otherwise uses false,
 * the same default as the no-argument constructor. Equality, hash and text form all depend only on
 * that flag.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LoginContainerFragmentArgs implements NavArgs {
    public final boolean wishListContext;

    public LoginContainerFragmentArgs() {
        this(false);
    }

    public static final LoginContainerFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(LoginContainerFragmentArgs.class.getClassLoader());
        return new LoginContainerFragmentArgs(bundle.containsKey("wishListContext") ? bundle.getBoolean("wishListContext") : false);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LoginContainerFragmentArgs) && this.wishListContext == ((LoginContainerFragmentArgs) other).wishListContext;
    }

    public int hashCode() {
        boolean value = this.wishListContext;
        if (value) {
            // True hashes to 1 and false to 0.
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        // For example, true prints as LoginContainerFragmentArgs(wishListContext=true).
        return new StringBuilder("LoginContainerFragmentArgs(wishListContext=").append(this.wishListContext).append(')').toString();
    }

    public LoginContainerFragmentArgs(boolean wishListContext) {
        this.wishListContext = wishListContext;
    }
}
