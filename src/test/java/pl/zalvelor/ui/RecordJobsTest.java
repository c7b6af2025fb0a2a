package pl.zalvelor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ContactDetailsBinding;
import app.databinding.ContactFragmentBinding;
import app.databinding.GalleryBinding2;
import app.databinding.HeartTopCardBinding;
import app.databinding.RecordDetailBinding;
import app.databinding.RecordDetailBinding3;
import app.databinding.WelreVexBinding;
import app.main.ToWelreVexDirections;
import app.bottombar.state.Listing;
import pl.zalvelor.model.WelreVexPrimary;
import app.json.JsonProvider;
import app.main.ToPelnoRioDirections;
import app.repository.UserPreferences;
import pl.zalvelor.model.ListRecord;
import pl.zalvelor.model.PelnoRioPrimary;
import pl.zalvelor.model.RecordsResponse;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

/** The record screens' jobs (J18-J23; the contact jobs are in ContactAgentsJobsTest), each through the app started as its users start it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordJobsTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    // ------------------------------------------------------------------ helpers

    private void await(String what, BooleanSupplier done) throws InterruptedException {
        assertTrue(what + "\n" + run.screen(), run.runUntil(done, Duration.ofSeconds(15)));
    }

    /** The fragment of the nav host shown now (a dialog above the screen counts). */
    private Fragment shown() {
        List<Fragment> fragments = run.activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_activity).getChildFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** The binding of the screen (or dialog) of a destination, once its fragment's view is up. */
    private <T extends ViewDataBinding> T bindingOf(int destination) throws InterruptedException {
        await("destination " + destination, () -> run.destination().getId() == destination);
        NavDestination d = run.destination();
        String name = d instanceof DialogFragmentNavigator.Destination ? ((DialogFragmentNavigator.Destination) d).getClassName()
                : ((FragmentNavigator.Destination) d).getClassName();
        await("view of " + name, () -> shown() != null && shown().getClass().getName().equals(name) && shown().getView() != null);
        return DataBindingUtil.getBinding(shown().getView());
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        AppRun.find(root, v -> {
            if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
            return false;
        });
        return out;
    }

    private boolean shows(String text) {
        return run.visibleTexts().contains(text);
    }

    /** Taps the dashboard's card of a listing, by the name it shows. */
    private void openCard(String name, int destination) throws InterruptedException {
        View card = AppRun.find(shown().getView(), v -> v.getParent() instanceof RecyclerView && v.isShown()
                && AppRun.find(v, t -> t instanceof TextView && ((TextView) t).getText().toString().equals(name)) != null);
        assertNotNull(name + "\n" + run.screen(), card);
        card.performClick();
        await("record opened", () -> run.destination().getId() == destination);
    }

    /** Opens the featured investment with the dashboard's own Directions (its card is not laid out on the dashboard). */
    private void openInvestment() throws Exception {
        PelnoRioPrimary investment = null;
        for (ListRecord r : JsonProvider.moshi.adapter(RecordsResponse.class).fromJson(stubGet("featured")).getRecords()) {
            if (r.data instanceof PelnoRioPrimary) investment = (PelnoRioPrimary) r.data;
        }
        run.activity.getNavController().navigate(new ToPelnoRioDirections(investment, null, "", null, false, "homePage"));
        await("investment opened", () -> run.destination().getId() == R.id.pelnoRioFragment);
    }

    /** What the stub holds for this app's user: GET app/2/{path} with the app's token and ucd. */
    private String stubGet(String path) throws Exception {
        UserPreferences prefs = run.activity.appDataRepository;
        HttpURLConnection c = (HttpURLConnection) new URL(run.stub.baseUrl() + "app/2/" + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + prefs.preferences.getString(prefs.apiAtKey, ""));
        c.setRequestProperty("ucd", prefs.preferences.getString(prefs.userUKey, ""));
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private boolean stubHas(String path, String text) {
        try {
            return stubGet(path).contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    private RecordDetailBinding openAd() throws InterruptedException {
        openCard("Mieszkanie, 2 pokoje, 48 m²", R.id.adRecordFragment);
        // The agent's name comes with the details (GET ad/101).
        await("ad details loaded", () -> shows("Anna Nowak"));
        return bindingOf(R.id.adRecordFragment);
    }

    // ------------------------------------------------------------------ J18 ad details

    @Test
    public void adRecordShowsDetailsAndStoresTheHeart() throws Exception {
        RecordDetailBinding record = openAd();
        assertTrue(run.screen(), shows("Mieszkanie, 2 pokoje, 48 m²") && shows("690 000 zł"));
        assertEquals("Jasne mieszkanie z balkonem, blisko metra.", record.descriptionText.getText().toString());
        record.favouriteButton.performClick();
        await("heart stored", () -> stubHas("favourites?filter=HEARTS", "Mieszkanie, 2 pokoje, 48 m²"));
        await("heart shown", () -> record.favouriteCheckBox.isChecked());
    }

    @Test
    public void adRecordNoteIsStored() throws Exception {
        RecordDetailBinding record = openAd();
        record.noteEditText.setText("Zadzwonić po 18");
        record.addNoteButton.performClick();
        await("note stored", () -> stubHas("favourites?filter=notes", "Zadzwonić po 18"));
    }

    // ------------------------------------------------------------------ J22/J23 galleries

    private HeartTopCardBinding openHalfStep() throws InterruptedException {
        RecordDetailBinding record = openAd();
        View page = AppRun.find(record.galleryPager, v -> DataBindingUtil.getBinding(v) instanceof GalleryBinding2 && v.isShown());
        GalleryBinding2 photo = DataBindingUtil.getBinding(page);
        (photo.leftImage.isShown() ? photo.leftImage : photo.rightImage).performClick();
        return bindingOf(R.id.galleryHalfStepFragment);
    }

    @Test
    public void halfStepGallerySharesAndStoresTheHeart() throws Exception {
        HeartTopCardBinding halfStep = openHalfStep();
        await("photos listed", () -> halfStep.recyclerView.getAdapter() != null && halfStep.recyclerView.getAdapter().getItemCount() >= 3);
        halfStep.contentLayout.performClick();
        await("heart stored", () -> stubHas("favourites?filter=HEARTS", "Mieszkanie, 2 pokoje, 48 m²"));
        halfStep.footerCard.performClick();
        await("share chooser", () -> shadowOf(run.activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Mieszkanie, 2 pokoje, 48 m²"));
    }

    @Test
    public void fullScreenGalleryOpensFromTheHalfStep() throws Exception {
        HeartTopCardBinding halfStep = openHalfStep();
        await("photo shown", () -> AppRun.find(halfStep.recyclerView, v -> v.hasOnClickListeners() && v.isShown()) != null);
        AppRun.find(halfStep.recyclerView, v -> v.hasOnClickListeners() && v.isShown()).performClick();
        ViewDataBinding full = bindingOf(R.id.galleryFullFragment);
        await("first of three photos", () -> texts(full.getRoot()).contains("1/3"));
        ((androidx.viewpager2.widget.ViewPager2) full.getRoot().findViewById(R.id.gallery)).setCurrentItem(1);
        await("second photo", () -> texts(full.getRoot()).contains("2/3"));
    }

    // ------------------------------------------------------------------ J19 investment

    @Test
    public void investmentRecordShowsDetailsAndStoresTheHeart() throws Exception {
        openInvestment();
        RecordDetailBinding3 investment = bindingOf(R.id.pelnoRioFragment);
        // The figures come with the details (POST investment/201).
        await("investment details", () -> texts(investment.getRoot()).containsAll(List.of("Powierzchnia", "55 m²", "Rynek", "pierwotny")));
        assertTrue(shows("Osiedle Zielony Mokotów"));
        investment.headerFavoriteLayout.performClick();
        await("heart stored", () -> stubHas("favourites?filter=HEARTS", "Osiedle Zielony Mokotów"));
    }

    // ------------------------------------------------------------------ J20 investment unit

    @Test
    public void investmentUnitRecordShowsDetailsAndStoresTheHeart() throws Exception {
        // Opened with the app's own Directions from the unit as GET investment-ad/301 describes it.
        Object primary = ((java.util.Map<?, ?>) JsonProvider.moshi.adapter(Object.class).fromJson(stubGet("investment-ad/301"))).get("primary");
        WelreVexPrimary unit = (WelreVexPrimary) JsonProvider.moshi.adapter(Listing.class).fromJsonValue(primary);
        run.activity.getNavController().navigate(new ToWelreVexDirections(unit, null, "", null, "homePage"));
        WelreVexBinding record = bindingOf(R.id.welreVexFragment);
        // The investment and the agent come with the details (GET investment-ad/301).
        await("unit details", () -> texts(record.getRoot()).containsAll(List.of("Inwestycja Osiedle Zielony Mokotów", "Anna Nowak")));
        record.favouriteLayout.performClick();
        await("heart stored", () -> stubHas("favourites?filter=HEARTS", "Mieszkanie M1, 2 pokoje, 52 m²"));
    }
}
