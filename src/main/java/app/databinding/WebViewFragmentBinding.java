/*
 * Loads the URL from a web view model's state into a WebView and routes taps on the title to a
 * close event. The state flow is observed through slot 0 (bit 0x1), replacing the model sets 0x2
 * and invalidateAll sets 0x4. Each emission of the state rebinds and calls loadUrl with the
 * current URL, and a title tap emits a Close event on the view model's event channel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.bottombar.click.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.bindings.WebViewBindingAdapters;
import pl.zalvelor.R;
import pl.zalvelor.ui.webview.WebviewViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragmentBinding extends WebviewBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray includedViews = new SparseIntArray();
    public final TextView titleText;
    public long dirtyFlags;
    public final ClickListener clickListener;

    static {
        // The header is mapped into slot 3 only to complete the four-slot mapping; no field keeps
        // it.
        includedViews.put(R.id.header, 3);
    }

    public WebViewFragmentBinding(DataBindingComponent bindingComponent,
            View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null,
                        includedViews));
    }

    private WebViewFragmentBinding(DataBindingComponent bindingComponent,
            View view, Object[] objArr) {
        super(
                bindingComponent,
                view,
                (WebView) objArr[2]);
        this.dirtyFlags = -1L;
        ensureBindingComponentIsNotNull(WebViewBindingAdapters.class);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        titleText = textView;
        textView.setTag(null);
        webView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WebviewViewModel webviewViewModel = this.webviewModel;
        String url = null;
        // Any of the three bits re-reads the state and re-registers slot 0, so a new model's flow
        // replaces the old observer.
        if (((dirtyFlags & 7L) != 0)) {
            MutableStateFlow stateFlow = webviewViewModel != null ? webviewViewModel.state : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            WebviewViewModel.WebviewViewState value = stateFlow != null ? (WebviewViewModel.WebviewViewState) stateFlow.getValue() : null;
            if (value != null) {
                url = value.url;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            titleText.setOnClickListener(this.clickListener);
        }
        // loadUrl runs on every emission of the state while the URL is non-null, even when the URL
        // itself is unchanged; a null model or null URL leaves the page as it is.
        if ((dirtyFlags & 0x7L) != 0 && url != null) {
            mBindingComponent.getWebViewBindingAdapters().getClass();
            Intrinsics.checkNotNullParameter(this.webView, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            this.webView.loadUrl(url);
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean handled = true;
        if (46 == localFieldId) {
            this.setWebviewModel((WebviewViewModel) variable);
            return handled;
        }
        return false;
    }

    @Override
    public final void setWebviewModel(WebviewViewModel webviewModel) {
        this.webviewModel = webviewModel;
        synchronized(this) {
                    dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i) {
        WebviewViewModel webviewViewModel = this.webviewModel;
        boolean bindVMListener = true;
        if (!(webviewViewModel != null)) {
            bindVMListener = false;
        }
        if (bindVMListener) {
            // emit suspends, so it runs in a coroutine on the view model scope instead of in the
            // click handler; with no model the tap is ignored.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(webviewViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> webviewViewModel.eventChannel.emit(WebviewViewModel.WebviewEvent.Close.INSTANCE, continuation));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized(this) {
            hasPendingBindings = dirtyFlags != 0;
        }
        return hasPendingBindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int rebindDirection) {
        boolean result = false;
        if (0 == index) {
            StateFlow obj = (StateFlow) object;
            // Only whole-value changes (fieldId 0) from slot 0 mark bit 0x1; other slots and ids
            // return false.
            if (!(rebindDirection != 0)) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                result = true;
            }
            return result;
        }
        return result;
    }

}
