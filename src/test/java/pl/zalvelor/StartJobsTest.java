/*
 * Checks what the app does as it starts, on a run AppRun builds before each test. The checks cover
 * the Application's setup, the bottom bar, the handshake and splash, token refresh, both error
 * surfaces and their retries, the loader's animation timing and analytics. A Timber tree is
 * planted before the run starts and uprooted after it stops, and it keeps every logged message so
 * analyticsReachTheProviders can read what start-up logged. start() picks a differently built run
 * for one test by its method name. The splash test swaps the run for one of its own, which the
 * shared stop() then tears down.
 */
package pl.zalvelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import app.repository.UserPreferences;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import pl.zalvelor.core.AppData;
import timber.log.Timber;

/** The jobs of the app's start, each through the app started as its users start it (AppRun). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {
    /**
     * Every message logged while the tree is planted, in the order logged.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * Overrides DebugTree's output so messages are kept instead of printed; priority, tag and
     * throwable are dropped.
     */
    private final Timber.Tree logTree = new Timber.DebugTree() {
        @Override
        protected void log(int priority, String tag, @NotNull String message, Throwable t) {
            log.add(message);
        }
    };
    private AppRun run;
    @Rule public final TestName test = new TestName();

    @Before
    public void start() throws Exception {
        // Planted before AppRun starts the app, so messages logged during start-up are kept too.
        Timber.plant(logTree);
        // Chosen by the test's name: only the backend-down test gets AppRun(false, true), and
        // renaming that test would give it the default run instead.
        run = test.getMethodName().equals("backendDownAtStartShowsTheErrorScreenWhoseRetryLoadsTheDashboard")
                ? new AppRun(false, true) : new AppRun();
    }

    @After
    public void stop() {
        run.stop();
        // Uprooted after the run stops, so a later test's tree is the only one collecting.
        Timber.uproot(logTree);
    }

    private UserPreferences prefs() {
        return run.activity.appDataRepository;
    }

    @Test
    public void applicationSetsUpBindingsPushTokenAndLogging() {
        // The application Robolectric created is the AppData named in @Config.
        AppData app = (AppData) RuntimeEnvironment.getApplication();
        // The app's binding components must be the very instance DataBindingUtil uses by default.
        assertSame(app.dataBindingComponents, DataBindingUtil.getDefaultComponent());
        // A non-empty value shows a push token was stored during start.
        assertFalse(prefs().preferences.getString(prefs().firebaseDeviceTokenKey, "").isEmpty());
        assertTrue(Timber.forest().contains(app.crashlyticsTree));
    }

    @Test
    public void bottomBarSwitchesTabsAndShowsBadges() throws Exception {
        run.assertScreenReadable();
        // The two arrays pair up by index: each tab's id and the word its card must show.
        int[] tabs = {R.id.nav_search, R.id.nav_wish_list, R.id.nav_notifications, R.id.nav_dashboard};
        String[] words = {"Szukaj", "Ulubione", "Powiadomienia", "Start"};
        for (int tab : tabs) {
            run.clickTab(tab);
            // Each click must reach the tab's own destination within ten seconds.
            assertTrue(run.screen(), run.runUntil(() -> run.destination().getId() == tab, Duration.ofSeconds(10)));
            AppRun.assertReadable(run.activity.findViewById(R.id.bottom_bar));
            // Each tab shows its word within the card a finger taps (the card takes the tab's id).
            for (int i = 0; i < tabs.length; i++) AppRun.assertShowsWord(run.activity.findViewById(tabs[i]), words[i]);
        }
        run.assertScreenReadable();
        // The hearts total, as the favourites call stores it, shows on the wish-list tab.
        prefs().totalHeartsFlow.setValue(3);
        // Setting the flow to 3 must make the wish-list badge visible and show the value 3.
        assertTrue(run.runUntil(() -> run.tab(R.id.nav_wish_list).badgeVisible, Duration.ofSeconds(5)));
        assertEquals(3, run.tab(R.id.nav_wish_list).badgeValue);
    }

    @Test
    public void handshakeStoresTheUcdAndMarksTheAppReady() {
        // A stored ucd and a true ready flag are what the handshake leaves behind.
        assertFalse(prefs().preferences.getString(prefs().userUKey, "").isEmpty());
        assertTrue(run.activity.getMainViewModel().isReady.getValue());
    }

    @Test
    public void splashShowsAtStartAndHidesAfterTheHandshake() throws Exception {
        // The default run is stopped and replaced by one built with AppRun(false), on which the
        // next check expects the splash still shown.
        run.stop();
        run = new AppRun(false);
        View splash = run.activity.findViewById(R.id.splash);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // While shown, the splash covers the whole screen, the bottom bar included.
        assertEquals(splash.getRootView().getHeight(), splash.getHeight());
        assertEquals(splash.getRootView().getWidth(), splash.getWidth());
        // Looks the splash up again on each poll and waits up to ten seconds for it to go.
        assertTrue(run.runUntil(() -> run.activity.findViewById(R.id.splash).getVisibility() == View.GONE,
                Duration.ofSeconds(10)));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallGoesThrough() throws Exception {
        // Kept for comparison: the wish-list tab's call must end with a different token stored.
        String token = prefs().preferences.getString(prefs().apiAtKey, "");
        // From here on, the stub treats the stored token as expired.
        run.stub.expireTokens();
        run.clickTab(R.id.nav_wish_list);
        assertTrue(run.runUntil(() -> !token.equals(prefs().preferences.getString(prefs().apiAtKey, "")),
                Duration.ofSeconds(10)));
        // The new token must also be non-empty, not just different.
        assertNotEquals("", prefs().preferences.getString(prefs().apiAtKey, ""));
    }

    @Test
    public void errorDialogOffersRetryAndAReturningNetworkRunsIt() throws Exception {
        // A one-element array, because the lambda can only capture effectively final locals.
        int[] retries = {0};
        // The retry is a Kotlin function type, so from Java it must return kotlin.Unit.
        run.activity.getMainViewModel().errorHandler.onErrorPopup(new UnknownHostException(), () -> {
            retries[0]++;
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(run.runUntil(() -> run.activity.alertDialog != null && run.activity.alertDialog.isShowing(),
                Duration.ofSeconds(5)));
        assertTrue(run.activity.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isShown());
        ConnectivityManager connectivity = (ConnectivityManager) ((Application) RuntimeEnvironment.getApplication())
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network callback the app registered is told a network is available, as the
        // platform would on reconnect.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        // The popup must close, and the retry must have run exactly once.
        assertFalse(run.activity.alertDialog.isShowing());
        assertEquals(1, retries[0]);
    }

    @Test
    public void fullScreenErrorCoversTheContentAndItsRetryIsTapped() throws Exception {
        int[] retries = {0};
        run.activity.getMainViewModel().errorHandler.onError(new UnknownHostException(), () -> {
            retries[0]++;
            return kotlin.Unit.INSTANCE;
        });
        // findBinding on the splash view returns the activity's binding, whose errorView is the
        // full-screen error layout.
        app.databinding.MainTextBinding error = ((app.databinding.MainActivityBinding) DataBindingUtil.findBinding(
                run.activity.findViewById(R.id.splash))).errorView;
        assertTrue(run.screen(), run.runUntil(() -> error.getRoot().isShown(), Duration.ofSeconds(5)));
        // The network details string must be among the visible texts.
        assertTrue(run.screen(), run.visibleTexts().contains(run.activity.getString(R.string.error_network_issue_details)));
        // Over the whole content, above the bottom bar.
        View content = run.activity.findViewById(R.id.fragment_container);
        // Equal heights mean the error fills the fragment container, which leaves the bottom bar
        // outside it.
        assertEquals(content.getHeight(), error.getRoot().getHeight());
        run.assertScreenReadable();
        // Tapping the error's title runs the retry once.
        run.tap(error.titleText);
        assertEquals(1, retries[0]);
    }

    @Test
    public void backendDownAtStartShowsTheErrorScreenWhoseRetryLoadsTheDashboard() throws Exception {
        app.databinding.MainTextBinding error = ((app.databinding.MainActivityBinding) DataBindingUtil.findBinding(
                run.activity.findViewById(R.id.splash))).errorView;
        run.await("the error screen, the splash gone", () -> error.getRoot().isShown()
                && run.activity.findViewById(R.id.splash).getVisibility() == View.GONE);
        // The bottom bar stays shown while the error covers the content.
        assertTrue(run.activity.findViewById(R.id.bottom_bar).isShown());
        run.assertScreenReadable();
        // From here the stub answers again; the error screen stays until its retry is tapped.
        run.backendBack();
        // A while later: the retry the screen offers is still there after a collection.
        System.gc();
        run.tap(error.titleText);
        // The price and ad count come from the stub, so they show the dashboard really loaded
        // after the retry.
        run.await("the dashboard after the retry", () -> !error.getRoot().isShown() && run.dashboardLoaded()
                && run.visibleTexts().contains("1 490 000 zł") && run.visibleTexts().contains("Szukaj wśród 10 ogłoszeń"));
        run.assertScreenReadable();
    }

    @Test
    public void loaderArtTurnsInShortRoundsWithoutSpinningTheMainThread() throws Exception {
        run.clickTab(R.id.nav_notifications);
        View[] loader = new View[1];
        // Assigned inside the lambda through a one-element array so the found loader is kept after
        // the wait.
        assertTrue(run.screen(), run.runUntil(() -> (loader[0] = AppRun.find(run.activity.getWindow().getDecorView(),
                v -> v instanceof pl.zalvelor.ui.view.CustomLoader)) != null, Duration.ofSeconds(10)));
        android.graphics.drawable.AnimatedVectorDrawable art = (android.graphics.drawable.AnimatedVectorDrawable)
                ((pl.zalvelor.ui.view.CustomLoader) loader[0]).binding.loaderImage.getDrawable();
        List<Long> ends = new ArrayList<>();
        art.registerAnimationCallback(new android.graphics.drawable.Animatable2.AnimationCallback() {
            @Override
            public void onAnimationEnd(android.graphics.drawable.Drawable drawable) {
                // Art without an animation ends on every frame and the loader starts it again at
                // once: past a few rounds the callbacks are dropped, so the loop ends and the gaps tell.
                ends.add(android.os.SystemClock.uptimeMillis());
                // Stops recording after the 21st end, so the list never holds more than 21
                // entries.
                if (ends.size() > 20) art.clearAnimationCallbacks();
            }
        });
        // Drawn as the screen draws it (software), the art runs on the main thread's animators.
        art.setBounds(0, 0, 48, 48);
        // One draw on a 48 by 48 software canvas starts the drawable's animation on the main
        // thread's animators.
        art.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(48, 48, android.graphics.Bitmap.Config.ARGB_8888)));
        // Thirty rounds of 100 ms advance the main looper by three seconds of virtual time.
        for (int i = 0; i < 30; i++) org.robolectric.shadows.ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        // A plain, short turn: it ends and is started again, round after round of a good part of a second.
        assertTrue("ends: " + ends, ends.size() >= 2);
        // Each gap between two ends must be at least 500 ms: ends at 1000 and 1600 pass, while
        // ends one frame apart, say 16 ms, fail.
        for (int i = 1; i < ends.size(); i++) assertTrue("ends: " + ends, ends.get(i) - ends.get(i - 1) >= 500);
    }

    @Test
    public void analyticsReachTheProviders() {
        // The ucd the handshake stored is the user id analytics must have received.
        String ucd = prefs().preferences.getString(prefs().userUKey, "");
        assertTrue(log.contains("setUserId(userId=" + ucd + ")"));
        // At least one event must have been logged.
        assertNotNull(log.stream().filter(m -> m.startsWith("log event: ")).findFirst().orElse(null));
    }
}
