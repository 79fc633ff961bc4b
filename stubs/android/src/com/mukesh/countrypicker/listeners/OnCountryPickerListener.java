// A plain stand-in for country-picker-android's OnCountryPickerListener (a JitPack-only library,
// which no registry here serves).
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
