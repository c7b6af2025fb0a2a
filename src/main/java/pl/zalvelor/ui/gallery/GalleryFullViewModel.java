/*
 * View model holding a shared flow of gallery events, exposed under two field names that point to
 * the same object. The flow keeps no replay and no extra buffer, so an emission reaches only
 * collectors that are subscribed at that moment. The only event type shown is the Empty singleton.
 */
package pl.zalvelor.ui.gallery;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryFullViewModel extends ViewModel {
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow events;

    /**
     * Both saved-state handles are checked for null, which throws on a missing argument, and
     * neither is stored.
     */
    public GalleryFullViewModel(SavedStateHandle state, SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        // Replay 0 and extra buffer 0 with SUSPEND: an emit waits until every current subscriber
        // has taken the value, and with no subscribers the value is dropped.
        MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventChannel = channel;
        // Both fields refer to this one flow, so emitting on either is seen by collectors of the
        // other.
        this.events = channel;
    }

    public static abstract class Event {

        public static final class Empty extends Event {
            /**
             * Single shared instance, so Empty events can be compared by identity.
             */
            public static final Empty INSTANCE = new Empty();
        }
    }
}
