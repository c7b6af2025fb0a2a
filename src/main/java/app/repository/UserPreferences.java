/*
 * Stores user and app state in the APP_NO_PREFS SharedPreferences file and mirrors part of it in
 * MutableStateFlows: the user, the heart counts, the notification count, and whether search was
 * used. The constructor seeds each flow from its stored value, so readers see the saved state at
 * once. saveUser and decrementNotifications update both the stored value and the flow. Search
 * criteria are stored as one JSON string through the shared Moshi instance. Each ...Copy field is
 * the same flow object as its pair, and every user getter returns userFlow.
 */
package app.repository;

import analytics.FirebaseAnalyticsProvider;
import analytics.TrackingAnalyticsProvider;
import android.content.Context;
import android.content.SharedPreferences;
import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import app.json.JsonProvider;
import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import pl.zalvelor.model.CriteriaWrapper;
import pl.zalvelor.model.user.User;

public final class UserPreferences {
    public final Lazy<FirebaseAnalyticsProvider> firebaseAnalytics;
    public final Lazy<TrackingAnalyticsProvider> facebookAnalytics;
    /**
     * Preference key names. Changing any value loses access to data already stored under the old
     * key.
     */
    public final String apiAtKey;
    public final String apiAteKey;
    public final String apiCavKey;
    public final String apiNavKey;
    public final String apiFvKey;
    public final String apiLbqvKey;
    public final String apiFavKey;
    public final String apiAdsCounterKey;
    // The counter's key under the name the dashboard reads it by
    public final String PREF_PORTAL_ADS_COUNTER;
    public final String userIlKey;
    public final String userNKey;
    public final String userDcKey;
    public final String userUseSearchKey;
    public final String legalKey;
    public final String cacheFiltersTreeKey;
    public final String cacheAgentsFiltersKey;
    public final String heartsLoginShownKey;
    public final String pushKey;
    public final String analyticsKey;
    public final String firebaseDeviceTokenKey;
    public final String heartsToShowLoginKey;
    public final String lastSearchCriteriaWrapperKey;
    public final String manualHeartsKey;
    public final MutableStateFlow<Integer> manualHeartsFlow;
    public final MutableStateFlow<Integer> manualHeartsFlowCopy;
    public final SharedPreferences preferences;
    public final String totalHeartsKey;
    public final MutableStateFlow<Integer> totalHeartsFlow;
    public final MutableStateFlow<Integer> totalHeartsFlowCopy;
    public final String totalNotificationsKey;
    public final MutableStateFlow<Integer> totalNotificationsFlow;
    public final MutableStateFlow<Integer> totalNotificationsFlowCopy;
    public final String userUKey;
    public final MutableStateFlow<User> userFlowCopy;
    public final MutableStateFlow<Boolean> searchUsedFlow;
    public final MutableStateFlow<Boolean> searchUsedFlowCopy;
    public final MutableStateFlow<User> userFlow;

    /**
     * Subtracts i6 from the stored count and, separately, from the flow's current value, so the
     * two match afterwards only if they matched before. There is no floor at zero: a stored 2
     * minus 5 gives -3. apply updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    public final void decrementNotifications(int i6) {
        int i7 = this.preferences.getInt(this.totalNotificationsKey, 0) - i6;
        this.preferences.edit().putInt(this.totalNotificationsKey, i7).apply();
        MutableStateFlow<Integer> mutableStateFlow = this.totalNotificationsFlow;
        mutableStateFlow.setValue(Integer.valueOf(((Number) mutableStateFlow.getValue()).intValue() - i6));
    }

    // The stored criteria under the name the search filters' set-up reads them by.
    public final CriteriaWrapper getCriteriaWrapper() throws IOException {
        return loadCriteria();
    }

    /**
     * A missing or empty stored string gives null without parsing. Otherwise Moshi parses the
     * string, and malformed JSON throws IOException.
     */
    public final CriteriaWrapper loadCriteria() throws IOException {
        String str = String.valueOf(this.preferences.getString(this.lastSearchCriteriaWrapperKey, ""));
        JsonAdapter<CriteriaWrapper> adapter = JsonProvider.moshi.adapter(CriteriaWrapper.class);
        Object obj = null;
        if (!Intrinsics.areEqual(str, "")) {
            obj = adapter.fromJson(str);
        }
        return (CriteriaWrapper) obj;
    }

    /**
     * Serializes the criteria to JSON and stores the text under the last-search key, replacing any
     * earlier value.
     */
    public final void saveCriteria(CriteriaWrapper criteriaWrapper) {
        SharedPreferences.Editor edit = this.preferences.edit();
        String str = this.lastSearchCriteriaWrapperKey;
        JsonAdapter<CriteriaWrapper> adapter = JsonProvider.moshi.adapter(CriteriaWrapper.class);
        edit.putString(str, adapter.toJson(criteriaWrapper)).apply();
    }

    // The preferences under the name the dashboard reads them by
    public final SharedPreferences getPrefs() {
        return preferences;
    }

    // userFlow under the names some screens read it by
    public final MutableStateFlow<User> getUser() {
        return userFlow;
    }

    public final MutableStateFlow<User> getUserState() {
        return userFlow;
    }

    public final MutableStateFlow<User> getUserLiveData() {
        return userFlow;
    }

    public final MutableStateFlow<User> getAppState() {
        return userFlow;
    }

    // saveCriteria under the name the results list calls it by
    public final void setCriteria(CriteriaWrapper criteriaWrapper) {
        saveCriteria(criteriaWrapper);
    }

    /**
     * Writes each of the user's fields in its own apply, then publishes the user on userFlow. A
     * null name is stored as "". user must be non-null, because its fields are read first.
     */
    public final void saveUser(User user, boolean z5) {
        User user2 = user;
        this.preferences.edit().putString(this.userUKey, user2.ucd).apply();
        this.preferences.edit().putBoolean(this.userIlKey, user2.loggedIn).apply();
        this.preferences.edit().putString(this.userNKey, user2.name != null ? user2.name : "").apply();
        this.preferences.edit().putBoolean(this.userDcKey, user2.deviceConnected).apply();
        this.userFlow.setValue(user2);
        // When z5 is true, it also resets the search-used flag (stored and flow), the stored
        // criteria, the manual heart count (stored and flow), and the login-shown flag. Total
        // hearts and notifications are left unchanged.
        if (z5) {
            this.searchUsedFlow.setValue(Boolean.FALSE);
            this.preferences.edit().putBoolean(this.userUseSearchKey, false).apply();
            saveCriteria((CriteriaWrapper) null);
            this.preferences.edit().putInt(this.manualHeartsKey, 0).apply();
            this.manualHeartsFlow.setValue(0);
            this.preferences.edit().putBoolean(this.heartsLoginShownKey, false).apply();
        }
    }

    public UserPreferences(Context context, Lazy<FirebaseAnalyticsProvider> provider, Lazy<TrackingAnalyticsProvider> provider2) {
        this.firebaseAnalytics = provider;
        this.facebookAnalytics = provider2;
        // Keys must be assigned before the preferences are read, because the flows below are
        // seeded from values stored under them; with the order reversed, the reads would use null
        // keys.
        this.apiAtKey = "api_at";
        this.apiAteKey = "api_ate";
        this.apiCavKey = "api_cav";
        this.apiNavKey = "api_nav";
        this.apiFvKey = "api_fv";
        this.apiLbqvKey = "api_lbqv";
        this.apiFavKey = "api_fav";
        this.apiAdsCounterKey = "api_ads_counter";
        this.PREF_PORTAL_ADS_COUNTER = this.apiAdsCounterKey;
        this.userUKey = "user_u";
        this.userIlKey = "user_il";
        this.userNKey = "user_n";
        this.userDcKey = "user_dc";
        this.userUseSearchKey = "user_use_search";
        this.legalKey = "legal";
        this.cacheFiltersTreeKey = "CACHE_FILTERS_TREE";
        this.cacheAgentsFiltersKey = "CACHE_AGENTS_FILTERS";
        this.totalHeartsKey = "TOTAL_HEARTS";
        this.manualHeartsKey = "MANUAL_HEARTS";
        this.heartsToShowLoginKey = "HEARTS_TO_SHOW_LOGIN";
        this.heartsLoginShownKey = "HEARTS_LOGIN_SHOWN";
        this.totalNotificationsKey = "TOTAL_NOTIFICATIONS";
        this.pushKey = "FB_ADS";
        this.analyticsKey = "GOOGLE_ADS";
        this.firebaseDeviceTokenKey = "FIREBASE_DEVICE_TOKEN";
        this.lastSearchCriteriaWrapperKey = "LAST_SEARCH_CRITERIA_WRAPPER";
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_NO_PREFS", 0);
        this.preferences = sharedPreferences;
        // The first user is built from the stored id, name and flags, and missing values give ""
        // and false.
        MutableStateFlow<User> wrapNullable = StateFlowKt.MutableStateFlow(new User(String.valueOf(this.preferences.getString(this.userUKey, "")), String.valueOf(this.preferences.getString(this.userNKey, "")), this.preferences.getBoolean(this.userIlKey, false), this.preferences.getBoolean(this.userDcKey, false)));
        this.userFlow = wrapNullable;
        // Copy shares this flow, so a write through either field is seen through both; the same
        // holds for the three pairs below.
        this.userFlowCopy = wrapNullable;
        MutableStateFlow<Integer> wrapNullable2 = StateFlowKt.MutableStateFlow(Integer.valueOf(this.preferences.getInt(this.totalHeartsKey, 0)));
        this.totalHeartsFlow = wrapNullable2;
        this.totalHeartsFlowCopy = wrapNullable2;
        MutableStateFlow<Integer> wrapNullable3 = StateFlowKt.MutableStateFlow(Integer.valueOf(this.preferences.getInt(this.manualHeartsKey, 0)));
        this.manualHeartsFlow = wrapNullable3;
        this.manualHeartsFlowCopy = wrapNullable3;
        MutableStateFlow<Integer> wrapNullable4 = StateFlowKt.MutableStateFlow(Integer.valueOf(this.preferences.getInt(this.totalNotificationsKey, 0)));
        this.totalNotificationsFlow = wrapNullable4;
        this.totalNotificationsFlowCopy = wrapNullable4;
        this.searchUsedFlow = StateFlowKt.MutableStateFlow(Boolean.valueOf(this.preferences.getBoolean(this.userUseSearchKey, false)));
        this.searchUsedFlowCopy = this.searchUsedFlow;
    }
}
