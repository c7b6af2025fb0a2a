package di;

/**
 * Hilt entry point through which the fragment component injects a UserDeleteFragment; the sheet
 * takes no fields, so the call takes no target.
 */
public interface UserDeleteFragment_GeneratedInjector {
    void injectUserDeleteFragment();
}
