package app.suggest;

/**
 * One row of the location suggestions list: a location tip, or the marker before the recent
 * locations.
 */
public interface SuggestionItem {
}
