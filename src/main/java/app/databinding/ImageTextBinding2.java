/*
 * Keeps an icon ImageView and a label TextView for an agents-record row, together with two
 * nullable variables: the AgentsRecordViewModel.Item.Service item and the AgentsRecordViewModel
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.agents.AgentsRecordViewModel;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @Nullable
    public AgentsRecordViewModel.Item.Service itemHandler;

    @Nullable
    public AgentsRecordViewModel imageModel;

    public ImageTextBinding2(Object obj, View view, ImageView imageView, TextView textView) {
        // One observed-field slot is reserved.
        super(obj, view, 1);
        this.iconView = imageView;
        this.labelView = textView;
    }
}
