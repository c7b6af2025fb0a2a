/*
 * Resolves a string resource by its name in the app's own package, and returns the name unchanged
 * when no string resource has that name.
 */
package app.repository;

import android.content.Context;

public final class StringResolver {
    public final Context context;

    public StringResolver(Context context2) {
        this.context = context2;
    }

    public final String getLocalizedString(String str) {
        int identifier = this.context.getResources().getIdentifier(str, "string", this.context.getPackageName());
        // getIdentifier returns 0 when nothing matches, so an unknown name such as "foo" comes
        // back as "foo".
        if (identifier != 0) {
            str = this.context.getString(identifier);
        }
        return str;
    }

    /**
     * getLocalizedString under the name the contact form's validation calls.
     */
    public final String resolve(String str) {
        return getLocalizedString(str);
    }
}
