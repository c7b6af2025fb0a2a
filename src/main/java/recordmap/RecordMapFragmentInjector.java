package recordmap;

import pl.zalvelor.ui.recordMap.RecordMapFragment;

/**
 * Injection entry point that fills the dependencies of a RecordMapFragment.
 */
public interface RecordMapFragmentInjector {
  void inject(RecordMapFragment target);
}
