package app.main;

import c.b_2;
import pl.zalvelor.MainActivity;

/**
 * The injected flag lives on the activity, not on this listener.
 */
public final class ActivityInjectionListener implements b_2 {
    public final HiltBaseActivity activity;

    // Injects the activity only once, the first time its context becomes available.
    @Override // c.b_2
    public final void a() {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (hiltBaseActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated callback returns early. The cast means
        // only a MainActivity may reach this point.
        hiltBaseActivity.injected = true;
        ((ActivityConsumer) hiltBaseActivity.g()).onMainActivity((MainActivity) hiltBaseActivity);
    }

    public ActivityInjectionListener(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
