/*
 * Slot that records an index into a BufferedSharedFlow, with -1 meaning free. a refuses a taken
 * slot, otherwise records the flow's startIndex and lowers minIndex to it when needed. b frees the
 * slot and hands the old index to releaseIndex, returning its result.
 */
package app.data.state;

public final class TimestampSlot extends ia.c_2<BufferedSharedFlow<?>> {
    public long pendingTimestamp = -1L;
    public ea.i_2 slot;

    @Override
    public final boolean a(ia.b_2 flow) {
        BufferedSharedFlow<?> sharedFlow = (BufferedSharedFlow<?>) flow;
        if (this.pendingTimestamp >= 0) {
            return false;
        }
        long j = sharedFlow.startIndex;
        // Example: startIndex 5 with minIndex 7 lowers minIndex to 5 and records 5, while minIndex
        // 3 stays 3.
        if (j < sharedFlow.minIndex) {
            sharedFlow.minIndex = j;
        }
        this.pendingTimestamp = j;
        return true;
    }

    @Override
    public final p9.d_2[] b(ia.b_2 flow) {
        BufferedSharedFlow<?> sharedFlow = (BufferedSharedFlow<?>) flow;
        long j = this.pendingTimestamp;
        this.pendingTimestamp = -1L;
        this.slot = null;
        return sharedFlow.releaseIndex(j);
    }
}
