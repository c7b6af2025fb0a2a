/*
 * Three-step contract: tryResumeSend with an element returns a Symbol, completeResume finishes,
 * and getResult reports.
 */
package app.channels;

public interface SelectClause<E> {
    void completeResume();

    Object getResult();

    kotlinx.coroutines.internal.Symbol tryResumeSend(Object obj);
}
