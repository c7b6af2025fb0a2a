/*
 * Adapts an Action to a Kotlin no-argument function: each invoke runs the action once and returns
 * null.
 */
package app.bottombar.click;

public final class CallbackAction implements kotlin.jvm.functions.Function0<Object> {
    public final Action action;

    public CallbackAction(Action action, int id) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.run();
        return null;
    }

    public interface Action {
        void run();
    }
}
