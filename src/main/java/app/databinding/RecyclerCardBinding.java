/*
 * Abstract binding for a card that wraps a constraint layout and a recycler view, with a nullable
 * SearchMapViewModel that subclasses set through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.searchmap.SearchMapViewModel;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Filled in by a subclass's setModel; this class only declares it.
     */
    @Nullable
    public SearchMapViewModel model;

    public RecyclerCardBinding(Object component, View view,
                               CardView cardView,
                               ConstraintLayout constraintLayout,
                               RecyclerView recyclerView) {
        // The 2 given to super is the number of observed fields that subclasses may register.
        super(component, view, 2);

        this.cardView = cardView;
        this.contentLayout = constraintLayout;
        this.itemList = recyclerView;
    }

    public abstract void setModel(@Nullable SearchMapViewModel searchMapViewModel);

    // The included layout's root, the search map's bottom sheet, under the name SearchMapFragment reads.
    public ConstraintLayout getSearchCard() {
        return contentLayout;
    }
}
