/*
 * Callback receiving day and month strings plus a from-date flag.
 */
package pk.valletia.gov.pwdspu.utility.interfaces;

public interface DatePickerInterface {
    void onDatePicked(String day, String month, boolean isFromDate);
}
