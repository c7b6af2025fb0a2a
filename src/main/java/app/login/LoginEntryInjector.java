/*
 * Declares a single inject hook that takes no argument.
 */
package app.login;

public interface LoginEntryInjector {
    void inject();
}
