/*
 * Binding base for a layout with two card views: it keeps both cards as final references and
 * declares no observable fields to the data binding base.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DualCardBinding
extends ViewDataBinding {
    public final CardView firstCard;
    public final CardView secondCard;

    public DualCardBinding(Object object, View view, CardView cardView, CardView cardView2) {
        super(object, view, 0);
        this.firstCard = cardView;
        this.secondCard = cardView2;
    }
}
