/*
 * Holds the about screen's state: the repository's user flow, a fixed version label, one boolean
 * flag flow that starts false, and a one-shot event flow. The nested Event subclasses name the
 * actions the screen can ask for, most of them as single shared instances; OpenBrowser carries a
 * string resource id and compares by it. The event flow has no replay and no buffer, so an emit
 * waits for every active collector and is lost when none is collecting.
 */
package pl.zalvelor.ui.about;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import app.repository.UserPreferences;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import pl.zalvelor.model.user.User;

@HiltViewModel
public final class AboutViewModel extends ViewModel {

    /**
     * The repository's own flow instance, not a copy, so it always shows the repository's current
     * user, and a value set through it reaches every other holder of that flow.
     */
    public final MutableStateFlow<User> repositoryFlow;
    public final MutableSharedFlow<Event> events =
            SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Alias of events; both fields name one flow.
     */
    public final MutableSharedFlow<Event> eventFlow = events;
    public final String versionName = "Wersja 2.0.6 (27)";
    /**
     * Starts false; popupVisible below is the same object, so setting one changes what the other
     * reads.
     */
    public final MutableStateFlow<Boolean> isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // The about screen's name for the same flag: set while one of its popups is open.
    public final MutableStateFlow<Boolean> popupVisible = isLoading;

    public static abstract class Event {
        public static final class ShowUserClear extends Event {
            public static final Event.ShowUserClear INSTANCE = new Event.ShowUserClear();
        }

        public static final class ShowUserDelete extends Event {
            public static final Event.ShowUserDelete INSTANCE = new Event.ShowUserDelete();
        }

        public static final class ShowPrivacy extends Event {
            public static final Event.ShowPrivacy INSTANCE = new Event.ShowPrivacy();
        }

        // Holds no url: instances always compare equal and hashing is not supported.
        public static final class OpenWebView extends Event {
            @Override
            public final String toString() {
                return "OpenWebView(url=null)";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;

                if (!(other instanceof Event.OpenWebView)) return false;

                return Intrinsics.areEqual((Object) null, (Object) null);
            }

            @Override
            public final int hashCode() {
                throw null;
            }
        }

        public static final class OpenBrowser extends Event {
            public final int stringResId;

            /**
             * Equality and hashing use only this id: OpenBrowser(5) equals another OpenBrowser(5),
             * and both hash to 5.
             */
            public OpenBrowser(int stringResId) {
                this.stringResId = stringResId;
            }

            @Override
            public final String toString() {
                return "OpenBrowser(stringResId=" + stringResId + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;

                if (!(other instanceof Event.OpenBrowser)) return false;
                OpenBrowser that = (OpenBrowser) other;

                return stringResId == that.stringResId;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(stringResId);
            }
        }

        public static final class RateApp extends Event {
            public static final Event.RateApp INSTANCE = new Event.RateApp();
        }

        public static final class ShareApp extends Event {
            public static final Event.ShareApp INSTANCE = new Event.ShareApp();
        }
    }

    @Inject
    public AboutViewModel(UserPreferences appDataRepository) {
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        // Keeps only the user flow; the repository itself is not stored.
        this.repositoryFlow = appDataRepository.userFlow;
    }
}
