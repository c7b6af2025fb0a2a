/*
 * Contract for objects that must be handed the search map fragment.
 */
package app.searchmap;

import pl.zalvelor.ui.searchMap.SearchMapFragment;

public interface SearchMapListener {
    void bindFragment(SearchMapFragment searchMapFragment);
}
