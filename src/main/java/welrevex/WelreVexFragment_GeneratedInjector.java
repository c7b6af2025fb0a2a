package welrevex;

import pl.zalvelor.ui.welreVex.WelreVexFragment;

/**
 * Hilt entry point through which the fragment component injects a WelreVexFragment.
 */
public interface WelreVexFragment_GeneratedInjector {
    void injectWelreVexFragment(WelreVexFragment welreVexFragment);
}
