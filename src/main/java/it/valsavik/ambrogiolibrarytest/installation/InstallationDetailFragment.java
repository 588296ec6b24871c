/*
 * Shows and edits one installation's garden data held by the activity-scoped
 * InstallationViewModel. Each garden emission rebinds the layout, wires the map and refresh
 * controls, and moves the marker. A spot picked in MapsActivity or on the map updates the
 * ViewModel's latitude and longitude. Saving goes through the ViewModel, whose result LiveData
 * either closes the screen or offers retry or discard, and the toSave flag decides whether leaving
 * shows an unsaved-data alert.
 */
package it.valsavik.ambrogiolibrarytest.installation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.InstallationDetailBinding;
import it.valsavik.ambrogiolibrarytest.maps.MapFragment;
import it.valsavik.ambrogiolibrarytest.maps.MapsActivity;

public class InstallationDetailFragment extends BindingViewmodelFragment<InstallationViewModel, InstallationDetailBinding> implements MapFragment.OnGardenMapListener {
    private final int LOCATION_CODE = 100;
    /**
     * True while there may be unsaved changes: starts true, cleared when Save is chosen or a save
     * succeeds, set again by a new location or a failed save.
     */
    private boolean toSave = true;

    @Override
    protected void initViewModel() {
        // Scoped to the activity, so this is the instance the activity created with its repository
        // factory.
        viewModel = ViewModelProviders.of( getActivity() ).get(InstallationViewModel.class);
    }

    @Override
    protected void init() {
        // Runs on every new garden value, so the map and refresh listeners are re-attached each
        // time and capture the latest data object.
        viewModel.getGarden().observe( this, (data) -> {
            if(data == null) return;

            if(!data.getHasValidLocation()){
                showPositionAlert();
            }

            MapFragment frag = (MapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            if(frag != null) {
                frag.setMapClickListener((latLng) -> {
                    Intent intent = new Intent(getContext(), MapsActivity.class);
                    // MapsActivity is opened only for a valid location, receiving a two-element
                    // array, latitude then longitude, under the same key onActivityResult reads
                    // back.
                    if(data.getHasValidLocation()) {
                        double[] loc = {Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude())};
                        intent.putExtra("_LOCATION_KEY_", loc);
                        startActivityForResult(intent, LOCATION_CODE);
                    }
                });
            }

            binding.position.refresh.setOnClickListener((v)->{
                if(data.getHasValidLocation())
                    setupMap(data);
            });

            Fragment frg = getChildFragmentManager().findFragmentById(R.id.map);
            if(frg != null){
                ((MapFragment)frg).setListener(this);
            }

            binding.setGarden(data);

            setupMap(data);
        });

        viewModel.getResult().observe(this, (result)->{
            if(result == null) return;

            if(result)
                dataSaved();
            else
                errorWhileSavingData();

        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setupToolbar();
        return binding.getRoot();
    }

    private void setupToolbar() {
        setHasOptionsMenu(true);
    }

    private void setupMap(BRGardenViewModel data) {
        MapFragment frag = (MapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The marker moves only when the child map fragment exists and the location is valid;
        // otherwise the map is left as it is.
        if(frag != null && data.getHasValidLocation())
            frag.updateMarker(data.getLocation());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.installation_detail;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops items added by the activity or other fragments, so only the save
        // menu shows.
        menu.clear();
        inflater.inflate(R.menu.save_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                // The toolbar home button gets the same unsaved-data check as the back key.
                return onBackPressed();
            case R.id.action_delete:
                return true;
            case R.id.action_save:
                // Cleared before saving so a back press while the save is pending closes without
                // the unsaved alert; a failed save sets it again.
                toSave = false;
                save();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void save() {
        viewModel.save();
    }

    //Map Listener
    @Override
    public void onNewGardenLocation(double lat, double lng) {
        Log.d(InstallationDetailFragment.class.getCanonicalName(),"new location " + lat + " - " + lng);
        // String.valueOf turns a latitude such as 45.5 into "45.5", the text form the ViewModel
        // stores.
        toSave = true;
        viewModel.updateLocation(String.valueOf(lat),String.valueOf(lng));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case LOCATION_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    double[] loc = data.getDoubleArrayExtra("_LOCATION_KEY_");
                    if (loc != null) {
                        // loc[0] is latitude and loc[1] longitude, matching the array built for
                        // MapsActivity; the marker is then redrawn from the updated garden.
                        onNewGardenLocation(loc[0], loc[1]);
                        setupMap(viewModel.getGarden().getValue());
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);

        }
    }

    private void showPositionAlert() {
        showAlert(R.string.attention, R.string.invalid_position, android.R.string.ok, (d,w)-> d.dismiss(), 0,null);
    }

    public boolean onBackPressed() {
        // Returns true when the press is consumed by showing the alert, and false to let the
        // activity's default back handling run.
        if(toSave){
            showSaveAlert();
            return true;
        }
        else return false;
    }

    private void showSaveAlert() {
        showAlert(R.string.unsaved_data, R.string.unsaved_data_message, android.R.string.yes,
                (dialog, which) -> {
                    dialog.dismiss();
                    // Choosing yes discards edits through the ViewModel and closes the activity
                    // without saving.
                    viewModel.discard();
                    getActivity().finish();
                }, android.R.string.no, (dialog, which) -> dialog.dismiss());
    }

    private void dataSaved() {
        this.toSave = false;
        showMessage(getString(R.string.congratulations)+" "+getString(R.string.saved_data));
        getActivity().finish();
    }

    private void errorWhileSavingData() {
        this.toSave = true;
        // Retry calls save again; discard goes through the ViewModel's discard and closes the
        // activity.
        showAlert(getString(R.string.attention), getString(R.string.data_save_error)+" "+getString(R.string.want_to_retry),
                getString(R.string.retry), (dialog, which) -> {
                    dialog.dismiss();
                    save();
                },
                getString(R.string.discard), (dialog, which) -> {
                    dialog.dismiss();
                    viewModel.discard();
                    getActivity().finish();
                },
                true);
    }
}
