package pl.zalvelor.ui.gallery;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import b5.b_2;

import app.data.state.v_2;

import w9.i_2;

public final class GalleryFullViewModel extends ViewModel {
    public final v_2 eventChannel;
    public final v_2 events;

    public GalleryFullViewModel(SavedStateHandle state, SavedStateHandle stateHandle) {
        i_2.e(state, "state");
        i_2.e(stateHandle, "stateHandle");
        // eventChannel and events hold the same object, so anything sent through one is seen
        // through the other.
        v_2 channel = b_2.e(0, null, 7);
        this.eventChannel = channel;
        this.events = channel;
    }

    public static abstract class Event {

        /**
         * A stateless event, so one shared instance serves all uses.
         */
        public static final class Empty extends Event {
            public static final Empty INSTANCE = new Empty();
        }
    }
}
