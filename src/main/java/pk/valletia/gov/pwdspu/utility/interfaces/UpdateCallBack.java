/*
 * Single callback with no arguments, signalling a move to the next item.
 */
package pk.valletia.gov.pwdspu.utility.interfaces;

public interface UpdateCallBack {
    void moveToNext();
}
