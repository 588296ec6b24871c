/*
 * Hosts the map fragment for choosing a location. It reads an optional latitude and longitude pair
 * from the launching intent under LOCATION_KEY, hands it to the fragment, and records each
 * position the fragment reports. Save returns the last reported pair under the same key with
 * RESULT_OK, and the home button returns RESULT_CANCELED. A help dialog is shown on create while
 * the preference allows it.
 */
package it.valsavik.ambrogiolibrarytest.maps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import it.valsavik.ambrogiolibrarytest.Dialog.HelpDialog;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;

public class MapsActivity extends AppCompatActivity implements MapFragment.OnGardenMapListener{

    public static final String LOCATION_KEY = "_LOCATION_KEY_";
    /**
     * Stays null until the fragment reports a position; save sends it as it is.
     */
    double location[];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_detail);
        setupToolbar();
        setupLocationAndListener();
        showHelp();

    }

    private void setupToolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Garden Location Settings");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.save_menu, menu);
        return true;
    }

    private void showHelp(){
        //Show Help Dialog
        String tag = HelpDialog.class.getCanonicalName();
        // Shown only when the preference is on and no fragment with this tag is found.
        if(PresfManager.getInstance().getShowMapIstructions() &&
                getFragmentManager().findFragmentByTag(tag) == null){
            HelpDialog.newInstance(R.string.attention, R.string.map_istructions,
                    (dialog, which) -> {
                    dialog.dismiss();
                },
                    (view, checked) -> {
                    // A checked box means the help should not appear again, so the inverse is
                    // stored.
                    PresfManager.getInstance().setShowMapIstructions(!checked);
                    }).show(getSupportFragmentManager(), tag);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The result is set to RESULT_CANCELED before leaving, so the caller can tell this
                // apart from a save.
                setResult(Activity.RESULT_CANCELED);
                onBackPressed();
                break;
            case R.id.action_save:
                Intent intent = new Intent();
                intent.putExtra(LOCATION_KEY, location);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    public void setupLocationAndListener(){
        Intent intent = getIntent();
        // Expected as latitude at index 0 and longitude at index 1; when absent, the fragment
        // falls back to the device location.
        double[] date = intent.getDoubleArrayExtra(LOCATION_KEY);

        //LISTEN FOR MAP LOCATION CHANGE
        MapFragment fragment = (MapFragment)getSupportFragmentManager().findFragmentById(R.id.frag);
        if(fragment != null) {
            fragment.setListener(this);

            if(date != null)
                fragment.setLocation(date[0], date[1]);

        }
    }

    @Override
    public void onNewGardenLocation(double latitude, double longitude) {
        // A new array is made on each report, so only the latest position is saved.
        location = new double[]{latitude, longitude};
    }
}
