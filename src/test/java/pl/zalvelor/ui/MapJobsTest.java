/*
 * Checks the search map as it is reached from a results list: result markers, the record card a
 * tapped marker shows, hearts on its cards, the sheet of ads without a location, and the two ways
 * back to the list. `openMap` walks search, location tips, filters and the results list to the map
 * button, then returns the map fragment. Screens are told apart by the data-binding class of the
 * nav host's newest view. Marker taps are sent as touch events at each marker's projected screen
 * point, and stub requests are checked with `run.answered`. Each test gets a fresh AppRun that is
 * stopped afterwards.
 */
package pl.zalvelor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardListBinding;
import app.databinding.ListItemBinding2;
import app.databinding.MapScreenBinding;
import app.databinding.OfferCardBinding;
import app.databinding.PhotoPickerBinding;
import app.databinding.SearchFiltersBindingImpl;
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
import pl.zalvelor.ui.searchMap.SearchMapFragment;

/** The search map jobs, reached from a search's results list as a user reaches them: markers, record card, no-location ads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapJobsTest {
    /**
     * Replaced before every test and stopped after it. Every helper reaches the activity and the
     * stub through it.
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


    /** The binding of the shown screen (the last view in the nav host). */
    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T screenBinding() {
        // The nav host's last child is the newest screen, since a new destination's view is added
        // after the old one. Null comes back when the host has no child.
        ViewGroup host = run.activity.findViewById(R.id.nav_host_activity);
        // The cast is unchecked, so a wrong `T` fails only where the caller uses the result.
        // Callers test with instanceof first.
        return host.getChildCount() == 0 ? null : (T) DataBindingUtil.getBinding(host.getChildAt(host.getChildCount() - 1));
    }

    private static View shownText(View root, String text) {
        // The text must equal the whole string, and the view must be shown.
        return AppRun.find(root, v -> v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The view is shown in full within its window. */
    private static boolean onScreen(View view) {
        Rect r = new Rect();
        // The visible rectangle must have the view's full width and height, so a partly clipped
        // view does not count. A null view gives false.
        return view != null && view.getGlobalVisibleRect(r) && r.width() == view.getWidth() && r.height() == view.getHeight();
    }

    private boolean shows(String text) {
        // Exact equality with a whole visible text, unlike the substring match in
        // `FavouritesJobsTest`.
        return run.visibleTexts().contains(text);
    }

    /** Search tab, a location chosen from its tips, optionally for rent, then the results list and its map button. */
    private SearchMapFragment openMap(String query, String tip, boolean forRent, String counter, String listed) throws Exception {
        run.clickTab(R.id.nav_search);
        assertTrue(run.screen(), run.until(() -> screenBinding() instanceof SearchFiltersBindingImpl));
        run.tap(((SearchFiltersBindingImpl) screenBinding()).locationInput);
        assertTrue(run.until(() -> screenBinding() instanceof PhotoPickerBinding));
        PhotoPickerBinding location = screenBinding();
        // The text is set directly on the picker's field, which has focus once the picker opens.
        location.inputEditText.setText(query);
        // Tapped once the tips are final: recents answered after the typing run the query again, and its rows replace these.
        assertTrue(run.screen(), run.until(() -> AppRun.settled(location.getPhotoModel()) && shownText(location.recyclerView, tip) != null));
        run.tap(shownText(location.recyclerView, tip));
        assertTrue(run.until(() -> screenBinding() instanceof SearchFiltersBindingImpl));
        SearchFiltersBindingImpl search = screenBinding();
        // Renting changes the results, so the count is awaited only after this choice.
        if (forRent) run.tap(search.forRentRadio);
        assertTrue(run.screen(), run.until(() -> search.seeAdsButton.isShown() && shows(counter)));
        run.tap(search.seeAdsButton);
        assertTrue(run.screen(), run.until(() -> screenBinding() instanceof CardListBinding && shows(listed)
                && ((CardListBinding) screenBinding()).fifthCard.isShown()));
        run.assertScreenReadable();
        // The results list's fifth card is its map button.
        run.tap(((CardListBinding) screenBinding()).fifthCard);
        assertTrue(run.screen(), run.until(() -> shownFragment() instanceof SearchMapFragment && screenBinding() instanceof MapScreenBinding));
        return (SearchMapFragment) shownFragment();
    }

    /** The fragment the nav host shows now. */
    private Fragment shownFragment() {
        return run.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A finger tap on a marker of the search map, where the map shows it. */
    private void tap(SearchMapFragment map, SearchMapFragment.MapMarker marker) {
        // The projection turns the marker's position into map screen coordinates, where the touch
        // is sent.
        android.graphics.Point at = map.mapCallbacks.getProjection().toScreenLocation(marker.mapMarker.getPosition());
        View card = map.getView().findViewById(R.id.map_wrapper);
        long down = SystemClock.uptimeMillis();
        // The point is 5 px above the marker's anchor, so the finger lands on the marker's icon,
        // which Google Maps draws above its anchor by default.
        float x = at.x, y = at.y - 5;
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart make a tap, not a drag.
        card.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    // ---------------------------------------------------------------- J17 search map

    @Test
    public void searchMapDrawsResultMarkersAndATappedOneShowsItsRecordWhichOpens() throws Exception {
        SearchMapFragment map = openMap("Warsz", "Warszawa", false, "Pokaż 3 ogłoszenia", "Mieszkanie, 2 pokoje, 48 m²");
        // Waits for a marker labelled with this price, because markers appear only after the
        // results load on the map.
        assertTrue(run.screen(), run.until(() -> map.markerMap.values().stream().anyMatch(m -> m.markerData.getLabel().equals("1 150 000 zł"))));
        run.assertScreenReadable();
        SearchMapFragment.MapMarker marker = map.markerMap.values().stream()
                .filter(m -> m.markerData.getLabel().equals("1 150 000 zł")).findFirst().get();
        tap(map, marker);
        // On failure, the message lists every marker's label, position, active flag, bitmap size
        // and screen point.
        assertTrue(run.screen() + map.markerMap.values().stream().map(m -> m.markerData.getLabel() + "@" + m.mapMarker.getPosition() + " " + m.isActive
                + " " + m.markerBitmap.width + "x" + m.markerBitmap.height + " " + map.mapCallbacks.getProjection().toScreenLocation(m.mapMarker.getPosition())).toList(),
                run.until(() -> marker.isActive && shows("Mieszkanie, 3 pokoje, 72 m²")));
        // The card shows the record's price, name and area: the view state's display values, not its type.
        assertTrue(run.screen(), shows("1 150 000 zł") && shows("72 m²"));
        assertFalse(run.screen(), shows("ad"));
        run.assertScreenReadable();
        // The first view in the card list whose binding is the list item binding is the shown
        // record's card.
        ListItemBinding2 card = DataBindingUtil.getBinding(AppRun.find(((MapScreenBinding) screenBinding()).recyclerView,
                v -> DataBindingUtil.getBinding(v) instanceof ListItemBinding2));
        AppRun.assertShowsWord(card.rootLayout, "Polub");
        // A finger on the card's heart hearts the record at the backend, and again un-hearts it.
        run.tap(card.checkBox);
        // Waits for both the stub's record of the request and the checked state, because the box
        // may flip before the request completes.
        assertTrue(run.screen(), run.until(() -> run.answered("POST", "app/2/ad/102/heart") && card.checkBox.isChecked()));
        run.tap(card.checkBox);
        assertTrue(run.screen(), run.until(() -> run.answered("DELETE", "app/2/ad/102/heart") && !card.checkBox.isChecked()));
        // A tap on the card's subtitle opens the record screen.
        run.tap(card.subtitleView);
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.adRecordFragment));
    }

    @Test
    public void investmentCardsHeartOnTheMapHeartsTheInvestment() throws Exception {
        SearchMapFragment map = openMap("Warsz", "Warszawa", false, "Pokaż 3 ogłoszenia", "Mieszkanie, 2 pokoje, 48 m²");
        // The investment's marker is labelled with its name, not a price.
        assertTrue(run.screen(), run.until(() -> map.markerMap.values().stream().anyMatch(m -> m.markerData.getLabel().equals("Osiedle Zielony Mokotów"))));
        SearchMapFragment.MapMarker marker = map.markerMap.values().stream()
                .filter(m -> m.markerData.getLabel().equals("Osiedle Zielony Mokotów")).findFirst().get();
        tap(map, marker);
        RecyclerView cards = ((MapScreenBinding) screenBinding()).recyclerView;
        assertTrue(run.screen(), run.until(() -> AppRun.find(cards, v -> v.isShown() && v instanceof CheckBox) != null));
        run.assertScreenReadable();
        // The investment's card hearts the investment, not an ad of the same id.
        CheckBox heart = (CheckBox) AppRun.find(cards, v -> v.isShown() && v instanceof CheckBox);
        // The card's texts end before its heart.
        Rect at = new Rect(), text = new Rect();
        // The heart's visible rectangle is compared with every other shown text, and any overlap
        // fails. CheckBox is itself a TextView, so it is excluded.
        heart.getGlobalVisibleRect(at);
        assertTrue(run.screen(), AppRun.find(cards, v -> v.isShown() && v instanceof TextView && !(v instanceof CheckBox)
                && v.getGlobalVisibleRect(text) && Rect.intersects(text, at)) == null);
        AppRun.assertShowsWord((View) heart.getParent(), "Polub");
        run.tap(heart);
        // The request goes to the investment path, which shows the investment was hearted and not
        // an ad with the same id.
        assertTrue(run.screen(), run.until(() -> run.answered("POST", "app/2/investment/201/heart") && heart.isChecked()));
        run.tap(heart);
        assertTrue(run.screen(), run.until(() -> run.answered("DELETE", "app/2/investment/201/heart") && !heart.isChecked()));
    }

    // ---------------------------------------------------------------- J17 no-location ads

    @Test
    public void noLocationAdsAreCountedAndTheirSheetShowsThem() throws Exception {
        // Renting in Mokotów gives one result, which has no coordinates.
        openMap("Mokot", "Warszawa, Mokotów", true, "Pokaż 1 ogłoszenie", "Kawalerka, 1 pokój, 27 m²");
        MapScreenBinding screen = screenBinding();
        // Mokotów's flat for rent has no coordinates: the map counts it among the ads without a location.
        assertTrue(run.screen(), run.until(() -> shows("1 ogłoszenie bez lokalizacji")));
        View header = screen.noRecordsBinding.getRoot().findViewById(R.id.header);
        // The header has no visible rectangle until the sheet is opened.
        assertFalse("the no-location sheet's header shows before it is asked for", header.getGlobalVisibleRect(new Rect()));
        run.assertScreenReadable();
        View button = shownText(screen.getRoot(), "1 ogłoszenie bez lokalizacji");
        // The tap target is the view showing the count text itself.
        run.tap(button);
        // The sheet comes up with its card in full on screen.
        assertTrue(run.screen(), run.until(() -> header.getGlobalVisibleRect(new Rect())
                && onScreen(AppRun.find(screen.noRecordsBinding.itemList, v -> v.isShown() && DataBindingUtil.getBinding(v) instanceof OfferCardBinding))
                && shownText(screen.noRecordsBinding.itemList, "Kawalerka, 1 pokój, 27 m²") != null));
        run.assertScreenReadable();
        AppRun.assertShowsWord(screen.noRecordsBinding.cardView, "Zamknij");
        // The sheet's first card is found by its binding, without requiring it to be shown.
        OfferCardBinding card = DataBindingUtil.getBinding(AppRun.find(screen.noRecordsBinding.itemList, v -> DataBindingUtil.getBinding(v) instanceof OfferCardBinding));
        AppRun.assertShowsWord(card.contentLayout, "Polub");
        // A finger on the heart's box hearts the ad: the box leaves the tap to the heart's area.
        run.tap(card.favoriteCheckBox);
        assertTrue(run.screen(), run.until(() -> run.answered("POST", "app/2/ad/103/heart") && card.favoriteCheckBox.isChecked()));
        // The sheet's card view acts as its close control, and the wait ends when the header is
        // off screen.
        run.tap(screen.noRecordsBinding.cardView);
        assertTrue(run.screen(), run.until(() -> !header.getGlobalVisibleRect(new Rect())));
    }

    @Test
    public void mapReturnsToTheResultsListByBackAndByItsListButton() throws Exception {
        openMap("Warsz", "Warszawa", false, "Pokaż 3 ogłoszenia", "Mieszkanie, 2 pokoje, 48 m²");
        // A system back press must return to the results list with its records.
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_list && shows("Mieszkanie, 2 pokoje, 48 m²")));
        run.assertScreenReadable();
        run.tap(((CardListBinding) screenBinding()).fifthCard);
        assertTrue(run.screen(), run.until(() -> shownFragment() instanceof SearchMapFragment && screenBinding() instanceof MapScreenBinding));
        AppRun.assertShowsWord(((MapScreenBinding) screenBinding()).locationCard, "Lista");
        AppRun.assertShowsWord(((MapScreenBinding) screenBinding()).searchCard, "Filtry");
        // The card labelled "Lista" is the map's own way back to the list.
        run.tap(((MapScreenBinding) screenBinding()).locationCard);
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_list && shows("Mieszkanie, 2 pokoje, 48 m²")));
        run.assertScreenReadable();
    }
}
