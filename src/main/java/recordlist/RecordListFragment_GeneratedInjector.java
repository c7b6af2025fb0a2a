package recordlist;

import pl.zalvelor.ui.list.RecordListFragment;

/**
 * Injection entry point that fills the dependencies of a RecordListFragment.
 */
public interface RecordListFragment_GeneratedInjector {
  void injectRecordListFragment(RecordListFragment recordListFragment);
}
