/*
 * Shows a map with one marker, placed either at a position set by the caller or at a single
 * high-accuracy fix from a location API client. The client is built in onCreate, connected in
 * onStart and disconnected in onStop. When the map arrives, onMapReady styles it, asks for fine
 * location permission, and then either draws the stored position or starts location updates one
 * second later. The first fix that arrives while the client is connected cancels further updates,
 * moves the camera, redraws the marker and goes to the weakly held listener. mLatLong is shared by
 * every path and keeps a position set before the map exists, so that onMapReady can draw it.
 */
package it.valsavik.ambrogiolibrarytest.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.ObservableLocation;

import java.lang.ref.WeakReference;

public class MapFragment extends SupportMapFragment
        implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Request code that onRequestPermissionsResult uses to recognise the answer to the fine
     * location prompt.
     */
    private final int FINE_LOCATION_CODE = 100;
    /**
     * Both intervals are in milliseconds for the LocationRequest, so updates are asked for every
     * 10 seconds, but onLocationChanged cancels them after the first fix.
     */
    private final int LOCATION_UPDATE_INTERVALL = 10000;
    private final int LOCATION_FASTEST_INTERVALL = 10000;
    /**
     * Last marker position; null means none is chosen yet, which makes onMapReady, onConnected and
     * the permission result fall back to the device location.
     */
    protected LatLng mLatLong;
    /**
     * Only stored here; setupMapAppereance applies it, so it must be set before onMapReady to take
     * effect.
     */
    GoogleMap.OnMapClickListener clickListener;

    Marker mMarker = null;
    /**
     * Starts as an empty reference, so mListener.get() can be called before setListener and simply
     * returns null.
     */
    WeakReference<OnGardenMapListener> mListener = new WeakReference<>(null);


    /**
     * Receives each new position picked for the marker.
     */
    public interface OnGardenMapListener{
        void onNewGardenLocation(double latitude, double longitude);
    }


    GoogleMap mMap;


    /**
     * Created once in setupMapClient; onStart and onStop connect and disconnect it.
     */
    GoogleApiClient mMapClient;

    public MapFragment() {
        mLatLong = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is built here so that onStart finds it ready to connect.
        setupMapClient();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapClient.connect();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // While disconnected, setCurrentLocation returns false and onLocationChanged ignores
        // fixes.
        mMapClient.disconnect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The map is requested only after the view exists; setup continues in onMapReady.
        setupMapFragment();
        return v;
    }

    //INIT MAP CLIENT, NEEDED FOR GPS LOCATION
    protected void setupMapClient(){
        // The null guard makes repeated calls build no second client, as when a subclass calls
        // this again from its own onCreate.
        if(mMapClient == null) {
            mMapClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    protected void setupMapFragment(){
        getMapAsync(this);
    }

    protected void requestLocationPermission(){
        // Below API M the permission is granted at install, so the my-location layer is enabled at
        // once; otherwise a missing grant opens the prompt, and onRequestPermissionsResult calls
        // this again to reach the else branch, which needs mMap already set.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    FINE_LOCATION_CODE);
        }else{
            mMap.setMyLocationEnabled(true);
        }
    }

    protected void setupMapAppereance(){
        // With all gestures off, the map is a fixed preview, and the marker moves only through
        // setLocation or updateMarker.
        mMap.getUiSettings().setAllGesturesEnabled(false);
        mMap.getUiSettings().setCompassEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        if(clickListener != null){
            mMap.setOnMapClickListener(clickListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case FINE_LOCATION_CODE:
                // An empty grantResults array means the prompt was cancelled, so nothing happens;
                // after a grant, the re-call enables the my-location layer, and the device
                // location is fetched only when no position is stored.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    requestLocationPermission();
                    if(mLatLong == null)
                        setCurrentLocation();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without a map, no styling or marker can be applied, so the callback returns early.
        if(googleMap == null)
            return;
        mMap = googleMap;
        setupMapAppereance();
        setupMapListeners();

        requestLocationPermission();

        // A position stored before the map existed is drawn now; otherwise the device fix is tried
        // after 1000 ms, and if the client is still unconnected, onConnected retries.
        if(mLatLong!=null)
            updateMarker(mLatLong);
        else
            new Handler().postDelayed(()->setCurrentLocation(),1000);

    }

    protected void setupMapListeners(){
        mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                // Returning true consumes the click and skips the map's default camera move;
                // false, when no fix could be requested, lets the map handle it.
                return setCurrentLocation();
            }
        });
    }

    protected boolean setCurrentLocation(){
        // All three conditions are needed: a connected client, an attached activity and a granted
        // permission; otherwise it returns false without side effects.
        if(mMapClient != null && mMapClient.isConnected() &&
                getActivity() != null &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED){
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(LOCATION_UPDATE_INTERVALL);
            locationRequest.setFastestInterval(LOCATION_FASTEST_INTERVALL);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Fixes arrive in onLocationChanged, which removes this request after the first one.
            LocationServices.FusedLocationApi.requestLocationUpdates(mMapClient, locationRequest, this);
            return true;
        }else{
            return false;
        }
    }

    private void adjustMapCamera(LatLng position){
        if(mMap == null)
            return;
        // Zoom level 18 gives a fixed close-up around the position.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 18));
    }

    public void updateMarker(LatLng towerLatLng){

        if(mMap != null){
            // clear removes every marker and shape, so the map shows at most the one marker added
            // below.
            mMap.clear();
            // The snippet comes from the latLong string resource, filled with both coordinates
            // cast to float.
            String snippet = String.format(getString(R.string.latLong),(float)towerLatLng.latitude,
                    (float)towerLatLng.longitude);
            MarkerOptions opt = new MarkerOptions()
                    .position(towerLatLng)
                    .draggable(true)
                    .snippet(snippet)
                    .title("Position");

            mMap.addMarker(opt).showInfoWindow();
            adjustMapCamera(towerLatLng);
        }
        // The position is stored even without a map, so getLocation and a later onMapReady see it.
        mLatLong = towerLatLng;

    }

    /**
     * Builds a LatLng from the double accessors of ObservableLocation and delegates to the LatLng
     * overload.
     */
    public void updateMarker(ObservableLocation towerObservableLocation){
        LatLng towerLatLng = new LatLng(towerObservableLocation.latitudeDValue(), towerObservableLocation.longitudeDValue());
        updateMarker(towerLatLng);
        adjustMapCamera(towerLatLng);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The device location is used only when no position has been set.
        if(mLatLong == null)
            setCurrentLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("MAP", "DISABLED");
    }

    @Override
    public void onLocationChanged(Location location) {
        if(location == null)
            return;
        // The first fix while connected cancels the updates, so each setCurrentLocation yields one
        // position.
        if(mMapClient.isConnected()){
            LocationServices.FusedLocationApi.removeLocationUpdates(mMapClient, this);
            LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            adjustMapCamera(newLatLng);
            updateMarker(newLatLng);

            // The weak reference may have been cleared, so the listener is checked before use.
            if(mListener.get() != null)
                mListener.get().onNewGardenLocation(location.getLatitude(),
                        location.getLongitude());
        }
    }

    /**
     * Returns null until a position is set or found.
     */
    public LatLng getLocation(){
        return mLatLong;
    }

    public void setListener(OnGardenMapListener listener){
        mListener = new WeakReference<>(listener);
    }

    public void setLocation(double lat, double lon){

        // Before the map is ready, the position is only stored, and onMapReady draws it.
        if(mMap != null)
            updateMarker(new LatLng(lat, lon));
        else
            mLatLong = new LatLng(lat ,lon);
    }

    public void setLocation(LatLng l){
        // A null position is ignored and leaves the previous one in place.
        if(l == null)
            return;
        if(mMap != null)
            updateMarker(l);
        else
            mLatLong = l;
    }

    public void setMapClickListener(GoogleMap.OnMapClickListener listener){
        clickListener = listener;
    }

}
