package async;

import java.util.concurrent.Executor;

import callback.Callback;

/**
 * Declares registering a Callback directly, or an ExecutorCallback together with an Executor.
 */
public interface AsyncCallback {

    void register(Callback asyncCallback);

    void registerOn(Executor executor, ExecutorCallback asyncCallback);
}
