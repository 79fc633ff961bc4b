/*
 * Marker interface adding nothing beyond Sender's single send method.
 */
package app.channel;

public interface SendChannel<E> extends Sender<E> {}
