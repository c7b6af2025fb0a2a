/*
 * Abstract binding that exposes a list layout's title TextView and RecyclerView as final fields,
 * plus a mutable listItem slot for description-section state; it reserves zero observable-field
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelnorio.PelnoRioViewModel;

public abstract class ContentListBinding extends ViewDataBinding {
    public PelnoRioViewModel.DescriptionSectionsViewState listItem;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public ContentListBinding(View view, TextView textView, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.titleView = textView;
        this.recyclerView = recyclerView;
    }
}
