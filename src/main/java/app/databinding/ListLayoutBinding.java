/*
 * Abstract binding that keeps two RecyclerViews, two cards, an image and a text view from one
 * layout, and carries a NotificationsViewModel with a NotificationsRecordViewState; the
 * constructor stores the views and watches no observable local fields, leaving the binding pass to
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.NotificationsRecordViewState;
import app.notifications.NotificationsViewModel;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public final RecyclerView primaryRecyclerView;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView;
    public final CardView actionCard;
    public final RecyclerView secondaryRecyclerView;
    /**
     * A plain field with no setter here, so assigning it alone does not request a rebind.
     */
    public NotificationsRecordViewState listViewModel;
    public NotificationsViewModel itemViewModel;

    public ListLayoutBinding(final Object o,
                             final View view,
                             final RecyclerView primaryRecyclerView,
                             final CardView cardView,
                             final ImageView imageView,
                             final TextView textView,
                             final CardView actionCard,
                             final RecyclerView secondaryRecyclerView) {
        super(o, view, 0);
        this.primaryRecyclerView = primaryRecyclerView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.actionCard = actionCard;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }
}
