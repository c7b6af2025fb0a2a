/*
 * Drives the app's favourites, notifications and map screens through AppRun under Robolectric, the
 * way a user does, and checks both the screen and the stub backend. `call` sends HTTP requests to
 * the stub with the app's own stored session, so a test can set up hearts, notes or alerts before
 * a tab opens and can read the backend's state after a tap. View-tree helpers find views by exact
 * text or by data-binding class, either in the activity window or in the top dialog. Gesture
 * helpers build MotionEvent sequences for swipes and drags. Each step waits on a condition rather
 * than a fixed time, and every test gets a fresh AppRun that is stopped afterwards.
 */
package pl.zalvelor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import app.databinding.ContactCardBinding;
import app.databinding.ContactDetailsBinding;
import app.databinding.RecordDetailBinding;
import app.databinding.RecordDetailBinding2;
import app.databinding.ListItemBinding2;
import app.databinding.NotificationItemBinding;
import app.databinding.ResultsFragmentBinding;
import app.databinding.SwitchLoaderBinding;
import app.databinding.WishListFilterItemBinding;
import app.databinding.WishListItemBinding;
import app.databinding.WishListItemBinding2;
import app.databinding.WishListDetailBinding;
import app.databinding.LoginBinding3;
import app.databinding.TermsFragmentBinding;
import app.databinding.SearchFiltersBindingImpl;
import app.repository.UserPreferences;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import pl.zalvelor.AppRun;
import pl.zalvelor.R;
import pl.zalvelor.core.AppData;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.DrawOnMapObject;
import pl.zalvelor.ui.search.SearchDrawPolygonOnMapFragment;
import app.databinding.MapFragmentBinding;
import android.os.Bundle;
import pl.zalvelor.model.record.Location;
import pl.zalvelor.ui.recordMap.RecordMapFragment;
import pelnorio.ToMapAction;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import app.databinding.RecordLocationBinding;
import pl.zalvelor.model.user.User;
import pl.zalvelor.ui.searchMap.SearchMapFragment;
import app.navigation.ToSearchMapAction;

/** Favourites, notifications and map jobs, each through the app started as its users start it (AppRun). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavouritesJobsTest {
    /**
     * Replaced before every test and stopped after it. Every helper reaches the activity, the stub
     * and the preferences through it, so the helpers work only between `start` and `stop`.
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

    /** Calls the stub as the app's own session (its token and ucd) and returns the answer's body. */
    private String call(String method, String path) throws IOException {
        // With no body, no Content-Type or output stream is set, so only the two session headers
        // go out.
        return call(method, path, null);
    }

    /**
     * The token and ucd are read from the preferences on every call. A session the app saves
     * mid-test, after a handshake or a registration, is therefore the one the next call uses.
     */
    private String call(String method, String path, String json) throws IOException {
        UserPreferences prefs = run.activity.appDataRepository;
        HttpURLConnection c = (HttpURLConnection) new URL(run.stub.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + prefs.preferences.getString(prefs.apiAtKey, ""));
        c.setRequestProperty("ucd", prefs.preferences.getString(prefs.userUKey, ""));
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // The body is written before `getResponseCode`, because asking for the code is what
            // sends the request and ends the output.
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Codes of 400 and up are read from the error stream, since `getInputStream` throws for
        // them. The body comes back as text either way, and the caller's assertion on its content
        // decides.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * A substring match over every visible text, so a prefix such as a title without its area
     * still matches. `MapJobsTest.shows` needs exact equality instead.
     */
    private boolean shows(String text) {
        return run.visibleTexts().stream().anyMatch(t -> t.contains(text));
    }

    /** The window of the dialog the app shows on top (the last shown sheet destination), or null. */
    private View dialogRoot() {
        // Keeps the last showing dialog in the child manager's order, so if several sheets show,
        // the later one wins. It stays null when none shows. Dialogs held by other fragment
        // managers are not seen.
        View top = null;
        for (Fragment f : run.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                top = ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return top;
    }

    /** Drags a row of a list to the left across its whole width, as a finger swipes it away. */
    private void swipeLeft(View row) throws InterruptedException {
        // The row must be a direct child of the RecyclerView, or this cast fails.
        RecyclerView list = (RecyclerView) row.getParent();
        // The row where the finger lands: the list has settled (no pending layout or animation).
        run.runUntil(() -> false, Duration.ofMillis(300));
        // Checking that the row's parent is still the list makes sure the row was not detached or
        // recycled while the list settled.
        assertTrue(run.runUntil(() -> !list.isAnimating() && !list.isLayoutRequested() && row.getParent() == list,
                Duration.ofSeconds(5)));
        // The finger lands 5 px inside the row's right edge, at its vertical middle. For example,
        // a row at top 200 with height 100 gives y = 250.
        float y = row.getTop() + row.getHeight() / 2f, x = row.getRight() - 5;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each one tenth of the list's width further left, with 16 ms of main-looper
        // time between them so the gesture has a finger-like pace. For a width of 1080, each step
        // is 108 px.
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(16));
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x - step * list.getWidth() / 10f, y, 0));
        }
        // The finger lifts where the tenth move ended, a full list width left of where it went
        // down.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - list.getWidth(), y, 0));
    }

    /** The shown text view (depth first) whose text is the given one, or null. */
    private static TextView textView(View view, String text) {
        // A view that is not shown is skipped together with its subtree. The text must equal the
        // whole string, not just contain it.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view (depth first) whose data binding is of the given class, or null. */
    private <T> T shownBinding(Class<T> type) {
        // Searches only the activity's own window. Views inside a dialog window are not found here
        // and need `find(dialogRoot(), ...)`.
        return find(run.activity.getWindow().getDecorView(), type);
    }

    /**
     * A view's own binding is checked before its children, so an outer binding of the class wins
     * over a nested one. Views that are not binding roots give a null binding, and
     * `isInstance(null)` is false.
     */
    private static <T> T find(View view, Class<T> type) {
        if (!view.isShown()) return null;
        // Returns null for any view that is not the root of a data-binding layout.
        ViewDataBinding b = DataBindingUtil.getBinding(view);
        if (type.isInstance(b)) return type.cast(b);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap on a view, then the screen it leads to is readable. */
    private void tap(View view) throws InterruptedException {
        run.tap(view);
    }

    @Test
    public void wishListShowsHeartedRecordsAndKeepsNotes() throws Exception {
        // Hearted at the stub before the tab opens, so the wish list's first load already holds
        // the record.
        call("POST", "app/2/ad/101/heart");
        run.clickTab(R.id.nav_wish_list);
        assertTrue(run.screen(), run.runUntil(() -> shownBinding(WishListItemBinding2.class) != null, Duration.ofSeconds(10)));
        run.assertScreenReadable();
        WishListItemBinding2 row = shownBinding(WishListItemBinding2.class);
        assertEquals("Mieszkanie, 2 pokoje, 48 m²", row.titleText.getText().toString());
        // The field is tapped first to give it focus, as a finger would, and only then gets its
        // text.
        tap(row.searchInput);
        row.searchInput.setText("Cicha okolica");
        // The send button is the end icon of the Material text input layout, found by the Material
        // library's own id.
        View send = row.searchLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        AppRun.assertShowsWord(send, "Wyślij");
        tap(send);
        // Waits for both the note shown on screen and the input emptied, since both follow a
        // completed send.
        assertTrue(run.screen(), run.runUntil(() -> shows("Cicha okolica") && row.searchInput.getText().length() == 0, Duration.ofSeconds(10)));
        run.assertScreenReadable();
        // Confirms at the backend that the note was saved under the notes filter, not only drawn
        // on screen.
        assertTrue(call("GET", "app/2/favourites?filter=notes").contains("Cicha okolica"));
        AppRun.assertShowsWord(row.mboundView8, "Usuń z ulubionych");
        tap(row.mboundView8);
        // The title prefix without the area is used, which `shows`' substring match still catches.
        assertTrue(run.screen(), run.runUntil(() -> !shows("Mieszkanie, 2 pokoje, 48"), Duration.ofSeconds(10)));
        run.assertScreenReadable();
        // After the un-heart, the hearts filter answers with an empty records array.
        assertTrue(call("GET", "app/2/favourites?filter=hearts").contains("\"records\":[]"));
    }

    /** A finger's drag up across the middle of a list, as a user scrolls it on. */
    private void dragUp(RecyclerView list) {
        // Window coordinates are used because the events go to the root view. That routes them
        // through the whole hierarchy, as a real touch would be routed.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The drag runs from 70% to 30% of the list's height at its horizontal middle. For a list
        // at window y 200 with height 1000, it goes from 900 to 500 in steps of 40 px.
        float x = at[0] + list.getWidth() / 2f, from = at[1] + list.getHeight() * 0.7f, to = at[1] + list.getHeight() * 0.3f;
        View root = list.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
    }

    @Test
    public void wishListHeaderHeadsItAndScrollingShowsTheNextPage() throws Exception {
        // Seven hearts, two pages: the last hearted first, so page 2 holds 101 and 102.
        for (String r : new String[] {"ad/101", "ad/102", "ad/103", "ad/104", "ad/105", "ad/106", "investment/201"}) {
            // Seven hearts in this order: ad 101 first, investment 201 last.
            call("POST", "app/2/" + r + "/heart");
        }
        run.clickTab(R.id.nav_wish_list);
        run.await("the wish list's rows", () -> shownBinding(WishListDetailBinding.class) != null);
        run.assertScreenReadable();
        // The list is taken from the fragment's binding so that it can be scrolled and its
        // children read directly.
        RecyclerView list = shownBinding(app.databinding.FragmentWishListBinding.class).favouritesList;
        // The filter header heads the list, the first page's records follow it.
        assertTrue(DataBindingUtil.getBinding(list.getChildAt(0)) instanceof WishListItemBinding);
        assertTrue(DataBindingUtil.getBinding(list.getChildAt(1)) instanceof WishListDetailBinding);
        // Texts are collected across every scroll, because rows that scroll off are recycled and
        // their texts leave the screen.
        java.util.Set<String> seen = new java.util.HashSet<>(AppRun.visibleTexts(list));
        // At most 15 drags. The loop continues while the list can scroll further or the last
        // record's title is still unseen, because the next page may load only after the end is
        // reached.
        for (int i = 0; i < 15 && (list.canScrollVertically(1) || !seen.contains("Mieszkanie, 2 pokoje, 48 m²")); i++) {
            dragUp(list);
            // A condition that never holds, so this wait always spans the full 300 ms and lets
            // paging and scroll animations run.
            run.runUntil(() -> false, Duration.ofMillis(300));
            seen.addAll(AppRun.visibleTexts(list));
        }
        assertTrue(seen.toString(), seen.contains("Mieszkanie, 2 pokoje, 48 m²") && seen.contains("Mieszkanie, 3 pokoje, 72 m²"));
        run.assertScreenReadable();
        // At the list's end, the last row is the last record (page 2 is the last: no loader follows it).
        assertFalse(list.canScrollVertically(1));
        // The last laid-out child is the lowest row, because the list can no longer scroll down.
        View last = list.getChildAt(list.getChildCount() - 1);
        assertTrue(AppRun.visibleTexts(last).toString(), AppRun.visibleTexts(last).contains("Mieszkanie, 2 pokoje, 48 m²"));
    }

    @Test
    public void investmentOpensFromTheWishList() throws Exception {
        // An investment's unit and the investment itself are hearted. The wish list shows each
        // with its own row binding.
        call("POST", "app/2/investment-ad/301/heart");
        call("POST", "app/2/investment/201/heart");
        run.clickTab(R.id.nav_wish_list);
        // Waits until both row kinds are shown, because the rows arrive with a single load.
        assertTrue(run.screen(), run.runUntil(() -> shownBinding(WishListDetailBinding.class) != null
                && shownBinding(RecordDetailBinding2.class) != null, Duration.ofSeconds(10)));
        run.assertScreenReadable();
        // Each row's remove button shows its word: the investment's (hearted last, on top) and its unit's.
        AppRun.assertShowsWord(shownBinding(WishListDetailBinding.class).mboundView4, "Usuń z ulubionych");
        AppRun.assertShowsWord(shownBinding(RecordDetailBinding2.class).favouriteLayout, "Usuń z ulubionych");
        // And each row's note send button shows its word.
        AppRun.assertShowsWord(shownBinding(WishListDetailBinding.class).inputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon), "Wyślij");
        AppRun.assertShowsWord(shownBinding(RecordDetailBinding2.class).searchLayout.findViewById(com.google.android.material.R.id.text_input_end_icon), "Wyślij");
        // A finger on the row's title: the card opens the investment.
        tap(shownBinding(WishListDetailBinding.class).titleText);
        // Waits both for the destination to change and for the investment's name to show, because
        // navigation can finish before the content loads.
        assertTrue(run.screen(), run.runUntil(() -> run.destination().getId() == R.id.pelnoRioFragment
                && shows("Osiedle Zielony Mokotów"), Duration.ofSeconds(10)));
        run.assertScreenReadable();
    }

    @Test
    public void filterPickerSwitchesTheWishListToNotes() throws Exception {
        // A heart on ad 101 and a note on ad 102, so the notes filter must show ad 102 and hide ad
        // 101.
        call("POST", "app/2/ad/101/heart");
        call("POST", "app/2/ad/102/note", "{\"note\":\"Do obejrzenia\"}");
        run.clickTab(R.id.nav_wish_list);
        assertTrue(run.screen(), run.runUntil(() -> shownBinding(WishListItemBinding2.class) != null
                && shownBinding(WishListItemBinding.class) != null, Duration.ofSeconds(10)));
        // A tap on the filter header's root opens the filter picker as a dialog.
        tap(shownBinding(WishListItemBinding.class).rootLayout);
        assertTrue(run.screen(), run.runUntil(() -> dialogRoot() != null
                && find(dialogRoot(), WishListFilterItemBinding.class) != null, Duration.ofSeconds(10)));
        assertEquals(R.id.wishListFilterFragment, run.destination().getId());
        run.assertScreenReadable();
        // The option's label includes its count: a single note was saved.
        View notes = textView(dialogRoot(), "Notatki (1)");
        // The label's parent row is tapped rather than the text view itself.
        tap((View) notes.getParent());
        // Waits until the destination is back on the wish list, the notes filter shows, and only
        // the noted record is listed.
        assertTrue(run.screen(), run.runUntil(() -> run.destination().getId() == R.id.nav_wish_list
                && shows("Notatki") && shows("Mieszkanie, 3 pokoje, 72") && !shows("Mieszkanie, 2 pokoje, 48"), Duration.ofSeconds(10)));
        assertTrue(shows("Do obejrzenia"));
        run.assertScreenReadable();
    }

    @Test
    public void notificationsListShowsSubscriptionsAndSwipeDeletesOne() throws Exception {
        // Two subscriptions, so that after the swipe one row must remain.
        call("POST", "app/2/ad/101/notifications");
        call("POST", "app/2/ad/104/notifications");
        run.clickTab(R.id.nav_notifications);
        assertTrue(run.screen(), run.runUntil(() -> shows("Mieszkanie, 2 pokoje, 48") && shows("Dom, 5 pokoi"), Duration.ofSeconds(10)));
        run.assertScreenReadable();
        // The row is found by its exact title, then walked up to the view that holds the
        // `NotificationItemBinding`, which is the row's root.
        View row = textView(run.activity.getWindow().getDecorView(), "Dom, 5 pokoi, 160 m²");
        while (!(DataBindingUtil.getBinding(row) instanceof NotificationItemBinding)) row = (View) row.getParent();
        swipeLeft(row);
        assertTrue(run.screen(), run.runUntil(() -> !shows("Dom, 5 pokoi"), Duration.ofSeconds(10)));
        assertTrue(shows("Mieszkanie, 2 pokoje, 48"));
        run.assertScreenReadable();
        // Polls the backend, since the delete request may finish after the row leaves the screen.
        // The lambda cannot throw the checked IOException, so it is wrapped in an AssertionError.
        assertTrue(run.runUntil(() -> { try { return !call("GET", "app/2/notifications").contains("Dom, 5 pokoi"); }
                catch (IOException e) { throw new AssertionError(e); } }, Duration.ofSeconds(5)));
    }

    @Test
    public void notificationOpensItsResultsList() throws Exception {
        call("POST", "app/2/ad/104/notifications");
        run.clickTab(R.id.nav_notifications);
        assertTrue(run.screen(), run.runUntil(() -> shownBinding(NotificationItemBinding.class) != null, Duration.ofSeconds(10)));
        run.assertScreenReadable();
        // Snapshot of the notifications answer, compared after opening to show that the backend
        // recorded the visit.
        String before = call("GET", "app/2/notifications");
        // A finger on the notification's title: the card opens its results.
        tap(shownBinding(NotificationItemBinding.class).textView);
        boolean ok = run.runUntil(() -> shownBinding(ResultsFragmentBinding.class) != null
                && textView(shownBinding(ResultsFragmentBinding.class).getRoot(), "Dom, 5 pokoi, 160 m²") != null, Duration.ofSeconds(10));
        assertTrue(run.screen(), ok);
        // The card leads to the results list tab, not to a record.
        assertEquals(R.id.nav_list, run.destination().getId());
        AppRun.assertShowsWord(shownBinding(ResultsFragmentBinding.class).fourthCard, "Wstecz");
        // The stub took the results call as a visit: the notification's last visit moved on.
        assertNotEquals(before, call("GET", "app/2/notifications"));
    }

    /** The room (ad 106), hearted, opened from the wish list; its contact form's notifications box ticked and the message sent. */
    private void alertFromTheRoomsContactForm() throws Exception {
        // The room is hearted first, so it can be reached from the wish list as a user would reach
        // it.
        call("POST", "app/2/ad/106/heart");
        run.clickTab(R.id.nav_wish_list);
        run.await("the room in the wish list", () -> textView(run.activity.getWindow().getDecorView(), "Pokój do wynajęcia, 14 m²") != null);
        tap(textView(run.activity.getWindow().getDecorView(), "Pokój do wynajęcia, 14 m²"));
        run.await("the room's record", () -> run.destination().getId() == R.id.adRecordFragment && shownBinding(RecordDetailBinding.class) != null);
        // `contactForm` is cast to the contact details binding, the layout this record shows.
        ContactDetailsBinding form = (ContactDetailsBinding) shownBinding(RecordDetailBinding.class).contactForm;
        // Waits for the header text and for both the button and the check box to show, because the
        // form fills in after the record loads.
        run.await("the room's contact form", () -> form.headerText.length() > 0 && form.thirdButton.isShown() && form.checkBox.isShown());
        tap(form.checkBox);
        assertTrue(form.checkBox.isChecked());
        tap(form.inputField);
        form.inputField.setText("jan@example.com");
        tap(form.secondInputField);
        form.secondInputField.setText("600100200");
        tap(form.thirdButton);
        // Polls the backend until the room's alert is listed there, which proves the ticked box
        // saved an alert along with the message.
        run.await("the room's alert saved", () -> { try { return call("GET", "app/2/notifications").contains("Pokój do wynajęcia"); }
                catch (IOException e) { throw new AssertionError(e); } });
        // Back from the record to the wish list, where the tabs show.
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        run.await("back on the wish list", () -> run.destination().getId() == R.id.nav_wish_list && run.activity.findViewById(R.id.bottom_bar).isShown());
    }

    @Test
    public void alertSavedOnTheRoomOpensItsResultsHeadedRooms() throws Exception {
        // Starts from a room alert saved through the contact form, not through the stub.
        alertFromTheRoomsContactForm();
        run.clickTab(R.id.nav_notifications);
        run.await("the room's alert", () -> shownBinding(NotificationItemBinding.class) != null && shows("Pokój do wynajęcia, 14 m²"));
        tap(textView(run.activity.getWindow().getDecorView(), "Pokój do wynajęcia, 14 m²"));
        run.await("the alert's results", () -> run.destination().getId() == R.id.nav_list && shownBinding(ResultsFragmentBinding.class) != null
                && textView(shownBinding(ResultsFragmentBinding.class).getRoot(), "Pokój do wynajęcia, 14 m²") != null);
        // Headed by the room's category and city (as the alert was saved), not the flats the app falls back to.
        View results = shownBinding(ResultsFragmentBinding.class).getRoot();
        assertTrue(AppRun.visibleTexts(results).toString(), textView(results, "Pokoje") != null && textView(results, "Gdańsk") != null);
        assertFalse(AppRun.visibleTexts(results).toString(), textView(results, "Mieszkania") != null);
        run.assertScreenReadable();
        // Its filters screen, as a search alert's: the room's city in the place field, and the search can be run again.
        tap(shownBinding(ResultsFragmentBinding.class).thirdCard);
        run.await("the alert's filters", () -> run.destination().getId() == R.id.nav_search && shownBinding(SearchFiltersBindingImpl.class) != null);
        SearchFiltersBindingImpl filters = shownBinding(SearchFiltersBindingImpl.class);
        // Waits for the results count on the button, because the filters load the search before
        // counting.
        run.await("the place and the count", () -> filters.seeAdsButton.isShown() && shows("Pokaż 1 ogłoszenie"));
        assertTrue(filters.locationText.isShown() && "Gdańsk".contentEquals(filters.locationText.getText()));
        run.assertScreenReadable();
    }

    @Test
    public void notificationsRowsShowTheirCategorysIcon() throws Exception {
        // A JSON template whose `%s` is filled with the category. City id 1 is expected to show as
        // "Warszawa" on both rows.
        String warsaw = "{\"location\":{\"input\":{\"idCity\":[1]}},\"filters\":[{\"name\":\"category\",\"value\":\"%s\"},"
                + "{\"name\":\"transaction\",\"value\":\"forSale\"}]}";
        call("POST", "app/2/search/notifications", "{\"criteria\":" + String.format(warsaw, "flats") + "}");
        call("POST", "app/2/search/notifications", "{\"criteria\":" + String.format(warsaw, "houses") + "}");
        run.clickTab(R.id.nav_notifications);
        java.util.List<NotificationItemBinding> rows = new java.util.ArrayList<>();
        // The rows are rebuilt on every poll, since the list may still be changing. The predicate
        // never matches, so the walk is used only to collect every shown row.
        run.await("two alerts in Warszawa", () -> {
            rows.clear();
            AppRun.find(run.activity.getWindow().getDecorView(), v -> {
                if (v.isShown() && DataBindingUtil.getBinding(v) instanceof NotificationItemBinding) rows.add(DataBindingUtil.getBinding(v));
                return false;
            });
            return rows.size() == 2;
        });
        run.assertScreenReadable();
        // Each row's icon box shows its category's icon, and the flats' differs from the houses'.
        java.util.List<Integer> colours = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            NotificationItemBinding row = rows.get(i);
            assertEquals("Warszawa", row.textView.getText().toString());
            android.widget.ImageView icon = row.categoryIcon;
            assertTrue("row " + i + " has no icon", icon.isShown() && icon.getDrawable() != null);
            // The icon is drawn into a bitmap of its own size, and its centre pixel is sampled.
            // The class runs in native graphics mode, so drawing gives real pixels.
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            icon.draw(new android.graphics.Canvas(b));
            colours.add(b.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        }
        // Both centre pixels must be non-transparent, so that an empty icon cannot pass as a
        // different colour.
        assertTrue(colours.toString(), android.graphics.Color.alpha(colours.get(0)) > 0 && android.graphics.Color.alpha(colours.get(1)) > 0);
        assertNotEquals(colours.get(0), colours.get(1));
    }

    /**
     * The app's user with its device connected for pushes, at the stub and in the prefs. A
     * handshake still under way at start may hand the app a new session: then it is connected again.
     */
    private void connectDevice() throws Exception {
        UserPreferences prefs = run.activity.appDataRepository;
        String ucd;
        do {
            // The ucd is read before the calls. If it changed by the end of the pass, the connect
            // went to a session the app then replaced, and the loop runs again.
            ucd = prefs.preferences.getString(prefs.userUKey, "");
            call("POST", "app/2/user/device", "{\"udid\":\"device-1\"}");
            prefs.saveUser(User.withDeviceConnected(prefs.userFlow.getValue(), true), false);
            // A condition that never holds, so the full second passes and any pending handshake
            // can swap the session before the loop check.
            run.runUntil(() -> false, Duration.ofSeconds(1));
        } while (!ucd.equals(prefs.preferences.getString(prefs.userUKey, "")) || !prefs.userFlow.getValue().deviceConnected);
    }

    private boolean stubDeviceConnected() throws IOException {
        // The stub's answer is checked for the flag set to true as raw JSON text.
        return call("GET", "app/2/zalberio").contains("\"deviceConnected\":true");
    }

    /** Opens the notifications tab and taps its switch off, which opens the disable sheet. */
    private SwitchLoaderBinding openDisableSheet() throws Exception {
        run.clickTab(R.id.nav_notifications);
        // Waits until the switch is checked, so notifications must already be on. Callers connect
        // the device first.
        assertTrue(run.screen(), run.runUntil(() -> shownBinding(SwitchLoaderBinding.class) != null
                && shownBinding(SwitchLoaderBinding.class).switchView.isChecked(), Duration.ofSeconds(10)));
        SwitchLoaderBinding screen = shownBinding(SwitchLoaderBinding.class);
        // Turning the switch off opens the sheet, not an immediate disable.
        tap(screen.switchView);
        assertTrue(run.screen(), run.runUntil(() -> dialogRoot() != null
                && find(dialogRoot(), ContactCardBinding.class) != null, Duration.ofSeconds(10)));
        assertEquals(R.id.notificationsDisableFragment, run.destination().getId());
        run.assertScreenReadable();
        return screen;
    }

    @Test
    public void disableSheetTurnsNotificationsOffAndEmptiesTheList() throws Exception {
        // The device is connected first so the switch starts checked, which `openDisableSheet`
        // waits for.
        connectDevice();
        call("POST", "app/2/ad/104/notifications");
        SwitchLoaderBinding screen = openDisableSheet();
        assertTrue(run.screen(), run.runUntil(() -> shownBinding(NotificationItemBinding.class) != null, Duration.ofSeconds(10)));
        // The sheet's footer is the action that turns notifications off.
        tap(((ContactCardBinding) find(dialogRoot(), ContactCardBinding.class)).footerLayout);
        assertTrue(run.screen(), run.runUntil(() -> dialogRoot() == null && shownBinding(NotificationItemBinding.class) == null,
                Duration.ofSeconds(10)));
        run.assertScreenReadable();
        // Both the switch and the stub's flag must show notifications off.
        assertFalse(screen.switchView.isChecked());
        assertFalse(stubDeviceConnected());
        // The user saves another alert: the tab lists it alone, the one turned off stays removed.
        alertFromTheRoomsContactForm();
        run.clickTab(R.id.nav_notifications);
        run.await("the new alert listed", () -> shownBinding(NotificationItemBinding.class) != null && shows("Pokój do wynajęcia, 14 m²"));
        assertFalse(run.screen(), shows("Dom, 5 pokoi"));
        run.assertScreenReadable();
    }

    @Test
    public void disableSheetCardKeepsNotificationsOn() throws Exception {
        connectDevice();
        SwitchLoaderBinding screen = openDisableSheet();
        // The sheet's agent card closes it without disabling, so the switch stays checked and the
        // stub stays connected.
        tap(((ContactCardBinding) find(dialogRoot(), ContactCardBinding.class)).agentCard);
        assertTrue(run.screen(), run.runUntil(() -> dialogRoot() == null && screen.switchView.isChecked(), Duration.ofSeconds(10)));
        run.assertScreenReadable();
        assertTrue(stubDeviceConnected());
    }

    @Test
    public void disableSheetCreateAccountKeepsTheLoginSheetOpenAndRegisteringKeepsTheSavedSearch() throws Exception {
        connectDevice();
        // A saved search for flats for sale in one city, which must survive the registration that
        // follows.
        call("POST", "app/2/search/notifications", "{\"criteria\":{\"location\":{\"type\":\"input\",\"input\":{\"query\":\"Warszawa\","
                + "\"idCity\":[1],\"radius\":0}},\"filters\":[{\"name\":\"category\",\"value\":\"flats\"},{\"name\":\"transaction\",\"value\":\"forSale\"}]}}");
        SwitchLoaderBinding screen = openDisableSheet();
        assertTrue(run.screen(), shows("Warszawa"));
        // The sheet's contact layout leads to the login sheet.
        tap(((ContactCardBinding) find(dialogRoot(), ContactCardBinding.class)).contactLayout);
        assertTrue(run.screen(), run.runUntil(() -> run.destination().getId() == R.id.loginContainerFragment
                && dialogRoot() != null && find(dialogRoot(), LoginBinding3.class) != null, Duration.ofSeconds(10)));
        // The sheet stays open: the user can register from it, notifications still on.
        run.runUntil(() -> false, Duration.ofSeconds(2));
        assertEquals(R.id.loginContainerFragment, run.destination().getId());
        assertTrue(screen.switchView.isChecked());
        run.assertScreenReadable();
        LoginBinding3 email = find(dialogRoot(), LoginBinding3.class);
        tap(email.inputEditText);
        email.inputEditText.setText("nowy@example.com");
        tap(email.loginButton);
        assertTrue(run.screen(), run.runUntil(() -> dialogRoot() != null && find(dialogRoot(), TermsFragmentBinding.class) != null,
                Duration.ofSeconds(10)));
        run.assertScreenReadable();
        // Registered there, the user keeps the saved search, as the sheet promised: the tab lists it and it opens.
        TermsFragmentBinding form = find(dialogRoot(), TermsFragmentBinding.class);
        run.await("the register form's consents", () -> consent(form, "Akceptuję") != null);
        tap(form.firstInput);
        form.firstInput.setText("Ala");
        tap(form.secondInput);
        form.secondInput.setText("sekret1");
        tap(consent(form, "Akceptuję"));
        tap(form.registerButton);
        UserPreferences prefs = run.activity.appDataRepository;
        // Waits for the flag under `userIlKey` to be true and for every dialog to close.
        run.await("registered, the sheet closed", () -> prefs.preferences.getBoolean(prefs.userIlKey, false) && dialogRoot() == null);
        run.clickTab(R.id.nav_notifications);
        run.await("the saved search listed", () -> shownBinding(NotificationItemBinding.class) != null && shows("Warszawa"));
        // Registration must keep notifications on, as the switch shows.
        assertTrue(shownBinding(SwitchLoaderBinding.class).switchView.isChecked());
        run.assertScreenReadable();
        tap(shownBinding(NotificationItemBinding.class).textView);
        run.await("the saved search's results", () -> shownBinding(ResultsFragmentBinding.class) != null
                && textView(shownBinding(ResultsFragmentBinding.class).getRoot(), "Mieszkanie, 2 pokoje, 48 m²") != null);
        run.assertScreenReadable();
    }

    /** The check box of the register form's consent row that shows this text. */
    private static View consent(TermsFragmentBinding form, String text) {
        // Only laid-out children are scanned, so a consent row scrolled out of the list is not
        // found and null comes back. The row's first child is returned as its check box.
        for (int i = 0; i < form.resultsList.getChildCount(); i++) {
            View row = form.resultsList.getChildAt(i);
            if (AppRun.visibleTexts(row).toString().contains(text)) return ((ViewGroup) row).getChildAt(0);
        }
        return null;
    }

    /** The fragment the nav host shows now. */
    private Fragment shownFragment() {
        // The primary navigation fragment of the nav host's child manager is the destination now
        // shown.
        return run.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void recordMapShowsTheLocationAndSwitchesToSatellite() throws Exception {
        // Navigates straight to the record map with a location that has no address lines and a map
        // point.
        run.activity.getNavController().navigate(new ToMapAction(new Location(java.util.List.of(),
                new Location.Map(true, 52.1901, 21.0241))));
        assertTrue(run.screen(), run.runUntil(() -> shownFragment() instanceof RecordMapFragment
                && ((RecordMapFragment) shownFragment()).mapCallbacks != null, Duration.ofSeconds(10)));
        RecordMapFragment map = (RecordMapFragment) shownFragment();
        GoogleMap google = map.mapCallbacks;
        // The camera target must match the given point within 1e-6 degrees.
        assertEquals(52.1901, google.getCameraPosition().target.latitude, 1e-6);
        assertEquals(21.0241, google.getCameraPosition().target.longitude, 1e-6);
        RecordLocationBinding screen = shownBinding(RecordLocationBinding.class);
        // One of the map's two type buttons switches to hybrid, and the other switches back to
        // normal.
        screen.mboundView6.performClick();
        assertTrue(run.runUntil(() -> google.getMapType() == GoogleMap.MAP_TYPE_HYBRID, Duration.ofSeconds(5)));
        screen.mboundView5.performClick();
        assertTrue(run.runUntil(() -> google.getMapType() == GoogleMap.MAP_TYPE_NORMAL, Duration.ofSeconds(5)));
        // The top card leaves the map for the dashboard.
        screen.topCard.performClick();
        assertTrue(run.screen(), run.runUntil(() -> run.destination().getId() == R.id.nav_dashboard, Duration.ofSeconds(5)));
    }
}
