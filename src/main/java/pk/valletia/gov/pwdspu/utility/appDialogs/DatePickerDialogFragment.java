package pk.valletia.gov.pwdspu.utility.appDialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pk.valletia.gov.pwdspu.utility.interfaces.DateCallback;

/**
 * Date picker capped at today, with an optional lower bound; the picked date goes to the callback
 * as dd-MM-yyyy.
 */
public class DatePickerDialogFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {
    public static final String TAG = "DatePickerDialogFragment";

    public Context context;
    public DateCallback callback;
    /**
     * When 1, minDate must hold a dd-MM-yyyy date. If it does not parse, no lower bound is set.
     */
    public int restrictMinDate = 1;
    public String minDate = "";

    /**
     * For the fragment manager, which makes the picker again after the screen is recreated. That
     * picker has no callback, and takes its context from the screen it is attached to.
     */
    public DatePickerDialogFragment() {
    }

    public DatePickerDialogFragment(Context context, DateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Samsung devices at API 22 or lower get a Holo light dialog theme. This overwrites
            // the field, so the wrapped context stays for later calls. Needs the fragment to be
            // attached.
            context = new ContextThemeWrapper(requireContext(), android.R.style.Theme_Holo_Light_Dialog);
        }
        if (context == null)
            context = requireContext();
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dialog = new DatePickerDialog(context, this, year, month, day);
        // The current instant is the latest selectable date, so future dates cannot be picked.
        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        if(restrictMinDate == 1) {
            // Same pattern that onDateSet writes, so a picked date can be fed back as minDate.
            DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Date parsedMinDate = null;
            try {
                parsedMinDate = sdf.parse(minDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsedMinDate);
                // The bound is the parsed day's start, because parsing sets time fields to zero.
                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Do something with the date chosen by the user
        Calendar cal = Calendar.getInstance();
        // DatePicker months are zero-based, like Calendar's, so they pass through unchanged.
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        // Zero-padded and month shifted to 1-based: day 5, month index 0 gives "05-01-" plus the
        // year.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US)
                .format(cal.getTime());
        if (callback != null)
            callback.onDateSelected(date);
    }
}
