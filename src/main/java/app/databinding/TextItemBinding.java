/*
 * Abstract base that keeps one TextView and the Description item a subclass binds into it; it
 * watches no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.agents.AgentsRecordViewModel;

public abstract class TextItemBinding extends ViewDataBinding {

    public final TextView textView;

    public AgentsRecordViewModel.Item.Description item;

    public TextItemBinding(final Object o,
                           final View view,
                           final TextView textView) {
        super(o, view, 0);
        this.textView = textView;
    }
}
