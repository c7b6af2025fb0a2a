package app.adrecord;

import pl.zalvelor.ui.adRecord.AdRecordFragment;

/**
 * Single-method interface taking the AdRecordFragment to inject; the fragment component
 * implements it.
 */
public interface AdRecordFragmentInjector {
    void injectAdRecordFragment(AdRecordFragment adRecordFragment);
}
