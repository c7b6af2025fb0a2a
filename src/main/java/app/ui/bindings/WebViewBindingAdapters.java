package app.ui.bindings;

/**
 * Holder of the web view adapter (loads the bound url). R8 inlined its body into
 * WebViewFragmentBinding, which only asks the binding component for this holder.
 */
public final class WebViewBindingAdapters {
}
