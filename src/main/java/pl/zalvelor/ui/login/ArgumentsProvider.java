/*
 * Supplies a fragment's argument Bundle as a no-argument Kotlin function, for a lazy
 * navigation-arguments holder to read.
 */
package pl.zalvelor.ui.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        // The 0 passed to Lambda is the function's arity, since invoke takes no parameters.
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Bundle invoke() {
        // The arguments are read on every call, so ones set after construction are seen; null
        // arguments throw an IllegalStateException that names the fragment instead of returning
        // null.
        Bundle bundle = this.$this_navArgs.getArguments();
        if (bundle != null) {
            return bundle;
        }
        StringBuilder message = new StringBuilder();
        message.append("Fragment ");
        message.append(this.$this_navArgs);
        message.append(" has null arguments");
        throw new IllegalStateException(message.toString());
    }
}
