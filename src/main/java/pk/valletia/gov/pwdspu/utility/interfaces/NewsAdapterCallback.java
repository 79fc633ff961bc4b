/*
 * Reports the position of a clicked item to its listener.
 */
package pk.valletia.gov.pwdspu.utility.interfaces;

public interface NewsAdapterCallback {
    void onClickItem(int position);
}
