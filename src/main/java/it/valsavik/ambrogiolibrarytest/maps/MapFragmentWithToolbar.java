/*
 * Makes MapFragment interactive: gestures, the my-location button and the map toolbar are enabled,
 * and the user can place the marker by long press or by dragging it. Each position chosen this way
 * is reported to the listener. On resume it calls Utils.checkLocationStatus with
 * LOCATION_ENABLED_RC, and a result carrying that code retries the device location one second
 * later.
 */
package it.valsavik.ambrogiolibrarytest.maps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrarytest.R;

public class MapFragmentWithToolbar extends MapFragment{

    /**
     * Request code matched in onActivityResult.
     */
    static final int LOCATION_ENABLED_RC = 1002;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // This second call adds nothing, because setupMapClient returns early once the client
        // exists.
        setupMapClient();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.checkLocationStatus(getActivity(), LOCATION_ENABLED_RC);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setupMapAppereance() {
        // Unlike the base version, this does not install clickListener, so setMapClickListener has
        // no effect on this fragment.
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setCompassEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(true);
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Unlike the base version, there is no null check, and permission is requested before
        // styling.
        mMap = googleMap;
        requestLocationPermission();
        setupMapAppereance();
        setupMapListeners();
        if(mLatLong != null)
            updateMarker(mLatLong);
        else
            new Handler().postDelayed(this::setCurrentLocation,1000);
    }

    @Override
    protected void setupMapListeners() {
        super.setupMapListeners();
        mMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                // A long press moves the marker and notifies the listener directly, without going
                // through onLocationChanged.
                updateMarker(latLng);
                notifyNewLocation(latLng);
            }
        });

        mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
                // The snippet shows the position at drag start; it is redrawn after the drop by
                // updateMarker.
                LatLng pos = marker.getPosition();
                String snippet = String.format(getString(R.string.latLong),(float)pos.latitude,
                        (float)pos.longitude);
                marker.setSnippet(snippet);
            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // updateMarker clears the map and redraws a fresh marker at the drop point before
                // the listener hears of it.
                updateMarker(marker.getPosition());
                notifyNewLocation(marker.getPosition());
            }
        });
    }

    private void notifyNewLocation(LatLng latLng){
        if(mListener.get() != null)
            mListener.get().onNewGardenLocation(latLng.latitude, latLng.longitude);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case LOCATION_ENABLED_RC:
                // The retry runs whatever the resultCode; setCurrentLocation returns false if
                // location is still not permitted or not connected.
                new Handler().postDelayed(this::setCurrentLocation,1000);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
