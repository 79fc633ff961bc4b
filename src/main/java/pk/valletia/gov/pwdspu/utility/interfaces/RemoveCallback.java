/*
 * Reports the index of an item to remove to its listener.
 */
package pk.valletia.gov.pwdspu.utility.interfaces;

public interface RemoveCallback {
    void onRemove(int index);
}
