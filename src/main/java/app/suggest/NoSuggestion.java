/*
 * Holds one shared SuggestionItem with no data, reached through instance.
 */
package app.suggest;

public final class NoSuggestion implements SuggestionItem {
    public static final NoSuggestion instance = new NoSuggestion();
}
