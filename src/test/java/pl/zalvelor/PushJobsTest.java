/*
 * Drives push handling end to end on a running app built by AppRun. Each test saves an alert on
 * the stub through the app's own session (stub, savedAlert). It then gives the messaging service a
 * new token or a data message, or relaunches MainActivity with the extras a tapped notification
 * carries. It then polls until showsAlertList finds that alert's results on the notifications tab.
 * The service is built through Robolectric on each call, so it shares the application and
 * preferences the activity reads through prefs(), and stop() tears down the relaunched activity
 * before the run itself.
 */
package pl.zalvelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavBackStackEntry;
import app.databinding.CardListBinding;
import app.repository.UserPreferences;
import com.google.firebase.messaging.RemoteMessage;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import pl.zalvelor.core.AppData;
import pl.zalvelor.push_notifications.NieruchomosciFirebaseMessagingService;

/**
 * Push notifications (J07) through the started app: the messaging service as the host creates it,
 * a new token, a message of a saved search's new results, and a launch from a tapped notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushJobsTest {
    /** The ad the saved alert follows (stub listing ad 101). */
    private static final String ALERT_AD = "Mieszkanie, 2 pokoje, 48 m²";
    /**
     * Built anew before each test and stopped after it; every helper reads the app's preferences
     * through its activity.
     */
    private AppRun run;
    /**
     * Set only by the relaunch test and null in every other test, so stop() skips that teardown
     * for them.
     */
    private ActivityController<MainActivity> relaunched;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        // The launch test paused and stopped the first activity, so after the second one is
        // destroyed the first is started and resumed again before run.stop() runs, as in the other
        // tests.
        if (relaunched != null) {
            relaunched.pause().stop().destroy();
            run.controller.start().resume();
        }
        run.stop();
    }


    private UserPreferences prefs() {
        return run.activity.appDataRepository;
    }

    /** Calls the stub as the app's user (its token and ucd) and returns the body. */
    private String stub(String method, String path) throws Exception {
        // Sends the bearer token and ucd the app stored, so the stub applies the call to the app's
        // own session; an unset key sends an empty string.
        HttpURLConnection c = (HttpURLConnection) new URL(run.stub.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + prefs().preferences.getString(prefs().apiAtKey, ""));
        c.setRequestProperty("ucd", prefs().preferences.getString(prefs().userUKey, ""));
        // An error status makes HttpURLConnection throw here rather than return a body, which
        // fails the test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** An alert the user saved earlier, for ad 101: the id of its notification. */
    private String savedAlert() throws Exception {
        // Saves the alert for ad 101 as the app's user, then lists that user's notifications.
        stub("POST", "app/2/ad/101/notifications");
        // Takes the first idNotification in the list body: for "idNotification": 17 the group is
        // "17"; if the list held several, the first one in the body is returned.
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("\"idNotification\":\\s*(\\d+)").matcher(stub("GET", "app/2/notifications"));
        assertTrue(id.find());
        return id.group(1);
    }

    /** The notifications tab is selected and the shown results list is the alert's (idNotification). */
    private boolean showsAlertList(MainActivity activity, String id) {
        // Three checks in turn: the destination and its idNotification argument, then the results
        // card's rows, then the bottom bar's active tab.
        NavBackStackEntry entry = activity.getNavController().getCurrentBackStackEntry();
        // The argument is an int while the message carries a string, so the id is parsed before
        // comparing; a missing argument reads as 0 and fails the match.
        if (entry == null || entry.getDestination().getId() != R.id.nav_list || entry.getArguments() == null
                || entry.getArguments().getInt("idNotification") != Integer.parseInt(id)) {
            return false;
        }
        ViewGroup host = activity.findViewById(R.id.nav_host_activity);
        // Scans the nav host's direct children for a card-list binding whose recycler shows the
        // alert's ad; the first such card decides the result.
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(host.getChildAt(i));
            if (binding instanceof CardListBinding && AppRun.visibleTexts(((CardListBinding) binding).recyclerView).contains(ALERT_AD)) {
                // The list alone is not enough: the bottom bar's notifications item must also be
                // active.
                return activity.getBottomBarViewModel().items.getValue().stream()
                        .anyMatch(item -> item.itemId == R.id.nav_notifications && item.isActive);
            }
        }
        return false;
    }

    private NieruchomosciFirebaseMessagingService service() {
        // create() runs the service's onCreate as the host would, on a new instance for each call.
        return Robolectric.buildService(NieruchomosciFirebaseMessagingService.class).create().get();
    }

    @Test
    public void newTokenIsStoredForTheDeviceRegistration() {
        service().onNewToken("token-from-fcm");
        // The token the service receives must land under firebaseDeviceTokenKey in the preferences
        // the app reads.
        assertEquals("token-from-fcm", prefs().preferences.getString(prefs().firebaseDeviceTokenKey, ""));
    }

    @Test
    public void messageOpensTheAlertsResultsOnTheNotificationsTab() throws Exception {
        String id = savedAlert();
        Bundle data = new Bundle();
        data.putString("idNotification", id);
        // Only the id is checked afterwards; the visit date and sender complete the data payload.
        data.putString("lastVisitDate", "2026-12-01 10:00:00");
        data.putString("from", "sender");
        service().onMessageReceived(new RemoteMessage(data));
        // run.until polls for the alert's list; run.screen() is the failure message.
        assertTrue(run.screen(), run.until(() -> showsAlertList(run.activity, id)));
        AppRun.assertReadable(run.activity.findViewById(R.id.bottom_bar));
    }

    @Test
    public void messageOpensItsAlertsResultsOverTheKeptResultsOfAnother() throws Exception {
        String id = savedAlert();
        // A second alert, for ad 104, whose results are opened first so the app holds a results
        // list that is not the first alert's.
        stub("POST", "app/2/ad/104/notifications");
        run.clickTab(R.id.nav_notifications);
        // Waits until the second alert's title is shown in the notifications list, then taps that
        // same view.
        run.await("the other alert", () -> AppRun.find(run.activity.getWindow().getDecorView(), v -> v.isShown()
                && v instanceof android.widget.TextView && "Dom, 5 pokoi, 160 m²".contentEquals(((android.widget.TextView) v).getText())) != null);
        run.tap(AppRun.find(run.activity.getWindow().getDecorView(), v -> v.isShown()
                && v instanceof android.widget.TextView && "Dom, 5 pokoi, 160 m²".contentEquals(((android.widget.TextView) v).getText())));
        run.await("the other alert's results", () -> run.destination().getId() == R.id.nav_list && run.visibleTexts().contains("Dom, 5 pokoi, 160 m²"));
        // Leaves for home, so the message arrives while another tab is selected.
        run.clickTab(R.id.nav_dashboard);
        run.await("home", run::dashboardLoaded);
        Bundle data = new Bundle();
        data.putString("idNotification", id);
        data.putString("lastVisitDate", "2026-12-01 10:00:00");
        service().onMessageReceived(new RemoteMessage(data));
        // showsAlertList checks both the id argument and ad 101's row, so the kept list for ad 104
        // cannot pass.
        run.await("the alert's own results", () -> showsAlertList(run.activity, id));
        run.assertScreenReadable();
        // An alert's results don't offer to save it again.
        assertFalse(run.screen(), run.visibleTexts().contains("Otrzymuj powiadomienia o nowych ogłoszeniach z tego wyszukiwania"));
    }

    @Test
    public void launchFromATappedNotificationOpensTheAlertsResults() throws Exception {
        String id = savedAlert();
        // The first activity is paused and stopped, as when the user leaves the app, before the
        // notification starts a new one.
        run.controller.pause().stop();
        // The intent carries the same extras as a notification tap.
        Intent tapped = new Intent(run.activity, MainActivity.class)
                .putExtra("idNotification", id).putExtra("lastVisitDate", "2026-12-01 10:00:00");
        // setup() creates, starts and resumes the new activity; stop() destroys it afterwards.
        relaunched = Robolectric.buildActivity(MainActivity.class, tapped).setup();
        MainActivity activity = relaunched.get();
        View splash = activity.findViewById(R.id.splash);
        // A wall-clock deadline of 15 seconds. Each round sleeps 20 ms so background threads get
        // real time, then advances the paused main looper by 100 ms.
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (!(showsAlertList(activity, id) && splash.getVisibility() == View.GONE) && System.nanoTime() < end) {
            Thread.sleep(20);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
        // On failure, the message lists every visible text of the relaunched activity.
        assertTrue(AppRun.visibleTexts(activity.getWindow().getDecorView()).toString(), showsAlertList(activity, id));
        // The splash must be gone as well, not just the list shown under it.
        assertEquals(View.GONE, splash.getVisibility());
        AppRun.assertReadable(activity.findViewById(R.id.bottom_bar));
    }
}
