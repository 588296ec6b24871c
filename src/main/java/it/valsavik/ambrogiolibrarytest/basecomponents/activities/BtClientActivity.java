/*
 * Base screen for Bluetooth client activities: it inflates a shared layout, then obtains the
 * fine-location permission before handing control to the subclass's setupActivity. If the
 * permission is already granted, setup runs at once. Otherwise it is requested, with a rationale
 * snackbar shown first when the platform asks for one. A first denial triggers one more attempt
 * through requestPermission, and a further denial shows a dialog whose button closes the activity.
 * The device picked through onBtSelected is kept in a protected field for subclasses.
 */
package it.valsavik.ambrogiolibrarytest.basecomponents.activities;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;

import it.valsavik.ambrogiolibrarytest.OnBtSelectedListener;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class BtClientActivity extends AppCompatActivity implements OnBtSelectedListener {

    public static final String RobotId		=	"_RobotId_";
    public static final String ProgramId	=	"_ProgramId_";
    public static final String Serial		=	"_Serial_";
    public static final String Status		=	"_Status_";
    public static final String RecordId 	=	"_RecordId_";
    public static final String BoardType	=	"_BoardType_";

    public static final String BtAddress	=	"_BtAddress_";
    public static final String BoardSerial	=	"_BoardSerial_";

    /**
     * Request code that ties onRequestPermissionsResult back to the request made here; results
     * with any other code go to the superclass.
     */
    private final int RC_PERM_FINE_LOCATION	=	2;

    /**
     * Set once the permission has been asked again or the rationale snackbar has been shown, so a
     * further denial closes the screen instead of asking again.
     */
    private boolean retried = false;

    /**
     * Last device reported through onBtSelected, null until a selection arrives; the rssi value
     * passed with it is not kept.
     */
    protected BluetoothDevice mCurrentBtDevice;

    @Override
    public void onBtSelected(BluetoothDevice device, int rssi) {
        this.mCurrentBtDevice = device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detect_step_by_step_layout);

        // Runs after setContentView because the rationale snackbar is anchored to the content
        // view.
        requestPermission();
    }


    protected void requestPermission() {
        int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if(permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestFineLocPermission();
        } else {
            setupActivity();

        }
    }

    protected void requestFineLocPermission() {
        final String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

        // When no rationale is needed, such as on a first request or after the user chose not to
        // be asked again, the request is made directly and the answer comes back in
        // onRequestPermissionsResult.
        if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this, permissions, RC_PERM_FINE_LOCATION);
            return;
        }

        final Activity activity = this;
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View view) {
                ActivityCompat.requestPermissions(activity, permissions, RC_PERM_FINE_LOCATION);
            }
        };
        // Set before the user taps OK, so a denial that follows the rationale leads to the closing
        // dialog rather than another request.
        retried = true;

        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.permission_bluetooth_rationale, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(android.R.string.ok, listener);
        // Recolours the snackbar message by looking up its text view through the Material
        // library's internal view id.
        TextView snackText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackText.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != RC_PERM_FINE_LOCATION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty results array, which the platform delivers when the request is interrupted, is
        // handled as a denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupActivity();
        } else {
            // First denial: requestPermission re-checks the permission and asks again, possibly
            // through the rationale snackbar.
            if(!retried) {
                retried = true;
                requestPermission();
            } else {

                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BtClientActivity.this.finish();
                    }
                };

                // The dialog's only button finishes the activity, so after a second denial the
                // screen closes without setupActivity being called.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.no_camera_permission)
                        .setPositiveButton(R.string.ok, listener)
                        .show();

            }
        }
    }



    /**
     * Called only once the fine-location permission is granted, either from onCreate or from the
     * permission result.
     */
    protected abstract void setupActivity();
}
