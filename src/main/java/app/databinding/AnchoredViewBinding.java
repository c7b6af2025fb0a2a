/*
 * Abstract data-binding base for a layout that also exposes one extra view, anchorView, which the
 * constructor stores; it reserves no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AnchoredViewBinding extends ViewDataBinding {

    @NonNull
    public final View anchorView;

    public AnchoredViewBinding(@NonNull Object bindingComponent, @NonNull View root, @Nullable View anchorView) {
        super(bindingComponent, root, 0);
        this.anchorView = anchorView;
    }

}
