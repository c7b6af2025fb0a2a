package app.ui.bindings;

/**
 * Holder of the number picker adapters of the range filters. R8 inlined their bodies into the
 * picker bindings; the binding component only receives this holder.
 */
public final class NumberPickerBindingAdapters {
}
