package androidx.databinding;

import app.ui.bindings.BottomBarItemViewBindingAdapters;
import app.ui.bindings.CardViewBindingAdapters;
import app.ui.bindings.CheckBoxBindingAdapters;
import app.ui.bindings.EditTextBindingAdapters;
import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.TextInputBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.ui.bindings.ViewPagerBindingAdapters;
import app.ui.bindings.WebViewBindingAdapters;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;

/**
 * The app's binding component interface, as the data binding compiler generates it: one getter per
 * class holding binding adapters, in the order the generated bindings use (a() to k() after R8).
 * app.ui.bindings.DataBindingComponent implements it.
 */
public interface DataBindingComponent {
    RecyclerViewBindingAdapters getRecyclerViewBindingAdapters();

    CardViewBindingAdapters getCardViewBindingAdapters();

    BottomBarItemViewBindingAdapters getBottomBarItemViewBindingAdapters();

    TextInputBindingAdapters getTextInputBindingAdapters();

    ViewBindingAdapters getViewBindingAdapters();

    EditTextBindingAdapters getEditTextBindingAdapters();

    ViewPagerBindingAdapters getViewPager2BindingAdapters();

    ImageBindingAdapters getImageBindingAdapters();

    TextViewBindingAdapters getTextViewBindingAdapters();

    WebViewBindingAdapters getWebViewBindingAdapters();

    CheckBoxBindingAdapters getCheckBoxBindingAdapters();
}
