package app.main;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.databinding.SplashBinding;
import app.main.ZalberioDelayCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pl.zalvelor.MainActivity;

/**
 * R8-merged lambda: MainActivity's observer of the handshake state. Once the handshake has
 * succeeded, the splash (zalberio) view is hidden after the rest of its 3 second window.
 */
public final class HandshakeReadyObserver implements Observer<Boolean> {
    public final MainActivity activity;
    public final SplashBinding binding;

    public HandshakeReadyObserver(MainActivity activity, SplashBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Boolean ready) {
        if (ready) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ZalberioDelayCoroutineKt.zalberioDelayCoroutine(activity, binding));
        }
    }
}
