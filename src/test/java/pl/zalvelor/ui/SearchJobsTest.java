/*
 * Drives the started app by touch to check the search form, its pickers and sheets, the location
 * picker, the drawn search area, the results list and the saved-search box, each test ending on
 * what the stub was sent or what the screen shows. Each test gets a fresh AppRun in start() and
 * stops it in stop(), so no screen state carries over between tests. Helpers read the topmost
 * binding of the nav host or of an open sheet, then wait with run.until until a screen, a counter
 * label or a loaded record appears. Record names are read from the list's loaded pages by
 * reflection, so checks on order and paging do not depend on which rows are on screen.
 */
package pl.zalvelor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardListBinding;
import app.databinding.FilterRangeBinding2;
import app.databinding.PhotoPickerBinding;
import app.databinding.SearchFiltersBindingImpl;
import app.repository.UserPreferences;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

/** The search form, pickers, results list, drawn area and saved-search jobs, through the started app, by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobsTest {
    /**
     * Names of two records the stub serves for Warszawa; the list and counter tests look them up
     * among the loaded names or the shown texts.
     */
    private static final String FLAT_FOR_SALE = "Mieszkanie, 2 pokoje, 48 m²";
    private static final String FLAT_FOR_RENT = "Kawalerka, 1 pokój, 27 m²";
    private AppRun run;

    /**
     * Gives start() the running test's method name, so a stub setting can be applied to one test
     * alone.
     */
    @org.junit.Rule
    public final org.junit.rules.TestName test = new org.junit.rules.TestName();

    /**
     * Builds the app run before each test; the paging test alone gets a smaller stub page size.
     */
    @Before
    public void start() throws Exception {
        // The paging test's stub sends pages of two records.
        if (test.getMethodName().equals("resultsListAsksForTheNextPageWhenScrolledToItsEnd")) System.setProperty("stub.backend.pageSize", "2");
        // The property is cleared in finally, so only the run built here sees it, even when its
        // construction throws, and tests run later in the same JVM start without it.
        try {
            run = new AppRun();
        } finally {
            System.clearProperty("stub.backend.pageSize");
        }
    }

    /**
     * Stops the run built in start(); every test relies on this to leave no app running for the
     * next.
     */
    @After
    public void stop() {
        run.stop();
    }

    // ---------------------------------------------------------------- helpers

    private void idle(long millis) throws InterruptedException {
        // The condition is never true, so this always runs the app for the whole duration; tests
        // use it to let queued work finish before checking that something did not happen.
        run.runUntil(() -> false, Duration.ofMillis(millis));
    }


    /** The binding of the shown screen (the last view in the nav host). */
    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T screenBinding() {
        // The last child is the screen drawn on top; with no child there is no screen, so null is
        // returned rather than reading index -1.
        ViewGroup host = run.activity.findViewById(R.id.nav_host_activity);
        // The cast is unchecked: the caller's variable type picks T, so a screen of another
        // binding type fails only where the result is used as that type.
        return host.getChildCount() == 0 ? null : (T) DataBindingUtil.getBinding(host.getChildAt(host.getChildCount() - 1));
    }

    /**
     * Returns the binding of the first dialog fragment under the nav host that has a view, or
     * null; tests wait for null to know a sheet has closed after its apply button.
     */
    private <T extends ViewDataBinding> T sheetBinding() {
        Fragment host = run.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return DataBindingUtil.getBinding(f.getView());
        }
        return null;
    }

    /**
     * Opens the search tab and returns its form once the filter fields are built.
     */
    private SearchFiltersBindingImpl openSearch() throws Exception {
        run.clickTab(R.id.nav_search);
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_search));
        // Waits until the filters container has at least one item, because filterField looks
        // fields up among its shown children and would find nothing earlier.
        assertTrue(run.until(() -> screenBinding() instanceof SearchFiltersBindingImpl
                && ((SearchFiltersBindingImpl) screenBinding()).filtersContainer.getAdapter() != null
                && ((SearchFiltersBindingImpl) screenBinding()).filtersContainer.getAdapter().getItemCount() > 0));
        run.assertScreenReadable();
        return screenBinding();
    }

    /** What the loaded pages of the results list hold (their names), without asking for more pages. */
    private List<String> loadedNames() {
        List<String> names = new ArrayList<>();
        // Any other screen, such as the form or a record, gives an empty list, so a contains check
        // simply keeps waiting.
        if (!(screenBinding() instanceof CardListBinding)) return names;
        app.navigation.RecordListViewModel list = ((CardListBinding) screenBinding()).mViewModel;
        if (list == null || list.getRecords().getValue() == null) return names;
        // A missing list or missing records value also gives an empty list, so waits keep polling
        // instead of throwing.
        for (Object item : ((androidx.paging.PagedList<?>) list.getRecords().getValue()).snapshot()) {
            try {
                // Each item's public field name is read by reflection; an item without it, such as
                // a header or a box, is listed by its class's simple name, which keeps indexes in
                // step with the list's items.
                names.add(String.valueOf(item.getClass().getField("name").get(item)));
            } catch (ReflectiveOperationException e) {
                names.add(item.getClass().getSimpleName());
            }
        }
        return names;
    }

    private RecyclerView resultList() {
        return ((CardListBinding) screenBinding()).recyclerView;
    }

    /** Runs until the results list has loaded a record of this name. */
    private boolean listShows(String text) throws InterruptedException {
        // Both checks are needed: the destination must be the list screen and its loaded pages
        // must hold this name, e.g. FLAT_FOR_RENT after a for-rent search.
        return run.until(() -> run.destination().getId() == R.id.nav_list && loadedNames().contains(text));
    }

    private String listDump() {
        // Failure message for list waits: the screen dump plus the loaded names, showing whether a
        // record was never loaded or only not shown.
        return run.screen() + "\nloaded: " + loadedNames();
    }

    /** The first shown view under a root (or in any window) that matches. */
    private static View shown(View root, java.util.function.Predicate<View> match) {
        // Only shown views match, so rows recycled or scrolled off the list are never picked.
        return AppRun.find(root, v -> v.isShown() && match.test(v));
    }

    private static View shownText(View root, String text) {
        return shown(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private static View inWindows(java.util.function.Predicate<View> match) {
        // Searches every window root, not just the activity's, because a popup such as the sort
        // menu opens in a window of its own.
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View found = root.isShown() ? shown(root, match) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** A finger drags a list up by most of its height (the list scrolls down). */
    private void dragUp(View list) throws InterruptedException {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The finger goes down at 80% of the height and lifts at 20%, both measured from the
        // list's top in the window; for a list at y=100 and 1000 px high it moves from 900 to 300.
        float x = at[0] + list.getWidth() / 2f, from = at[1] + list.getHeight() * 0.8f, to = at[1] + list.getHeight() * 0.2f;
        View root = list.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves, 16 ms apart in event time, with the main looper idled 16 ms before each; at
        // step 5 the finger is at 900 + (300 - 900) * 5 / 10 = 600.
        for (int step = 1; step <= 10; step++) {
            org.robolectric.shadows.ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16 * step, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10f, 0));
        }
        // The lift comes at 200 ms, later than the last move at 160 ms; the half second of idling
        // afterwards lets the fling and any page load settle before the next check.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, to, 0));
        idle(500);
    }

    /** Drags the results list up until a shown view matches (at most ten drags). */
    private View scrollTo(java.util.function.Predicate<View> match) throws InterruptedException {
        // Checks before each drag, so a view already shown costs no scroll; after ten drags one
        // last check runs, and null means it was not reached.
        for (int i = 0; i < 10; i++) {
            View found = shown(resultList(), match);
            if (found != null) return found;
            dragUp(resultList());
        }
        return shown(resultList(), match);
    }

    /**
     * The app's preference store, where the stub requests below find the user's token and ucd.
     */
    private UserPreferences prefs() {
        return run.activity.appDataRepository;
    }

    /** Asks the stub, as the app's user (its token and ucd), what it holds. */
    private String stubGet(String path) throws Exception {
        // Opens a plain HTTP GET to the stub, outside the app's own client, so tests can read what
        // the stub holds after the app has acted.
        HttpURLConnection c = (HttpURLConnection) new URL(run.stub.baseUrl() + path).openConnection();
        // A missing key gives an empty string, so the header is then just "Bearer ".
        c.setRequestProperty("Authorization", "Bearer " + prefs().preferences.getString(prefs().apiAtKey, ""));
        c.setRequestProperty("ucd", prefs().preferences.getString(prefs().userUKey, ""));
        // getInputStream throws for an error status, so a stub refusal fails the test here instead
        // of returning an error body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- J11 search form, J15 list

    /** On the search form: taps the location, types the query and taps the tip shown as this name. */
    private SearchFiltersBindingImpl chooseLocation(SearchFiltersBindingImpl search, String query, String tip) throws Exception {
        run.tap(search.locationInput);
        // The picker screen must be both the location destination and a PhotoPickerBinding before
        // it is used, since the nav host can still hold the form for a moment.
        assertTrue(run.until(() -> run.destination().getId() == R.id.searchLocationFragment && screenBinding() instanceof PhotoPickerBinding));
        PhotoPickerBinding location = screenBinding();
        // The "use my location" row says what it does.
        assertEquals(List.of("Użyj mojej lokalizacji"), AppRun.visibleTexts(location.layout));
        // Before typing, the picker's layout shows exactly one text, the use-my-location row,
        // which the assertion pins.
        location.inputEditText.setText(query);
        // Tapped once the tips are final: recents answered after the typing run the query again, and its rows replace these.
        assertTrue(run.screen(), run.until(() -> AppRun.settled(location.getPhotoModel()) && shownText(location.recyclerView, tip) != null));
        run.assertScreenReadable();
        AppRun.assertShowsWord(location.backButton, "Wstecz");
        AppRun.assertShowsWord(location.clearButton, "Wyczyść");
        AppRun.assertShowsWord(location.searchButton, "Szukaj");
        // Taps the tip's text view, then waits for the form to come back on top and returns that
        // new binding, not the one passed in.
        run.tap(shownText(location.recyclerView, tip));
        assertTrue(run.until(() -> run.destination().getId() == R.id.nav_search && screenBinding() instanceof SearchFiltersBindingImpl));
        return screenBinding();
    }

    /** Taps the search form's "see ads" button, which shows once the search has a location. */
    private void seeAds(SearchFiltersBindingImpl search) throws InterruptedException {
        // The button shows only after a location is chosen, so it is awaited before the tap.
        assertTrue(run.screen(), run.until(() -> search.seeAdsButton.isShown()));
        run.assertScreenReadable();
        run.tap(search.seeAdsButton);
    }

    private boolean counterShows(String label) throws InterruptedException {
        // Waits until any shown text equals this counter label, e.g. "Pokaż 3 ogłoszenia" once
        // Warszawa is chosen.
        return run.until(() -> run.visibleTexts().contains(label));
    }

    /** Taps the search form's filter field with this label, which opens its sheet. */
    private void tapFilter(SearchFiltersBindingImpl search, String label) throws InterruptedException {
        // The tap lands on the field's edit text, not on its outer layout.
        run.tap(filterField(search, label).getEditText());
    }

    private com.google.android.material.textfield.TextInputLayout filterField(SearchFiltersBindingImpl search, String label) {
        // A field is found by its hint text among the shown views of the filters container; a
        // hidden field returns null, which the keyword test waits on.
        return (com.google.android.material.textfield.TextInputLayout) shown(search.filtersContainer, v -> v instanceof com.google.android.material.textfield.TextInputLayout
                && label.contentEquals(((com.google.android.material.textfield.TextInputLayout) v).getHint()));
    }

    /** Once its filter is set, the field's clear button shows its word. */
    private void assertClearShowsItsWord(SearchFiltersBindingImpl search, String label) {
        // The end icon is the clear button that the text input layout shows for a field with a
        // value.
        AppRun.assertShowsWord(filterField(search, label).findViewById(com.google.android.material.R.id.text_input_end_icon), "Wyczyść");
    }

    @Test
    public void searchFormSendsTheChosenTransactionToTheResultsList() throws Exception {
        // For-rent narrows Warszawa from three records to one; the list must then hold the flat
        // for rent and not the flat for sale.
        SearchFiltersBindingImpl search = chooseLocation(openSearch(), "Warsz", "Warszawa");
        assertTrue(run.screen(), counterShows("Pokaż 3 ogłoszenia"));
        run.tap(search.forRentRadio);
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        seeAds(search);
        assertTrue(listDump(), listShows(FLAT_FOR_RENT));
        assertFalse(loadedNames().contains(FLAT_FOR_SALE));
        assertTrue(run.screen(), run.until(() -> run.visibleTexts().contains(FLAT_FOR_RENT)));
        run.assertScreenReadable();
    }

    @Test
    public void resultsListSortsByPrice() throws Exception {
        seeAds(chooseLocation(openSearch(), "Warsz", "Warszawa"));
        assertTrue(listDump(), listShows(FLAT_FOR_SALE));
        String dearest = "Mieszkanie, 3 pokoje, 72 m²";
        // Both names must be loaded: an absent dearest gives indexOf -1, which is never greater
        // than the sale flat's index, so the wait goes on until the default order puts the cheaper
        // flat first.
        assertTrue(listDump(), run.until(() -> loadedNames().indexOf(FLAT_FOR_SALE) < loadedNames().indexOf(dearest)
                && shown(resultList(), v -> DataBindingUtil.getBinding(v) instanceof app.databinding.HeaderSortBinding) != null));
        // findBinding walks up to the header's binding, and the match keeps only its divider, the
        // view the sort tap and the Sortuj word check are made on.
        View sort = shown(resultList(), v -> DataBindingUtil.findBinding(v) instanceof app.databinding.HeaderSortBinding
                && v == ((app.databinding.HeaderSortBinding) DataBindingUtil.findBinding(v)).divider);
        AppRun.assertShowsWord(((CardListBinding) screenBinding()).thirdCard, "Filtry");
        AppRun.assertShowsWord(((CardListBinding) screenBinding()).fifthCard, "Mapa");
        AppRun.assertShowsWord(sort, "Sortuj");
        run.tap(sort);
        // The option is searched in every window, since the sort choices open outside the list's
        // window.
        assertTrue(run.until(() -> inWindows(v -> v instanceof TextView && "Od najdroższych".equals(((TextView) v).getText().toString())) != null));
        run.assertScreenReadable();
        run.tap(inWindows(v -> v instanceof TextView && "Od najdroższych".equals(((TextView) v).getText().toString())));
        // After choosing the dearest-first option the order must flip, with the 72 m² flat now
        // ahead of the 48 m² one.
        assertTrue(listDump(), run.until(() -> loadedNames().contains(FLAT_FOR_SALE)
                && loadedNames().indexOf(dearest) < loadedNames().indexOf(FLAT_FOR_SALE)));
    }

    @Test
    public void resultsListAsksForTheNextPageWhenScrolledToItsEnd() throws Exception {
        // With two records a page, the third record can only come from a second page request.
        seeAds(chooseLocation(openSearch(), "Warsz", "Warszawa"));
        assertTrue(listDump(), listShows(FLAT_FOR_SALE));
        String third = "Mieszkanie, 3 pokoje, 72 m²";
        // Page 1 holds two records; the rows bound at its end ask for page 2, which brings the third.
        assertTrue(listDump(), run.until(() -> loadedNames().contains(third)));
        // The third record must also be reachable on screen by dragging, not just loaded.
        assertTrue(listDump(), scrollTo(v -> v instanceof TextView && third.equals(((TextView) v).getText().toString())) != null);
        run.assertScreenReadable();
    }

    @Test
    public void heartOnAResultRowHeartsTheRecordAndAgainUnheartsIt() throws Exception {
        seeAds(chooseLocation(openSearch(), "Warsz", "Warszawa"));
        assertTrue(listDump(), listShows(FLAT_FOR_SALE));
        assertTrue(listDump(), run.until(() -> shownText(resultList(), FLAT_FOR_SALE) != null));
        // findBinding walks up from the shown name text to the row's binding, giving its heart
        // checkbox.
        app.databinding.GalleryItemBinding row = DataBindingUtil.findBinding(shownText(resultList(), FLAT_FOR_SALE));
        AppRun.assertShowsWord(row.infoLayout, "Polub");
        run.tap(row.favoriteCheckBox);
        // Each tap must both reach the stub, POST then DELETE on the same path, and leave the
        // checkbox in the matching state.
        assertTrue(run.screen(), run.until(() -> run.answered("POST", "app/2/ad/101/heart") && row.favoriteCheckBox.isChecked()));
        run.assertScreenReadable();
        run.tap(row.favoriteCheckBox);
        assertTrue(run.screen(), run.until(() -> run.answered("DELETE", "app/2/ad/101/heart") && !row.favoriteCheckBox.isChecked()));
    }

    // ---------------------------------------------------------------- J12 pickers

    @Test
    public void priceRangeSheetNarrowsTheSearch() throws Exception {
        // The price sheet is opened from the field labelled Cena; a lower bound of 1000000 leaves
        // one of the three Warszawa records.
        SearchFiltersBindingImpl search = chooseLocation(openSearch(), "Warsz", "Warszawa");
        assertTrue(run.screen(), counterShows("Pokaż 3 ogłoszenia"));
        tapFilter(search, "Cena");
        assertTrue(run.screen(), run.until(() -> sheetBinding() instanceof FilterRangeBinding2));
        FilterRangeBinding2 sheet = sheetBinding();
        run.assertScreenReadable();
        sheet.fromInput.setText("1000000");
        // Lets queued main-looper work from setting the text run before the apply button is
        // tapped.
        idle(300);
        run.tap(sheet.applyButton);
        // The sheet's closing is seen as sheetBinding() returning null.
        assertTrue(run.until(() -> sheetBinding() == null));
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        assertClearShowsItsWord(search, "Cena");
        seeAds(search);
        assertTrue(listDump(), listShows("Mieszkanie, 3 pokoje, 72 m²"));
        assertFalse(loadedNames().contains(FLAT_FOR_SALE));
    }

    @Test
    public void roomsSelectSheetNarrowsTheSearch() throws Exception {
        SearchFiltersBindingImpl search = chooseLocation(openSearch(), "Warsz", "Warszawa");
        assertTrue(run.screen(), counterShows("Pokaż 3 ogłoszenia"));
        tapFilter(search, "Liczba pokoi");
        assertTrue(run.until(() -> sheetBinding() instanceof app.databinding.PickerBinding));
        app.databinding.PickerBinding sheet = sheetBinding();
        run.assertScreenReadable();
        // setValue alone does not fire the picker's change listener, so the bound callback is
        // called by hand with the old index 0 and the new index 2, as a turn of the wheel would.
        sheet.pickerView.setValue(2); // "3", as a scroll of the wheel leaves it
        sheet.mCallback29.onValueChange(sheet.pickerView, 0, 2);
        run.tap(sheet.button);
        assertTrue(run.until(() -> sheetBinding() == null));
        // Only a change is checked: the three-ad label is gone and some counter label shows,
        // whatever its count.
        assertTrue(run.screen(), run.until(() -> !run.visibleTexts().contains("Pokaż 3 ogłoszenia") && run.visibleTexts().stream().anyMatch(t -> t.startsWith("Pokaż "))));
        assertClearShowsItsWord(search, "Liczba pokoi");
        seeAds(search);
        assertTrue(listDump(), listShows("Mieszkanie, 3 pokoje, 72 m²"));
        assertFalse(loadedNames().contains(FLAT_FOR_SALE));
    }

    @Test
    public void selectSheetAppliedUnturnedAppliesTheOptionItsWheelShows() throws Exception {
        SearchFiltersBindingImpl search = chooseLocation(openSearch(), "Warsz", "Warszawa");
        assertTrue(run.screen(), counterShows("Pokaż 3 ogłoszenia"));
        tapFilter(search, "Liczba pokoi");
        assertTrue(run.until(() -> sheetBinding() instanceof app.databinding.PickerBinding));
        app.databinding.PickerBinding sheet = sheetBinding();
        // The wheel's displayed text at its current index is taken before applying, so the test
        // holds whatever option the sheet opens on.
        String shown = sheet.pickerView.getDisplayedValues()[sheet.pickerView.getValue()];
        run.tap(sheet.button);
        assertTrue(run.until(() -> sheetBinding() == null));
        // The filter field must then show that same text, proving an unturned wheel still applies
        // its option.
        assertTrue(run.screen(), run.until(() -> shownText(search.filtersContainer, shown) != null));
    }

    @Test
    public void keywordTypedThenClearedIsNotSentWithTheSearch() throws Exception {
        SearchFiltersBindingImpl search = chooseLocation(openSearch(), "Warsz", "Warszawa");
        assertTrue(run.screen(), counterShows("Pokaż 3 ogłoszenia"));
        // The keyword field shows only after the show-more button, so it is awaited before use.
        run.tap(search.showMoreButton);
        assertTrue(run.screen(), run.until(() -> filterField(search, "Słowo kluczowe") != null));
        EditText keyword = filterField(search, "Słowo kluczowe").getEditText();
        run.tap(keyword);
        keyword.setText("balkon");
        // The done action commits the typed word; the counter dropping to one shows it took part
        // in the count.
        keyword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        // The user deletes the word (the field's text, an empty string of its own) and searches.
        keyword.setText("");
        keyword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // After clearing, the counter must return to three, so the empty word no longer narrows
        // the count.
        assertTrue(run.screen(), counterShows("Pokaż 3 ogłoszenia"));
        seeAds(search);
        assertTrue(listDump(), listShows(FLAT_FOR_SALE));
        // The body of the last search POST must exist, carry the transaction and hold no keyword
        // entry at all.
        String sent = run.sentBody("POST", "app/2/search");
        assertTrue(sent, sent != null && sent.contains("transaction") && !sent.contains("keyword"));
    }

    // ---------------------------------------------------------------- J13 location

    @Test
    public void typedLocationTipBecomesTheSearchLocation() throws Exception {
        // The tip Kraków is chosen from the typed query Krak.
        chooseLocation(openSearch(), "Krak", "Kraków");
        // Kraków has one flat for sale (Kazimierz Residence): the counter asks the stub with the chosen city.
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        // The form shows the place as the tip named it, not the lower-case query.
        assertTrue(run.screen(), run.visibleTexts().contains("Kraków"));
        run.assertScreenReadable();
    }

    @Test
    public void typedPlaceSearchedWithTheSzukajButtonBecomesTheSearchLocation() throws Exception {
        // Types the full name and, once the tips settle, uses the search button instead of tapping
        // a tip.
        run.tap(openSearch().locationInput);
        assertTrue(run.until(() -> run.destination().getId() == R.id.searchLocationFragment && screenBinding() instanceof PhotoPickerBinding));
        PhotoPickerBinding location = screenBinding();
        location.inputEditText.setText("Kraków");
        assertTrue(run.screen(), run.until(() -> AppRun.settled(location.getPhotoModel()) && shownText(location.recyclerView, "Kraków") != null));
        // "Szukaj", not a tip: the typed text itself is the search's place.
        run.tap(location.searchButton);
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_search && screenBinding() instanceof SearchFiltersBindingImpl));
        // The stub matches the query to Kraków's one flat for sale (Kazimierz Residence).
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        assertTrue(run.screen(), run.visibleTexts().contains("Kraków"));
        run.assertScreenReadable();
    }

    // ---------------------------------------------------------------- J14 draw the search area

    /**
     * On the draw screen: taps the start (or draw-again) control, a finger draws a box with these
     * corners (latitude, longitude) where the map shows them, and "Gotowe" takes it to the form.
     */
    private SearchFiltersBindingImpl drawArea(double south, double west, double north, double east) throws Exception {
        // Waits for the draw destination with its map binding before taking the fragment.
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.searchDrawPolygonOnMapFragment
                && screenBinding() instanceof app.databinding.MapFragmentBinding));
        app.databinding.MapFragmentBinding draw = screenBinding();
        // The shown fragment is the nav host's primary navigation fragment, cast to the draw
        // screen so its map can be read.
        pl.zalvelor.ui.search.SearchDrawPolygonOnMapFragment screen = (pl.zalvelor.ui.search.SearchDrawPolygonOnMapFragment) run.activity
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_activity).getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits for the map, for no search pending, and for either the start control or the
        // draw-again control, whichever the screen offers.
        assertTrue(run.until(() -> screen.getGoogleMap() != null && !draw.viewModel.getSearchPending().getValue()
                && (draw.mboundView8.isShown() || draw.callButton.isShown())));
        AppRun.assertShowsWord(draw.mboundView5, "Wstecz");
        run.assertScreenReadable();
        // Taps whichever of the two controls is shown, so the same helper serves a first drawing
        // and a redraw.
        run.tap(draw.mboundView8.isShown() ? draw.mboundView8 : draw.callButton);
        assertTrue(run.until(() -> draw.overlay.isShown()));
        // A finger draws the box on the overlay; lifting it closes the area.
        com.google.android.gms.maps.Projection map = screen.getGoogleMap().getProjection();
        // Corners are traced north-west, north-east, south-east, south-west.
        double[][] corners = {{north, west}, {north, east}, {south, east}, {south, west}};
        int[] at = new int[2];
        draw.overlay.getLocationInWindow(at);
        View root = draw.overlay.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        // The first corner is a down, the middle two are moves and the last is the lift at t + 60
        // ms, so the box has three drawn sides and the lift closes it.
        for (int k = 0; k < 4; k++) {
            // The map's projection turns each corner into pixels in the map, and the overlay's
            // place in the window is added to reach window coordinates.
            android.graphics.Point p = map.toScreenLocation(new com.google.android.gms.maps.model.LatLng(corners[k][0], corners[k][1]));
            int action = k == 0 ? android.view.MotionEvent.ACTION_DOWN : k == 3 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * k, action, at[0] + p.x, at[1] + p.y, 0));
        }
        assertTrue(run.screen(), run.until(() -> draw.shareButton.isShown()));
        // No search runs here: no loader turns once the finger lifts.
        idle(1000);
        // After a second of idling the loader view must still be hidden, proving the drawing alone
        // started no search.
        assertFalse("a loader turns after drawing", draw.mboundView2.isShown());
        run.assertScreenReadable();
        run.tap(draw.shareButton);
        // The form must be back with its collapsed location layout shown before it is returned.
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_search && screenBinding() instanceof SearchFiltersBindingImpl
                && ((SearchFiltersBindingImpl) screenBinding()).collapsedLocationLayout.isShown()));
        return screenBinding();
    }

    @Test
    public void searchAreaDrawnOnTheMapBecomesTheSearchLocation() throws Exception {
        SearchFiltersBindingImpl search = openSearch();
        // This button opens the draw screen from the form.
        run.tap(search.filterOptionsButton);
        // A wide box over Warsaw holds its three flats for sale.
        SearchFiltersBindingImpl form = drawArea(51.6, 20.2, 52.8, 21.8);
        AppRun.assertShowsWord(form.searchCard, "Wpisz lokalizację");
        // The drawn area is kept as a polygon of four points, one per corner traced.
        assertEquals(4, form.mViewModel.getCriteriaHolder().criteria.getLocation().getPolygon().getPolygon().size());
        assertTrue(run.screen(), counterShows("Pokaż 3 ogłoszenia"));
        run.assertScreenReadable();
        // Drawn again from the form's preview: a small box round ad 102 replaces the first.
        run.tap(form.filterOptionsView);
        // A redraw started from the form's preview replaces the first box rather than adding to
        // it.
        form = drawArea(52.22, 20.99, 52.25, 21.03);
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        idle(1000);
        // Still one after a second of idling, so no later count brings back the three of the first
        // box.
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        run.assertScreenReadable();
    }

    // ---------------------------------------------------------------- J16 saved search

    @Test
    public void notificationsBoxSavesTheSearchAsAnAlert() throws Exception {
        seeAds(chooseLocation(openSearch(), "Warsz", "Warszawa"));
        assertTrue(listDump(), listShows(FLAT_FOR_SALE));
        // Before the tap the stub holds no saved notifications, so the later contents can only
        // come from this test.
        assertTrue(stubGet("app/2/notifications").contains("\"records\":[]"));
        // The notifications box is an item of the results list, reached by dragging to its
        // binding.
        View box = scrollTo(v -> DataBindingUtil.getBinding(v) instanceof app.databinding.LoaderCardBinding);
        assertTrue(listDump(), box != null);
        run.tap(((app.databinding.LoaderCardBinding) DataBindingUtil.getBinding(box)).primaryView);
        app.navigation.RecordListViewModel list = ((CardListBinding) screenBinding()).mViewModel;
        // The device is connected first (POST user/device), then the search is saved (POST search/notifications).
        assertTrue(run.until(() -> list.getViewState().getNotificationsBoxWrapper().getValue() == notifications.NotificationsBoxState.Success));
        String saved = stubGet("app/2/notifications");
        assertTrue(saved, saved.contains("\"category\":\"flats\"") && saved.contains("Warszawa"));
        // Saved: "Włącz" is no longer offered and the box's card leaves its status icon in full view.
        app.databinding.LoaderCardBinding card = DataBindingUtil.getBinding(box);
        // Once saved, the secondary view shows, the status text hides and the icon shows.
        assertTrue(run.screen(), run.until(() -> card.secondaryView.isShown() && !card.statusText.isShown() && card.iconView.isShown()));
        android.graphics.Rect icon = new android.graphics.Rect(), cardRect = new android.graphics.Rect();
        // The visible rectangle must have the icon's full height, so no part of it is clipped.
        assertTrue(card.iconView.getGlobalVisibleRect(icon) && icon.height() == card.iconView.getHeight());
        card.primaryView.getGlobalVisibleRect(cardRect);
        // The icon must not overlap the card's primary view, whose rectangle is read next to it.
        assertFalse(icon + " under " + cardRect, android.graphics.Rect.intersects(icon, cardRect));
        run.assertScreenReadable();
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void backFromTheSearchTabGoesToTheDashboard() throws Exception {
        openSearch();
        // Back from the search tab's root, with no search made, lands on the dashboard.
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_dashboard));
    }

    @Test
    public void backFromTheResultsListReturnsToTheFiltersWithTheirLocation() throws Exception {
        chooseLocation(openSearch(), "Krak", "Kraków");
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        seeAds(screenBinding());
        assertTrue(listDump(), listShows("Kazimierz Residence"));
        // Back from the results list returns to the form, whose counter still reflects Kraków.
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_search && screenBinding() instanceof SearchFiltersBindingImpl));
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        // The search made is offered among the recent searches, its row showing its category's (flats') icon.
        SearchFiltersBindingImpl search = screenBinding();
        AppRun.assertShowsWord(search.backButton, "Wstecz");
        assertTrue(run.screen(), run.until(() -> search.recentSearchesHeader.isShown()));
        run.tap(search.recentSearchesHeader);
        assertTrue(run.screen(), run.until(() -> search.recentSearchesRecyclerView.isShown() && search.recentSearchesRecyclerView.getChildCount() > 0));
        // The first recent-search row's icon must be shown with a drawable that has a width, not
        // an empty image.
        android.widget.ImageView icon = ((app.databinding.RecentSearchBinding) DataBindingUtil.getBinding(search.recentSearchesRecyclerView.getChildAt(0))).categoryIcon;
        assertTrue(run.screen(), icon.isShown() && icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() > 0);
    }

    @Test
    public void searchedLocationIsOfferedAmongTheRecents() throws Exception {
        chooseLocation(openSearch(), "Krak", "Kraków");
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        seeAds(screenBinding());
        assertTrue(listDump(), listShows("Kazimierz Residence"));
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(run.until(() -> run.destination().getId() == R.id.nav_search && screenBinding() instanceof SearchFiltersBindingImpl));
        // The form's back button is awaited before the location picker is opened again.
        assertTrue(run.until(() -> ((SearchFiltersBindingImpl) screenBinding()).backButton.isShown()));
        AppRun.assertShowsWord(((SearchFiltersBindingImpl) screenBinding()).backButton, "Wstecz");
        run.tap(((SearchFiltersBindingImpl) screenBinding()).locationInput);
        assertTrue(run.until(() -> run.destination().getId() == R.id.searchLocationFragment && screenBinding() instanceof PhotoPickerBinding));
        PhotoPickerBinding location = screenBinding();
        // An empty query makes the picker offer recent locations only, which the next wait tells
        // apart from the query tips.
        location.inputEditText.setText("");
        // With no query the tips are the recent locations only: Kraków, not the query's Kraków, Kazimierz.
        assertTrue(run.screen(), run.until(() -> shownText(location.recyclerView, "Kraków") != null
                && shownText(location.recyclerView, "Kraków, Kazimierz") == null));
        run.assertScreenReadable();
    }
}
