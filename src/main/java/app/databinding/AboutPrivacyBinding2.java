/*
 * Binds the privacy screen's layout to its view model: two switches show the stored push and
 * analytics consent flags, and four click handlers route to view model work. Setting the view
 * model raises bit value 1 in mdirtyFlags and a full invalidation sets 2. executeBindings takes
 * and clears those bits under the object lock before touching any view, so a change that arrives
 * during a pass waits for the next one. Each ClickListener carries an id from 1 to 4, and onClick
 * dispatches on that id, reading the view model at click time rather than from the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import app.repository.UserPreferences;
import com.facebook.FacebookSdk;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;

import pl.zalvelor.R;
import pl.zalvelor.ui.about.AboutPrivacyViewModel;

public final class AboutPrivacyBinding2 extends AboutPrivacyBinding implements ClickListener.ClickHandler {
    /**
     * Maps the ids of views that have no binding expressions to slots 5 through 15 of the 16-slot
     * array that mapBindings fills; slots 0 to 4 hold the tagged views.
     */
    public static final SparseIntArray viewIdIndices;
    public final TextView mboundView2;
    public final SwitchMaterial mboundView3;
    public final SwitchMaterial mboundView4;
    /**
     * Listener ids: mcallback3 carries 1 (set on divider), mcallback4 carries 2 (on mboundView2),
     * mcallback5 carries 3 (on the first switch) and mcallback6 carries 4 (on the second switch).
     */
    public final ClickListener mcallback3;
    public final ClickListener mcallback4;
    public final ClickListener mcallback5;
    public final ClickListener mcallback6;
    // The view model as this binding reads it; setViewModel keeps the base class's copy in step.
    private AboutPrivacyViewModel mViewModel;
    /**
     * Pending-change bits: 1 means the view model was replaced and 2 means a full rebind. The -1
     * set in the constructor is replaced by 2 when invalidateAll runs.
     */
    public long mdirtyFlags;

    /**
     * Dispatches on the listener id. Each branch does nothing while no view model is set, so
     * clicks before setViewModel are dropped, and ids outside 1 to 4 match no branch.
     */
    @Override
    public final void onClick(int i) {
        boolean z = false;
        if (i == 1) {
            AboutPrivacyViewModel aboutPrivacyViewModel = this.mViewModel;
            if (aboutPrivacyViewModel != null) {
                z = true;
            }
            if (z) {
                aboutPrivacyViewModel.getClass();
                // Launches the back-navigation job in the view model's own scope, so the job is
                // cancelled when that view model is cleared, not when this binding goes away.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(aboutPrivacyViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ui.about.actions.PrivacyGoBackJobKt.privacyGoBackJob(aboutPrivacyViewModel, continuation));
            }
        } else if (i == 2) {
            AboutPrivacyViewModel aboutPrivacyViewModel2 = this.mViewModel;
            if (aboutPrivacyViewModel2 != null) {
                z = true;
            }
            if (z) {
                aboutPrivacyViewModel2.getClass();
                // Same pattern for the policy job, started from the text view's click.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(aboutPrivacyViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ui.about.actions.PrivacyGoToPoliticsJobKt.privacyGoToPoliticsJob(aboutPrivacyViewModel2, continuation));
            }
        } else if (i == 3) {
            AboutPrivacyViewModel aboutPrivacyViewModel3 = this.mViewModel;
            if (aboutPrivacyViewModel3 != null) {
                z = true;
            }
            if (z) {
                UserPreferences userPreferences = aboutPrivacyViewModel3.appDataRepository;
                // Flips the stored push flag, treating a missing key as true. With nothing stored,
                // z2 becomes false, so the first tap turns advertiser ID collection off and stores
                // false, and the next tap stores true.
                boolean z2 = !userPreferences.preferences.getBoolean(userPreferences.pushKey, true);
                userPreferences.facebookAnalytics.get().getClass();
                FacebookSdk.setAdvertiserIDCollectionEnabled(z2);
                // apply() updates the in-memory preferences at once, so a quick second tap already
                // reads the flipped value even before the disk write finishes.
                userPreferences.preferences.edit().putBoolean(userPreferences.pushKey, z2).apply();
            }
        } else if (i == 4) {
            AboutPrivacyViewModel aboutPrivacyViewModel4 = this.mViewModel;
            if (aboutPrivacyViewModel4 != null) {
                z = true;
            }
            if (z) {
                UserPreferences userPreferences2 = aboutPrivacyViewModel4.appDataRepository;
                // Same read-negate-write toggle for the analytics key, again defaulting to true
                // when the key is absent.
                boolean z3 = !userPreferences2.preferences.getBoolean(userPreferences2.analyticsKey, true);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(userPreferences2.firebaseAnalytics.get().context);
                // toggles analytics collection on the measurement client
                firebaseAnalytics.setAnalyticsCollectionEnabled(z3);
                userPreferences2.preferences.edit().putBoolean(userPreferences2.analyticsKey, z3).apply();
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.header, 5);
        sparseIntArray.put(R.id.searchBackIco, 6);
        sparseIntArray.put(R.id.scroll_shadow, 7);
        sparseIntArray.put(R.id.view5, 8);
        sparseIntArray.put(R.id.scroll_view, 9);
        sparseIntArray.put(R.id.headerText, 10);
        sparseIntArray.put(R.id.description, 11);
        sparseIntArray.put(R.id.button, 12);
        sparseIntArray.put(R.id.description_2, 13);
        sparseIntArray.put(R.id.description_3, 14);
        sparseIntArray.put(R.id.switches, 15);
    }

    /**
     * Lets mapBindings collect the root's 16 views into an array, then hands that array to the
     * private constructor.
     */
    public AboutPrivacyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndices));
    }

    private AboutPrivacyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots 7, 9 and 1 go to the base class as a FrameLayout, a NestedScrollView and a plain
        // View. The casts assume the layout keeps those view types at those slots.
        super(bindingComponent, root, (FrameLayout) objArr[7], (NestedScrollView) objArr[9], (View) objArr[1]);
        this.mdirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        TextView textView = (TextView) objArr[2];
        this.mboundView2 = textView;
        textView.setTag((Object) null);
        SwitchMaterial switchMaterial = (SwitchMaterial) objArr[3];
        this.mboundView3 = switchMaterial;
        switchMaterial.setTag((Object) null);
        SwitchMaterial switchMaterial2 = (SwitchMaterial) objArr[4];
        this.mboundView4 = switchMaterial2;
        switchMaterial2.setTag((Object) null);
        this.divider.setTag((Object) null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // The listeners exist before invalidateAll, so the first pass has them to attach.
        this.mcallback5 = new ClickListener(this, 3);
        this.mcallback6 = new ClickListener(this, 4);
        this.mcallback3 = new ClickListener(this, 1);
        this.mcallback4 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Works from a copy of the bits taken and cleared inside the lock, so bits raised while the
     * views are being updated trigger another pass.
     */
    @Override
    public final void executeBindings() {
        long j;
        boolean z = false;
        synchronized (this) {
            j = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        AboutPrivacyViewModel aboutPrivacyViewModel = this.mViewModel;
        boolean z2 = false;
        // bit 0: view model changed, bit 1: full rebind
        long j2 = j & 3;
        if (j2 != 0) {
            // With no view model or no repository, both switches get false (unchecked); otherwise
            // missing keys count as true. For example, after setViewModel j is 1, so j2 is 1 and
            // both switches are set, but the listeners are not reattached.
            UserPreferences userPreferences = aboutPrivacyViewModel != null ? aboutPrivacyViewModel.appDataRepository : null;
            if (userPreferences != null) {
                boolean z3 = userPreferences.preferences.getBoolean(userPreferences.pushKey, true);
                z2 = userPreferences.preferences.getBoolean(userPreferences.analyticsKey, true);
                z = z3;
            }
        }
        boolean z4 = z;
        boolean z5 = z2;
        // Listeners are attached only on a full rebind (value 2), because they never change after
        // construction.
        if ((j & 2) != 0) {
            this.mboundView2.setOnClickListener(this.mcallback4);
            this.mboundView3.setOnClickListener(this.mcallback5);
            this.mboundView4.setOnClickListener(this.mcallback6);
            this.divider.setOnClickListener(this.mcallback3);
        }
        if (j2 != 0) {
            // The adapter skips the change when the switch already has that checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, z4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, z5);
        }
    }

    /**
     * True from any change until the next executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mdirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the bits rather than ORing them in: value 2 alone makes executeBindings redo both
     * the switch states and the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mdirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields or LiveData are registered here, so there is no change to report.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts only variable id 46, the id setViewModel announces; any other id leaves state
     * untouched and returns false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (46 == i) {
            setViewModel((AboutPrivacyViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Updates both copies of the view model before raising bit 1, then notifies id 46 and requests
     * a rebind. A null view model leaves both switches unchecked on the next pass.
     */
    @Override
    public final void setViewModel(AboutPrivacyViewModel aboutPrivacyViewModel) {
        this.mViewModel = aboutPrivacyViewModel;
        this.viewModel = aboutPrivacyViewModel;
        synchronized (this) {
            this.mdirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
}
