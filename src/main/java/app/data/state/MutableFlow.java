/*
 * Flow that also accepts values, adding non-suspending tryEmit, a buffer reset and slot creation.
 */
package app.data.state;

public interface MutableFlow<T> extends Flow, FlowCollector<T> {
    void resetBuffer();

    boolean tryEmit(T value);

    MutableValueState createSlot();
}
