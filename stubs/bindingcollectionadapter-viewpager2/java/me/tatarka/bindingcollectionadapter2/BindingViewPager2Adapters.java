// Stand-in for BindingViewPager2Adapters of me.tatarka.bindingcollectionadapter2:
// bindingcollectionadapter-viewpager2 4.0.0, which the registry does not serve. Like the library,
// it binds a ViewPager2 through the BindingRecyclerViewAdapter of the -recyclerview artifact,
// kept on the pager between rebinds; it has only the member the app calls.
package me.tatarka.bindingcollectionadapter2;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BindingViewPager2Adapters {

    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager2 viewPager, ItemBinding<? super T> itemBinding, List<T> items, BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds) {
        if (itemBinding == null) {
            viewPager.setAdapter(null);
            return;
        }
        BindingRecyclerViewAdapter<T> oldAdapter = (BindingRecyclerViewAdapter<T>) viewPager.getAdapter();
        if (adapter == null) {
            if (oldAdapter == null) {
                adapter = new BindingRecyclerViewAdapter<>();
            } else {
                adapter = oldAdapter;
            }
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        if (oldAdapter != adapter) {
            viewPager.setAdapter(adapter);
        }
    }
}
