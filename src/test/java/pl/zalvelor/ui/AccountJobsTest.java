package pl.zalvelor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.AboutBindingImpl;
import app.databinding.AboutPrivacyBinding2;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import pl.zalvelor.model.LocationInputWrapper;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.ui.search.SearchLocationFragment;
import app.databinding.AgentContactBinding;
import app.databinding.AgentListBinding;
import app.databinding.AgentRecordBinding;
import app.databinding.AgentSearchBinding;
import app.databinding.ContactButtonBinding;
import app.databinding.DashboardBinding;
import app.databinding.DescriptionRowBinding;
import app.databinding.LoginBinding;
import app.databinding.FragmentFormBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginBinding3;
import app.databinding.TermsFragmentBinding;
import app.databinding.WebViewFragmentBinding;
import app.repository.StringResolver;
import app.repository.UserPreferences;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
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

/**
 * The account jobs (login, register, recover, logout, about, privacy, clear and delete account,
 * the WebView sheet), each through the app started as
 * its users start it (AppRun): the dashboard's buttons open the sheets, the tests type and tap in
 * them and read what the screens show, what the stub holds and what the prefs store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
    private AppRun run;
    /** The app's requests as its HTTP log shows them ("POST app/2/user/login"). */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Handler httpLog = new Handler() {
        @Override
        public void publish(LogRecord record) {
            String m = String.valueOf(record.getMessage());
            if (m.startsWith("--> ") && m.contains("/app/")) {
                requests.add(m.substring(4, m.indexOf(' ', 4)) + " " + m.substring(m.indexOf("/app/") + 1).split("\\?")[0]);
            }
        }

        @Override
        public void flush() {}

        @Override
        public void close() {}
    };

    @Before
    public void start() throws Exception {
        Logger.getLogger("").addHandler(httpLog);
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
        Logger.getLogger("").removeHandler(httpLog);
    }

    private boolean requested(String request) throws InterruptedException {
        return run.runUntil(() -> requests.contains(request), Duration.ofSeconds(10));
    }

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

    /** What the open sheets show: each fragment, the nav hosts' destinations and the dialogs' texts. */
    private String sheets() {
        StringBuilder sb = new StringBuilder();
        for (Fragment f : fragments()) {
            sb.append("\n").append(f.getClass().getSimpleName());
            if (f instanceof NavHostFragment) {
                NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
                sb.append(" at ").append(d == null ? "-" : d.getDisplayName());
            }
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                sb.append(" ").append(AppRun.visibleTexts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return sb.toString();
    }

    /** The binding of a shown fragment's view, of the given class. */
    private <T> T binding(Class<T> type) {
        for (Fragment f : fragments()) {
            if (f.getView() != null && type.isInstance(DataBindingUtil.getBinding(f.getView()))) return type.cast(DataBindingUtil.getBinding(f.getView()));
        }
        return null;
    }

    /** The binding of a fragment's view once the screen shows it. */
    private <T> T await(Class<T> type) throws InterruptedException {
        run.runUntil(() -> binding(type) != null, Duration.ofSeconds(10));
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

    private boolean waitInner(String name) throws InterruptedException {
        return run.runUntil(() -> name.equals(inner()), Duration.ofSeconds(10));
    }

    private UserPreferences prefs() {
        return run.activity.appDataRepository;
    }

    private boolean loggedIn() {
        return prefs().preferences.getBoolean(prefs().userIlKey, false);
    }

    /** Opens the login sheet from the dashboard's account button and submits an e-mail. */
    private void submitEmail(String email) throws InterruptedException {
        dashboardBinding().linksCard.performClick();
        assertTrue(sheets(), waitInner("loginEmailFragment"));
        FragmentFormBinding form = binding(FragmentFormBinding.class);
        form.inputEditText.setText(email);
        ((LoginBinding3) form).loginButton.performClick();
    }

    private DashboardBinding dashboardBinding() {
        return binding(DashboardBinding.class);
    }

    /** Registers an account on the stub through its API, as another device would. */
    private void stubAccount(String email, String name, String password) throws IOException {
        otherDevice("app/2/user/register", "{\"name\":\"" + name + "\",\"login\":\"" + email
                + "\",\"password\":\"" + password + "\",\"legal\":[\"terms\"]}");
    }

    /** A call to the stub from a session of its own (another device). */
    private Map<?, ?> otherDevice(String path, String body) throws IOException {
        String token = (String) http("POST", "app/oauth/authorize", null, null, "{}").get("access_token");
        String ucd = (String) ((Map<?, ?>) http("GET", "app/2/zalberio", token, null, null).get("user")).get("ucd");
        return http("POST", path, token, ucd, body);
    }

    private boolean accountExists(String email) throws IOException {
        return Boolean.TRUE.equals(otherDevice("app/2/user/join", "{\"email\":\"" + email + "\"}").get("exists"));
    }

    /** One call to the stub; the JSON answer as a map. */
    private Map<?, ?> http(String method, String path, String token, String ucd, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(run.stub.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (ucd != null) c.setRequestProperty("ucd", ucd);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return new Moshi.Builder().build().adapter(Map.class).fromJson(text);
    }

    /** The app's own session on the stub: its token and ucd, as the app stored them. */
    private Map<?, ?> appHttp(String method, String path, String body) throws IOException {
        return http(method, path, prefs().preferences.getString(prefs().apiAtKey, ""),
                prefs().preferences.getString(prefs().userUKey, ""), body);
    }

    @Test
    public void emailOfNoAccountLeadsToRegisterAndAnInvalidOneStaysWithAnError() throws Exception {
        submitEmail("no-at-sign");
        String error = new StringResolver(run.activity).getLocalizedString("email_invalid");
        assertTrue(sheets(), run.runUntil(() -> AppRun.visibleTexts(binding(FragmentFormBinding.class).inputLayout).contains(error), Duration.ofSeconds(5)));
        assertEquals("loginEmailFragment", inner());
        assertFalse(requests.contains("POST app/2/user/join"));
        binding(FragmentFormBinding.class).inputEditText.setText("new@example.com");
        ((LoginBinding3) binding(FragmentFormBinding.class)).loginButton.performClick();
        assertTrue(sheets(), waitInner("registerFragment"));
    }

    @Test
    public void registerCreatesTheAccountAndLogsIn() throws Exception {
        submitEmail("new@example.com");
        assertTrue(sheets(), waitInner("registerFragment"));
        TermsFragmentBinding form = await(TermsFragmentBinding.class);
        form.firstInput.setText("Ala");
        form.secondInput.setText("sekret1");
        assertTrue(run.runUntil(() -> rowTexts(form.resultsList).contains("Akceptuję"), Duration.ofSeconds(5)));
        CheckBox terms = null;
        for (int i = 0; i < form.resultsList.getChildCount(); i++) {
            View row = form.resultsList.getChildAt(i);
            if (AppRun.visibleTexts(row).toString().contains("Akceptuję")) terms = (CheckBox) ((ViewGroup) row).getChildAt(0);
        }
        assertNotNull(sheets(), terms);
        terms.performClick();
        form.registerButton.performClick();
        assertTrue(sheets(), run.runUntil(this::loggedIn, Duration.ofSeconds(10)));
        assertEquals("Ala", prefs().preferences.getString(prefs().userNKey, ""));
        assertTrue(run.runUntil(() -> binding(TermsFragmentBinding.class) == null, Duration.ofSeconds(5)));
        assertTrue(accountExists("new@example.com"));
    }

    @Test
    public void passwordLoginLogsInToAnExistingAccount() throws Exception {
        stubAccount("ola@example.com", "Ola", "haslo12");
        submitEmail("ola@example.com");
        assertTrue(sheets(), waitInner("loginFragment"));
        LoginBinding2 form = binding(LoginBinding2.class);
        form.passwordInput.setText("haslo12");
        form.actionButton.performClick();
        assertTrue(sheets(), run.runUntil(this::loggedIn, Duration.ofSeconds(10)));
        assertEquals("Ola", prefs().preferences.getString(prefs().userNKey, ""));
        assertTrue(run.runUntil(() -> binding(LoginBinding2.class) == null, Duration.ofSeconds(5)));
    }

    @Test
    public void termsLinkOpensTheDocumentInTheWebViewSheet() throws Exception {
        submitEmail("new@example.com");
        assertTrue(sheets(), waitInner("registerFragment"));
        TermsFragmentBinding form = await(TermsFragmentBinding.class);
        assertTrue(run.runUntil(() -> rowTexts(form.resultsList).contains("regulamin"), Duration.ofSeconds(5)));
        TextView link = null;
        for (View v : views(form.resultsList)) if (v instanceof TextView && ((TextView) v).getText().toString().contains("regulamin")) link = (TextView) v;
        Spanned text = (Spanned) link.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(link);
        assertTrue(sheets(), waitInner("webviewFragment"));
        WebView web = await(WebViewFragmentBinding.class).webView;
        assertTrue(run.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null, Duration.ofSeconds(5)));
        assertEquals(run.stub.baseUrl() + "legal/terms", shadowOf(web).getLastLoadedUrl());
    }

    private static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Logs in through the sheet with an account the stub holds. */
    private void logIn(String email, String password) throws Exception {
        stubAccount(email, "Ola", password);
        submitEmail(email);
        assertTrue(sheets(), waitInner("loginFragment"));
        binding(LoginBinding2.class).passwordInput.setText(password);
        binding(LoginBinding2.class).actionButton.performClick();
        assertTrue(sheets(), run.runUntil(() -> loggedIn() && binding(LoginBinding2.class) == null, Duration.ofSeconds(10)));
    }

    @Test
    public void wrongPasswordKeepsThePasswordScreenAndTheUserLoggedOut() throws Exception {
        stubAccount("ola@example.com", "Ola", "haslo12");
        submitEmail("ola@example.com");
        assertTrue(sheets(), waitInner("loginFragment"));
        await(LoginBinding2.class).passwordInput.setText("zle-haslo");
        binding(LoginBinding2.class).actionButton.performClick();
        assertTrue(requested("POST app/2/user/login"));
        assertTrue(run.runUntil(() -> run.activity.alertDialog != null && run.activity.alertDialog.isShowing(), Duration.ofSeconds(5)));
        assertEquals("loginFragment", inner());
        assertFalse(loggedIn());
    }

    @Test
    public void recoverSendsTheResetMailAndLeadsBackToThePassword() throws Exception {
        stubAccount("ola@example.com", "Ola", "haslo12");
        submitEmail("ola@example.com");
        assertTrue(sheets(), waitInner("loginFragment"));
        binding(LoginBinding2.class).linkText.performClick();
        assertTrue(sheets(), waitInner("loginRecoverFragment"));
        LoginBinding form = await(LoginBinding.class);
        assertEquals("ola@example.com", form.emailField.getText().toString());
        form.submitButton.performClick();
        assertTrue(sheets(), waitInner("loginAfterRecoverFragment"));
        assertTrue(requests.contains("POST app/2/user/recover"));
        await(ContactButtonBinding.class).button.performClick();
        assertTrue(sheets(), waitInner("loginFragment"));
    }

    @Test
    public void logoutAfterConfirmationEndsTheSession() throws Exception {
        logIn("ola@example.com", "haslo12");
        dashboardBinding().linksCard.performClick();
        assertTrue(run.runUntil(() -> binding(DescriptionRowBinding.class) != null, Duration.ofSeconds(5)));
        binding(DescriptionRowBinding.class).footerLayout.performClick();
        assertTrue(requested("POST app/2/user/logout"));
        assertTrue(run.runUntil(() -> !loggedIn(), Duration.ofSeconds(10)));
        assertTrue(run.runUntil(() -> binding(DescriptionRowBinding.class) == null, Duration.ofSeconds(5)));
    }

    /** Opens the about sheet from the dashboard's search-box shortcut. */
    private AboutBindingImpl openAbout() throws InterruptedException {
        dashboardBinding().searchBoxShortcut.performClick();
        assertTrue(sheets(), waitInner("aboutFragment"));
        return await(AboutBindingImpl.class);
    }

    /** The activity the app asked to start last, once it has asked. */
    private Intent started() throws InterruptedException {
        Intent[] found = {null};
        run.runUntil(() -> (found[0] = shadowOf(run.activity).getNextStartedActivity()) != null, Duration.ofSeconds(5));
        return found[0];
    }

    @Test
    public void aboutSharesTheAppAndOpensTheStorePageAndTheTerms() throws Exception {
        AboutBindingImpl about = openAbout();
        about.shareAppCard.performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(run.activity.getString(R.string.URL_NO_APPLICATION), share.getStringExtra(Intent.EXTRA_TEXT));
        about.rateAppCard.performClick();
        assertEquals("market://details?id=" + run.activity.getPackageName(), started().getDataString());
        about.footerText.performClick();
        assertEquals(run.activity.getString(R.string.URL_NO_TERMS), started().getDataString());
    }

    @Test
    public void privacySwitchesStoreTheConsentsAndTheLinkOpensThePolicy() throws Exception {
        openAbout().titleText.performClick();
        assertTrue(sheets(), waitInner("aboutPrivacyFragment"));
        AboutPrivacyBinding2 privacy = await(AboutPrivacyBinding2.class);
        assertTrue(privacy.mboundView3.isChecked());
        assertTrue(privacy.mboundView4.isChecked());
        privacy.mboundView4.performClick();
        assertFalse(prefs().preferences.getBoolean(prefs().analyticsKey, true));
        privacy.mboundView3.performClick();
        assertFalse(prefs().preferences.getBoolean(prefs().pushKey, true));
        assertTrue(prefs().preferences.getBoolean(prefs().analyticsKey, true) == privacy.mboundView4.isChecked());
        privacy.mboundView2.performClick();
        assertEquals(run.activity.getString(R.string.URL_NO_POLITICS), started().getDataString());
    }

    @Test
    public void clearDataDropsWhatTheUserGatheredOnTheBackend() throws Exception {
        appHttp("POST", "app/2/ad/101/heart", "{}");
        assertEquals(1.0, ((Map<?, ?>) appHttp("GET", "app/2/favourites?page=1&filter=HEARTS", null).get("result")).get("total"));
        openAbout().subtitleText.performClick();
        assertTrue(sheets(), waitInner("userClearFragment"));
        await(DescriptionRowBinding.class).footerLayout.performClick();
        assertTrue(requested("POST app/2/user/clear"));
        assertTrue(run.runUntil(() -> !"userClearFragment".equals(inner()), Duration.ofSeconds(10)));
        assertEquals(0.0, ((Map<?, ?>) appHttp("GET", "app/2/favourites?page=1&filter=HEARTS", null).get("result")).get("total"));
    }

    @Test
    public void aboutOffersAccountDeletionOnlyToALoggedInUser() throws Exception {
        AboutBindingImpl about = openAbout();
        assertTrue(about.subtitleText.isShown());
        assertFalse(about.ctaText.isShown());
    }

    @Test
    public void deleteAccountRemovesItAndLogsOut() throws Exception {
        logIn("ola@example.com", "haslo12");
        AboutBindingImpl about = openAbout();
        assertTrue(run.runUntil(about.ctaText::isShown, Duration.ofSeconds(5)));
        about.ctaText.performClick();
        assertTrue(sheets(), waitInner("userDeleteFragment"));
        await(DescriptionRowBinding.class).footerLayout.performClick();
        assertTrue(requested("DELETE app/2/user"));
        assertTrue(run.runUntil(() -> !loggedIn(), Duration.ofSeconds(10)));
        assertFalse(accountExists("ola@example.com"));
    }

    /** The texts of the rows a recycler view shows, one line. */
    private static String rowTexts(RecyclerView list) {
        return String.join(" ", AppRun.visibleTexts(list)).replace('\n', ' ');
    }
}
