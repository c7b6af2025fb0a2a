package di;

/**
 * Hilt entry point through which the fragment component injects an AboutFragment; the fragment
 * takes no fields, so the call takes no target.
 */
public interface AboutFragment_GeneratedInjector {
    void injectAboutFragment();
}
