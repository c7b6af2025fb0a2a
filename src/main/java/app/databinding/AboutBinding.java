/*
 * Abstract data binding for the about screen that holds two cards, a summary text view and a
 * nullable AboutViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import pl.zalvelor.ui.about.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE = 0;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final TextView summaryText;

    // The two cards under the names the about screen reads them by.
    @NonNull
    public final CardView rateAppCard;

    @NonNull
    public final CardView shareAppCard;

    @Nullable
    public AboutViewModel viewModel;

    /**
     * Each card is stored under two names, so firstCard and rateAppCard point to the same view, as
     * do secondCard and shareAppCard; the 1 given to super is the binding's count of observed
     * fields.
     */
    public AboutBinding(@Nullable Object obj, @Nullable View view, CardView cardView, CardView cardView2, TextView textView) {
        super(obj, view, 1);
        this.firstCard = cardView;
        this.secondCard = cardView2;
        this.rateAppCard = cardView;
        this.shareAppCard = cardView2;
        this.summaryText = textView;
    }

    public abstract void setViewModel(@Nullable AboutViewModel aboutViewModel);
}
