/*
 * Shared stateless AdItem; code refers to it through the single INSTANCE.
 */
package app.navigation;

public final class DefaultArgs implements AdItem {
    public static final DefaultArgs INSTANCE = new DefaultArgs();
}
