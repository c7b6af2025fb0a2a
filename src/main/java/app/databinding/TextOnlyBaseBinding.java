package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.DetailText;

/**
 * Header of the agents list: a fixed text and the text of the bound DetailText.
 */
public abstract class TextOnlyBaseBinding extends ViewDataBinding {
    public final TextView textView6;
    public final TextView valueText;
    public DetailText extraView;

    public TextOnlyBaseBinding(Object _bindingComponent, View _root, TextView _textView6, TextView _valueText) {
        super(_bindingComponent, _root, 0);
        this.textView6 = _textView6;
        this.valueText = _valueText;
    }
}
