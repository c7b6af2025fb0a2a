/*
 * Predicate that accepts a BottomRangeViewModel.DataValueWrapper when its isCustom() returns true;
 * any other object type fails the cast.
 */
package search;

import java.util.function.Predicate;

public final class ItemSelectedPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        BottomRangeViewModel.DataValueWrapper it = (BottomRangeViewModel.DataValueWrapper) obj;
        return it.isCustom();
    }
}
