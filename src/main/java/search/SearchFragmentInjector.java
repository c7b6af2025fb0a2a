/*
 * Injection entry point that supplies dependencies to a SearchFragment.
 */
package search;

import pl.zalvelor.ui.search.SearchFragment;

public interface SearchFragmentInjector {
  void inject(SearchFragment target);
}
