/*
 * Backs the privacy screen with an injected user preferences repository and a shared flow of
 * one-shot UI events: going back, opening a web view and opening a browser on a string resource.
 * The flow has no replay and no buffer, so emit waits until every current collector has taken the
 * event, and an event emitted while nothing collects is dropped. The two events that are not
 * single shared instances define their own equals and toString.
 */
package pl.zalvelor.ui.about;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;

import app.repository.UserPreferences;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@HiltViewModel
public final class AboutPrivacyViewModel extends ViewModel {

    public final MutableSharedFlow<UiEvent> events =
            SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Same object as events, not a read-only view, so code holding either name can emit into the
     * one flow.
     */
    public final MutableSharedFlow<UiEvent> eventFlow = events;
    public final UserPreferences appDataRepository;

    @Inject
    public AboutPrivacyViewModel(UserPreferences appDataRepository) {
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        this.appDataRepository = appDataRepository;
    }

    public static abstract class UiEvent {
        public static final class NavigateBack extends UiEvent {
            /**
             * One shared instance, so NavigateBack events compare by identity.
             */
            public static final NavigateBack INSTANCE = new NavigateBack();
        }

        // Holds no url: instances always compare equal and hashing is not supported.
        public static final class GoToWebView extends UiEvent {
            /**
             * Never set (R8 left only its null); the fragment passes it on to the web view.
             */
            public final String url = null;

            @Override
            public final String toString() {
                return "GoToWebView(url=null)";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;

                if (!(other instanceof UiEvent.GoToWebView)) return false;

                return Intrinsics.areEqual((Object) null, (Object) null);
            }

            @Override
            public final int hashCode() {
                throw null;
            }
        }

        /**
         * Every instance carries the same resource id, so any two instances are equal and have
         * equal hash codes.
         */
        public static final class GoToWebBrowser extends UiEvent {
            public final int stringResId;

            public GoToWebBrowser() {
                stringResId = R.string.URL_NO_POLITICS;
            }

            @Override
            public final String toString() {
                return "GoToWebBrowser(stringResId=" + stringResId + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;

                if (!(other instanceof UiEvent.GoToWebBrowser)) return false;
                GoToWebBrowser that = (GoToWebBrowser) other;

                // Equal when the resource ids match; hashCode uses the same id, which keeps equals
                // and hashCode consistent.
                return stringResId == that.stringResId;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(stringResId);
            }
        }
    }
}
