package pl.zalvelor;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import app.bottombar.state.BottomBarItem;
import app.databinding.BottomBarBinding;
import app.databinding.SplashBinding;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.StubBackend;

/**
 * The app started as its users start it, here: the stub backend on a loopback port, the base-URL
 * setting pointed at it, then MainActivity launched (the test's @Config names AppData) and the
 * main looper run, with real time for the HTTP calls, until the dashboard has loaded.
 */
public final class AppRun {
    public StubBackend stub;
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    /** What the app's HTTP log shows: request lines ("--> POST url") and the bodies after them. */
    public final List<String> httpLog = Collections.synchronizedList(new ArrayList<>());
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            httpLog.add(String.valueOf(record.getMessage()));
        }

        @Override
        public void flush() {}

        @Override
        public void close() {}
    };

    public AppRun() throws IOException, InterruptedException {
        this(true);
    }

    public AppRun(boolean untilDashboard) throws IOException, InterruptedException {
        this(untilDashboard, false);
    }

    /** backendDown: the stub's port is closed when the app starts, until backendBack(). */
    public AppRun(boolean untilDashboard, boolean backendDown) throws IOException, InterruptedException {
        Logger.getLogger("").addHandler(logHandler);
        stub = StubBackend.start(0);
        if (backendDown) stub.stop();
        System.setProperty("zalvelor.api.baseUrl", stub.baseUrl());
        // Run as a debug build, which logs its HTTP calls for httpLog.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        if (untilDashboard) runUntil(this::dashboardLoaded, Duration.ofSeconds(30));
    }

    /** Runs the main looper in 100 ms steps of its clock, letting background calls finish in between. */
    public boolean runUntil(BooleanSupplier done, Duration timeout) throws InterruptedException {
        long end = System.nanoTime() + timeout.toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) return false;
            Thread.sleep(20);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
        return true;
    }

    /** Runs the looper until done, 15 seconds at the most. */
    public boolean until(BooleanSupplier done) throws InterruptedException {
        return runUntil(done, Duration.ofSeconds(15));
    }

    /** Runs the looper until done; fails with what the screen shows when it doesn't come. */
    public void await(String what, BooleanSupplier done) throws InterruptedException {
        assertTrue(what + "\n" + screen(), until(done));
    }

    public NavDestination destination() {
        return activity.getNavController().getCurrentDestination();
    }

    /**
     * No coroutine of the view model runs: each call it started is answered and its answer applied.
     * The HTTP log shows an answer before the app has read it, so a list filled from it can still
     * be rebuilt (a row under a finger taken out between its down and up) after the log shows it.
     */
    public static boolean settled(androidx.lifecycle.ViewModel model) {
        for (kotlinx.coroutines.Job job : kotlin.sequences.SequencesKt.asIterable(
                kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(model).getCoroutineContext()).getChildren())) {
            if (job.isActive()) return false;
        }
        return true;
    }

    /** The dashboard is the destination, the splash is gone and a list on it shows rows. */
    public boolean dashboardLoaded() {
        NavDestination d = destination();
        return d != null && d.getId() == R.id.nav_dashboard
                && activity.findViewById(R.id.splash).getVisibility() == View.GONE
                && hasRows(activity.findViewById(R.id.nav_host_activity));
    }

    private static boolean hasRows(View root) {
        return find(root, view -> view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) != null;
    }

    /** The first view, depth first, that matches. */
    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A finger's tap: brings the view into its window (scrolling its parents), checks that nothing
     * covers its centre, then sends a touch down and up there to the window that holds it (the
     * activity's, a dialog's or a popup's) and runs the looper.
     */
    public void tap(View view) throws InterruptedException {
        assertTrue(describe(view) + " is not shown", view.isShown());
        View root = view.getRootView();
        int[] at = new int[2];
        float x = 0, y = 0;
        // Asked again while the screen still lays out below it (a list that loads late moves it).
        for (int tries = 0; tries < 10; tries++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(300));
            view.getLocationInWindow(at);
            x = at[0] + view.getWidth() / 2f;
            y = at[1] + view.getHeight() / 2f;
            if (x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight()) break;
        }
        assertTrue(describe(view) + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(describe(view) + " lies outside its window at " + x + "," + y,
                x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        View top = topmostClickable(root, (int) x, (int) y);
        if (top != null && top != view && !isAncestor(top, view) && !isAncestor(view, top)) {
            fail(describe(view) + " is covered by " + describe(top));
        }
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

    /** The last drawn, deepest clickable view under a point of the window, or null. */
    private static View topmostClickable(View view, int x, int y) {
        if (!view.isShown()) return null;
        Rect r = new Rect();
        if (!view.getGlobalVisibleRect(r)) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect inWindow = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        if (!inWindow.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = topmostClickable(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() && view.isEnabled() ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }

    private static String describe(View view) {
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            id = String.valueOf(view.getId());
        }
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    /** Fails where the window's shown texts overlap, or a shown button has neither a word nor an icon. */
    public static void assertReadable(View root) {
        List<View> shown = new ArrayList<>();
        find(root, v -> {
            if (v.isShown()) shown.add(v);
            return false;
        });
        List<TextView> texts = new ArrayList<>();
        List<Rect> rects = new ArrayList<>();
        for (View v : shown) {
            Rect r = new Rect();
            if (v instanceof ImageButton && ((ImageButton) v).getDrawable() == null) fail(describe(v) + " shows no icon");
            if (v instanceof Button && !(v instanceof CheckBox) && ((Button) v).getText().length() == 0
                    && !hasIcon((Button) v) && v.getWidth() > 0) {
                fail(describe(v) + " shows no word or icon");
            }
            if (v instanceof TextView && !(v instanceof CompoundButton) && ((TextView) v).getText().length() > 0
                    && ownVisibleRect(v, r) && r.width() > 1 && r.height() > 1 && !covered(root, v, r)) {
                for (int i = 0; i < texts.size(); i++) {
                    Rect o = new Rect(rects.get(i));
                    o.inset(2, 2);
                    if (Rect.intersects(o, r)) fail(describe(v) + " overlaps " + describe(texts.get(i)));
                }
                texts.add((TextView) v);
                rects.add(r);
            }
        }
    }

    /**
     * Fails unless the control shows the word: a shown text, its own or one drawn over it, that lies
     * whole within the control's tap area, on one line, not cut, over none of its icons and no other text.
     */
    public static void assertShowsWord(View control, String word) {
        Rect area = onWindow(control, false);
        View root = control.getRootView();
        TextView text = (TextView) find(root, v -> v instanceof TextView && v.isShown()
                && word.contentEquals(((TextView) v).getText()) && area.contains(onWindow(v, false)));
        assertTrue(describe(control) + " shows no \"" + word + "\" within it", text != null);
        Rect shown = new Rect();
        android.text.Layout layout = text.getLayout();
        assertTrue(describe(text) + " is cut", text.getGlobalVisibleRect(shown) && shown.width() == text.getWidth()
                && shown.height() == text.getHeight() && layout.getLineCount() == 1 && layout.getEllipsisCount(0) == 0
                && layout.getLineWidth(0) <= onWindow(text, true).width() + 1);
        Rect words = onWindow(text, true);
        find(root, v -> {
            if (v != text && v.isShown() && v.getWidth() > 0 && (v instanceof android.widget.ImageView
                    && area.contains(onWindow(v, false)) || v instanceof TextView && ((TextView) v).getText().length() > 0)
                    && Rect.intersects(words, onWindow(v, true)) && !hiddenUnder(v, text, words)) {
                fail(describe(text) + " lies over " + describe(v));
            }
            return false;
        });
    }

    /** Whether a view lies, where it meets a word, hidden under an opaque view the word is drawn on (a bar over a list scrolled under it). */
    private static boolean hiddenUnder(View v, View word, Rect words) {
        Rect met = onWindow(v, true);
        met.intersect(words);
        for (View w = word; w.getParent() instanceof ViewGroup; w = (View) w.getParent()) {
            if (w.getBackground() == null || w.getBackground().getOpacity() != android.graphics.PixelFormat.OPAQUE
                    || isAncestor(w, v) || !onWindow(w, false).contains(met)) continue;
            for (View branch = v; branch.getParent() instanceof ViewGroup; branch = (View) branch.getParent()) {
                ViewGroup parent = (ViewGroup) branch.getParent();
                if (!isAncestor(parent, w)) continue;
                View over = w;
                while (over.getParent() != parent) over = (View) over.getParent();
                return parent.indexOfChild(over) > parent.indexOfChild(branch);
            }
        }
        return false;
    }

    /** The colour a field shows at its right end, where no text goes: its background as drawn. */
    public static int fieldColour(TextView field) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(field.getWidth(), field.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        field.draw(new android.graphics.Canvas(drawn));
        return drawn.getPixel(field.getWidth() - 4, field.getHeight() / 2);
    }

    /** A view's bounds in its window, or with its paddings (and a text's compound drawables) taken off, where its text or image goes. */
    private static Rect onWindow(View v, boolean textOnly) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        if (textOnly && !(v instanceof TextView)) {
            r.set(r.left + v.getPaddingLeft(), r.top + v.getPaddingTop(), r.right - v.getPaddingRight(), r.bottom - v.getPaddingBottom());
        } else if (textOnly) {
            TextView t = (TextView) v;
            r.left += t.getTotalPaddingLeft();
            r.right -= t.getTotalPaddingRight();
            r.top += t.getTotalPaddingTop();
            r.bottom -= t.getTotalPaddingBottom();
        }
        return r;
    }

    /** The part of a view's own bounds that shows: a TextInputEditText reports its whole TextInputLayout, field errors included. */
    private static boolean ownVisibleRect(View v, Rect r) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getGlobalVisibleRect(r) && r.intersect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static boolean hasIcon(Button button) {
        for (Object d : button.getCompoundDrawables()) if (d != null) return true;
        return button instanceof MaterialButton && ((MaterialButton) button).getIcon() != null
                || button instanceof CompoundButton && ((CompoundButton) button).getButtonDrawable() != null
                && !(button instanceof android.widget.RadioButton);
    }

    /** The activity's window and every dialog above it are readable. */
    public void assertScreenReadable() {
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown()) assertReadable(root);
        }
    }

    /** The bottom bar's item of a destination, as the bar shows it. */
    public BottomBarItem tab(int itemId) {
        for (BottomBarItem item : activity.getBottomBarViewModel().items.getValue()) {
            if (item.itemId == itemId) return item;
        }
        throw new IllegalArgumentException("no tab " + itemId);
    }

    /** Taps the bottom bar's item of a destination, once the bar shows the item's current state. */
    public void clickTab(int itemId) throws InterruptedException {
        RecyclerView bar = ((SplashBinding) DataBindingUtil.findBinding(activity.findViewById(R.id.splash))).listView;
        int position = activity.getBottomBarViewModel().items.getValue().indexOf(tab(itemId));
        runUntil(() -> tab(itemId).equals(((BottomBarBinding) DataBindingUtil.getBinding(
                bar.getLayoutManager().findViewByPosition(position))).item), Duration.ofSeconds(5));
        tap(find(bar.getLayoutManager().findViewByPosition(position), View::hasOnClickListeners));
    }

    /** The texts the screen shows, in layout order. */
    public List<String> visibleTexts() {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a view and its children show, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** What the screen shows: the current destination and its visible texts. */
    public String screen() {
        NavDestination d = destination();
        StringBuilder out = new StringBuilder("destination: ")
                .append(d == null ? "none" : activity.getResources().getResourceEntryName(d.getId()));
        for (String text : visibleTexts()) out.append("\n  ").append(text);
        return out.toString();
    }

    public void stop() {
        controller.pause().stop().destroy();
        stub.stop();
        System.clearProperty("zalvelor.api.baseUrl");
        Logger.getLogger("").removeHandler(logHandler);
    }

    /** The JSON body the app sent with its last request to a URL ending so, or null. */
    public String sentBody(String method, String urlEnd) {
        synchronized (httpLog) {
            for (int i = httpLog.size() - 1; i >= 0; i--) {
                String m = httpLog.get(i);
                if (m.startsWith("--> " + method + " ") && m.split(" ")[2].endsWith(urlEnd)) {
                    for (int j = i + 1; j < httpLog.size(); j++) if (httpLog.get(j).startsWith("{")) return httpLog.get(j);
                }
            }
        }
        return null;
    }

    /** Whether the stub answered 200 to the last request the app sent with this method and path ("POST", "app/2/ad/101/heart"). */
    public boolean answered(String method, String path) {
        String url = stub.baseUrl() + path;
        synchronized (httpLog) {
            int sent = httpLog.lastIndexOf("--> " + method + " " + url);
            for (int i = sent + 1; sent >= 0 && i < httpLog.size(); i++) {
                if (httpLog.get(i).startsWith("<-- 200 ") && httpLog.get(i).contains(url + " (")) return true;
            }
        }
        return false;
    }

    /** The stub backend back on the port the app calls, after a start with it down. */
    public void backendBack() throws IOException {
        stub = StubBackend.start(java.net.URI.create(stub.baseUrl()).getPort());
    }

    /** A text under a clickable view with a background drawn above it (the error screen over the content) is not seen. */
    private static boolean covered(View root, View view, Rect r) {
        View top = topmostClickable(root, r.centerX(), r.centerY());
        Rect cover = new Rect();
        return top != null && top != view && !isAncestor(top, view) && !isAncestor(view, top) && top.getBackground() != null
                && top.getGlobalVisibleRect(cover) && cover.contains(r);
    }
}
