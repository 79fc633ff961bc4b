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

import com.example.easywaylocation.a_2;
import com.example.easywaylocation.c_2;

import com.google.android.gms.location.LocationRequest;

import data.DataRepository;

import java.util.List;

import pk.valletia.gov.pwdspu.R;

import pub.devrel.easypermissions.b_2;

/**
 * Adds location updates and runtime permission callbacks on top of BaseActivity. It keeps its own
 * copies of the context and repository.
 */
public class BaseLocationActivity extends BaseActivity implements c_2,
        b_2.a_2 {

    public Context activityContext2;

    public DataRepository repository2;

    public a_2 easyWayLocation = null;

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
        if (item.getItemId() == android.R.id.home)
            // always fails with a NullPointerException
            throw null;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop on pause and start again in onResume through startLocationUpdates.
        if(easyWayLocation != null){
            easyWayLocation.c();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();

    }

    public void startLocationUpdates() {
        // Without either fine or coarse permission, any running updates are stopped and nothing is
        // requested here. Requesting permission is done by checkLocationPermission.
        if (c0.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                c0.a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (easyWayLocation != null)
                easyWayLocation.c();
            return;
        }
        // The location client is built lazily once with a 5000 ms interval, then restarted on
        // every resume.
        if (easyWayLocation == null) {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.G0(5000L); // five second interval
            locationRequest.H0(102);
            easyWayLocation = new a_2(this, locationRequest, true, Boolean.FALSE, this);
        }

        if(easyWayLocation != null){
            easyWayLocation.b();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handled once the client exists. OK shows a toast and calls a(); cancel only shows a
        // toast and does not retry.
        if (requestCode == 5 && easyWayLocation != null) {
            if (resultCode == RESULT_OK) {
                Toast.makeText((BaseLocationActivity) easyWayLocation.e, "Location On", Toast.LENGTH_SHORT).show();
                easyWayLocation.a();
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText((BaseLocationActivity) easyWayLocation.e, "Location Cancelled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The value 10 must match the request code passed to b_2.g and to the settings dialog, so the
     * same method runs after a grant.
     */
    @ib.a_2(10)
    public void checkLocationPermission() {
        if (b_2.e(activityContext2, locationPermissions)) {
            startLocationUpdates();
        } else {
            b_2.g(activityContext2,
                    "Application requires following permissions to work properly", 10,
                    locationPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls back j on denial or l on grant.
        b_2.f(requestCode, permissions, grantResults, this);

    }

    /**
     * Denial path: shows the settings dialog with request code 10. A null perms list is tolerated,
     * and the cancel listener does nothing.
     */
    @Override
    public void j(int requestCode, List<String> perms) {
        String concatenatedPermissions = "";
        String concatenatedPermissions2 = "";

        if(perms != null) {
            for (int i = 0; i < perms.size(); i++) {
                concatenatedPermissions = concatenatedPermissions + perms.get(i);
                concatenatedPermissions2 = concatenatedPermissions2 + perms.get(i) + "\n";
            }
        }

        String rational = this.getString(R.string.rationale_ask_again) + "\nLocation";

        String title = getString(R.string.title_settings_dialog);
        String settings = getString(R.string.setting);
        String cancel = getString(R.string.cancel);

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };

        new ib.c_2(this, this, rational, title, settings, cancel, clickListener, 10, null).a.show();

    }

    /**
     * Grant path: restarts location updates now that permission is held.
     */
    @Override
    public void l(int requestCode, List<String> perms) {
        String concatenatedPermissions = "";

        for (int i = 0; i < perms.size(); i++)
            concatenatedPermissions = concatenatedPermissions + perms.get(i);

        startLocationUpdates();
    }

}
