/*
 * Runs queued tasks in order from a ring buffer and counts the uses of the loop, calling
 * `shutdown` once the count falls to zero after a confined use was counted. `enqueue` writes at
 * the tail and grows the buffer when full, and `runNextTask` (also behind `nextTaskDelay`) takes
 * from the head. Confined and unconfined uses share one `Long` counter in separate bit ranges.
 */
package app.eventloop

import app.coroutines.ArrayQueue

abstract class EventLoop : Dispatcher() {
    /**
     * Confined uses count in the low 32 bits and unconfined uses in the high bits. For example,
     * two unconfined uses and one confined use give 2 * 4294967296 + 1.
     */
    @JvmField var useCount = 0L
    @JvmField var shutdownPending = false
    @JvmField var taskQueue : ArrayQueue<BaseFavoriteBinding<*>>? = null

    companion object {
        const val NONE = 0x0
    }

    fun incrementUseCount(unconfined: Boolean) {
        // One unconfined use adds 1 shl 32, so it never changes the low-bit count of confined
        // uses.
        useCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) shutdownPending = true
    }
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
        // Shutdown is considered only when no use of either kind is left, and only if
        // `shutdownPending` was set.
        if (useCount > 0L) return
        if (shutdownPending) shutdown()
    }

    /**
     * Returns `true` while at least one unconfined use is counted.
     */
    fun isUnconfinedActive(): Boolean {
        return useCount >= (1L shl 32)
    }

    /**
     * Queues a task.
     */
    fun enqueue(task: BaseFavoriteBinding<*>) {
        // The queue is created lazily on the first task.
        val queue = taskQueue ?: ArrayQueue<BaseFavoriteBinding<*>>().also { taskQueue = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Masking with size - 1 wraps the index only if the array size is a power of two; doubling
        // on growth keeps it one. With 16 slots, tail 15 wraps to 0.
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        // Ring buffer is full: double it, moving the oldest entries to the front
        if (queue.c == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // The entries from head to the old end go first, then those before head follow, so the
            // order of the entries is kept.
            elements.copyInto(grown, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.a = grown
            queue.b = 0
            // After growth the next write goes to the first free slot, at the old size.
            queue.c = size
        }
    }

    /**
     * Runs one queued task; returns 0 if a task ran, or [Long.MAX_VALUE] when none was queued.
     */
    open fun nextTaskDelay(): Long {
        if (!runNextTask()) {
            return Long.MAX_VALUE
        }
        return 0
    }

    open fun shutdown() { }

    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.b
        var task: BaseFavoriteBinding<*>? = null
        // Head equal to tail means the buffer is empty.
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            task = element as BaseFavoriteBinding<*>
        }
        if (task == null) return false
        task.run()
        return true
    }
}
