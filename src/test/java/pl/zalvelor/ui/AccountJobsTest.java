/*
 * Runs the account screens on a running app built by AppRun. Tests open sheets from dashboard
 * buttons, type and tap in them, and find screens by walking the fragment tree (fragments,
 * binding, inner). They then read the outcome from three places: the HTTP log (requests), the
 * stub's state through http and otherDevice, and the stored preferences (loggedIn). otherDevice
 * calls the stub from a separate session so accounts can be created or checked without touching
 * the app's own, while appHttp acts on the app's own session. Most waits poll through
 * run.runUntil, and sheets() turns the open fragments into the failure message.
 */
package pl.zalvelor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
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
import app.databinding.SocialLoginBinding;
import app.databinding.WebViewFragmentBinding;
import app.repository.StringResolver;
import errors.InputErrors;
import app.repository.UserPreferences;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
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
    /**
     * A fresh run for each test, stopped after it; the helpers below read its activity, stub and
     * HTTP log.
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

    private boolean requested(String request) throws InterruptedException {
        // True once the HTTP log shows the request, polling for up to ten seconds.
        return run.runUntil(() -> requests().contains(request), Duration.ofSeconds(10));
    }

    /** The app's requests as its HTTP log shows them ("POST app/2/user/login"). */
    private List<String> requests() {
        List<String> requests = new ArrayList<>();
        // The log is read under its own lock, as the wait for a failed call also does, while the
        // app may still be adding to it.
        synchronized (run.httpLog) {
            for (String m : run.httpLog) {
                // Only outgoing lines of calls under /app/ count.
                if (m.startsWith("--> ") && m.contains("/app/")) {
                    // Worked: "--> POST <base>/app/2/user/login?x=1" gives the method "POST" (from
                    // index 4 to the next space) and the path "app/2/user/login" (after the slash
                    // of /app/, query cut off), joined as "POST app/2/user/login".
                    requests.add(m.substring(4, m.indexOf(' ', 4)) + " " + m.substring(m.indexOf("/app/") + 1).split("\\?")[0]);
                }
            }
        }
        return requests;
    }

    /** The fragments shown, innermost last. */
    private List<Fragment> fragments() {
        List<Fragment> out = new ArrayList<>();
        // Starts from the activity's fragment manager and walks every child manager below it.
        collect(run.activity.getSupportFragmentManager(), out);
        return out;
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            // A fragment that is no longer added is skipped together with its children.
            if (!f.isAdded()) continue;
            out.add(f);
            // Depth first, parent before children, so the innermost fragment of a sheet comes
            // after the hosts around it.
            collect(f.getChildFragmentManager(), out);
        }
    }

    /** What the open sheets show: each fragment, the nav hosts' destinations and the dialogs' texts. */
    private String sheets() {
        // Used only in assertion messages, to show what was open when a wait failed.
        StringBuilder sb = new StringBuilder();
        for (Fragment f : fragments()) {
            sb.append("\n").append(f.getClass().getSimpleName());
            if (f instanceof NavHostFragment) {
                NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
                // A nav host without a current destination shows "-".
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
            // The first match in outer-to-inner order wins; null when no shown fragment's root has
            // a binding of that class.
            if (f.getView() != null && type.isInstance(DataBindingUtil.getBinding(f.getView()))) return type.cast(DataBindingUtil.getBinding(f.getView()));
        }
        return null;
    }

    /** The binding of a fragment's view once the screen shows it. */
    private <T> T await(Class<T> type) throws InterruptedException {
        // The wait's result is not checked: after ten seconds this returns null and the caller
        // fails on first use.
        run.runUntil(() -> binding(type) != null, Duration.ofSeconds(10));
        return binding(type);
    }

    /** The destination of the innermost nav host (the one inside an open sheet). */
    private String inner() {
        String name = "none";
        for (Fragment f : fragments()) {
            // Hosts without a current destination are skipped, and later hosts overwrite earlier
            // ones, so the innermost host decides.
            if (f instanceof NavHostFragment && ((NavHostFragment) f).getNavController().getCurrentDestination() != null) {
                // The resource entry name of the destination id, such as "loginEmailFragment", is
                // what the tests compare.
                name = run.activity.getResources().getResourceEntryName(((NavHostFragment) f).getNavController().getCurrentDestination().getId());
            }
        }
        // "none" when no host has a destination.
        return name;
    }

    private boolean waitInner(String name) throws InterruptedException {
        return run.runUntil(() -> name.equals(inner()), Duration.ofSeconds(10));
    }

    private UserPreferences prefs() {
        return run.activity.appDataRepository;
    }

    private boolean loggedIn() {
        // The logged-in flag the app keeps under userIlKey; false when it was never stored.
        return prefs().preferences.getBoolean(prefs().userIlKey, false);
    }

    /** A finger's tap on a view. */
    private void tap(View view) throws InterruptedException {
        run.tap(view);
    }

    /** Types into a field as a finger and keyboard do: a tap on it, then the text. */
    private void type(TextView field, String text) throws InterruptedException {
        // The tap comes first, so the field's own tap handling runs before the text is set.
        run.tap(field);
        field.setText(text);
    }

    /** Opens the login sheet from the dashboard's account button (its e-mail screen). */
    private FragmentFormBinding openLogin() throws InterruptedException {
        // The links card is the dashboard's account button; logged out, it opens the login sheet
        // on its e-mail screen.
        tap(dashboardBinding().linksCard);
        assertTrue(sheets(), waitInner("loginEmailFragment"));
        FragmentFormBinding form = await(FragmentFormBinding.class);
        // Its condition never holds, so the call only lets the app run for half a second before
        // the readability check.
        run.runUntil(() -> false, Duration.ofMillis(500));
        run.assertScreenReadable();
        return form;
    }

    /** Opens the login sheet from the dashboard's account button and submits an e-mail. */
    private void submitEmail(String email) throws InterruptedException {
        FragmentFormBinding form = openLogin();
        type(form.inputEditText, email);
        // The e-mail form's binding is a LoginBinding3, which holds the submit button; the cast
        // fails on any other form.
        tap(((LoginBinding3) form).loginButton);
    }

    private DashboardBinding dashboardBinding() {
        return binding(DashboardBinding.class);
    }

    /** Registers an account on the stub through its API, as another device would. */
    private void stubAccount(String email, String name, String password) throws IOException {
        // Values go into the JSON as they are, without escaping, so they must hold no quote or
        // backslash.
        otherDevice("app/2/user/register", "{\"name\":\"" + name + "\",\"login\":\"" + email
                + "\",\"password\":\"" + password + "\",\"legal\":[\"terms\"]}");
    }

    /** A call to the stub from a session of its own (another device). */
    private Map<?, ?> otherDevice(String path, String body) throws IOException {
        // Each call opens a new session: the authorize call gives a token, and the handshake call
        // gives this session's ucd.
        String token = (String) http("POST", "app/oauth/authorize", null, null, "{}").get("access_token");
        String ucd = (String) ((Map<?, ?>) http("GET", "app/2/zalberio", token, null, null).get("user")).get("ucd");
        // So the call never touches the app's own session or its stored preferences.
        return http("POST", path, token, ucd, body);
    }

    private boolean accountExists(String email) throws IOException {
        // Boolean.TRUE.equals reads a missing or null "exists" as false.
        return Boolean.TRUE.equals(otherDevice("app/2/user/join", "{\"email\":\"" + email + "\"}").get("exists"));
    }

    /** One call to the stub; the JSON answer as a map. */
    private Map<?, ?> http(String method, String path, String token, String ucd, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(run.stub.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        // Headers are sent only when given; the authorize call goes out with neither.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (ucd != null) c.setRequestProperty("ucd", ucd);
        if (body != null) {
            // Only calls with a body write one; GET calls pass null.
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Statuses of 400 and up are read from the error stream, so refusals still return their
        // JSON.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        // Moshi's Map adapter reads JSON numbers as Double, which is why totals compare as 1.0 and
        // 0.0.
        return new Moshi.Builder().build().adapter(Map.class).fromJson(text);
    }

    /** The app's own session on the stub: its token and ucd, as the app stored them. */
    private Map<?, ?> appHttp(String method, String path, String body) throws IOException {
        // With the app's stored token and ucd, the call acts on the app's own session, as the
        // app's own calls do.
        return http(method, path, prefs().preferences.getString(prefs().apiAtKey, ""),
                prefs().preferences.getString(prefs().userUKey, ""), body);
    }

    @Test
    public void emailOfNoAccountLeadsToRegisterAndAnInvalidOneStaysWithAnError() throws Exception {
        FragmentFormBinding login = openLogin();
        // The field's colour before any error; the later checks compare against it.
        int normal = AppRun.fieldColour(login.inputEditText);
        // Tapped and typed into, the field keeps its light look.
        type(login.inputEditText, "no-at-sign");
        // The hex form of the current colour is the failure message.
        assertEquals(Integer.toHexString(AppRun.fieldColour(login.inputEditText)), normal, AppRun.fieldColour(login.inputEditText));
        tap(((LoginBinding3) login).loginButton);
        // The texts are read under the input layout, where the field's error shows.
        assertTrue(sheets(), run.runUntil(() -> AppRun.visibleTexts(binding(FragmentFormBinding.class).inputLayout)
                .contains("Podaj poprawny adres e-mail"), Duration.ofSeconds(5)));
        assertEquals("loginEmailFragment", inner());
        run.assertScreenReadable();
        assertEquals(0xFFF6C9C9, AppRun.fieldColour(login.inputEditText));
        // The malformed address is refused before any call: no join request left the app.
        assertFalse(requests().contains("POST app/2/user/join"));
        // A tap into the field to mend it takes the error away, and the field has its light look back.
        tap(login.inputEditText);
        // No error view is left under the layout after the tap.
        assertNull(InputErrors.findErrorView(login.inputLayout));
        assertEquals(Integer.toHexString(AppRun.fieldColour(login.inputEditText)), normal, AppRun.fieldColour(login.inputEditText));
        // The binding is looked up again instead of reusing login, and a valid address is typed.
        type(binding(FragmentFormBinding.class).inputEditText, "new@example.com");
        run.assertScreenReadable();
        assertEquals(Integer.toHexString(AppRun.fieldColour(login.inputEditText)), normal, AppRun.fieldColour(login.inputEditText));
        tap(((LoginBinding3) binding(FragmentFormBinding.class)).loginButton);
        // An address the stub holds no account for leads on to the register form.
        assertTrue(sheets(), waitInner("registerFragment"));
        // The register form's fields have the same light look from the start, and typed into.
        TermsFragmentBinding register = await(TermsFragmentBinding.class);
        // The consent rows load into the form's list; "Akceptuję" shows once they have.
        assertTrue(run.runUntil(() -> rowTexts(register.resultsList).contains("Akceptuję"), Duration.ofSeconds(5)));
        assertEquals(normal, AppRun.fieldColour(register.firstInput));
        type(register.secondInput, "sekret1");
        assertEquals(normal, AppRun.fieldColour(register.firstInput));
        assertEquals(normal, AppRun.fieldColour(register.secondInput));
    }

    /** The consent rows of the register form, by the text each shows. */
    private View consentRow(TermsFragmentBinding form, String text) {
        // Only the recycler's current children are searched, so only rows already laid out are
        // found.
        for (int i = 0; i < form.resultsList.getChildCount(); i++) {
            View row = form.resultsList.getChildAt(i);
            // The first row whose texts contain the given text wins; null if none, and the callers
            // then fail on it.
            if (AppRun.visibleTexts(row).toString().contains(text)) return row;
        }
        return null;
    }

    /** Opens the register form for a new e-mail, once its consents show. */
    private TermsFragmentBinding openRegister(String email) throws Exception {
        submitEmail(email);
        assertTrue(sheets(), waitInner("registerFragment"));
        TermsFragmentBinding form = await(TermsFragmentBinding.class);
        assertTrue(run.runUntil(() -> rowTexts(form.resultsList).contains("Akceptuję"), Duration.ofSeconds(5)));
        // Lets the form settle for half a second before the readability check.
        run.runUntil(() -> false, Duration.ofMillis(500));
        run.assertScreenReadable();
        return form;
    }

    @Test
    public void registerCreatesTheAccountAndLogsIn() throws Exception {
        TermsFragmentBinding form = openRegister("new@example.com");
        type(form.firstInput, "Ala");
        type(form.secondInput, "sekret1");
        // The row's first child is its checkbox; this ticks the required consent.
        tap(((ViewGroup) consentRow(form, "Akceptuję")).getChildAt(0));
        tap(form.registerButton);
        // Logged in within ten seconds, the name stored under userNKey, and the form closed.
        assertTrue(sheets(), run.runUntil(this::loggedIn, Duration.ofSeconds(10)));
        assertEquals("Ala", prefs().preferences.getString(prefs().userNKey, ""));
        assertTrue(run.runUntil(() -> binding(TermsFragmentBinding.class) == null, Duration.ofSeconds(5)));
        run.assertScreenReadable();
        // Checked from another session: the stub now holds the account.
        assertTrue(accountExists("new@example.com"));
    }

    @Test
    public void registerShowsItsConsentsOnceAndSelectAllTicksThemAll() throws Exception {
        TermsFragmentBinding form = openRegister("new@example.com");
        // The terms row shows its link in place of the placeholder; one select-all row, labelled.
        String shown = rowTexts(form.resultsList);
        // No "{" means the placeholder in the consent text was replaced by its link.
        assertTrue(shown, shown.contains("Akceptuję regulamin.") && !shown.contains("{"));
        // Equal first and last positions mean at most one occurrence; with none, both are -1, and
        // the consentRow lookup below then fails.
        assertEquals(shown, shown.indexOf("Zaznacz wszystkie"), shown.lastIndexOf("Zaznacz wszystkie"));
        tap(((ViewGroup) consentRow(form, "Zaznacz wszystkie")).getChildAt(0));
        // Select-all must tick both the required row and the "nowości" row.
        assertTrue(run.runUntil(() -> ((CheckBox) ((ViewGroup) consentRow(form, "Akceptuję")).getChildAt(0)).isChecked()
                && ((CheckBox) ((ViewGroup) consentRow(form, "nowości")).getChildAt(0)).isChecked(), Duration.ofSeconds(5)));
    }

    /** No network popup shows, within a second after the form showed its errors. */
    private void assertNoPopup() throws InterruptedException {
        // Its condition never holds, so this always waits the full second before checking that no
        // alert dialog is showing.
        run.runUntil(() -> false, Duration.ofSeconds(1));
        assertFalse(run.activity.alertDialog != null && run.activity.alertDialog.isShowing());
    }

    @Test
    public void registerFieldErrorsReadInPolishAndAMissingConsentIsSaid() throws Exception {
        TermsFragmentBinding form = openRegister("new@example.com");
        type(form.firstInput, "Ala");
        // "abc" is shorter than the six characters the error text asks for.
        type(form.secondInput, "abc");
        // The required consent left unticked: the backend refuses it, and the form says so.
        tap(form.registerButton);
        // Unlike the e-mail form's refusal, this submit does send the register request.
        assertTrue(requested("POST app/2/user/register"));
        assertTrue(sheets(), run.runUntil(() -> AppRun.visibleTexts(form.passwordInputLayout)
                .contains("Hasło musi mieć co najmniej 6 znaków"), Duration.ofSeconds(10)));
        run.await("the consent's refusal", () -> form.errorText.isShown()
                && form.errorText.getText().toString().equals("Zaakceptuj wymagane zgody"));
        run.assertScreenReadable();
        assertNoPopup();
        // Neither error may leave the user logged in.
        assertFalse(loggedIn());
    }

    @Test
    public void passwordLoginLogsInToAnExistingAccount() throws Exception {
        // The account exists on the stub before the app asks, so the e-mail leads to the password
        // screen.
        stubAccount("ola@example.com", "Ola", "haslo12");
        submitEmail("ola@example.com");
        assertTrue(sheets(), waitInner("loginFragment"));
        LoginBinding2 form = await(LoginBinding2.class);
        run.assertScreenReadable();
        type(form.passwordInput, "haslo12");
        tap(form.actionButton);
        assertTrue(sheets(), run.runUntil(this::loggedIn, Duration.ofSeconds(10)));
        assertEquals("Ola", prefs().preferences.getString(prefs().userNKey, ""));
        // The password form closes once the user is logged in.
        assertTrue(run.runUntil(() -> binding(LoginBinding2.class) == null, Duration.ofSeconds(5)));
    }

    @Test
    public void termsLinkOpensTheDocumentInTheWebViewSheet() throws Exception {
        TermsFragmentBinding form = openRegister("new@example.com");
        TextView link = null;
        // The loop keeps the last TextView in tree order whose text mentions "regulamin".
        for (View v : views(form.resultsList)) if (v instanceof TextView && ((TextView) v).getText().toString().contains("regulamin")) link = (TextView) v;
        Spanned text = (Spanned) link.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly one clickable span, the link.
        assertEquals(1, spans.length);
        // A finger on the link's words.
        android.text.Layout layout = link.getLayout();
        int at = text.getSpanStart(spans[0]);
        int line = layout.getLineForOffset(at);
        // Worked: with the span's first character at x 40 and its last at x 100 in the layout, and
        // 8 px of left padding, the finger lands at 8 + (40 + 100) / 2 = 78.
        float x = link.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(at) + layout.getPrimaryHorizontal(text.getSpanEnd(spans[0]) - 1)) / 2;
        // The vertical middle of the span's line, below the top padding.
        float y = link.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form a tap delivered through the text
        // view's own touch handling.
        link.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        link.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(sheets(), waitInner("webviewFragment"));
        WebView web = await(WebViewFragmentBinding.class).webView;
        assertTrue(run.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null, Duration.ofSeconds(5)));
        // The WebView sheet must load the terms path under the stub's base URL.
        assertEquals(run.stub.baseUrl() + "legal/terms", shadowOf(web).getLastLoadedUrl());
        run.assertScreenReadable();
    }

    private static List<View> views(View root) {
        // Pre-order: the root first, then each child's subtree in order.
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
        type(await(LoginBinding2.class).passwordInput, password);
        tap(binding(LoginBinding2.class).actionButton);
        // Waits for both the logged-in flag and the closed form, then lets the app settle for half
        // a second.
        assertTrue(sheets(), run.runUntil(() -> loggedIn() && binding(LoginBinding2.class) == null, Duration.ofSeconds(10)));
        run.runUntil(() -> false, Duration.ofMillis(500));
    }

    @Test
    public void wrongPasswordKeepsThePasswordScreenAndTheUserLoggedOut() throws Exception {
        stubAccount("ola@example.com", "Ola", "haslo12");
        submitEmail("ola@example.com");
        assertTrue(sheets(), waitInner("loginFragment"));
        type(await(LoginBinding2.class).passwordInput, "zle-haslo");
        tap(binding(LoginBinding2.class).actionButton);
        assertTrue(requested("POST app/2/user/login"));
        // The refusal shows as a field error under the input layout.
        run.await("the password's error", () -> AppRun.visibleTexts(binding(LoginBinding2.class).inputLayout).contains("Nieprawidłowy e-mail lub hasło"));
        run.assertScreenReadable();
        // The error ends at the field's right end, so it stays on the screen.
        Rect field = new Rect(), error = new Rect();
        binding(LoginBinding2.class).inputLayout.getGlobalVisibleRect(field);
        InputErrors.findErrorView(binding(LoginBinding2.class).inputLayout).getGlobalVisibleRect(error);
        // The error view's right edge must equal the field's, so its text is not pushed past the
        // field.
        assertEquals(field.right, error.right);
        // A refused password is a field error, not a network popup.
        assertNoPopup();
        assertEquals("loginFragment", inner());
        assertFalse(loggedIn());
        // A real network fault (the backend gone) still brings the popup.
        run.stub.stop();
        // With the stub stopped, the same tap fails at the network level and must bring the popup
        // with the no-connection text.
        tap(binding(LoginBinding2.class).actionButton);
        run.await("the network popup", () -> run.activity.alertDialog != null && run.activity.alertDialog.isShowing()
                && AppRun.visibleTexts(run.activity.alertDialog.getWindow().getDecorView()).contains("Brak połączenia z internetem"));
    }

    @Test
    public void recoverSendsTheResetMailAndLeadsBackToThePassword() throws Exception {
        stubAccount("ola@example.com", "Ola", "haslo12");
        submitEmail("ola@example.com");
        assertTrue(sheets(), waitInner("loginFragment"));
        // The password screen's link text opens the recover screen.
        tap(await(LoginBinding2.class).linkText);
        assertTrue(sheets(), waitInner("loginRecoverFragment"));
        LoginBinding form = await(LoginBinding.class);
        run.assertScreenReadable();
        // The recover form is filled in with the address typed on the e-mail screen.
        assertEquals("ola@example.com", form.emailField.getText().toString());
        tap(form.submitButton);
        assertTrue(sheets(), waitInner("loginAfterRecoverFragment"));
        // The after-recover screen is waited for first; then the log must already hold the recover
        // call.
        assertTrue(requests().contains("POST app/2/user/recover"));
        run.assertScreenReadable();
        // The after-recover screen's button leads back to the password screen.
        tap(await(ContactButtonBinding.class).button);
        assertTrue(sheets(), waitInner("loginFragment"));
    }

    /** The answer of the Google sign-in activity for an account: its ID token is the e-mail itself. */
    private static Intent googleSignIn(String email, String name) {
        Intent data = new Intent();
        // The account object goes under the "googleSignInAccount" extra of the result intent.
        data.putExtra("googleSignInAccount", com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(
                "g-" + email, email, email, name, name, null, null, Long.MAX_VALUE / 1000, "g-" + email, new java.util.HashSet<>()));
        return data;
    }

    @Test
    public void googleSignInOfAnExistingAccountConnectsItAndLogsIn() throws Exception {
        stubAccount("ola@example.com", "Ola", "haslo12");
        FragmentFormBinding form = openLogin();
        // Both social buttons show their labels before the Google one is tapped.
        AppRun.assertShowsWord(((LoginBinding3) form).googleButton, "Zaloguj przez Google");
        AppRun.assertShowsWord(((LoginBinding3) form).facebookButton, "Zaloguj przez Facebook");
        tap(((LoginBinding3) form).googleButton);
        // The app starts Google's sign-in activity, which answers with the chosen account.
        org.robolectric.shadows.ShadowActivity.IntentForResult[] signIn = {null};
        // Polls for the intent the app started for a result; the array carries it out of the
        // lambda.
        assertTrue(sheets(), run.runUntil(() -> (signIn[0] = shadowOf(run.activity).getNextStartedActivityForResult()) != null, Duration.ofSeconds(5)));
        // Answers that request with RESULT_OK and the built account.
        shadowOf(run.activity).receiveResult(signIn[0].intent, android.app.Activity.RESULT_OK, googleSignIn("ola@example.com", "Ola"));
        assertTrue(requested("POST app/2/user/login/social"));
        // An e-mail the stub already holds an account for leads to the connect screen, not
        // straight to login.
        assertTrue(sheets(), waitInner("loginSocialConnectFragment"));
        SocialLoginBinding connect = await(SocialLoginBinding.class);
        run.runUntil(() -> false, Duration.ofMillis(500));
        run.assertScreenReadable();
        // It says what it does: it connects the Google sign-in to the account (it asks for no password).
        String says = String.join(" ", AppRun.visibleTexts(connect.getRoot()));
        assertTrue(says, says.contains("ola@example.com") && says.contains("Połącz je z logowaniem przez Google") && !says.contains("hasło"));
        tap(connect.actionButton);
        // Confirming sends the connect call, after which the user is logged in and the sheet
        // closes.
        assertTrue(requested("POST app/2/user/login/social/connect"));
        assertTrue(sheets(), run.runUntil(() -> loggedIn() && binding(SocialLoginBinding.class) == null, Duration.ofSeconds(10)));
        assertEquals("Ola", prefs().preferences.getString(prefs().userNKey, ""));
    }

    @Test
    public void logoutAfterConfirmationEndsTheSession() throws Exception {
        logIn("ola@example.com", "haslo12");
        // Logged in, the same account button opens the account sheet (DescriptionRowBinding) in
        // place of login.
        tap(dashboardBinding().linksCard);
        assertTrue(run.runUntil(() -> binding(DescriptionRowBinding.class) != null, Duration.ofSeconds(5)));
        run.runUntil(() -> false, Duration.ofMillis(500));
        run.assertScreenReadable();
        // The sheet's footer is the logout confirmation.
        tap(binding(DescriptionRowBinding.class).footerLayout);
        assertTrue(requested("POST app/2/user/logout"));
        assertTrue(run.runUntil(() -> !loggedIn(), Duration.ofSeconds(10)));
        assertTrue(run.runUntil(() -> binding(DescriptionRowBinding.class) == null, Duration.ofSeconds(5)));
    }

    @Test
    public void logoutFailedWhileTheBackendIsDownHidesItsLoaderAndLeavesTheDashboardUsable() throws Exception {
        logIn("ola@example.com", "haslo12");
        // The stub is stopped after login, so the logout call gets no response.
        run.stub.stop();
        tap(dashboardBinding().linksCard);
        assertTrue(run.runUntil(() -> binding(DescriptionRowBinding.class) != null, Duration.ofSeconds(5)));
        run.runUntil(() -> false, Duration.ofMillis(500));
        tap(binding(DescriptionRowBinding.class).footerLayout);
        assertTrue(requested("POST app/2/user/logout"));
        run.await("the logout failed", () -> {
            synchronized (run.httpLog) {
                // "<-- HTTP FAILED" marks a call in the log that ended without a response.
                return run.httpLog.stream().anyMatch(m -> m.startsWith("<-- HTTP FAILED"));
            }
        });
        // One more second for the app to handle the failure before the loader is checked.
        run.runUntil(() -> false, Duration.ofSeconds(1));
        // The account card's sign-out loader is gone, and the user is still logged in.
        assertFalse(run.screen(), dashboardBinding().progressBar.isShown());
        assertTrue(loggedIn());
        run.assertScreenReadable();
        // The account card opens the account sheet again.
        tap(dashboardBinding().linksCard);
        assertTrue(sheets(), run.runUntil(() -> binding(DescriptionRowBinding.class) != null, Duration.ofSeconds(5)));
    }

    /** Opens the about sheet from the dashboard's search-box shortcut. */
    private AboutBindingImpl openAbout() throws InterruptedException {
        View link = dashboardBinding().searchBoxShortcut;
        // Asks for the whole shortcut to be brought on screen at once (the true argument) so the
        // tap lands on it; 300 ms let the scroll settle.
        link.requestRectangleOnScreen(new android.graphics.Rect(0, 0, link.getWidth(), link.getHeight()), true);
        run.runUntil(() -> false, Duration.ofMillis(300));
        AppRun.assertShowsWord(link, "O aplikacji");
        tap(link);
        assertTrue(sheets(), waitInner("aboutFragment"));
        AboutBindingImpl about = await(AboutBindingImpl.class);
        run.runUntil(() -> false, Duration.ofMillis(500));
        run.assertScreenReadable();
        return about;
    }

    /** The activity the app asked to start last, once it has asked. */
    private Intent started() throws InterruptedException {
        Intent[] found = {null};
        // getNextStartedActivity takes each started intent off its queue, so successive calls see
        // successive intents; null after five seconds without one.
        run.runUntil(() -> (found[0] = shadowOf(run.activity).getNextStartedActivity()) != null, Duration.ofSeconds(5));
        return found[0];
    }

    @Test
    public void aboutSharesTheAppAndOpensTheStorePageAndTheTerms() throws Exception {
        AboutBindingImpl about = openAbout();
        tap(about.shareAppCard);
        Intent chooser = started();
        // The share card starts a chooser wrapping an ACTION_SEND that carries the app's URL text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(run.activity.getString(R.string.URL_NO_APPLICATION), share.getStringExtra(Intent.EXTRA_TEXT));
        tap(about.rateAppCard);
        // The rate card opens the store page for the app's own package name.
        assertEquals("market://details?id=" + run.activity.getPackageName(), started().getDataString());
        tap(about.footerText);
        assertEquals(run.activity.getString(R.string.URL_NO_TERMS), started().getDataString());
    }

    @Test
    public void privacySwitchesStoreTheConsentsAndTheLinkOpensThePolicy() throws Exception {
        tap(openAbout().titleText);
        assertTrue(sheets(), waitInner("aboutPrivacyFragment"));
        AboutPrivacyBinding2 privacy = await(AboutPrivacyBinding2.class);
        run.runUntil(() -> false, Duration.ofMillis(500));
        run.assertScreenReadable();
        // The first switch is the advertising consent (FB_ADS), and its label says so.
        assertEquals("Reklamy dopasowane do Ciebie", privacy.mboundView3.getText().toString());
        // Both consent switches start checked.
        assertTrue(privacy.mboundView3.isChecked());
        assertTrue(privacy.mboundView4.isChecked());
        // The default of true in the read means only a stored false passes.
        tap(privacy.mboundView4);
        assertFalse(prefs().preferences.getBoolean(prefs().analyticsKey, true));
        // Tapping the advertising switch must store false under pushKey.
        tap(privacy.mboundView3);
        assertFalse(prefs().preferences.getBoolean(prefs().pushKey, true));
        // Toggling that switch leaves the analytics preference matching its own switch.
        assertTrue(prefs().preferences.getBoolean(prefs().analyticsKey, true) == privacy.mboundView4.isChecked());
        // mboundView2 is the policy link, which must open the policy URL.
        tap(privacy.mboundView2);
        assertEquals(run.activity.getString(R.string.URL_NO_POLITICS), started().getDataString());
    }

    @Test
    public void clearDataDropsWhatTheUserGatheredOnTheBackend() throws Exception {
        // Hearts ad 101 through the app's session, so the total reads 1.0 before clearing.
        appHttp("POST", "app/2/ad/101/heart", "{}");
        assertEquals(1.0, ((Map<?, ?>) appHttp("GET", "app/2/favourites?page=1&filter=HEARTS", null).get("result")).get("total"));
        // The about sheet's subtitle opens the clear-data sheet.
        tap(openAbout().subtitleText);
        assertTrue(sheets(), waitInner("userClearFragment"));
        DescriptionRowBinding sheet = await(DescriptionRowBinding.class);
        run.runUntil(() -> false, Duration.ofMillis(500));
        run.assertScreenReadable();
        tap(sheet.footerLayout);
        assertTrue(requested("POST app/2/user/clear"));
        // The sheet is left once the clear has been handled.
        assertTrue(run.runUntil(() -> !"userClearFragment".equals(inner()), Duration.ofSeconds(10)));
        // Read again through the app's session: the hearts total is back to 0.0.
        assertEquals(0.0, ((Map<?, ?>) appHttp("GET", "app/2/favourites?page=1&filter=HEARTS", null).get("result")).get("total"));
    }

    @Test
    public void clearDataFailedOnASlowNetworkClearsOnTheNextTapOnceThePopupIsClosed() throws Exception {
        tap(openAbout().subtitleText);
        assertTrue(sheets(), waitInner("userClearFragment"));
        DescriptionRowBinding sheet = await(DescriptionRowBinding.class);
        run.runUntil(() -> false, Duration.ofMillis(500));
        // The backend doesn't answer in time (a stopped one would come back without this session).
        run.stub.hold("app/2/user/clear");
        // The held call gets no answer in time, and the app shows its error popup.
        tap(sheet.footerLayout);
        run.await("the error popup", () -> run.activity.alertDialog != null && run.activity.alertDialog.isShowing());
        run.assertScreenReadable();
        // Closed without a retry, the popup leaves the sheet, whose button takes the next tap.
        AlertDialog popup = run.activity.alertDialog;
        // The negative button closes the popup without running the retry.
        tap(popup.getButton(AlertDialog.BUTTON_NEGATIVE));
        run.await("the popup closed", () -> !popup.isShowing());
        // From here the stub answers calls to that path again.
        run.stub.release();
        tap(sheet.footerLayout);
        // The clear sent by the second tap must now get its answer.
        assertTrue(sheets(), run.runUntil(() -> run.answered("POST", "app/2/user/clear"), Duration.ofSeconds(10)));
        assertTrue(sheets(), run.runUntil(() -> !"userClearFragment".equals(inner()), Duration.ofSeconds(10)));
    }

    @Test
    public void aboutOffersAccountDeletionOnlyToALoggedInUser() throws Exception {
        AboutBindingImpl about = openAbout();
        // With nobody logged in, clear data is offered and the delete option is not shown.
        assertTrue(about.subtitleText.isShown());
        assertFalse(about.ctaText.isShown());
    }

    /** Opens the delete-account sheet from the about sheet of a logged-in user and confirms. */
    private void confirmDelete() throws Exception {
        AboutBindingImpl about = openAbout();
        // The delete option shows only once the logged-in state reaches the about sheet; waits up
        // to five seconds.
        assertTrue(run.runUntil(about.ctaText::isShown, Duration.ofSeconds(5)));
        tap(about.ctaText);
        assertTrue(sheets(), waitInner("userDeleteFragment"));
        DescriptionRowBinding sheet = await(DescriptionRowBinding.class);
        run.runUntil(() -> false, Duration.ofMillis(500));
        run.assertScreenReadable();
        tap(sheet.footerLayout);
        // The confirmation must send DELETE app/2/user.
        assertTrue(requested("DELETE app/2/user"));
    }

    @Test
    public void deleteAccountRemovesItAndLogsOut() throws Exception {
        logIn("ola@example.com", "haslo12");
        confirmDelete();
        // Logged out in the app, and the stub no longer holds the account.
        assertTrue(run.runUntil(() -> !loggedIn(), Duration.ofSeconds(10)));
        assertFalse(accountExists("ola@example.com"));
    }

    @Test
    public void deleteAccountRefusedByTheBackendAsksToLogInAgain() throws Exception {
        logIn("ola@example.com", "haslo12");
        // The backend's session has ended meanwhile: it refuses the delete with 403.
        appHttp("POST", "app/2/user/logout", "{}");
        confirmDelete();
        android.app.Dialog[] shown = {null};
        // The error comes as a dialog found through ShadowDialog rather than the activity's
        // alertDialog, and it must show the user_delete_error_message text.
        assertTrue(run.runUntil(() -> (shown[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null && shown[0].isShowing()
                && AppRun.visibleTexts(shown[0].getWindow().getDecorView()).contains(run.activity.getString(R.string.user_delete_error_message)),
                Duration.ofSeconds(10)));
        run.assertScreenReadable();
        // The refused delete leaves the account on the stub.
        assertTrue(accountExists("ola@example.com"));
    }

    /** The texts of the rows a recycler view shows, one line. */
    private static String rowTexts(RecyclerView list) {
        // Line breaks become spaces, so a phrase wrapped over two lines still matches contains.
        return String.join(" ", AppRun.visibleTexts(list)).replace('\n', ' ');
    }
}
