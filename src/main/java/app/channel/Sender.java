/*
 * Sending contract: send takes one element and returns an untyped result.
 */
package app.channel;

public interface Sender<E> {
    Object send(E e);
}
