package pl.zalvelor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.InputMethodManager;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AgentContactBinding;
import app.databinding.AgentListBinding;
import app.databinding.AgentRecordBinding;
import app.databinding.AgentSearchBinding;
import app.databinding.ContactDetailsBinding;
import app.databinding.ContactFragmentBinding;
import app.databinding.DashboardBinding;
import app.databinding.PhotoPickerBinding;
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
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.robolectric.shadows.ShadowLooper;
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
 * The contact jobs of a record (J24 message and phone, J25 call-back) and the agents jobs (J42 search,
 * J43 list, J44 record), each through the app started as its users start it, tapped as a finger taps,
 * with each screen reached checked readable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactAgentsJobsTest {
    private AppRun run;
    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        if (zone != null) TimeZone.setDefault(zone);
        run.stop();
    }

    private TimeZone zone;

    /** The clock's zone set so that it is 23 o'clock now: the contact forms and bars take their night look. */
    private void night() {
        zone = TimeZone.getDefault();
        // The offset that makes it 23 o'clock, kept within -12..+11 as time zones go.
        int offset = Math.floorMod(23 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour() + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    // ------------------------------------------------------------------ helpers


    /** The fragments shown, innermost last. */
    private List<Fragment> fragments() {
        List<Fragment> out = new ArrayList<>();
        collect(run.activity.getSupportFragmentManager(), out);
        return out;
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isAdded()) continue;
            out.add(f);
            collect(f.getChildFragmentManager(), out);
        }
    }

    /** The binding of a shown fragment's view, of the given class, or null. */
    private <T> T binding(Class<T> type) {
        for (Fragment f : fragments()) {
            if (f.isResumed() && f.getView() != null && type.isInstance(DataBindingUtil.getBinding(f.getView()))) {
                return type.cast(DataBindingUtil.getBinding(f.getView()));
            }
        }
        return null;
    }

    /** The binding of a screen once it shows. */
    private <T> T screen(Class<T> type) throws InterruptedException {
        run.await(type.getSimpleName() + " shown", () -> binding(type) != null && ((androidx.databinding.ViewDataBinding) binding(type)).getRoot().isShown());
        return binding(type);
    }

    /** The destination of the innermost nav host (the one inside an open sheet). */
    private String inner() {
        String name = "none";
        for (Fragment f : fragments()) {
            if (f instanceof NavHostFragment && ((NavHostFragment) f).getNavController().getCurrentDestination() != null) {
                name = run.activity.getResources().getResourceEntryName(((NavHostFragment) f).getNavController().getCurrentDestination().getId());
            }
        }
        return name;
    }

    /** "Wiadomość została wysłana" shows in full where the user looks, not below the screen or under the contact bar. */
    private boolean sentOnScreen() {
        android.graphics.Rect r = new android.graphics.Rect();
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View sent = AppRun.find(root, v -> v.isShown() && v instanceof TextView
                    && "Wiadomość została wysłana".contentEquals(((TextView) v).getText()));
            if (sent != null && sent.getGlobalVisibleRect(r) && r.height() == sent.getHeight()) return true;
        }
        return false;
    }

    /** A finger taps the field and types the text. */
    private void type(EditText field, String text) throws InterruptedException {
        run.tap(field);
        field.setText(text);
    }

    /** The first shown row of a list that shows this text (a line break read as a space). */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && String.join("|", AppRun.visibleTexts(row)).replace('\n', ' ').contains(text)) return row;
        }
        return null;
    }

    /** What the stub holds for this app's user: GET app/2/{path} with the app's token and ucd. */
    private boolean stubHas(String path, String text) {
        try {
            UserPreferences prefs = run.activity.appDataRepository;
            HttpURLConnection c = (HttpURLConnection) new URL(run.stub.baseUrl() + "app/2/" + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + prefs.preferences.getString(prefs.apiAtKey, ""));
            c.setRequestProperty("ucd", prefs.preferences.getString(prefs.userUKey, ""));
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(text);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** The dashboard's card of a listing, the dashboard's lists swiped along (as a finger swipes a slider) until it shows. */
    private View dashboardCard(View dashboard, String name) {
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.find(dashboard, v -> {
            if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null) lists.add((RecyclerView) v);
            return false;
        });
        for (RecyclerView list : lists) {
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(200));
                for (int i = 0; i < list.getChildCount(); i++) {
                    View card = list.getChildAt(i);
                    if (card.isShown() && card.getLeft() >= 0 && card.getRight() <= list.getWidth()
                            && AppRun.visibleTexts(card).contains(name)) return card;
                }
            }
        }
        return null;
    }

    /** The featured ads (id, name) whose cards the dashboard shows; the ad opened of them. */
    private static final String[][] FEATURED_ADS = {{"101", "Mieszkanie, 2 pokoje, 48 m²"}, {"104", "Dom, 5 pokoi, 160 m²"}};
    private String[] ad;

    /** Taps the dashboard's card of a featured ad, waits for its details and its contact form. */
    private ContactDetailsBinding openAdContactForm() throws InterruptedException {
        View dashboard = screen(DashboardBinding.class).getRoot();
        View[] card = {null};
        run.await("a featured ad's card", () -> {
            for (String[] featured : FEATURED_ADS) {
                if ((card[0] = dashboardCard(dashboard, featured[1])) != null) ad = featured;
                if (card[0] != null) return true;
            }
            return false;
        });
        run.tap(card[0]);
        run.await("ad record", () -> run.destination().getId() == R.id.adRecordFragment);
        ContactDetailsBinding form = (ContactDetailsBinding) screen(RecordDetailBinding.class).contactForm;
        // The contact comes with the details (GET ad/{id}): the person's name, then the form's buttons.
        run.await("ad details loaded", () -> form.headerText.length() > 0 && form.thirdButton.isShown());
        run.assertScreenReadable();
        return form;
    }


    /** The shown, clickable view below a root that shows this word. */
    private static View button(View root, String word) {
        return AppRun.find(root, v -> v instanceof TextView && v.isShown() && v.isClickable() && word.contentEquals(((TextView) v).getText()));
    }

    /** The record's message field once it is in view, focused, with the keyboard up for it. */
    private EditText messageFieldUp(View record) throws InterruptedException {
        EditText message = record.findViewById(R.id.contact_form_message);
        android.graphics.Rect seen = new android.graphics.Rect();
        run.await("message field in view, focused", () -> message.hasFocus() && message.getGlobalVisibleRect(seen) && seen.height() == message.getHeight());
        assertTrue(shadowOf(run.activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        // Typing goes on after the message the form gives.
        assertEquals(message.getText().length(), message.getSelectionStart());
        run.assertScreenReadable();
        return message;
    }

    /** A finger on the contact bar's "Napisz". */
    private void tapWrite(View record) throws InterruptedException {
        run.await("contact bar", () -> button(record.findViewById(R.id.contact_bar), "Napisz") != null);
        run.tap(button(record.findViewById(R.id.contact_bar), "Napisz"));
    }

    /** A finger on the contact bar's "Napisz" brings the record's message field up. */
    private EditText write(View record) throws InterruptedException {
        tapWrite(record);
        return messageFieldUp(record);
    }

    /** Taps the dashboard's card of a featured listing; the record's binding once it shows. */
    private <T> T openFeatured(String name, int destination, Class<T> type) throws InterruptedException {
        View dashboard = screen(DashboardBinding.class).getRoot();
        View[] card = {null};
        run.await("card of " + name, () -> (card[0] = dashboardCard(dashboard, name)) != null);
        run.tap(card[0]);
        run.await("record", () -> run.destination().getId() == destination);
        return screen(type);
    }

    /** A finger types into the text field of a form's input layout. */
    private void typeIn(View record, int layout, String text) throws InterruptedException {
        type((EditText) ((TextInputLayout) record.findViewById(layout)).getEditText(), text);
    }

    // ------------------------------------------------------------------ J24 contact

    @Test
    public void writeAndTheChatIconBringUpTheAdsMessageField() throws Exception {
        night();
        openAdContactForm();
        View record = screen(RecordDetailBinding.class).getRoot();
        // The ad's contact offers a call-back, so its bar does at night.
        assertNotNull(button(record.findViewById(R.id.contact_bar), "Poproś o telefon"));
        write(record);
        // Back at the top of the ad (as a finger scrolls it), its chat icon does the same.
        record.findViewById(R.id.record_scroll_view).scrollTo(0, 0);
        run.tap(screen(RecordDetailBinding.class).chatButton);
        messageFieldUp(record);
    }

    @Test
    public void investmentFormShowsItsRoomsAndSendsTheTickedOnes() throws Exception {
        night();
        View record = openFeatured("Osiedle Zielony Mokotów", R.id.pelnoRioFragment, RecordDetailBinding3.class).getRoot();
        run.await("contact loaded", () -> button(record, "3 pokoje") != null);
        // The investment's contact offers no call-back, so neither does its bar at night.
        assertNull(button(record.findViewById(R.id.contact_bar), "Poproś o telefon"));
        write(record);
        run.tap(button(record, "2 pokoje"));
        typeIn(record, R.id.contact_form_email, "jan@example.com");
        typeIn(record, R.id.contact_form_phone, "600100200");
        run.tap(button(record, "Wyślij wiadomość"));
        run.await("sent shown", this::sentOnScreen);
        String body = run.sentBody("POST", "/investment/201/message");
        assertTrue(body, body.contains("\"rooms\":[2]"));
        assertTrue(stubHas("favourites?filter=contacts", "jan@example.com"));
    }

    @Test
    public void unitWriteBringsUpTheMessageField() throws Exception {
        View investment = openFeatured("Osiedle Zielony Mokotów", R.id.pelnoRioFragment, RecordDetailBinding3.class).getRoot();
        run.await("units listed", () -> AppRun.find(investment, v -> v instanceof TextView && v.isShown()
                && "Mieszkanie M1, 2 pokoje, 52 m²".contentEquals(((TextView) v).getText())) != null);
        // The unit's details, and with them its form, are still on the way when the finger taps "Napisz".
        run.stub.hold("app/2/investment-ad/\\d+");
        run.tap(AppRun.find(investment, v -> v instanceof TextView && v.isShown() && "Mieszkanie M1, 2 pokoje, 52 m²".contentEquals(((TextView) v).getText())));
        run.await("unit opened", () -> run.destination().getId() == R.id.welreVexFragment);
        View unit = screen(WelreVexBinding.class).getRoot();
        tapWrite(unit);
        assertFalse(unit.findViewById(R.id.contact_form_message).isShown());
        // Once they come, the field is brought up where the page puts it.
        run.stub.release();
        messageFieldUp(unit);
    }

    @Test
    public void adContactFormSendsTheMessageWithoutRooms() throws Exception {
        ContactDetailsBinding form = openAdContactForm();
        type(form.inputField, "jan@example.com");
        type(form.secondInputField, "600100200");
        run.tap(form.thirdButton);
        run.await("message stored", () -> stubHas("favourites?filter=contacts", "jan@example.com"));
        assertTrue(stubHas("favourites?filter=contacts", "proszę o kontakt w sprawie: " + ad[1]));
        run.await("sent shown", this::sentOnScreen);
        run.assertScreenReadable();
        // An ad's form offers no room selector, so its message names no rooms.
        String body = run.sentBody("POST", "/ad/" + ad[0] + "/message");
        assertNotNull(String.join("\n", new ArrayList<>(run.httpLog)), body);
        assertFalse(body, body.contains("rooms"));
    }

    @Test
    public void adContactFormRefusesAMissingOrBadAddressInPlainWords() throws Exception {
        ContactDetailsBinding form = openAdContactForm();
        run.tap(form.thirdButton);
        run.await("missing e-mail told", () -> AppRun.visibleTexts(form.inputLayout).contains("Podaj adres e-mail"));
        assertTrue(AppRun.visibleTexts(form.secondInputLayout).contains("Podaj numer telefonu"));
        run.assertScreenReadable();
        type(form.inputField, "jan@example");
        type(form.secondInputField, "600100200");
        run.tap(form.thirdButton);
        run.await("bad e-mail told", () -> AppRun.visibleTexts(form.inputLayout).contains("Podaj poprawny adres e-mail"));
        assertFalse(AppRun.visibleTexts(form.secondInputLayout).contains("Podaj numer telefonu"));
        assertEquals(null, run.sentBody("POST", "/ad/" + ad[0] + "/message"));
    }

    @Test
    public void adContactFieldKeepsItsErrorLookWhileItsErrorShows() throws Exception {
        ContactDetailsBinding form = openAdContactForm();
        int normal = AppRun.fieldColour(form.secondInputField);
        type(form.inputField, "x");
        type(form.secondInputField, "12");
        run.tap(form.thirdButton);
        run.await("both errors told", () -> AppRun.visibleTexts(form.inputLayout).contains("Podaj poprawny adres e-mail")
                && AppRun.visibleTexts(form.secondInputLayout).contains("Podaj poprawny numer telefonu"));
        assertEquals(0xFFF6C9C9, AppRun.fieldColour(form.secondInputField));
        // A finger moves on to mend the e-mail: the phone, its error still shown, keeps its light red.
        run.tap(form.inputField);
        assertTrue(AppRun.visibleTexts(form.secondInputLayout).contains("Podaj poprawny numer telefonu"));
        assertEquals(Integer.toHexString(AppRun.fieldColour(form.secondInputField)), 0xFFF6C9C9, AppRun.fieldColour(form.secondInputField));
        assertEquals(Integer.toHexString(AppRun.fieldColour(form.inputField)), normal, AppRun.fieldColour(form.inputField));
        run.assertScreenReadable();
        // Retyped, the phone has its normal light look back, and keeps it as the finger moves on.
        type(form.secondInputField, "600100200");
        assertFalse(AppRun.visibleTexts(form.secondInputLayout).contains("Podaj poprawny numer telefonu"));
        assertEquals(Integer.toHexString(AppRun.fieldColour(form.secondInputField)), normal, AppRun.fieldColour(form.secondInputField));
        run.tap(form.inputField);
        assertEquals(Integer.toHexString(AppRun.fieldColour(form.secondInputField)), normal, AppRun.fieldColour(form.secondInputField));
    }

    @Test
    public void adContactFormRevealsThePhoneAndDials() throws Exception {
        ContactDetailsBinding form = openAdContactForm();
        // By day the call button shows, by night the one that shows the number; both dial.
        run.tap(form.primaryButton.isShown() ? form.primaryButton : form.secondaryButton);
        run.await("phone event stored", () -> stubHas("favourites?filter=contacts", "\"type\":\"phone\""));
        run.await("dialler started", () -> shadowOf(run.activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_DIAL, shadowOf(run.activity).getNextStartedActivity().getAction());
    }

    @Test
    public void adCallOnADeviceWithNoDiallerLeavesTheAppOnTheAd() throws Exception {
        ContactDetailsBinding form = openAdContactForm();
        // A device with no dialler: a start of an activity no app handles fails, as on a phone.
        shadowOf(run.activity.getApplication()).checkActivities(true);
        // What would end the app on a phone: an exception the app leaves uncaught on its main thread.
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            run.tap(form.primaryButton.isShown() ? form.primaryButton : form.secondaryButton);
            run.await("phone event stored", () -> stubHas("favourites?filter=contacts", "\"type\":\"phone\""));
            run.runUntil(() -> false, Duration.ofMillis(500));
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertEquals(new ArrayList<>(), crashes);
        assertEquals(R.id.adRecordFragment, run.destination().getId());
        assertTrue(screen(RecordDetailBinding.class).contactForm.getRoot().isShown());
        run.assertScreenReadable();
    }

    // ------------------------------------------------------------------ J25 call-back

    @Test
    public void callbackRequestReachesTheAgent() throws Exception {
        ContactDetailsBinding form = openAdContactForm();
        // By day the call-back is a link under the phone, by night a button.
        run.tap(form.subtitleView.isShown() ? form.subtitleView : form.actionButton);
        run.await("call-back sheet", () -> run.destination().getId() == R.id.contactCallbackFragment);
        ContactFragmentBinding callback = screen(ContactFragmentBinding.class);
        run.assertScreenReadable();
        type(callback.phoneEditText, "600 100 200");
        run.tap(callback.actionButton);
        run.await("call-back stored", () -> stubHas("favourites?filter=contacts", "\"type\":\"callback\""));
        assertTrue(stubHas("favourites?filter=contacts", "600 100 200"));
    }

    // ------------------------------------------------------------------ J42-J44 agents

    /** Opens the agents sheet from the dashboard and searches in Warszawa, picked on the location screen. */
    private void searchAgents() throws InterruptedException {
        run.tap(screen(DashboardBinding.class).showAllButton);
        run.await("agents search", () -> "agentsSearchFragment".equals(inner()));
        AgentSearchBinding search = screen(AgentSearchBinding.class);
        run.await("filters loaded", () -> "Specjalizacja".contentEquals(String.valueOf(search.inputLayout.getHint())));
        assertFalse(search.actionButton.isShown());
        run.assertScreenReadable();
        run.tap(search.separatorView);
        run.await("location screen", () -> "searchLocationFragment".equals(inner()));
        PhotoPickerBinding location = screen(PhotoPickerBinding.class);
        type(location.inputEditText, "Warsz");
        // Tapped once the tips are final: recents answered after the typing run the query again, and its rows replace these.
        run.await("location tips", () -> AppRun.settled(location.getPhotoModel()) && row(location.recyclerView, "Warszawa") != null);
        run.assertScreenReadable();
        run.tap(row(location.recyclerView, "Warszawa"));
        run.await("back on the search", () -> "agentsSearchFragment".equals(inner()) && binding(AgentSearchBinding.class) != null
                && binding(AgentSearchBinding.class).actionButton.isShown());
        assertTrue(AppRun.visibleTexts(binding(AgentSearchBinding.class).getRoot()).contains("Warszawa"));
        run.assertScreenReadable();
        run.tap(binding(AgentSearchBinding.class).actionButton);
    }

    /** The agents list of Warszawa, once it shows Anna Nowak. */
    private RecyclerView agentsList() throws InterruptedException {
        searchAgents();
        run.await("agents list", () -> "agentsListFragment".equals(inner()));
        RecyclerView list = screen(AgentListBinding.class).recyclerView;
        run.await("Anna Nowak listed", () -> row(list, "Anna Nowak") != null);
        return list;
    }

    @Test
    public void agentsSearchSendsTheChosenLocationToTheList() throws Exception {
        searchAgents();
        run.await("agents list", () -> "agentsListFragment".equals(inner()));
        run.await("agents searched", () -> run.sentBody("POST", "/app/2/agents") != null);
        assertTrue(run.sentBody("POST", "/app/2/agents"), run.sentBody("POST", "/app/2/agents").contains("Warszawa"));
    }

    @Test
    public void specialisationFieldOpensItsPickerOnTheFirstTap() throws Exception {
        run.tap(screen(DashboardBinding.class).showAllButton);
        AgentSearchBinding search = screen(AgentSearchBinding.class);
        run.await("filters loaded", () -> "Specjalizacja".contentEquals(String.valueOf(search.inputLayout.getHint())));
        run.tap(search.searchInput);
        run.await("specialisation picker", () -> "searchBottomSelectFragment".equals(inner()));
        run.assertScreenReadable();
        // Once one is chosen, its clear button shows its word, and a finger on it clears the choice.
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        run.tap(button(windows.get(windows.size() - 1), "Zastosuj"));
        run.await("specialisation chosen", () -> "agentsSearchFragment".equals(inner()) && search.searchInput.length() > 0);
        View clear = search.inputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        AppRun.assertShowsWord(clear, "Wyczyść");
        run.assertScreenReadable();
        run.tap(clear);
        run.await("specialisation cleared", () -> search.searchInput.length() == 0);
    }

    @Test
    public void agentsListShowsTheAgentsOfTheLocation() throws Exception {
        RecyclerView list = agentsList();
        run.assertScreenReadable();
        String shown = String.join(" ", AppRun.visibleTexts(list));
        assertFalse(shown, shown.contains("Kowalski"));
        // The heading "Agenci nieruchomości / Warszawa" heads the list.
        View heading = row(list, "Agenci nieruchomości");
        assertTrue(shown, heading != null && AppRun.visibleTexts(heading).contains("Warszawa")
                && heading.getBottom() <= row(list, "Anna Nowak").getTop());
    }

    @Test
    public void agentMessageIsSentFromTheRecord() throws Exception {
        night();
        RecyclerView list = agentsList();
        // The agent's ads are still on the way when the finger taps "Napisz".
        run.stub.hold("app/2/agent/\\d+/search");
        run.tap(((AgentRecordBinding) DataBindingUtil.getBinding(row(list, "Anna Nowak"))).rootLayout);
        run.await("agent record", () -> "agentsRecordFragment".equals(inner()));
        AgentContactBinding agent = screen(AgentContactBinding.class);
        View record = agent.getRoot();
        run.await("contact loaded", () -> ((ContactDetailsBinding) binding(AgentContactBinding.class).contactBar).headerText.length() > 0);
        // The agent's contact offers no call-back, so neither does the bar at night.
        assertNull(button(record.findViewById(R.id.contact_bar), "Poproś o telefon"));
        write(record);
        // They come in above the form: the field stays in view, focused.
        run.stub.release();
        run.await("ads listed", () -> row(agent.categoriesList, "Mieszkanie, 2 pokoje, 48 m²") != null);
        type(messageFieldUp(record), "Proszę o telefon w sprawie mieszkań na Mokotowie.");
        typeIn(record, R.id.contact_form_email, "jan@example.com");
        typeIn(record, R.id.contact_form_phone, "600100200");
        run.tap(button(record, "Wyślij wiadomość"));
        run.await("sent shown", this::sentOnScreen);
        run.assertScreenReadable();
        String body = run.sentBody("POST", "/agent/1/message");
        assertTrue(body, body.contains("Proszę o telefon w sprawie mieszkań na Mokotowie.") && body.contains("jan@example.com"));
    }

    @Test
    public void agentRecordShowsTheAgentAndTheirAdsAndOneOpens() throws Exception {
        RecyclerView list = agentsList();
        View row = row(list, "Anna Nowak");
        run.tap(((AgentRecordBinding) DataBindingUtil.getBinding(row)).rootLayout);
        run.await("agent record", () -> "agentsRecordFragment".equals(inner()));
        AgentContactBinding record = screen(AgentContactBinding.class);
        // The details (GET agent/1): about text, services and the contact form; then the ads (GET agent/1/search).
        run.await("details shown", () -> AppRun.visibleTexts(record.getRoot()).contains("Od 12 lat sprzedaję mieszkania na Mokotowie."));
        List<String> shown = AppRun.visibleTexts(record.getRoot());
        assertTrue(shown.toString(), shown.contains("Anna Nowak") && shown.contains("Agent nieruchomości") && shown.contains("Pośrednictwo"));
        assertTrue(shown.toString(), shown.contains("Specjalizacje: Sprzedaż mieszkań, Wynajem"));
        // The contact form (the binding names it contactBar) offers its send button.
        assertTrue(record.contactBar.thirdButton.isShown());
        run.await("ads listed", () -> row(record.categoriesList, "Mieszkanie, 2 pokoje, 48 m²") != null);
        run.assertScreenReadable();
        // A finger on the card's title opens the ad.
        run.tap(AppRun.find(row(record.categoriesList, "Mieszkanie, 2 pokoje, 48 m²"),
                v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals("Mieszkanie, 2 pokoje, 48 m²")));
        run.await("ad opened", () -> "adRecordFragment".equals(inner()));
        // Its details come with GET ad/101, in the ad sheet over the agent.
        run.await("ad details", () -> binding(RecordDetailBinding.class) != null
                && "Jasne mieszkanie z balkonem, blisko metra.".contentEquals(binding(RecordDetailBinding.class).descriptionText.getText()));
        // The sheet shows the ad, not just its contact bar.
        View title = AppRun.find(binding(RecordDetailBinding.class).getRoot(),
                v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals("Mieszkanie, 2 pokoje, 48 m²"));
        android.graphics.Rect onScreen = new android.graphics.Rect();
        assertTrue(run.screen(), title != null && title.getGlobalVisibleRect(onScreen) && onScreen.height() == title.getHeight());
        run.assertScreenReadable();
    }
}
