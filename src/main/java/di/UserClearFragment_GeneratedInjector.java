package di;

/**
 * Hilt entry point through which the fragment component injects a UserClearFragment; the sheet
 * takes no fields, so the call takes no target.
 */
public interface UserClearFragment_GeneratedInjector {
    void injectUserClearFragment();
}
