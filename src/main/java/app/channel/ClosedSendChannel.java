/*
 * Closed-channel marker node that stands in both as a sender and as a receive result. Its offer
 * and receive results are the node itself, so callers recognise closure by the returned object.
 * Both resume attempts answer at once with the shared resume token, and the completion and closed
 * callbacks do nothing.
 */
package app.channel;

import core.SessionStore;
import internal.LinkedListNode;
import internal.Token;

public final class ClosedSendChannel<E> extends ClosedSendBase implements ResumableSender<E> {
    @Override
    public void completeResumeSend(E e) {
    }

    @Override
    public Object getOfferResult() {
        return this;
    }

    @Override
    public Object getReceiveResult() {
        return this;
    }

    public final Throwable getSendException() {
        // Builds a new exception on every call instead of keeping one.
        return new ClosedException("Channel was closed");
    }

    @Override
    public Token tryResumeReceive(LinkedListNode.PrepareOp prepareOp) {
        return SessionStore.RESUME_TOKEN;
    }

    @Override
    public Token tryResumeSend(E e, LinkedListNode.PrepareOp prepareOp) {
        return SessionStore.RESUME_TOKEN;
    }

    @Override
    public String toString() {
        StringBuilder b10 = android.support.v4.media.a_2.g("Closed@");
        b10.append(SessionStore.hexAddress(this));
        b10.append('[');
        b10.append((Object) null);
        b10.append(']');
        return b10.toString();
    }

    @Override
    public void resumeSendClosed() {
    }
}
