package flow

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T : Any?> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        // The collector is wrapped together with the caller's coroutine context before the block
        // runs.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            // The wrapping collector is released whether collection completes or throws
            safeCollector.releaseIntercepted()
        }
    }
}
