package app.filter;

/**
 * Base type for a filter choice; subclasses supply its label and enabled flag.
 */
public abstract class FilterOption {
    /**
     * @return label
     */
    public abstract String getLabel();

    /**
     * @return whether the option is enabled or not
     */
    public abstract boolean isEnabled();
}
