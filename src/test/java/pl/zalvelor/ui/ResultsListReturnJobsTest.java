package pl.zalvelor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardListBinding;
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

/**
 * Returning to the results list kept in FragmentHolder (J15): back from a record, and the search tab
 * after a search, through the started app by touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultsListReturnJobsTest {
    private static final String KRAKOW_INVESTMENT = "Kraków, Kazimierz";
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }


    /** The binding of the topmost shown screen in the nav host. */
    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T screen(Class<T> type) {
        ViewGroup host = run.activity.findViewById(R.id.nav_host_activity);
        for (int i = host.getChildCount() - 1; i >= 0; i--) {
            ViewDataBinding binding = DataBindingUtil.getBinding(host.getChildAt(i));
            if (type.isInstance(binding) && host.getChildAt(i).isShown()) return (T) binding;
        }
        return null;
    }

    /** The view of the topmost results list in the nav host. */
    private View topList() {
        return screen(CardListBinding.class).getRoot();
    }

    /** The shown row of a list whose texts include this one. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && AppRun.visibleTexts(row).contains(text)) return row;
        }
        return null;
    }

    /** Runs until the shown results list has a row with this text, and returns that row. */
    private View resultRow(String text) throws InterruptedException {
        View[] found = new View[1];
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_list && screen(CardListBinding.class) != null
                && (found[0] = row(screen(CardListBinding.class).recyclerView, text)) != null));
        return found[0];
    }

    /** The text of a row a finger lands on to open it. */
    private static View label(View row, String text) {
        return AppRun.find(row, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private void searchKrakow() throws Exception {
        run.clickTab(R.id.nav_search);
        assertTrue(run.screen(), run.until(() -> screen(SearchFiltersBindingImpl.class) != null));
        run.tap(screen(SearchFiltersBindingImpl.class).locationInput);
        assertTrue(run.screen(), run.until(() -> screen(PhotoPickerBinding.class) != null));
        PhotoPickerBinding location = screen(PhotoPickerBinding.class);
        location.inputEditText.setText("Krak");
        // Tapped once the tips are final: recents answered after the typing run the query again, and its rows replace these.
        assertTrue(run.screen(), run.until(() -> AppRun.settled(location.getPhotoModel()) && row(location.recyclerView, "Kraków") != null));
        run.tap(label(row(location.recyclerView, "Kraków"), "Kraków"));
        assertTrue(run.screen(), run.until(() -> screen(SearchFiltersBindingImpl.class) != null
                && screen(SearchFiltersBindingImpl.class).seeAdsButton.isShown()));
        run.tap(screen(SearchFiltersBindingImpl.class).seeAdsButton);
    }

    private void openRecordAndComeBack(String text) throws InterruptedException {
        run.tap(label(resultRow(text), text));
        assertTrue(run.screen(), run.until(() -> run.destination().getId() != R.id.nav_list));
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        resultRow(text);
        // The kept list lies over the one the navigator made: the shown one is the topmost.
        AppRun.assertReadable(topList());
        AppRun.assertReadable(run.activity.findViewById(R.id.bottom_bar));
    }

    @Test
    public void backFromARecordReturnsToTheResults() throws Exception {
        searchKrakow();
        openRecordAndComeBack(KRAKOW_INVESTMENT);
    }

    @Test
    public void searchTabAfterASearchShowsTheKeptResults() throws Exception {
        searchKrakow();
        resultRow(KRAKOW_INVESTMENT);
        run.clickTab(R.id.nav_dashboard);
        assertTrue(run.screen(), run.until(() -> run.destination().getId() == R.id.nav_dashboard));
        run.clickTab(R.id.nav_search);
        resultRow(KRAKOW_INVESTMENT);
        AppRun.assertReadable(topList());
        openRecordAndComeBack(KRAKOW_INVESTMENT);
    }

    @Test
    public void investmentRowShowsItsNameAndAFingerOnItsHeartHeartsIt() throws Exception {
        searchKrakow();
        View row = resultRow("Kazimierz Residence");
        // Name, place, description, and the matching units as a label with its value: no bare number.
        assertEquals(java.util.List.of("Kazimierz Residence", KRAKOW_INVESTMENT, "Apartamenty w sercu Kazimierza", "Pasujące lokale", "1 z 1", "Polub"),
                AppRun.visibleTexts(row));
        AppRun.assertReadable(row);
        app.databinding.ListingGalleryBinding binding = DataBindingUtil.getBinding(row);
        AppRun.assertShowsWord(binding.mboundView0, "Polub");
        run.tap(binding.mboundView5);
        assertTrue(run.screen(), run.until(() -> run.answered("POST", "app/2/investment/202/heart") && binding.mboundView5.isChecked()));
        run.tap(binding.mboundView5);
        assertTrue(run.screen(), run.until(() -> run.answered("DELETE", "app/2/investment/202/heart") && !binding.mboundView5.isChecked()));
    }
}
