/*
 * Iteration contract where hasNext receives a continuation and returns an untyped result.
 */
package app.channel;

public interface ChannelIterator<E> {
    Object hasNext(continuation.Continuation<? super Boolean> $completion);

    E next();
}
