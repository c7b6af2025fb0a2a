/*
 * Contract for objects that reload their content on request.
 */
package app.viewmodel.investment;

public interface Refreshable {
	void refresh();
}
