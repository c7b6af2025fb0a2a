package di;

/**
 * Hilt entry point through which the fragment component injects an AboutPrivacyFragment; the
 * fragment takes no fields, so the call takes no target.
 */
public interface AboutPrivacyFragment_GeneratedInjector {
    void injectAboutPrivacyFragment();
}
