/*
 * Abstract data-binding base holding one optional bound view. One constructor takes an
 * observable-field count; the other stores the view and reserves zero fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OptionalViewBinding extends ViewDataBinding {

    @Nullable
    public Object boundView;

    public OptionalViewBinding(@NonNull Object bindingComponent, @NonNull View root, int includeCount) {
        super(bindingComponent, root, includeCount);
    }

    public OptionalViewBinding(@NonNull Object bindingComponent, @NonNull View root, @Nullable View boundView) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
    }

}
