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
import app.databinding.DashboardRecordBinding;
import app.databinding.EventItemBinding2;
import app.databinding.PhotoPickerBinding;
import app.databinding.SearchFiltersBindingImpl;
import app.databinding.GalleryBinding2;
import app.databinding.HeartTopCardBinding;
import app.databinding.ListingCardBinding;
import app.databinding.RecordDetailBinding;
import app.databinding.RecordDetailBinding3;
import app.databinding.WelreVexBinding;
import app.repository.UserPreferences;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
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


    /** The fragment of the nav host shown now (a dialog above the screen counts). */
    private Fragment shown() {
        List<Fragment> fragments = run.activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_activity).getChildFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** The binding of the screen (or dialog) of a destination, once its fragment's view is up. */
    private <T extends ViewDataBinding> T bindingOf(int destination) throws InterruptedException {
        run.await("destination " + destination, () -> run.destination().getId() == destination);
        NavDestination d = run.destination();
        String name = d instanceof DialogFragmentNavigator.Destination ? ((DialogFragmentNavigator.Destination) d).getClassName()
                : ((FragmentNavigator.Destination) d).getClassName();
        run.await("view of " + name, () -> shown() != null && shown().getClass().getName().equals(name) && shown().getView() != null);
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

    /** The shown list row (a RecyclerView's child) that shows a text, below a root. */
    private static View rowShowing(View root, String name) {
        return AppRun.find(root, v -> v.getParent() instanceof RecyclerView && v.isShown()
                && AppRun.find(v, t -> t instanceof TextView && t.isShown() && ((TextView) t).getText().toString().equals(name)) != null);
    }

    /** Taps the card of a listing where the screen lists it, by the name it shows, swiping its list along to it. */
    private void openCard(String name, int destination) throws InterruptedException {
        View screen = run.activity.findViewById(R.id.nav_host_activity);
        run.await("card of " + name, () -> rowShowing(screen, name) != null || !sideLists(screen).isEmpty() || !scrollingLists(screen).isEmpty());
        for (int swipes = 0; rowShowing(screen, name) == null && swipes < 8; swipes++) {
            for (RecyclerView list : sideLists(screen)) swipeAlong(list);
            for (RecyclerView list : scrollingLists(screen)) dragUp(list);
        }
        assertNotNull("card of " + name + "\n" + run.screen(), rowShowing(screen, name));
        // A finger lands on the card's name (not on its photos or heart).
        run.tap(AppRun.find(rowShowing(screen, name),
                v -> v instanceof TextView && v.isShown() && name.equals(((TextView) v).getText().toString())));
        run.await("record opened", () -> run.destination().getId() == destination);
    }

    /** The shown lists of cards that scroll sideways (not a card's own photo pager). */
    private static List<RecyclerView> sideLists(View root) {
        List<RecyclerView> out = new ArrayList<>();
        AppRun.find(root, v -> {
            if (v instanceof RecyclerView && v.isShown() && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)
                    && ((RecyclerView) v).getLayoutManager() != null && ((RecyclerView) v).getLayoutManager().canScrollHorizontally()
                    && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 1) {
                out.add((RecyclerView) v);
            }
            return false;
        });
        return out;
    }

    /** The shown lists that scroll up and down by themselves (a results list), with more rows below. */
    private static List<RecyclerView> scrollingLists(View root) {
        List<RecyclerView> out = new ArrayList<>();
        AppRun.find(root, v -> {
            if (v instanceof RecyclerView && v.isShown() && v.canScrollVertically(1) && v.isNestedScrollingEnabled()) out.add((RecyclerView) v);
            return false;
        });
        return out;
    }

    /** A finger drags a list up by most of its height. */
    private void dragUp(View list) throws InterruptedException {
        float x = list.getWidth() / 2f, from = list.getHeight() * 0.8f, to = list.getHeight() * 0.2f;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            org.robolectric.shadows.ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(16));
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10f, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, to, 0));
        run.runUntil(() -> false, Duration.ofMillis(800));
    }

    /** A finger drags a sideways list from right to left across most of its width, once it is on screen. */
    private void swipeAlong(RecyclerView list) throws InterruptedException {
        list.requestRectangleOnScreen(new android.graphics.Rect(0, 0, list.getWidth(), list.getHeight()), true);
        run.runUntil(() -> false, Duration.ofMillis(300));
        float y = list.getHeight() / 2f, x = list.getWidth() * 0.9f;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            org.robolectric.shadows.ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(16));
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x - step * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
        run.runUntil(() -> false, Duration.ofMillis(800));
    }

    /** A guest's heart brings up the login sheet above the record; the back key closes it. */
    private void closeLoginSheet() throws InterruptedException {
        run.await("login sheet", () -> run.destination().getId() == R.id.loginContainerFragment);
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        View sheet = windows.get(windows.size() - 1);
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            sheet.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        }
        run.await("login sheet closed", () -> run.destination().getId() != R.id.loginContainerFragment);
    }

    /** The colour a heart box draws at the middle of its icon. */
    private static int heartColour(android.widget.CheckBox box) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(box.getWidth(), box.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        box.draw(new android.graphics.Canvas(b));
        android.graphics.Rect icon = box.getButtonDrawable().getBounds();
        return b.getPixel(icon.centerX(), icon.centerY());
    }

    /** The record's heart in the top bar: no card of it at the top, then the heart once a finger drags the record up. */
    private void dragToTopBarHeart(View record, android.widget.CheckBox topHeart) throws InterruptedException {
        assertEquals("top bar heart card shows only with its heart", topHeart.isShown(), record.findViewById(R.id.heart_top_card).isShown());
        for (int drags = 0; !topHeart.isShown() && drags < 3; drags++) dragUp(record.findViewById(R.id.record_scroll_view));
        run.await("top bar heart", topHeart::isShown);
        run.assertScreenReadable();
        // Once it has slid into its card, it shows its word.
        run.await("top bar heart in place", () -> record.findViewById(R.id.heart_top).getTranslationY() == 0);
        AppRun.assertShowsWord(record.findViewById(R.id.heart_top), "Polub");
    }

    /** The dashboard's card that shows its heart, or null. */
    private DashboardRecordBinding heartedCard() {
        View card = AppRun.find(run.activity.findViewById(R.id.nav_host_activity), v -> DataBindingUtil.getBinding(v) instanceof DashboardRecordBinding
                && ((DashboardRecordBinding) DataBindingUtil.getBinding(v)).secondCard.isShown());
        return card == null ? null : DataBindingUtil.getBinding(card);
    }

    /** The binding of the screen the nav host shows last. */
    private <T extends ViewDataBinding> T screenBinding() {
        android.view.ViewGroup host = run.activity.findViewById(R.id.nav_host_activity);
        return host.getChildCount() == 0 ? null : DataBindingUtil.getBinding(host.getChildAt(host.getChildCount() - 1));
    }

    /** The Warsaw listings by touch: the search tab, its location field, the tip "Warszawa", then "see ads". */
    private void openWarsawResults() throws Exception {
        run.clickTab(R.id.nav_search);
        run.await("search form", () -> screenBinding() instanceof SearchFiltersBindingImpl);
        run.tap(((SearchFiltersBindingImpl) screenBinding()).locationInput);
        run.await("location screen", () -> screenBinding() instanceof PhotoPickerBinding);
        PhotoPickerBinding location = screenBinding();
        location.inputEditText.setText("Warsz");
        // Tapped once the tips are final: recents answered after the typing run the query again, and its rows replace these.
        run.await("tip", () -> AppRun.settled(location.getPhotoModel()) && rowShowing(location.recyclerView, "Warszawa") != null);
        run.tap(rowShowing(location.recyclerView, "Warszawa"));
        run.await("see ads", () -> screenBinding() instanceof SearchFiltersBindingImpl && ((SearchFiltersBindingImpl) screenBinding()).seeAdsButton.isShown());
        run.tap(((SearchFiltersBindingImpl) screenBinding()).seeAdsButton);
        run.await("results", () -> run.destination().getId() == R.id.nav_list);
        run.assertScreenReadable();
    }

    /** Taps the investment's card where the Warsaw results list it (under its subtitle). */
    private void openInvestment() throws Exception {
        openWarsawResults();
        openCard("Nowe mieszkania od dewelopera", R.id.pelnoRioFragment);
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

    private RecordDetailBinding openAd() throws Exception {
        openWarsawResults();
        openCard("Mieszkanie, 2 pokoje, 48 m²", R.id.adRecordFragment);
        // The agent's name comes with the details (GET ad/101).
        run.await("ad details loaded", () -> shows("Anna Nowak"));
        run.assertScreenReadable();
        return bindingOf(R.id.adRecordFragment);
    }

    // ------------------------------------------------------------------ J18 ad details

    @Test
    public void adRecordShowsDetailsAndStoresTheHeart() throws Exception {
        RecordDetailBinding record = openAd();
        assertTrue(run.screen(), shows("Mieszkanie, 2 pokoje, 48 m²") && shows("690 000 zł"));
        // Ad 101 has no open day: its line is hidden with its container.
        assertTrue(run.screen(), run.visibleTexts().stream().noneMatch(t -> t.startsWith("Dzień otwarty")));
        AppRun.assertShowsWord(record.favouriteButton, "Polub");
        run.tap(record.favouriteButton);
        run.await("heart stored", () -> stubHas("favourites?filter=HEARTS", "Mieszkanie, 2 pokoje, 48 m²"));
        run.await("heart shown", () -> record.favouriteCheckBox.isChecked());
        closeLoginSheet();
        run.tap(record.expandDescriptionButton);
        run.await("description shown", () -> record.descriptionText.isShown());
        assertEquals("Jasne mieszkanie z balkonem, blisko metra.", record.descriptionText.getText().toString());
        run.assertScreenReadable();
        // The heart in the top bar shows it on, and a tap there takes it off.
        dragToTopBarHeart(record.getRoot(), record.bottomFavouriteCheckBox);
        assertEquals(0xFF9C6644, heartColour(record.bottomFavouriteCheckBox));
        run.tap(record.bottomFavouriteButton);
        run.await("heart taken off", () -> !stubHas("favourites?filter=HEARTS", "Mieszkanie, 2 pokoje, 48 m²"));
        run.await("heart shown off", () -> heartColour(record.bottomFavouriteCheckBox) == 0xFFBDBDBD);
    }

    @Test
    public void adHeartedElsewhereShowsOnItsDashboardCardsRecordAndComesOffThere() throws Exception {
        RecordDetailBinding record = openAd();
        run.tap(record.favouriteButton);
        run.await("heart stored", () -> stubHas("favourites?filter=HEARTS", "Mieszkanie, 2 pokoje, 48 m²"));
        closeLoginSheet();
        run.tap(record.getRoot().findViewById(R.id.back));
        run.await("back on the results", () -> run.destination().getId() == R.id.nav_list);
        run.clickTab(R.id.nav_dashboard);
        // The dashboard's card of the hearted ad shows its heart with its word.
        run.await("hearted card", () -> heartedCard() != null);
        AppRun.assertShowsWord(heartedCard().secondCard, "Polub");
        openCard("Mieszkanie, 2 pokoje, 48 m²", R.id.adRecordFragment);
        RecordDetailBinding again = bindingOf(R.id.adRecordFragment);
        run.await("ad details loaded", () -> shows("Anna Nowak"));
        run.await("heart shown", () -> again.favouriteCheckBox.isChecked());
        run.tap(again.favouriteButton);
        run.await("heart taken off at the backend", () -> !stubHas("favourites?filter=HEARTS", "Mieszkanie, 2 pokoje, 48 m²"));
        run.await("DELETE answered", () -> run.answered("DELETE", "app/2/ad/101/heart"));
    }

    @Test
    public void adRecordNoteIsStoredShownAndDeleted() throws Exception {
        RecordDetailBinding record = openAd();
        record.noteEditText.setText("Zadzwonić po 18");
        // The save button shows its word, which stays while its shape turns to the loader and back.
        View save = record.noteInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        AppRun.assertShowsWord(save, "Zapisz notatkę");
        android.graphics.drawable.Drawable shape = record.noteInputLayout.getEndIconDrawable();
        run.stub.hold("app/2/ad/101/note");
        run.tap(save);
        run.await("loader shown", () -> record.noteInputLayout.getEndIconDrawable() != shape);
        AppRun.assertShowsWord(save, "Zapisz notatkę");
        android.graphics.drawable.Drawable loader = record.noteInputLayout.getEndIconDrawable();
        run.stub.release();
        run.await("note stored", () -> stubHas("favourites?filter=notes", "Zadzwonić po 18"));
        run.await("shape back", () -> record.noteInputLayout.getEndIconDrawable() != loader);
        AppRun.assertShowsWord(save, "Zapisz notatkę");
        run.await("note listed on the record", () -> rowShowing(record.notesRecycler, "Zadzwonić po 18") != null);
        run.assertScreenReadable();
        View row = rowShowing(record.notesRecycler, "Zadzwonić po 18");
        run.tap(((EventItemBinding2) DataBindingUtil.getBinding(row)).menuButton);
        View delete = null;
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (delete == null && root.isShown()) delete = AppRun.find(root, v -> v instanceof TextView && v.isShown() && "Usuń".equals(((TextView) v).getText().toString()));
        }
        assertNotNull("the note's menu offers Usuń", delete);
        run.tap(delete);
        run.await("note deleted", () -> !stubHas("favourites?filter=notes", "Zadzwonić po 18"));
        run.await("note gone from the record", () -> rowShowing(record.notesRecycler, "Zadzwonić po 18") == null);
    }

    @Test
    public void adRecordShares() throws Exception {
        openAd();
        run.tap(run.activity.findViewById(R.id.share));
        run.await("share chooser", () -> shadowOf(run.activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Mieszkanie, 2 pokoje, 48 m²"));
    }

    // ------------------------------------------------------------------ J21 record map

    @Test
    public void recordMapOpensFromTheAdAndCloses() throws Exception {
        RecordDetailBinding record = openAd();
        run.await("map shown", () -> record.mapClickArea.isShown());
        run.tap(record.mapClickArea);
        ViewDataBinding map = bindingOf(R.id.recordMapFragment);
        run.assertScreenReadable();
        View close = AppRun.find(map.getRoot(), v -> v instanceof androidx.cardview.widget.CardView && v.hasOnClickListeners() && v.isShown());
        run.tap(close);
        run.await("back on the ad", () -> run.destination().getId() == R.id.adRecordFragment);
    }

    // ------------------------------------------------------------------ J22/J23 galleries

    private HeartTopCardBinding openHalfStep() throws Exception {
        HeartTopCardBinding halfStep = openHalfStep(openAd().galleryPager);
        run.await("photos listed", () -> halfStep.recyclerView.getAdapter().getItemCount() >= 3);
        return halfStep;
    }

    /** A finger on the photo a record's gallery shows opens its half step. */
    private HeartTopCardBinding openHalfStep(View gallery) throws Exception {
        View page = AppRun.find(gallery, v -> DataBindingUtil.getBinding(v) instanceof GalleryBinding2 && v.isShown());
        GalleryBinding2 photo = DataBindingUtil.getBinding(page);
        run.tap(photo.leftImage.isShown() ? photo.leftImage : photo.rightImage);
        HeartTopCardBinding halfStep = bindingOf(R.id.galleryHalfStepFragment);
        run.await("photos listed", () -> halfStep.recyclerView.getAdapter() != null && halfStep.recyclerView.getAdapter().getItemCount() > 0);
        run.assertScreenReadable();
        AppRun.assertShowsWord(halfStep.contentLayout, "Polub");
        return halfStep;
    }

    @Test
    public void halfStepGallerySharesAndStoresTheHeart() throws Exception {
        HeartTopCardBinding halfStep = openHalfStep();
        run.tap(halfStep.contentLayout);
        run.await("heart stored", () -> stubHas("favourites?filter=HEARTS", "Mieszkanie, 2 pokoje, 48 m²"));
        closeLoginSheet();
        // The card with the share icon shares; the one with the X closes the gallery.
        run.tap(halfStep.getRoot().findViewById(R.id.half_step_share));
        run.await("share chooser", () -> shadowOf(run.activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Mieszkanie, 2 pokoje, 48 m²"));
        run.tap(halfStep.getRoot().findViewById(R.id.half_step_close));
        run.await("back on the ad", () -> run.destination().getId() == R.id.adRecordFragment);
        // The record took the heart the half step stored: it shows on, and the half step opened again shows it on too.
        RecordDetailBinding record = bindingOf(R.id.adRecordFragment);
        run.await("record's heart shown", () -> record.favouriteCheckBox.isChecked());
        HeartTopCardBinding again = openHalfStep(record.galleryPager);
        assertTrue("half step opened again shows the heart", again.favoriteCheckBox.isChecked());
        run.tap(again.getRoot().findViewById(R.id.half_step_close));
        RecordDetailBinding back = bindingOf(R.id.adRecordFragment);
        run.await("record's heart shown", () -> back.favouriteCheckBox.isChecked());
        // One tap on the record's heart takes it off.
        run.tap(back.favouriteButton);
        run.await("heart taken off at the backend", () -> run.answered("DELETE", "app/2/ad/101/heart"));
        run.await("heart taken off", () -> !stubHas("favourites?filter=HEARTS", "Mieszkanie, 2 pokoje, 48 m²"));
        assertTrue(run.screen(), !back.favouriteCheckBox.isChecked());
    }

    @Test
    public void halfStepGalleryPlaysTheFilm() throws Exception {
        HeartTopCardBinding halfStep = openHalfStep();
        // The photos, then the virtual walk and the film the listing has.
        halfStep.recyclerView.scrollToPosition(halfStep.recyclerView.getAdapter().getItemCount() - 1);
        run.await("virtual walk and film listed", () -> rowShowing(halfStep.recyclerView, "Wirtualny spacer") != null
                && rowShowing(halfStep.recyclerView, "Obejrzyj film") != null);
        run.assertScreenReadable();
        run.tap(rowShowing(halfStep.recyclerView, "Obejrzyj film"));
        run.await("film page opened", () -> run.destination().getId() == R.id.webviewFragment);
        assertTrue(String.valueOf(shown().getArguments()), shown().getArguments().getString("url").endsWith("video/ad-101"));
    }

    /** A finger on the photo the half step shows opens the full-screen gallery. */
    private ViewDataBinding openFullScreen(HeartTopCardBinding halfStep) throws InterruptedException {
        run.await("photo shown", () -> AppRun.find(halfStep.recyclerView, v -> v.hasOnClickListeners() && v.isShown()) != null);
        run.tap(AppRun.find(halfStep.recyclerView, v -> v.hasOnClickListeners() && v.isShown()));
        return bindingOf(R.id.galleryFullFragment);
    }

    @Test
    public void fullScreenGalleryOpensFromTheHalfStep() throws Exception {
        HeartTopCardBinding halfStep = openHalfStep();
        ViewDataBinding full = openFullScreen(halfStep);
        run.await("first of three photos", () -> texts(full.getRoot()).contains("1/3"));
        run.assertScreenReadable();
        ((androidx.viewpager2.widget.ViewPager2) full.getRoot().findViewById(R.id.gallery)).setCurrentItem(1);
        run.await("second photo", () -> texts(full.getRoot()).contains("2/3"));
    }

    /** A unit whose photo is for its half step only opens an empty full-screen gallery. */
    @Test
    public void fullScreenGalleryOfAUnitWithNoFullScreenPhotosOpensEmpty() throws Exception {
        openInvestment();
        // Unit 301's photo is for its half step only (the stub's "fullScreen": false).
        openCard("Mieszkanie M1, 2 pokoje, 52 m²", R.id.welreVexFragment);
        WelreVexBinding record = bindingOf(R.id.welreVexFragment);
        run.await("unit details", () -> texts(record.getRoot()).contains("Anna Nowak"));
        HeartTopCardBinding halfStep = openHalfStep(record.getRoot().findViewById(R.id.gallery));
        ViewDataBinding full = openFullScreen(halfStep);
        run.await("no photo", () -> texts(full.getRoot()).contains("0/0"));
    }

    /** Past either end, the ad's photo pager wraps: the last of its three photos stands before the first, and the first after the last. */
    @Test
    public void adPhotoPagerWrapsPastItsEnds() throws Exception {
        BindingRecyclerViewAdapter<?> pages = (BindingRecyclerViewAdapter<?>) openAd().galleryPager.getAdapter();
        assertEquals(5, pages.getItemCount());
        assertTrue("before the first photo", pages.getAdapterItem(0) == pages.getAdapterItem(3));
        assertTrue("after the last photo", pages.getAdapterItem(4) == pages.getAdapterItem(1));
    }

    // ------------------------------------------------------------------ J19 investment

    @Test
    public void investmentRecordShowsDetailsAndStoresTheHeart() throws Exception {
        openInvestment();
        RecordDetailBinding3 investment = bindingOf(R.id.pelnoRioFragment);
        // The figures come with the details (POST investment/201).
        run.await("investment details", () -> texts(investment.getRoot()).containsAll(List.of("Powierzchnia", "55 m²", "Rynek", "pierwotny")));
        assertTrue(shows("Osiedle Zielony Mokotów"));
        run.assertScreenReadable();
        // Opened from a search, the investment shows its data at once: its description sections with their labelled values.
        run.await("description sections", () -> rowShowing(investment.descriptionsList, "Szczegóły") != null
                && texts(investment.descriptionsList).containsAll(List.of("Powierzchnia", "55 m²")));
        run.assertScreenReadable();
        AppRun.assertShowsWord(investment.headerFavoriteLayout, "Polub");
        run.tap(investment.headerFavoriteLayout);
        run.await("heart stored", () -> stubHas("favourites?filter=HEARTS", "Osiedle Zielony Mokotów"));
        closeLoginSheet();
        dragToTopBarHeart(investment.getRoot(), investment.consentCheckBox);
        assertEquals(0xFF9C6644, heartColour(investment.consentCheckBox));
    }

    @Test
    public void investmentNoteIsStoredAndListed() throws Exception {
        openInvestment();
        RecordDetailBinding3 investment = bindingOf(R.id.pelnoRioFragment);
        investment.noteEditText.setText("Zapytać o garaż");
        View save = investment.noteInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        AppRun.assertShowsWord(save, "Zapisz notatkę");
        run.tap(save);
        run.await("note stored", () -> stubHas("favourites?filter=notes", "Zapytać o garaż"));
        run.await("note listed on the investment", () -> rowShowing(investment.notesList, "Zapytać o garaż") != null);
        run.assertScreenReadable();
    }

    @Test
    public void investmentHeartedInItsHalfStepShowsOnItsRecordAndOnTheResults() throws Exception {
        openInvestment();
        RecordDetailBinding3 investment = bindingOf(R.id.pelnoRioFragment);
        run.await("investment details and units", () -> texts(investment.getRoot()).containsAll(List.of("55 m²", "Mieszkanie M1, 2 pokoje, 52 m²", "Anna Nowak")));
        heartInHalfStepAndClose(investment.getRoot().findViewById(R.id.gallery), "Osiedle Zielony Mokotów");
        // The investment took the heart its half step stored, and passed it on to the results it was opened from.
        RecordDetailBinding3 back = bindingOf(R.id.pelnoRioFragment);
        run.await("investment's heart shown", () -> back.marketingCheckBox.isChecked());
        run.tap(back.getRoot().findViewById(R.id.back));
        run.await("back on the results", () -> run.destination().getId() == R.id.nav_list);
        View results = run.activity.findViewById(R.id.nav_host_activity);
        run.await("card's heart shown", () -> {
            View card = rowShowing(results, "Nowe mieszkania od dewelopera");
            View heart = card == null ? null : AppRun.find(card, v -> v instanceof android.widget.CheckBox && v.isShown());
            return heart != null && ((android.widget.CheckBox) heart).isChecked();
        });
        // A tap there takes it off at once.
        run.tap(AppRun.find(rowShowing(results, "Nowe mieszkania od dewelopera"), v -> v instanceof android.widget.CheckBox && v.isShown()));
        run.await("heart taken off at the backend", () -> run.answered("DELETE", "app/2/investment/201/heart"));
    }

    // ------------------------------------------------------------------ J20 investment unit

    @Test
    public void investmentUnitRecordShowsDetailsAndStoresTheHeart() throws Exception {
        openInvestment();
        // The investment lists its units (POST investment/201/search); a unit's card opens it.
        openCard("Mieszkanie M1, 2 pokoje, 52 m²", R.id.welreVexFragment);
        WelreVexBinding record = bindingOf(R.id.welreVexFragment);
        // The investment and the agent come with the details (GET investment-ad/301).
        run.await("unit details", () -> texts(record.getRoot()).containsAll(List.of("Inwestycja Osiedle Zielony Mokotów", "Anna Nowak")));
        run.assertScreenReadable();
        AppRun.assertShowsWord(record.noteLayout.findViewById(com.google.android.material.R.id.text_input_end_icon), "Zapisz notatkę");
        AppRun.assertShowsWord(record.favouriteLayout, "Polub");
        run.tap(record.favouriteLayout);
        run.await("heart stored", () -> stubHas("favourites?filter=HEARTS", "Mieszkanie M1, 2 pokoje, 52 m²"));
        closeLoginSheet();
        // The investment's other units (POST investment-ad/301/search): a card opens its unit.
        run.await("other units", () -> rowShowing(record.similarRecordsList, "Mieszkanie M7, 3 pokoje, 68 m²") != null);
        run.assertScreenReadable();
        // Scrolled to as a finger's tap would, each unit's card shows its heart's word.
        View unitHeart = ((ListingCardBinding) DataBindingUtil.getBinding(rowShowing(record.similarRecordsList, "Mieszkanie M7, 3 pokoje, 68 m²"))).retryLayout;
        unitHeart.requestRectangleOnScreen(new android.graphics.Rect(0, 0, unitHeart.getWidth(), unitHeart.getHeight()), true);
        run.runUntil(() -> false, Duration.ofMillis(300));
        AppRun.assertShowsWord(unitHeart, "Polub");
        openCard("Mieszkanie M7, 3 pokoje, 68 m²", R.id.welreVexFragment);
        run.await("other unit opened", () -> shown().getView() != record.getRoot() && "Mieszkanie M7, 3 pokoje, 68 m²".equals(
                ((WelreVexBinding) DataBindingUtil.getBinding(shown().getView())).name.getText().toString()));
    }

    @Test
    public void unitHeartedInItsHalfStepShowsOnItsRecordAndComesOffThere() throws Exception {
        openInvestment();
        openCard("Mieszkanie M1, 2 pokoje, 52 m²", R.id.welreVexFragment);
        WelreVexBinding record = bindingOf(R.id.welreVexFragment);
        run.await("unit details", () -> texts(record.getRoot()).contains("Anna Nowak"));
        heartInHalfStepAndClose(record.getRoot().findViewById(R.id.gallery), "Mieszkanie M1, 2 pokoje, 52 m²");
        // The unit took the heart its half step stored, and one tap on its heart takes it off.
        WelreVexBinding back = bindingOf(R.id.welreVexFragment);
        run.await("unit's heart shown", () -> back.checkBoxFavorite.isChecked());
        run.tap(back.favouriteLayout);
        run.await("heart taken off at the backend", () -> run.answered("DELETE", "app/2/investment-ad/301/heart"));
        run.await("heart taken off", () -> !stubHas("favourites?filter=HEARTS", "Mieszkanie M1, 2 pokoje, 52 m²"));
        dragToTopBarHeart(back.getRoot(), back.checkBoxCompare);
    }

    /** Hearts the record in the half step its gallery opens (the stub stores it), then closes the half step with X. */
    private void heartInHalfStepAndClose(View gallery, String name) throws Exception {
        HeartTopCardBinding halfStep = openHalfStep(gallery);
        run.tap(halfStep.contentLayout);
        run.await("heart stored", () -> stubHas("favourites?filter=HEARTS", name));
        closeLoginSheet();
        run.tap(halfStep.getRoot().findViewById(R.id.half_step_close));
    }
}
