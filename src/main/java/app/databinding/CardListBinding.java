/*
 * Abstract data-binding base for a screen with five CardViews, a buttons row and a RecyclerView,
 * backed by a RecordListViewModel. The static inflate builds the concrete binding from the
 * fragment_record_list layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.RecordListViewModel;

public abstract class CardListBinding extends ViewDataBinding {
    public static final int rootId = 0;
    public final LinearLayout buttonsRow;
    public final CardView fifthCard;
    public final CardView firstCard;
    public final CardView fourthCard;
    public final RecyclerView recyclerView;
    public final CardView secondCard;
    public final CardView thirdCard;
    public RecordListViewModel mViewModel;

    public CardListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, LinearLayout container, CardView secondCard, CardView thirdCard, CardView fourthCard, CardView fifthCard, CardView firstCard) {
        // This binding tracks three observable local fields.
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
        // The view passed in as container is stored as buttonsRow.
        this.buttonsRow = container;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.firstCard = firstCard;
    }

    public abstract void setViewModel(RecordListViewModel viewModel);

    // Getter beside the setter, so Kotlin callers can write binding.viewModel = ...
    public RecordListViewModel getViewModel() {
        // Returns whatever the subclass's setViewModel last stored, or null before any such call.
        return mViewModel;
    }

    public static CardListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and the type argument
        // makes inflateInternal return the result as a CardListBinding.
        return ViewDataBinding.<CardListBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_record_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
