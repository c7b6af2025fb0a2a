package search;

import pl.zalvelor.ui.search.SearchDrawPolygonOnMapFragment;

/**
 * Injection entry point that is handed a SearchDrawPolygonOnMapFragment on its first attach and
 * fills its dependencies.
 */
public interface SearchDrawPolygonListener {
  void onFragmentReady(SearchDrawPolygonOnMapFragment fragment);
}
