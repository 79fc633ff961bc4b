/*
 * Adds location tracking to BaseActivity. Updates start in onResume and stop in onPause through a
 * lazily built EasyWayLocation client, and only while coarse or fine location permission is held.
 * Permission requests go through EasyPermissions with request code 10, which links
 * checkLocationPermission, the result callbacks and the settings dialog shown on denial. Request
 * code 5 in onActivityResult handles the outcome of the location settings prompt. The Listener
 * callbacks are empty, so subclasses override currentLocation and the others to receive fixes.
 */
package pk.valletia.gov.pwdspu.view.activity.base;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import android.location.Location;

import androidx.core.content.ContextCompat;

import com.example.easywaylocation.EasyWayLocation;
import com.example.easywaylocation.Listener;

import com.google.android.gms.location.LocationRequest;

import data.DataRepository;

import java.util.List;

import pk.valletia.gov.pwdspu.R;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BaseLocationActivity extends BaseActivity implements Listener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreate next to the parent's activityContext; checkLocationPermission uses it for
     * the permission check.
     */
    public Context activityContext2;

    /**
     * A second repository, built in onCreate in addition to the parent's repository.
     */
    public DataRepository repository2;

    /**
     * Created lazily by startLocationUpdates; it stays null until permission is held and that
     * method has run.
     */
    public EasyWayLocation easyWayLocation = null;

    /**
     * Both permissions are requested together, but either one alone is enough for
     * startLocationUpdates to proceed.
     */
    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext2 = this;
        repository2 = new DataRepository(getApplication());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button acts like back, as in BaseActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the item as handled, so the superclass is not consulted for
            // home.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(easyWayLocation != null){
            // Stops updates while the screen is hidden; onResume starts them again.
            easyWayLocation.endUpdates();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so once permission is held, updates restart after each pause.
        startLocationUpdates();

    }

    public void startLocationUpdates() {
        // Returns early only when both permissions are missing; with just coarse granted, updates
        // still start.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Stops a client that was built earlier when permission has since been revoked.
            if (easyWayLocation != null)
                easyWayLocation.endUpdates();
            return;
        }
        // The client is built once and kept; later calls only start it again.
        if (easyWayLocation == null) {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(5000L); // five second interval
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            easyWayLocation = new EasyWayLocation(this, locationRequest, true, Boolean.FALSE, this);
        }

        if(easyWayLocation != null){
            easyWayLocation.startLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handled once the client exists. OK shows a toast and calls beginUpdates(); cancel only shows a
        // toast and does not retry.
        if (requestCode == 5 && easyWayLocation != null) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "Location On", Toast.LENGTH_SHORT).show();
                easyWayLocation.beginUpdates();
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Location Cancelled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The value 10 must match the request code passed to requestPermissions and to the settings dialog, so the
     * same method runs after a grant.
     */
    @AfterPermissionGranted(10)
    public void checkLocationPermission() {
        // When both permissions are held, updates start at once. Otherwise the system prompt
        // appears, and after a full grant the annotation runs this method again.
        if (EasyPermissions.hasPermissions(activityContext2, locationPermissions)) {
            startLocationUpdates();
        } else {
            EasyPermissions.requestPermissions(this,
                    "Application requires following permissions to work properly", 10,
                    locationPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls back onPermissionsDenied or onPermissionsGranted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        String concatenatedPermissions = "";
        String permissionLines = "";

        if(perms != null) {
            for (int i = 0; i < perms.size(); i++) {
                concatenatedPermissions = concatenatedPermissions + perms.get(i);
                permissionLines = permissionLines + perms.get(i) + "\n";
            }
        }

        // The rationale text is the same fixed string whichever permissions appear in perms.
        String rational = this.getString(R.string.rationale_ask_again) + "\nLocation";

        String title = getString(R.string.title_settings_dialog);
        String settings = getString(R.string.setting);
        String cancel = getString(R.string.cancel);

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };

        // Shown on every denial, whatever requestCode is; it offers a shortcut to the app's system
        // settings.
        new AppSettingsDialog.Builder(this).setRationale(rational).setTitle(title)
                .setPositiveButton(settings).setNegativeButton(cancel).setRequestCode(10).build().show();

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        String concatenatedPermissions = "";

        for (int i = 0; i < perms.size(); i++)
            concatenatedPermissions = concatenatedPermissions + perms.get(i);

        // Any grant, even of one permission, tries to start updates; startLocationUpdates checks
        // the permissions again itself.
        startLocationUpdates();
    }

    @Override
    public void locationOn() {
    }

    @Override
    public void currentLocation(Location location) {
    }

    @Override
    public void locationCancelled() {
    }
}
