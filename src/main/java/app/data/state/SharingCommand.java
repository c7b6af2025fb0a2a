/*
 * Commands that a sharing strategy's start flow sends: start, stop, or stop and reset replay
 * cache.
 */
package app.data.state;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    private SharingCommand() {
    }
}
