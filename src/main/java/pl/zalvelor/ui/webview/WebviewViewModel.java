/*
 * Holds a web-view screen's state as a flow with a single url, and offers a shared flow for
 * one-off events such as Close. The constructor reads the required url argument from the saved
 * state and replaces the initial empty-url state, so collectors that subscribe after construction
 * see the real url.
 */
package pl.zalvelor.ui.webview;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WebviewViewModel extends ViewModel {
    /**
     * Starts with an empty url and is overwritten in the constructor, so the empty value is only
     * visible before construction finishes.
     */
    public final MutableStateFlow<WebviewViewState> state = StateFlowKt.MutableStateFlow(new WebviewViewState(0));
    /**
     * With no replay and no extra buffer, an emit suspends until every current subscriber takes
     * the event, and an event emitted while nobody collects is lost.
     */
    public final MutableSharedFlow<WebviewEvent> eventChannel =
            SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Same object as eventChannel, so emitting through either field reaches the same collectors.
     */
    public final MutableSharedFlow<WebviewEvent> events = eventChannel;

    public WebviewViewModel(SavedStateHandle state) {
        super();
        Intrinsics.checkNotNullParameter(state, "state");
        // A missing url key throws instead of showing a blank page, and a value that is not a
        // String fails at the cast below.
        Object url = state.get("url");
        if (url == null) {
            String message = "No argument found for key: url. Available keys: " + state.keys();
            throw new IllegalStateException(message);
        }
        this.state.setValue(new WebviewViewState((String) url));
    }

    public static final class WebviewViewState {
        public final String url;

        public WebviewViewState() {
            this(0);
        }

        // Default-arguments constructor: starts with an empty url
        public WebviewViewState(int mask) {
            this("");
        }

        public WebviewViewState(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public final String toString() {
            return "ViewState(url=" + url + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WebviewViewState)) {
                return false;
            }
            WebviewViewState viewState = (WebviewViewState) other;
            if (!Intrinsics.areEqual(url, viewState.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return url.hashCode();
        }
    }

    public abstract static class WebviewEvent {

        public static final class Close extends WebviewEvent {
            public static final WebviewEvent.Close INSTANCE = new WebviewEvent.Close();
        }
    }
}
