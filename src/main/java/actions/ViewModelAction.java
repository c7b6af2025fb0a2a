package actions;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import pl.zalvelor.BR;
import pl.zalvelor.R;

/**
 * R8-merged item binders picked by kind. Kind 7 (BottomBarViewModel.navigator): each bottom bar
 * item is bound as variable 47 (item) of view_bottom_bar_item, with the view model as variable 46,
 * so a click on the item reaches the view model.
 */
public final class ViewModelAction implements OnItemBind<Object> {
    public final int kind;
    public final Object target;

    public ViewModelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemBind(ItemBinding itemBinding, int position, Object item) {
        switch (kind) {
            case 7:
                itemBinding.set(BR.viewState, R.layout.view_bottom_bar_item).bindExtra(BR.viewModel, target);
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
