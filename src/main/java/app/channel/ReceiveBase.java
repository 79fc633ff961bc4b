/*
 * Base list node for a waiting receiver; an offer to it reports OFFER_SUCCESS, and subclasses
 * handle closure.
 */
package app.channel;

import core.SessionStore;

public abstract class ReceiveBase<E> extends internal.LinkedListNode implements ResumableSender<E> {
    @Override
    public Object getOfferResult() {
        return SessionStore.OFFER_SUCCESS;
    }

    public abstract void resumeReceiveClosed(ClosedSendChannel<?> closedSendChannel);
}
