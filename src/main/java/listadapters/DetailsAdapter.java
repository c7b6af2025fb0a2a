package listadapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import pl.zalvelor.BR;
import pl.zalvelor.R;

/**
 * Item binder of a notification's details list (R8 had merged it into a lambda class, id 16):
 * each detail text is bound as "viewState" (id 47, the only variable of the details row).
 */
public final class DetailsAdapter implements OnItemBind<String> {
    @Override
    public void onItemBind(ItemBinding itemBinding, int position, String item) {
        itemBinding.set(BR.viewState, R.layout.view_notifications_recents_details_item);
    }
}
