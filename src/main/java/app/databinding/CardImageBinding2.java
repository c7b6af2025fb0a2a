/*
 * Abstract binding whose three constructors fit three different layouts: each stores a title view
 * and an icon view, and two of them also keep one or three extra views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding2 extends ViewDataBinding {

    public Object item;
    public Object model;
    public Object mEventsState;
    public Object mLabel;
    public Object mSecondCardVisible;
    public final TextView titleView;
    public final ImageView iconView;
    /**
     * Typed Object so the constructors can store a CardView, an ImageView or a TextView; a reader
     * must cast to what its constructor stored, and the field stays null after the first
     * constructor.
     */
    public Object firstExtraView;
    public Object secondExtraView;
    public Object thirdExtraView;

    /**
     * Takes the root view first and the component last, and is the only constructor that watches
     * one observable local field.
     */
    public CardImageBinding2(final View view, final ImageView iconView, final TextView titleView, final Object o) {
        super(o, view, 1);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public CardImageBinding2(final Object o, final View view, final ImageView iconView, final TextView titleView,
            final CardView firstExtraView, final ImageView secondExtraView, final CardView thirdExtraView) {
        super(o, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.firstExtraView = firstExtraView;
        this.secondExtraView = secondExtraView;
        this.thirdExtraView = thirdExtraView;
    }

    public CardImageBinding2(final Object o, final View view, final TextView titleView, final ImageView iconView,
            final TextView firstExtraView) {
        super(o, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.firstExtraView = firstExtraView;
    }
}
