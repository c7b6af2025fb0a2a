package app.ui.bindings;

/**
 * Holder of the bottom bar item adapters (badge position, icon fade and spring offset), which the
 * binding component hands out as getBottomBarItemViewBindingAdapters. R8 inlined their bodies into
 * BottomBarItemBinding, which only asks the component for this holder; no member is called from
 * outside.
 */
public final class ViewUtils {
}
