// A plain stand-in for EasyWayLocation (a JitPack-only library, which no registry here serves), as on
// a device without GPS: it reports through android.location.LocationManager, with no location
// settings dialog of Play services.
package com.example.easywaylocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

public class EasyWayLocation {
    private final Context context;
    private final LocationRequest request;
    private final boolean requireLastLocation;
    private final boolean debug;
    private final Listener listener;
    private final LocationManager manager;
    private final LocationListener updates;

    /** requireLastLocation: report only the last known location, no further updates. */
    public EasyWayLocation(Context context, LocationRequest request, boolean requireLastLocation,
                           boolean isDebuggable, Listener listener) {
        this.context = context;
        this.request = request;
        this.requireLastLocation = requireLastLocation;
        this.debug = isDebuggable;
        this.listener = listener;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.updates = this::report;
    }

    /** locationOn() and beginUpdates() when permitted and location is on, else locationCancelled(). */
    public void startLocation() {
        if (!permitted() || !manager.isLocationEnabled()) {
            listener.locationCancelled();
            return;
        }
        listener.locationOn();
        beginUpdates();
    }

    /** Reports the newest last known location, if any; then, unless requireLastLocation, updates. */
    public void beginUpdates() {
        if (!permitted()) return;
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
                if (!requireLastLocation && !LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    manager.requestLocationUpdates(provider, request.getInterval(),
                            request.getSmallestDisplacement(), updates, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                // coarse permission only: this provider needs fine location
            }
        }
        if (newest != null) report(newest);
    }

    public void endUpdates() {
        manager.removeUpdates(updates);
    }

    private void report(Location location) {
        if (debug) Log.d("EasyWayLocation", "location " + location);
        listener.currentLocation(location);
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
