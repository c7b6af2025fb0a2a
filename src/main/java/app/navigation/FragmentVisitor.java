/*
 * Callback contract for code that acts on a RecordListFragment handed to visit.
 */
package app.navigation;

import pl.zalvelor.ui.list.RecordListFragment;

public interface FragmentVisitor {

    void visit(RecordListFragment fragment);
}
