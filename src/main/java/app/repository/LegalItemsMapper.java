/*
 * Turns a list of LegalItem objects into view states for display. Each item becomes one
 * LegalItemViewState, flagged as a checkbox when its type is "checkbox" and carrying its checked
 * value. A second pass over the same list collects the checkbox items. When at least two distinct
 * ones exist, an extra header entry is inserted at position 1.
 */
package app.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.legal.LegalItem;
import pl.zalvelor.model.legal.LegalItemConstants;
import pl.zalvelor.model.legal.LegalItemViewState;

public final class LegalItemsMapper {
    public final UserPreferences appDataRepository;

    public LegalItemsMapper(UserPreferences appDataRepository) {
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        this.appDataRepository = appDataRepository;
    }

    public static ArrayList<LegalItemViewState> buildLegalItems(List legalItems) {
        Intrinsics.checkNotNullParameter(legalItems, "legalItems");
        ArrayList legalItemsViewStates = new ArrayList();
        Iterator it = legalItems.iterator();
        while (it.hasNext()) {
            LegalItem legalItem = (LegalItem) it.next();
            LegalItem defaultItem = LegalItemConstants.DEFAULT_LEGAL_ITEM;
            boolean isCheckbox = Intrinsics.areEqual(legalItem.type, "checkbox");
            Boolean checked = legalItem.checked;
            // A null checked value becomes false, so the view state always holds a plain boolean.
            legalItemsViewStates.add(new LegalItemViewState(legalItem, isCheckbox, checked != null ? checked.booleanValue() : false, false, false, false));
        }
        ArrayList checkboxItems = new ArrayList();
        Iterator iterator = legalItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            LegalItem candidate = (LegalItem) next;
            LegalItem defaultItem = LegalItemConstants.DEFAULT_LEGAL_ITEM;
            if (Intrinsics.areEqual(candidate.type, "checkbox")) {
                checkboxItems.add(next);
            }
        }
        // toSet drops equal duplicates, so two equal checkbox items count once. For example, items
        // [text, checkbox A, checkbox B] give three view states plus the header, four in all.
        if (kotlin.collections.CollectionsKt.toSet(checkboxItems).size() >= 2) {
            LegalItem headerItem = LegalItemConstants.DEFAULT_LEGAL_ITEM;
            // Index 1 places the header after the first item's view state. add would fail on an
            // empty list, but two checkbox items mean at least two entries are already there. The
            // header reuses DEFAULT_LEGAL_ITEM with the checkbox flag and the fourth constructor
            // flag both true.
            legalItemsViewStates.add(1, new LegalItemViewState(headerItem, true, false, true, false, false));
        }
        return legalItemsViewStates;
    }
}
