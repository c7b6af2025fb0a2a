/*
 * One no-argument, no-result callback, refresh, for implementers to handle.
 */
package app.favourites;

public interface Refreshable {
    void refresh();
}
