/*
 * ValueState whose current value can also be replaced through setValue.
 */
package app.data.state;

public interface MutableValueState<T> extends ValueState<T>, MutableFlow<T> {
    @Override
    T getValue();

    void setValue(T value);
}
