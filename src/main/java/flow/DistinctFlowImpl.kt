package flow

import session.SessionStore

class DistinctFlowImpl<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val keySelector: (T) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Passes a value on only when its key differs from the last emitted key
        var previousKey: Any? = SessionStore.UNINITIALIZED
        upstream.collect { value ->
            val key = keySelector(value)
            // The sentinel lets the first value through even when its key is null.
            if (previousKey === SessionStore.UNINITIALIZED || !areEquivalent(previousKey, key)) {
                // The key changes only on emission, so keys 1,1,2,1 emit the first, third and
                // fourth values.
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
