/*
 * Holds the login form's input as state flows shared by the login screens, along with the
 * analytics provider they log through. Every field starts empty or false, and clearInputs puts all
 * five back to those starting values.
 */
package pl.zalvelor.ui.login;

import androidx.lifecycle.ViewModel;

import analytics.CompositeAnalyticsProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoginSharedViewModel extends ViewModel {
    public final CompositeAnalyticsProvider analyticsHelper;
    public final MutableStateFlow<String> emailState;
    public final MutableStateFlow<Boolean> isCheckedState;
    public final MutableStateFlow<String> nameState;
    public final MutableStateFlow<String> phoneState;
    public final MutableStateFlow<String> codeState;

    public LoginSharedViewModel(CompositeAnalyticsProvider compositeAnalyticsProvider) {
        // A null provider fails at construction with an exception that names analyticsHelper.
        Intrinsics.checkNotNullParameter(compositeAnalyticsProvider, "analyticsHelper");
        this.analyticsHelper = compositeAnalyticsProvider;
        this.emailState = StateFlowKt.MutableStateFlow("");
        this.nameState = StateFlowKt.MutableStateFlow("");
        this.phoneState = StateFlowKt.MutableStateFlow("");
        this.codeState = StateFlowKt.MutableStateFlow("");
        this.isCheckedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final void clearInputs() {
        this.emailState.setValue("");
        this.nameState.setValue("");
        this.phoneState.setValue("");
        this.codeState.setValue("");
        // The checkbox state is reset too, so a value seeded from navigation arguments does not
        // survive a clear.
        this.isCheckedState.setValue(Boolean.FALSE);
    }

    // The password screen's name for clearInputs once a login has succeeded.
    public final void onLoginSucceeded() {
        clearInputs();
    }
}
