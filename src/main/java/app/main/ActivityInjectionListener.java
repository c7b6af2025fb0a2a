/*
 * Runs member injection for an activity once its context first becomes available. The listener
 * holds the activity, checks and sets the activity's injected flag, then casts the generated
 * component to ActivityConsumer and injects the activity as a MainActivity.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import pl.zalvelor.MainActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    // Injects the activity only once, the first time its context becomes available.
    @Override // OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (hiltBaseActivity.injected) {
            return;
        }
        // The flag is set before injecting, so any later context callback on the same activity
        // returns at the check above.
        hiltBaseActivity.injected = true;
        ((ActivityConsumer) hiltBaseActivity.generatedComponent()).injectMainActivity((MainActivity) hiltBaseActivity);
    }

    public ActivityInjectionListener(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
