/*
 * Injection entry point that supplies dependencies to a SearchBottomRangeFragment.
 */
package search;

import pl.zalvelor.ui.search.SearchBottomRangeFragment;

public interface SearchBottomRangeFragmentInjector {
  void inject(SearchBottomRangeFragment target);
}
