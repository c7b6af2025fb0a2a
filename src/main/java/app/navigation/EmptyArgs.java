/*
 * Stateless AdItem with no fields, so each instance carries only its type.
 */
package app.navigation;

public final class EmptyArgs implements AdItem {
}
