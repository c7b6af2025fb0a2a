/*
 * Abstract data-binding base whose card and variable fields are all plain Objects. Each
 * constructor hands the component and root to ViewDataBinding with a count of observable local
 * fields (zero, or the given count) and fills only the card fields it receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {

    @Nullable
    public Object firstCard;
    @Nullable
    public Object secondCard;
    @Nullable
    public Object listing;
    @Nullable
    public Object secondCard_ratio;
    @Nullable
    public Object viewModel;

    /**
     * Takes the view before the component and swaps them for the superclass call; no card field is
     * set here.
     */
    public CardPairBinding(@NonNull View view, @NonNull Object obj) {
        super(obj, view, 0);
    }

    public CardPairBinding(@NonNull Object obj, @NonNull View view, int i, @Nullable View view2) {
        super(obj, view, i);
        this.firstCard = view2;
    }

    public CardPairBinding(@NonNull Object obj, @NonNull View view, @Nullable CardView cardView, @Nullable CardView cardView2) {
        super(obj, view, 0);
        this.firstCard = cardView;
        this.secondCard = cardView2;
    }

}
