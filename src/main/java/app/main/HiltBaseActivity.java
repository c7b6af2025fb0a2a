package app.main;

import android.os.Bundle;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

public abstract class HiltBaseActivity extends f.d_2 implements j9.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // The listener is registered in the constructor so it is in place before any context
        // callback can fire.
        s(new ActivityInjectionListener(this));
    }

    @Override // j9.b_2
    public final Object g() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    // Wraps the default view model factory in Hilt's factory, using the intent extras as defaults.
    @Override // f.d_2
    public final q0_2.b_2 m() {
        q0_2.b_2 defaultFactory = super.m();
        h9.a_2.c_2 factoryFactory = ((h9.a_2.a_3) b5.e_2.o(h9.a_2.a_3.class, this)).a();
        // A missing intent leaves the defaults bundle null.
        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        // A new n0_2 is used only when the superclass supplies no factory.
        q0_2.b_2 delegate = defaultFactory == null ? new n0_2(factoryFactory.a, this, bundle) : defaultFactory;
        return new h9.b_2(this, bundle, factoryFactory.b, delegate, factoryFactory.c);
    }
}
