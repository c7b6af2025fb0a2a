package pl.zalvelor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import app.bottombar.state.BottomBarItem;
import app.databinding.BottomBarBinding;
import app.databinding.SplashBinding;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.StubBackend;

/**
 * The app started as its users start it, here: the stub backend on a loopback port, the base-URL
 * setting pointed at it, then MainActivity launched (the test's @Config names AppData) and the
 * main looper run, with real time for the HTTP calls, until the dashboard has loaded.
 */
public final class AppRun {
    public final StubBackend stub;
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public AppRun() throws IOException, InterruptedException {
        this(true);
    }

    public AppRun(boolean untilDashboard) throws IOException, InterruptedException {
        stub = StubBackend.start(0);
        System.setProperty("zalvelor.api.baseUrl", stub.baseUrl());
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

    public NavDestination destination() {
        return activity.getNavController().getCurrentDestination();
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
        find(bar.getLayoutManager().findViewByPosition(position), View::hasOnClickListeners).performClick();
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
    }
}
