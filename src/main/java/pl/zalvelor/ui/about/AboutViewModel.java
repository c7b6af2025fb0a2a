package pl.zalvelor.ui.about;

import androidx.lifecycle.ViewModel;

import channels.Channels;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import app.repository.UserPreferences;

import app.data.state.EventChannel;
import state.ObservableValue;

import app.util.AppHelpers;

@HiltViewModel
public final class AboutViewModel extends ViewModel {

    /**
     * Taken directly from the repository at construction. The repository itself is not stored.
     */
    public final ObservableValue repositoryFlow;
    /**
     * events and eventFlow are one channel, so sending on events is what observers of eventFlow
     * receive.
     */
    public final EventChannel events = Channels.createChannel(0, null, 7);
    public final EventChannel eventFlow = events;
    /**
     * Fixed display text that is not read from the installed package. It changes only when this
     * literal is edited.
     */
    public final String versionName = "Wersja 2.0.6 (27)";
    /**
     * Starts as false.
     */
    public final ObservableValue isLoading = AppHelpers.wrapNullable(Boolean.FALSE);

    /**
     * Events the about screen emits. Events without data are single shared instances, so default
     * identity equality is enough to compare them.
     */
    public static abstract class UiEvent {
        public static final class ShowTerms extends UiEvent {
            public static final UiEvent.ShowTerms INSTANCE = new UiEvent.ShowTerms();
        }

        public static final class ShowPrivacyPolicy extends UiEvent {
            public static final UiEvent.ShowPrivacyPolicy INSTANCE = new UiEvent.ShowPrivacyPolicy();
        }

        public static final class NavigateBack extends UiEvent {
            public static final UiEvent.NavigateBack INSTANCE = new UiEvent.NavigateBack();
        }

        // Holds no url: instances always compare equal and hashing is not supported.
        public static final class GoToWebView extends UiEvent {
            @Override
            public final String toString() {
                return "GoToWebView(url=null)";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;

                if (!(other instanceof UiEvent.GoToWebView)) return false;

                return Intrinsics.areEqual(null, null);
            }

            @Override
            public final int hashCode() {
                throw null;
            }
        }

        /**
         * Carries the string resource id of the address to open. equals and hashCode depend only
         * on that id, so two events for the same resource are equal.
         */
        public static final class GoToWebBrowser extends UiEvent {
            public final int stringResId;

            public GoToWebBrowser(int stringResId) {
                this.stringResId = stringResId;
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

                return stringResId == that.stringResId;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(stringResId);
            }
        }

        public static final class ShowUserDelete extends UiEvent {
            public static final UiEvent.ShowUserDelete INSTANCE = new UiEvent.ShowUserDelete();
        }

        public static final class ShowUserClear extends UiEvent {
            public static final UiEvent.ShowUserClear INSTANCE = new UiEvent.ShowUserClear();
        }
    }

    @Inject
    public AboutViewModel(UserPreferences appDataRepository) {
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        this.repositoryFlow = appDataRepository.repositoryFlow;
    }
}
