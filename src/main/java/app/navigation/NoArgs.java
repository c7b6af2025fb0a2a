/*
 * Stateless AdItem exposed only as the shared INSTANCE singleton.
 */
package app.navigation;

public final class NoArgs implements AdItem {
    public static final NoArgs INSTANCE = new NoArgs();
}
