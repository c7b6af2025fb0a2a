package app.ui.bindings;

/**
 * Holder of the bottom bar item adapters (badge position, icon fade and spring offset). R8 inlined
 * their bodies into BottomBarItemBinding, which only asks the binding component for this holder;
 * no member is called from outside.
 */
public final class BottomBarItemViewBindingAdapters {
}
