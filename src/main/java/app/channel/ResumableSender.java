/*
 * Contract for a party that a send can resume: try, complete, then report the offer result.
 */
package app.channel;

import internal.LinkedListNode;
import internal.Token;

public interface ResumableSender<E> {
    Token tryResumeSend(E e, LinkedListNode.PrepareOp prepareOp);

    void completeResumeSend(E e);

    Object getOfferResult();
}
