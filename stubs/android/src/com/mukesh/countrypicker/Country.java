// A plain stand-in for country-picker-android's Country (a JitPack-only library, which no registry
// here serves): made by CountryPicker from libphonenumber's regions.
package com.mukesh.countrypicker;

public class Country {
    private final String code;
    private final String name;
    private final String dialCode;
    private final int flag;

    Country(String code, String name, String dialCode, int flag) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    /** ISO 3166 region code, e.g. "PK". */
    public String getCode() {
        return code;
    }

    /** English name, e.g. "Pakistan". */
    public String getName() {
        return name;
    }

    /** "+" and the country calling code, e.g. "+92". */
    public String getDialCode() {
        return dialCode;
    }

    /** Drawable resource id of the flag: the app's drawable "flag_placeholder" if it has one, else 0. */
    public int getFlag() {
        return flag;
    }
}
