// A plain stand-in for country-picker-android's CountryPicker (a JitPack-only library, which no
// registry here serves). The countries are libphonenumber's supported regions with their calling
// codes, named by java.util.Locale in English.
package com.mukesh.countrypicker;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryPicker {
    private final OnCountryPickerListener listener;
    private final List<Country> countries = new ArrayList<>();

    private CountryPicker(Builder builder) {
        listener = builder.listener;
        Context context = builder.context;
        // Every country gets this same flag id: the placeholder, or 0 when the app has none. The
        // library instead has a flag drawable for each country.
        int flag = context.getResources().getIdentifier("flag_placeholder", "drawable", context.getPackageName());
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        for (String region : util.getSupportedRegions()) {
            String name = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
            countries.add(new Country(region, name, "+" + util.getCountryCodeForRegion(region), flag));
        }
        Collator collator = Collator.getInstance(Locale.ENGLISH);
        countries.sort(Comparator.comparing(Country::getName, collator));
    }

    public Country getCountryByName(String name) {
        for (Country country : countries) {
            if (country.getName().equalsIgnoreCase(name)) return country;
        }
        return null;
    }

    /** A list dialog of the countries; a choice calls the listener. */
    public void showBottomSheet(AppCompatActivity activity) {
        CharSequence[] items = new CharSequence[countries.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = countries.get(i).getName() + " (" + countries.get(i).getDialCode() + ")";
        }
        // This stub shows a plain list dialog, where the library shows its own bottom sheet.
        new AlertDialog.Builder(activity)
                .setTitle("Select country")
                .setItems(items, (dialog, which) -> {
                    if (listener != null) listener.onSelectCountry(countries.get(which));
                })
                .show();
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            if (context == null) throw new IllegalStateException("Call with(Context) first");
            return new CountryPicker(this);
        }
    }
}
