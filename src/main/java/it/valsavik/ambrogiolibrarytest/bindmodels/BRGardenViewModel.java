/*
 * Gives an Installation_DAO record a data-binding form: a copy of its fields, a loaded flag and a
 * LatLng built from its stored coordinates. Instances come from copyFrom, either directly or
 * through createFromCursor, which lets the parent class parse the row first.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.database.Cursor;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.google.android.gms.maps.model.LatLng;

import it.valsavik.ambrogiolibrary.database.model.Installation_DAO;

/**
 * Data Binding Model from DAO
 */
public class BRGardenViewModel extends Installation_DAO {

    /**
     * The constructor sets this to true, so every instance made here reports loaded.
     */
    public final ObservableBoolean isLoaded = new ObservableBoolean(false);

    public BRGardenViewModel() {
        isLoaded.set(true);
    }

    /**
     * Parses the row through Installation_DAO and then copies it; a null result from the parent
     * passes through as null.
     */
    public static BRGardenViewModel createFromCursor(Cursor cursor) {
        return copyFrom(Installation_DAO.createFromCursor(cursor));
    }

    /**
     * Copies the listed attributes one by one; any Installation_DAO attribute not named here keeps
     * the new object's default. Returns null for a null input.
     */
    public static BRGardenViewModel copyFrom(Installation_DAO installationDAO) {
        if (installationDAO != null) {
            BRGardenViewModel brGardenModel = new BRGardenViewModel();
            brGardenModel.setRobotId(installationDAO.getRobotId());
            brGardenModel.setLawnDimension(installationDAO.getLawnDimension());
            brGardenModel.setWireLenght(installationDAO.getWireLenght());
            brGardenModel.setWireImpedence(installationDAO.getWireImpedence());
            brGardenModel.setWireInsulation(installationDAO.getWireInsulation());
            brGardenModel.setWiretowireDistance(installationDAO.getWiretowireDistance());
            brGardenModel.setTxPower(installationDAO.getTxPower());
            brGardenModel.setAcccessories(installationDAO.getAcccessories());
            brGardenModel.setNearby_1(installationDAO.getNearby_1());
            brGardenModel.setNearby_2(installationDAO.getNearby_2());
            brGardenModel.setNearby_3(installationDAO.getNearby_3());
            brGardenModel.setNearby_4(installationDAO.getNearby_4());
            brGardenModel.setLatitude(installationDAO.getLatitude());
            brGardenModel.setLongitude(installationDAO.getLongitude());
            brGardenModel.setUpdated(installationDAO.getUpdated());
            brGardenModel.isLoaded.set(true);
            return brGardenModel;
        }
        return null;
    }

    @Bindable
    public ObservableBoolean getIsLoaded() {
        return isLoaded;
    }

    /**
     * Builds a LatLng only when both stored coordinate strings pass checkNotNull, otherwise
     * returns null. Both strings go through Double.valueOf, so text that is not a number throws
     * NumberFormatException.
     */
    public LatLng getLocation() {
        if (checkNotNull(_latitude.get()) && checkNotNull(_longitude.get())) {
            return new LatLng(Double.valueOf(_latitude.get()), Double.valueOf(_longitude.get()));
        }
        return null;
    }
}
