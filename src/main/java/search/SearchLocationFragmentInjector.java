/*
 * Injection entry point that supplies dependencies to a SearchLocationFragment.
 */
package search;

import pl.zalvelor.ui.search.SearchLocationFragment;

public interface SearchLocationFragmentInjector {
  void inject(SearchLocationFragment target);
}
