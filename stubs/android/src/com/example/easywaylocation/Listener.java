// A plain stand-in for EasyWayLocation's Listener (a JitPack-only library, which no registry here
// serves).
package com.example.easywaylocation;

import android.location.Location;

public interface Listener {
    void locationOn();

    void currentLocation(Location location);

    void locationCancelled();
}
