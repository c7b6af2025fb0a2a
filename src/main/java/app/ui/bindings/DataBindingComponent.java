/*
 * Holds one instance of each binding adapter class and hands them to data binding through the
 * getters of androidx.databinding.DataBindingComponent. Instances arrive once through the
 * constructor and sit in final fields, so every binding that uses a given component shares the
 * same adapter objects for the component's whole life. No getter creates or replaces an instance;
 * each returns exactly what the constructor stored.
 */
package app.ui.bindings;

import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;

import kotlin.jvm.internal.Intrinsics;

public final class DataBindingComponent implements androidx.databinding.DataBindingComponent {

    public final RecyclerViewBindingAdapters _recyclerViewBindingAdapters;

    public final WebViewBindingAdapters _webViewBindingAdapters;

    public final ImageBindingAdapters _imageViewBindingAdapters;

    public final TextInputBindingAdapters _textInputLayoutBindingAdapters;

    public final ViewBindingAdapters _viewBindingAdapters;

    public final TextViewBindingAdapters _textViewBindingAdapters;

    public final ViewPagerBindingAdapters _viewPager2BindingAdapters;

    public final CardViewBindingAdapters _cardViewBindingAdapters;

    public final ViewUtils _bottomBarItemViewBindingAdapters;

    public final CheckBoxBindingAdapters _checkBoxBindingAdapters;

    public final EditTextBindingAdapters _editTextBindingAdapters;

    /**
     * Parameter order differs from field order, so callers must follow this signature, not the
     * field list; for example the ViewUtils instance comes tenth, after the card view adapters.
     */
    public DataBindingComponent(RecyclerViewBindingAdapters _recyclerViewBindingAdapters, WebViewBindingAdapters _webViewBindingAdapters, ImageBindingAdapters _imageViewBindingAdapters, TextInputBindingAdapters _textInputLayoutBindingAdapters, ViewBindingAdapters _viewBindingAdapters, TextViewBindingAdapters _textViewBindingAdapters, NumberPickerBindingAdapters _numberPickerBindingAdapters, ViewPagerBindingAdapters _viewPager2BindingAdapters, CardViewBindingAdapters _cardViewBindingAdapters, ViewUtils _bottomBarItemViewBindingAdapters, CheckBoxBindingAdapters _checkBoxBindindAdapters, EditTextBindingAdapters _editTextBindingAdapters) {
        // An argument that fails one of these checks stops construction with an exception before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(_recyclerViewBindingAdapters, "_recyclerViewBindingAdapters");
        Intrinsics.checkNotNullParameter(_webViewBindingAdapters, "_webViewBindingAdapters");
        Intrinsics.checkNotNullParameter(_imageViewBindingAdapters, "_imageViewBindingAdapters");
        Intrinsics.checkNotNullParameter(_textInputLayoutBindingAdapters, "_textInputLayoutBindingAdapters");
        Intrinsics.checkNotNullParameter(_viewBindingAdapters, "_viewBindingAdapters");
        Intrinsics.checkNotNullParameter(_numberPickerBindingAdapters, "_numberPickerBindingAdapters");
        Intrinsics.checkNotNullParameter(_viewPager2BindingAdapters, "_viewPager2BindingAdapters");
        Intrinsics.checkNotNullParameter(_cardViewBindingAdapters, "_cardViewBindingAdapters");
        Intrinsics.checkNotNullParameter(_bottomBarItemViewBindingAdapters, "_bottomBarItemViewBindingAdapters");
        Intrinsics.checkNotNullParameter(_checkBoxBindindAdapters, "_checkBoxBindindAdapters");
        Intrinsics.checkNotNullParameter(_editTextBindingAdapters, "_editTextBindingAdapters");
        // Every field is final and set only here, so swapping an adapter means building a new
        // component.
        this._recyclerViewBindingAdapters = _recyclerViewBindingAdapters;
        this._webViewBindingAdapters = _webViewBindingAdapters;
        this._imageViewBindingAdapters = _imageViewBindingAdapters;
        this._textInputLayoutBindingAdapters = _textInputLayoutBindingAdapters;
        this._viewBindingAdapters = _viewBindingAdapters;
        this._textViewBindingAdapters = _textViewBindingAdapters;
        this._viewPager2BindingAdapters = _viewPager2BindingAdapters;
        this._cardViewBindingAdapters = _cardViewBindingAdapters;
        this._bottomBarItemViewBindingAdapters = _bottomBarItemViewBindingAdapters;
        // The parameter spelled _checkBoxBindindAdapters is stored as _checkBoxBindingAdapters,
        // the field getCheckBoxBindingAdapters returns.
        this._checkBoxBindingAdapters = _checkBoxBindindAdapters;
        this._editTextBindingAdapters = _editTextBindingAdapters;
    }

    /**
     * Each getter returns its stored field directly, with no copy, lazy creation or null handling
     * of its own.
     */
    @Override
    public RecyclerViewBindingAdapters getRecyclerViewBindingAdapters() {
        return this._recyclerViewBindingAdapters;
    }

    @Override
    public CardViewBindingAdapters getCardViewBindingAdapters() {
        return this._cardViewBindingAdapters;
    }

    /**
     * The getter name speaks of bottom bar items while the returned type is ViewUtils; both stand
     * as the interface and the constructor declare them.
     */
    @Override
    public ViewUtils getBottomBarItemViewBindingAdapters() {
        return this._bottomBarItemViewBindingAdapters;
    }

    @Override
    public TextInputBindingAdapters getTextInputLayoutBindingAdapters() {
        return this._textInputLayoutBindingAdapters;
    }

    @Override
    public ViewBindingAdapters getViewBindingAdapters() {
        return this._viewBindingAdapters;
    }

    @Override
    public EditTextBindingAdapters getEditTextBindingAdapters() {
        return this._editTextBindingAdapters;
    }

    @Override
    public ViewPagerBindingAdapters getViewPager2BindingAdapters() {
        return this._viewPager2BindingAdapters;
    }

    @Override
    public ImageBindingAdapters getImageBindingAdapters() {
        return this._imageViewBindingAdapters;
    }

    @Override
    public TextViewBindingAdapters getTextViewBindingAdapters() {
        return this._textViewBindingAdapters;
    }

    @Override
    public WebViewBindingAdapters getWebViewBindingAdapters() {
        return this._webViewBindingAdapters;
    }

    @Override
    public CheckBoxBindingAdapters getCheckBoxBindingAdapters() {
        return this._checkBoxBindingAdapters;
    }
}
