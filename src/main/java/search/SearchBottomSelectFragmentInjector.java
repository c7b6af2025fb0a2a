/*
 * Injection entry point that supplies dependencies to a SearchBottomSelectFragment.
 */
package search;

import pl.zalvelor.ui.search.SearchBottomSelectFragment;

public interface SearchBottomSelectFragmentInjector {
  void inject(SearchBottomSelectFragment target);
}
