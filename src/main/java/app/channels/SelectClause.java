package app.channels;

/**
 * Node type at which LinkedChannel stops trying to buffer an element.
 */
public interface SelectClause<E> {
    void completeResume();

    Object getResult();

    ja.n_2 tryResumeSend(Object obj);
}
