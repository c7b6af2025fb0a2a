/*
 * Flow that also exposes a current value readable without collecting.
 */
package app.data.state;

public interface ValueState<T> extends Flow {
    T getValue();
}
