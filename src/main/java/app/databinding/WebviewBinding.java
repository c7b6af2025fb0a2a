/*
 * Wraps the layout's WebView together with a nullable WebviewViewModel variable and reserves one
 * observed-field slot. Concrete subclasses must implement setWebviewModel, the only setter
 * declared here for handing in the model.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.zalvelor.ui.webview.WebviewViewModel;

public abstract class WebviewBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;

    @NonNull
    public final WebView webView;

    @Nullable
    public WebviewViewModel webviewModel;

    public WebviewBinding(Object obj, View view, WebView webView) {
        super(obj, view, 1);
        this.webView = webView;
    }

    public abstract void setWebviewModel(WebviewViewModel webviewViewModel);
}
