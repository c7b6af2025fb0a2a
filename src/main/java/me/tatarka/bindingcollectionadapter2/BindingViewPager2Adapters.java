package me.tatarka.bindingcollectionadapter2;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Stand-in for BindingViewPager2Adapters of bindingcollectionadapter-viewpager2 4.0.0, which the
 * registry does not serve. A ViewPager2 pages through a RecyclerView adapter, so the pages are
 * bound by the library's BindingRecyclerViewAdapter, kept on the pager between rebinds.
 */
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
