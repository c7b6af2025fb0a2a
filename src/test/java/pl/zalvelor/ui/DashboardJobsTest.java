/*
 * Robolectric tests that start the app through AppRun, drive it by taps, tab clicks and back
 * presses, and check what the dashboard shows and where navigation lands. Each test gets a new
 * AppRun in start, and stop releases it. Helpers pick the shown dashboard binding out of the nav
 * host's children, wait for a tappable first card, switch tabs and wait for the destination, and
 * find the agents search sheet and error popups among all window roots. The last two tests stop
 * the stub backend so the agents search fails and shows its error popup; one restores it with
 * backendBack before a retry.
 */
package pl.zalvelor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DashboardBinding;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import pl.zalvelor.AppRun;
import pl.zalvelor.R;
import pl.zalvelor.core.AppData;

/** The dashboard's jobs (J09, J10) and its kept instance across tab trips, through the started app, by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardJobsTest {
    /**
     * Replaced before every test and stopped after it, so no screen or backend state carries from
     * one test to the next.
     */
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }


    /** The binding of the dashboard the nav host shows. */
    private DashboardBinding dashboard() {
        ViewGroup host = run.activity.findViewById(R.id.nav_host_activity);
        // Walks from the last child to the first, so if more than one dashboard view is attached,
        // the shown one added last wins; returns null when none is shown, which the round-trip
        // tests wait past.
        for (int i = host.getChildCount() - 1; i >= 0; i--) {
            ViewDataBinding binding = DataBindingUtil.getBinding(host.getChildAt(i));
            if (binding instanceof DashboardBinding && host.getChildAt(i).isShown()) return (DashboardBinding) binding;
        }
        return null;
    }

    /** The first card of a list, once the list shows one that takes taps. */
    private View firstCard(RecyclerView list) throws InterruptedException {
        // A card that is laid out before its click listener is bound would ignore the tap, so the
        // wait also requires a listener; run.screen() describes the screen if it times out.
        assertTrue(run.screen(), run.until(() -> list.isShown() && list.getChildCount() > 0 && list.getChildAt(0).hasOnClickListeners()));
        return list.getChildAt(0);
    }

    private void tab(int id) throws InterruptedException {
        run.clickTab(id);
        // The click navigates asynchronously, so this polls the current destination until it
        // matches the tab's id.
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == id));
    }

    @Test
    public void dashboardShowsItsSectionsAndItsSearchButtonOpensTheSearch() throws Exception {
        DashboardBinding dashboard = dashboard();
        assertTrue(run.screen(), run.visibleTexts().contains("Szukaj wśród 10 ogłoszeń"));
        assertTrue(run.screen(), run.until(() -> run.visibleTexts().contains("1 490 000 zł")));
        run.assertScreenReadable();
        // The search box and the account card of a logged-out user each show their word.
        assertTrue(run.screen(), AppRun.visibleTexts(dashboard.searchCard).contains("Szukaj"));
        // A logged-out greeting shows its word as a hint over empty text; the width check ensures
        // the view is not collapsed to nothing.
        assertEquals("", dashboard.greetingText.getText().toString());
        assertEquals("Zaloguj się", String.valueOf(dashboard.greetingText.getHint()));
        assertTrue(dashboard.greetingText.isShown() && dashboard.greetingText.getWidth() > 0);
        // The bottom bar lies across the bottom of the screen, below the dashboard.
        View bar = run.activity.findViewById(R.id.bottom_bar);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The bar's bottom edge must equal the root height: for a root of 800 px, a 56 px bar must
        // start at y 744.
        assertEquals(bar.getRootView().getHeight(), at[1] + bar.getHeight());
        run.tap(dashboard.retryButton);
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_search));
    }

    @Test
    public void dashboardLinksOpenTheirPagesInTheBrowser() throws Exception {
        DashboardBinding dashboard = dashboard();
        View[] cards = {dashboard.savedCard, dashboard.agentCard, dashboard.newsCard};
        int[] urls = {R.string.URL_NO_ADD_AD, R.string.URL_NO_CALCULATOR, R.string.URL_NO_CONTRACT_TEMPLATES};
        for (int i = 0; i < cards.length; i++) {
            // Each card's only visible text must equal its content description, so screen readers
            // and sighted users get the same word.
            assertEquals(java.util.List.of(String.valueOf(cards[i].getContentDescription())), AppRun.visibleTexts(cards[i]));
            run.tap(cards[i]);
            // The condition is always false, so this just runs the loop for 300 ms, letting the
            // tap's handler start the browser intent.
            run.runUntil(() -> false, Duration.ofMillis(300));
            run.assertScreenReadable();
            // getNextStartedActivity consumes the recorded intent, so each iteration sees only the
            // intent its own card started.
            Intent started = shadowOf(run.activity).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(run.activity.getString(urls[i]), started.getDataString());
        }
    }

    @Test
    public void featuredCardOpensItsRecordAfterATabRoundTrip() throws Exception {
        tab(R.id.nav_search);
        tab(R.id.nav_dashboard);
        DashboardBinding dashboard = dashboard();
        assertNotNull(run.screen(), dashboard);
        run.assertScreenReadable();
        run.tap(firstCard(dashboard.secondSliderList));
        // A featured record may open one of three destinations, so any of them counts.
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.adRecordFragment
                || run.destination().getId() == R.id.pelnoRioFragment || run.destination().getId() == R.id.welreVexFragment));
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_dashboard && dashboard() != null));
        run.assertScreenReadable();
    }

    @Test
    public void recentlyViewedTileShowsTheTitleOfTheRecordOpened() throws Exception {
        View card = firstCard(dashboard().secondSliderList);
        // The texts are read before the tap because the card view can be recycled or rebound once
        // the dashboard comes back.
        java.util.List<String> cardTexts = AppRun.visibleTexts(card);
        run.tap(card);
        assertTrue(run.screen(), run.until(() -> run.destination().getId() != R.id.nav_dashboard));
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        run.await("the recently viewed tile", () -> run.destination().getId() == R.id.nav_dashboard && dashboard() != null
                && dashboard().gridList.getChildCount() > 0 && !AppRun.visibleTexts(dashboard().gridList.getChildAt(0)).isEmpty());
        // The tile may show fewer texts than the card, for example the title without the price, so
        // this checks a subset, not equality.
        assertTrue(cardTexts + " " + run.screen(), cardTexts.containsAll(AppRun.visibleTexts(dashboard().gridList.getChildAt(0))));
        run.assertScreenReadable();
    }

    @Test
    public void backAfterTabRoundTripsLeavesTheSearchForTheDashboard() throws Exception {
        // The trips end on search after the dashboard was visited, so a single back must return to
        // the dashboard rather than to an earlier tab.
        int[] tabs = {R.id.nav_notifications, R.id.nav_wish_list, R.id.nav_search, R.id.nav_dashboard, R.id.nav_search};
        for (int id : tabs) tab(id);
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_dashboard && dashboard() != null));
        run.assertScreenReadable();
    }

    /** The window of the agents search sheet, once it shows. */
    private static View agentsSheet() {
        // The sheet lives in its own window, outside the activity's view tree, so every window
        // root is searched.
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.findViewById(R.id.agentSearchNestedScrollView) != null && root.isShown()) return root;
        }
        return null;
    }

    /** The error popup other than the one given, once it shows above the agents sheet (the last window added). */
    private AlertDialog popupAboveTheSheet(AlertDialog other) throws InterruptedException {
        // Passing the previous dialog makes the wait hold until a retry has produced a new one;
        // null accepts any shown dialog. The sheet must still be shown.
        run.await("the error popup", () -> agentsSheet() != null && run.activity.alertDialog != other
                && run.activity.alertDialog != null && run.activity.alertDialog.isShowing());
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        // The last window root is the most recently added, so the dialog's decor view there means
        // it sits above the sheet.
        assertEquals("the top window", run.activity.alertDialog.getWindow().getDecorView(), windows.get(windows.size() - 1));
        return run.activity.alertDialog;
    }

    private static void back(View window) {
        // A back press is a down event followed by an up event, sent straight to the given window.
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            window.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        }
    }

    @Test
    public void findAnAgentWhileTheBackendIsDownShowsItsPopupAboveTheSheetEachTime() throws Exception {
        // With the stub stopped, every agents search request fails.
        run.stub.stop();
        // Each of three rounds: open the sheet, retry once to get a second failure popup, dismiss
        // it with the negative button, then close the sheet with back.
        for (int i = 0; i < 3; i++) {
            run.tap(dashboard().showAllButton);
            AlertDialog popup = popupAboveTheSheet(null);
            run.tap(popup.getButton(AlertDialog.BUTTON_POSITIVE));
            popup = popupAboveTheSheet(popup);
            run.tap(popup.getButton(AlertDialog.BUTTON_NEGATIVE));
            back(agentsSheet());
            run.await("the sheet closed", () -> agentsSheet() == null && run.destination().getId() == R.id.nav_dashboard);
        }
        // A popup closed by the back key leaves the next failure its popup.
        run.tap(dashboard().showAllButton);
        AlertDialog popup = popupAboveTheSheet(null);
        // The popup is closed by a back key sent to its own window, not by a button.
        back(popup.getWindow().getDecorView());
        run.await("the popup closed", () -> !popup.isShowing());
        back(agentsSheet());
        run.await("the sheet closed", () -> agentsSheet() == null && run.destination().getId() == R.id.nav_dashboard);
        run.tap(dashboard().showAllButton);
        // Passing the closed popup ensures the next failure shows a new dialog rather than reusing
        // the dismissed one.
        AlertDialog next = popupAboveTheSheet(popup);
        run.tap(next.getButton(AlertDialog.BUTTON_POSITIVE));
        popupAboveTheSheet(next);
    }

    @Test
    public void findAnAgentWhileTheBackendIsDownOffersItsRetryAgainAfterASecondFailure() throws Exception {
        run.stub.stop();
        run.tap(dashboard().showAllButton);
        run.await("the error popup", () -> run.activity.alertDialog != null && run.activity.alertDialog.isShowing());
        run.assertScreenReadable();
        AlertDialog first = run.activity.alertDialog;
        run.tap(first.getButton(AlertDialog.BUTTON_POSITIVE));
        // The first retry fails again; only after backendBack does the second retry succeed and
        // open the sheet.
        run.await("the error popup again", () -> run.activity.alertDialog != first && run.activity.alertDialog.isShowing());
        run.backendBack();
        run.tap(run.activity.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Success is shown by any window holding a visible TextInputLayout with the specialisation
        // hint.
        run.await("the agents search's filters", () -> android.view.WindowManagerGlobal.getInstance().getWindowViews().stream()
                .anyMatch(root -> AppRun.find(root, v -> v.isShown() && v instanceof com.google.android.material.textfield.TextInputLayout
                        && "Specjalizacja".contentEquals(String.valueOf(((com.google.android.material.textfield.TextInputLayout) v).getHint()))) != null));
        run.assertScreenReadable();
    }
}
