/*
 * Holds one shared User built from two empty strings and two false flags.
 */
package app.defaults;

import pl.zalvelor.model.user.User;

public final class UserDefaults {

    public static final User EMPTY_USER = new User("", "", false, false);
}
