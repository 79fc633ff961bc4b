/*
 * Callback that receives a picked date as text, here "dd-MM-yyyy".
 */
package pk.valletia.gov.pwdspu.utility.interfaces;

public interface DateCallback {
    void onDateSelected(String date);
}
