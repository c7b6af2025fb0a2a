package favourites;

/**
 * Hilt entry point through which the fragment component injects a WishListFragment; the fragment
 * takes no fields, so the call takes no target.
 */
public interface WishListFragmentInjector {
    void injectWishListFragment();
}
