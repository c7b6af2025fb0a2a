package app.navigation;

/**
 * Common type of the rows in the record, agent and investment lists (records, headers, loaders,
 * placeholders). It carries no members; the adapters and diff callbacks tell rows apart by their
 * concrete class.
 */
public interface AdItem {
}
