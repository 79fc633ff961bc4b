package app.eventloop

import app.internal.ArrayQueue

abstract class EventLoop : CoroutineDispatcher() {
    var useCount = 0L

    // set once the count has been incremented by a non-unconfined user
    private var shutdownRequested = false

    open fun shutdown() {}

    /**
     * True once at least one unconfined use is counted, since each one adds 2^32.
     */
    val isUnconfinedLoopActive: Boolean get() = useCount >= delta(true)

    private var queue: ArrayQueue<DispatchedTask<*>>? = null

    fun runOneTask(): Boolean {
        // The queue is created only by the first enqueue, so there is nothing to run before that.
        val queue = queue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    fun enqueue(task: DispatchedTask<*>) {
        queue = (queue ?: ArrayQueue()).apply { addLast(task) }
    }

    /**
     * Increments [useCount]. A non-unconfined use also marks this event loop
     * to be [shut down][shutdown] once the count drops to zero.
     */
    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * Decrements [useCount] and calls [shutdown] when it is no longer positive,
     * if a non-unconfined use was recorded.
     */
    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
        if (useCount > 0) return
        if (shutdownRequested) {
            shutdown()
            return
        }
    }

    /**
     * Unconfined uses count in the upper 32 bits and others in the lower bits. Two unconfined uses
     * plus one other give 2*2^32+1.
     */
    private fun delta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L
}
