package di;

/**
 * Hilt entry point through which the fragment component injects an AboutContainerFragment; the
 * sheet takes no fields, so the call takes no target.
 */
public interface AboutContainerFragment_GeneratedInjector {
    void injectAboutContainerFragment();
}
