/*
 * Abstract list node marking a closed channel: supplies a receive result, a receive-resume token
 * and a closed-send callback.
 */
package app.channel;

import internal.LinkedListNode;
import internal.Token;

public abstract class ClosedSendBase extends LinkedListNode {
    public abstract Object getReceiveResult();

    public abstract Token tryResumeReceive(LinkedListNode.PrepareOp prepareOp);

    public abstract void resumeSendClosed();
}
