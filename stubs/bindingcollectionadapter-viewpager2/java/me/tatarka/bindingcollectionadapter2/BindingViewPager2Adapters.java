// Stand-in for BindingViewPager2Adapters of me.tatarka.bindingcollectionadapter2:
// bindingcollectionadapter-viewpager2 4.0.0, which the registry does not serve. Like the library,
// it binds a ViewPager2 through the BindingRecyclerViewAdapter of the -recyclerview artifact; it
// has only the member the app calls.
package me.tatarka.bindingcollectionadapter2;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BindingViewPager2Adapters {

    /** Sets items and item binding on the pager's adapter, creating the adapter on first use. */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager2 viewPager, ItemBinding<? super T> itemBinding, List<T> items) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        BindingRecyclerViewAdapter<T> oldAdapter = (BindingRecyclerViewAdapter<T>) viewPager.getAdapter();
        BindingRecyclerViewAdapter<T> adapter = oldAdapter != null ? oldAdapter : new BindingRecyclerViewAdapter<>();
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        if (oldAdapter != adapter) {
            viewPager.setAdapter(adapter);
        }
    }
}
