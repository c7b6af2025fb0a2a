package injection;

/**
 * Hilt entry point through which the fragment component injects a WishListFilterFragment; the sheet
 * takes no fields, so the call takes no target.
 */
public interface WishListFilterFragmentComponent {
    void injectWishListFilterFragment();
}
