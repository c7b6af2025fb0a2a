package analytics;

import android.content.Context;

import analytics2.AnalyticsEvent;
import app.repository.AppDataRepository;
import app.startup.r0_2;
import app.startup.w_2;

public final class TrackingAnalyticsProvider implements AnalyticsProvider {
    public final AppDataRepository appDataRepository;

    /**
     * The context argument is not stored.
     */
    public TrackingAnalyticsProvider(Context context, AppDataRepository appDataRepository) {
        this.appDataRepository = appDataRepository;
    }

    // Applies the stored collection consent to the tracking SDK's user settings.
    @Override
    public final void init() {
        // The preference defaults to true when it was never saved.
        boolean isAnalyticsAutoCollectionEnabled = appDataRepository.preferences
                .getBoolean(appDataRepository.analyticsAutoCollectionKey, true);
        // The block is skipped when m3.a_2.b(r0_2.class) returns true. A throw inside goes to
        // m3.a_2.a and does not leave init().
        if (!m3.a_2.b(r0_2.class)) {
            try {
                r0_2.a_2 setting = r0_2.e;
                setting.c = isAnalyticsAutoCollectionEnabled;
                // The flag and its time are written on every init(), even if the stored value is
                // unchanged.
                setting.d = System.currentTimeMillis();
                if (r0_2.c.get()) {
                    r0_2.a.j(setting);
                } else {
                    r0_2.a.d();
                }
            } catch (Throwable e) {
                m3.a_2.a(r0_2.class, e);
            }
        }
        if (isAnalyticsAutoCollectionEnabled) {
            w_2.t = true;
        }
        // This reads the same key as the first block, so both settings always get the same value.
        boolean isAdsAutoCollectionEnabled = appDataRepository.preferences
                .getBoolean(appDataRepository.analyticsAutoCollectionKey, true);
        if (!m3.a_2.b(r0_2.class)) {
            try {
                r0_2.a_2 setting = r0_2.g;
                setting.c = isAdsAutoCollectionEnabled;
                setting.d = System.currentTimeMillis();
                if (r0_2.c.get()) {
                    r0_2.a.j(setting);
                } else {
                    r0_2.a.d();
                }
            } catch (Throwable e) {
                m3.a_2.a(r0_2.class, e);
            }
        }
        // The third read of the same key, again defaulting to true.
        w_2.l(appDataRepository.preferences.getBoolean(appDataRepository.analyticsAutoCollectionKey, true));
    }

    @Override
    public final void setUserId(String userId) {
        w_2.f = userId;
    }

    @Override
    public final void log(AnalyticsEvent event) {
        // Do nothing
    }
}
