/*
 * Handles a click on a legal item link inside a text span. It sets linkClicked on the terms view
 * model and republishes its legalItems LiveData with the clicked item replaced by a marked copy,
 * so observers of that list redraw.
 */
package app.ui.bindings;

import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import pl.zalvelor.viewModel.TermsViewModel;

import pl.zalvelor.model.legal.LegalItemViewState;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LegalItemSpan extends ClickableSpan {

    public final TextViewBindingAdapters.TextSpanOwner host;
    public final LegalItemViewState legalItemWrapper;
    public LegalItemSpan(TermsViewModel host, LegalItemViewState legalItemWrapper) {
        this.host = host;
        this.legalItemWrapper = legalItemWrapper;
    }

    @Override
    public final void onClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        TextViewBindingAdapters.TextSpanOwner $host = this.host;
        LegalItemViewState $legalItem = this.legalItemWrapper;
        // host is typed as TextSpanOwner, but the constructor only accepts a TermsViewModel, so
        // this cast matches what was stored.
        TermsViewModel viewModel = ((TermsViewModel)$host);
        // getClass throws NullPointerException on a null host before any state changes.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter($legalItem, "legalItemWrapper");
        viewModel.linkClicked = true;
        MutableLiveData liveData = viewModel.legalItems;
        Iterable items = (List) liveData.getValue();
        // A LiveData with no value yet is read as an empty list, so the click then publishes an
        // empty list.
        if (items == null) {
            items = EmptyList.INSTANCE;
        }

        // collectionSizeOrDefault sizes the new list to the old one, or to 10 when the items are
        // not a Collection.
        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        // Replaces the clicked item with a copy that has its third flag set
        for (LegalItemViewState item : (Iterable<LegalItemViewState>) items) {
            // Matching uses equals, so every item equal to the clicked one is replaced, not just
            // the first.
            if (Intrinsics.areEqual(item, $legalItem)) {
                // The first five values are carried over unchanged; only the sixth argument is set
                // to true.
                item = item.copy(item.getLegalItem(), item.getCheckBoxVisible(), item.getChecked(), item.getBold(), item.getError(), true);
            }
            updated.add(item);
        }

        liveData.setValue(updated);
    }
}
