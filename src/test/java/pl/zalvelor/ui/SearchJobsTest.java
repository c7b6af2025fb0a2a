package pl.zalvelor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardListBinding;
import app.databinding.DashboardBinding;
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

/** The dashboard, search form, pickers, results list and saved-search jobs, through the started app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobsTest {
    private static final String FLAT_FOR_SALE = "Mieszkanie, 2 pokoje, 48 m²";
    private static final String FLAT_FOR_RENT = "Kawalerka, 1 pokój, 27 m²";
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    // ---------------------------------------------------------------- helpers

    private void idle(long millis) throws InterruptedException {
        run.runUntil(() -> false, Duration.ofMillis(millis));
    }

    private boolean until(java.util.function.BooleanSupplier done) throws InterruptedException {
        return run.runUntil(done, Duration.ofSeconds(10));
    }

    /** The binding of the shown screen (the last view in the nav host). */
    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T screenBinding() {
        ViewGroup host = run.activity.findViewById(R.id.nav_host_activity);
        return host.getChildCount() == 0 ? null : (T) DataBindingUtil.getBinding(host.getChildAt(host.getChildCount() - 1));
    }

    private <T extends ViewDataBinding> T sheetBinding() {
        Fragment host = run.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return DataBindingUtil.getBinding(f.getView());
        }
        return null;
    }

    private SearchFiltersBindingImpl openSearch() throws Exception {
        run.clickTab(R.id.nav_search);
        assertTrue(run.screen(), until(() -> run.destination().getId() == R.id.nav_search));
        assertTrue(until(() -> screenBinding() instanceof SearchFiltersBindingImpl
                && ((SearchFiltersBindingImpl) screenBinding()).filtersContainer.getAdapter() != null
                && ((SearchFiltersBindingImpl) screenBinding()).filtersContainer.getAdapter().getItemCount() > 0));
        return screenBinding();
    }

    /** Lays a list out tall enough for all its rows and returns them (the flat test layouts give it no height). */
    private static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) out.addAll(texts(row));
        return out;
    }

    private RecyclerView resultList() {
        return ((CardListBinding) screenBinding()).recyclerView;
    }

    /** Runs until the results list shows a row with this text. */
    private boolean listShows(String text) throws InterruptedException {
        return until(() -> run.destination().getId() == R.id.nav_list && screenBinding() instanceof CardListBinding
                && rowTexts(resultList()).contains(text));
    }

    private String listDump() {
        ViewGroup host = run.activity.findViewById(R.id.nav_host_activity);
        List<Object> views = new ArrayList<>();
        for (int i = 0; i < host.getChildCount(); i++) views.add(DataBindingUtil.getBinding(host.getChildAt(i)));
        if (!(screenBinding() instanceof CardListBinding)) return run.screen() + " host views " + views;
        StringBuilder b = new StringBuilder();
        for (View row : rows(resultList())) {
            ViewDataBinding rb = DataBindingUtil.getBinding(row);
            b.append("\n").append(rb == null ? row.getClass().getSimpleName() : rb.getClass().getSimpleName()).append(" ").append(texts(row));
        }
        return b.append(" count=").append(resultList().getAdapter().getItemCount()).toString();
    }

    private UserPreferences prefs() {
        return run.activity.appDataRepository;
    }

    /** Asks the stub, as the app's user (its token and ucd), what it holds. */
    private String stubGet(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(run.stub.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + prefs().preferences.getString(prefs().apiAtKey, ""));
        c.setRequestProperty("ucd", prefs().preferences.getString(prefs().userUKey, ""));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- J09, J10 dashboard

    @Test
    public void dashboardShowsFeaturedListingsAndItsSearchBoxOpensTheSearch() throws Exception {
        assertTrue(run.screen(), run.visibleTexts().contains(FLAT_FOR_SALE));
        assertTrue(run.screen(), run.visibleTexts().contains("690 000 zł"));
        DashboardBinding dashboard = screenBinding();
        dashboard.searchCard.performClick();
        assertTrue(run.screen(), until(() -> run.destination().getId() == R.id.nav_search));
    }

    @Test
    public void dashboardLinksOpenTheirPagesInTheBrowser() throws Exception {
        DashboardBinding dashboard = screenBinding();
        View[] cards = {dashboard.savedCard, dashboard.agentCard, dashboard.newsCard};
        int[] urls = {R.string.URL_NO_ADD_AD, R.string.URL_NO_CALCULATOR, R.string.URL_NO_CONTRACT_TEMPLATES};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            idle(300);
            Intent started = shadowOf(run.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(run.activity.getString(urls[i]), started.getDataString());
        }
    }

    // ---------------------------------------------------------------- J11 search form, J15 list

    /** Clicks the first view of this row (or the row itself) that takes clicks. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        view.performClick();
    }

    /** On the search form: opens the location picker, types the query and taps the tip shown as this name. */
    private SearchFiltersBindingImpl chooseLocation(SearchFiltersBindingImpl search, String query, String tip) throws Exception {
        search.locationInput.performClick();
        assertTrue(until(() -> run.destination().getId() == R.id.searchLocationFragment && screenBinding() instanceof PhotoPickerBinding));
        PhotoPickerBinding location = screenBinding();
        location.inputEditText.setText(query);
        assertTrue(until(() -> rowTexts(location.recyclerView).contains(tip)));
        for (View row : rows(location.recyclerView)) {
            if (texts(row).get(0).equals(tip)) {
                tap(row);
                break;
            }
        }
        assertTrue(until(() -> run.destination().getId() == R.id.nav_search && screenBinding() instanceof SearchFiltersBindingImpl));
        return screenBinding();
    }

    /** Taps the search form's "see ads" button, which shows once the search has a location. */
    private void seeAds(SearchFiltersBindingImpl search) throws InterruptedException {
        assertTrue(run.screen(), until(() -> search.seeAdsButton.isShown()));
        search.seeAdsButton.performClick();
    }

    private boolean counterShows(String label) throws InterruptedException {
        return until(() -> run.visibleTexts().contains(label));
    }

    @Test
    public void searchFormSendsTheChosenTransactionToTheResultsList() throws Exception {
        SearchFiltersBindingImpl search = chooseLocation(openSearch(), "Warsz", "Warszawa");
        assertTrue(run.screen(), counterShows("Pokaż 3 ogłoszenia"));
        search.forRentRadio.performClick();
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        seeAds(search);
        assertTrue(listDump(), listShows(FLAT_FOR_RENT));
        assertFalse(rowTexts(resultList()).contains(FLAT_FOR_SALE));
    }

    @Test
    public void resultsListSortsByPrice() throws Exception {
        seeAds(chooseLocation(openSearch(), "Warsz", "Warszawa"));
        assertTrue(listDump(), listShows(FLAT_FOR_SALE));
        String dearest = "Mieszkanie, 3 pokoje, 72 m²";
        List<String> byDate = rowTexts(resultList());
        assertTrue(byDate.indexOf(FLAT_FOR_SALE) < byDate.indexOf(dearest));
        app.navigation.RecordListViewModel list = ((CardListBinding) screenBinding()).mViewModel;
        list.getMenuItemListener().invoke(list.getSortOptions()[1]); // "Od najdroższych"
        assertTrue(listDump(), until(() -> {
            List<String> t = rowTexts(resultList());
            return t.contains(FLAT_FOR_SALE) && t.indexOf(dearest) < t.indexOf(FLAT_FOR_SALE);
        }));
    }

    // ---------------------------------------------------------------- J12 pickers

    @Test
    public void priceRangeSheetNarrowsTheSearch() throws Exception {
        SearchFiltersBindingImpl search = chooseLocation(openSearch(), "Warsz", "Warszawa");
        assertTrue(run.screen(), counterShows("Pokaż 3 ogłoszenia"));
        tap(rows(search.filtersContainer).get(0));
        Fragment host = run.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        assertTrue(run.screen() + host.getChildFragmentManager().getFragments(), until(() -> sheetBinding() instanceof FilterRangeBinding2));
        FilterRangeBinding2 sheet = sheetBinding();
        sheet.fromInput.setText("1000000");
        idle(300);
        sheet.applyButton.performClick();
        assertTrue(until(() -> sheetBinding() == null));
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        seeAds(search);
        assertTrue(listDump(), listShows("Mieszkanie, 3 pokoje, 72 m²"));
        assertFalse(rowTexts(resultList()).contains(FLAT_FOR_SALE));
    }

    // ---------------------------------------------------------------- J13 location

    @Test
    public void typedLocationTipBecomesTheSearchLocation() throws Exception {
        chooseLocation(openSearch(), "Krak", "Kraków");
        // Kraków has one flat for sale (Kazimierz Residence): the counter asks the stub with the chosen city.
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
    }

    // ---------------------------------------------------------------- J16 saved search

    @Test
    public void notificationsBoxSavesTheSearchAsAnAlert() throws Exception {
        seeAds(chooseLocation(openSearch(), "Warsz", "Warszawa"));
        assertTrue(listDump(), listShows(FLAT_FOR_SALE));
        assertTrue(stubGet("app/2/notifications").contains("\"records\":[]"));
        for (View row : rows(resultList())) {
            if (texts(row).contains("Otrzymuj powiadomienia o nowych ogłoszeniach z tego wyszukiwania")) {
                ((app.databinding.LoaderCardBinding) DataBindingUtil.getBinding(row)).primaryView.performClick();
            }
        }
        app.navigation.RecordListViewModel list = ((CardListBinding) screenBinding()).mViewModel;
        // The device is connected first (POST user/device), then the search is saved (POST search/notifications).
        assertTrue(until(() -> list.getViewState().getNotificationsBoxWrapper().getValue() == notifications.NotificationsBoxState.Success));
        String saved = stubGet("app/2/notifications");
        assertTrue(saved, saved.contains("\"category\":\"Mieszkania na sprzedaż\"") && saved.contains("Warszawa"));
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void backFromTheSearchTabGoesToTheDashboard() throws Exception {
        openSearch();
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(run.screen(), until(() -> run.destination().getId() == R.id.nav_dashboard));
    }

    // ---------------------------------------------------------------- J12 pickers: the select sheet

    @Test
    public void roomsSelectSheetNarrowsTheSearch() throws Exception {
        SearchFiltersBindingImpl search = chooseLocation(openSearch(), "Warsz", "Warszawa");
        assertTrue(run.screen(), counterShows("Pokaż 3 ogłoszenia"));
        tap(rows(search.filtersContainer).get(2)); // "Liczba pokoi"
        assertTrue(until(() -> sheetBinding() instanceof app.databinding.PickerBinding));
        app.databinding.PickerBinding sheet = sheetBinding();
        sheet.pickerView.setValue(2); // "3", as a scroll of the picker leaves it
        sheet.mCallback29.onValueChange(sheet.pickerView, 0, 2);
        sheet.button.performClick();
        assertTrue(until(() -> sheetBinding() == null));
        assertTrue(run.screen(), until(() -> !run.visibleTexts().contains("Pokaż 3 ogłoszenia") && run.visibleTexts().stream().anyMatch(t -> t.startsWith("Pokaż "))));
        seeAds(search);
        assertTrue(listDump(), listShows("Mieszkanie, 3 pokoje, 72 m²"));
        assertFalse(rowTexts(resultList()).contains(FLAT_FOR_SALE));
    }

    @Test
    public void backFromTheResultsListReturnsToTheFiltersWithTheirLocation() throws Exception {
        chooseLocation(openSearch(), "Krak", "Kraków");
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        seeAds(screenBinding());
        assertTrue(listDump(), listShows("Kazimierz Residence"));
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(run.screen(), until(() -> run.destination().getId() == R.id.nav_search && screenBinding() instanceof SearchFiltersBindingImpl));
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
    }

    @Test
    public void searchedLocationIsOfferedAmongTheRecents() throws Exception {
        chooseLocation(openSearch(), "Krak", "Kraków");
        assertTrue(run.screen(), counterShows("Pokaż 1 ogłoszenie"));
        seeAds(screenBinding());
        assertTrue(listDump(), listShows("Kazimierz Residence"));
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(until(() -> run.destination().getId() == R.id.nav_search && screenBinding() instanceof SearchFiltersBindingImpl));
        ((SearchFiltersBindingImpl) screenBinding()).locationInput.performClick();
        assertTrue(until(() -> run.destination().getId() == R.id.searchLocationFragment && screenBinding() instanceof PhotoPickerBinding));
        PhotoPickerBinding location = screenBinding();
        location.inputEditText.setText("");
        // With no query the tips are the recent locations only: Kraków, not the query's Kraków, Kazimierz.
        assertTrue(run.screen() + rowTexts(location.recyclerView), until(() -> rowTexts(location.recyclerView).contains("Kraków")
                && !rowTexts(location.recyclerView).contains("Kraków, Kazimierz")));
    }
}
