package app.filter

/**
 * Base type for a filter choice; subclasses supply its label and enabled flag.
 */
abstract class FilterOption {
    /**
     * @return label
     */
    abstract val label: String

    /**
     * @return whether the option is enabled or not
     */
    abstract val isEnabled: Boolean
}
