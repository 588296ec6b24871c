/*
 * Base fragment that keeps an in-memory list of robots loaded from the garage view through a
 * CursorLoader, leaving out robots whose action is a motherboard reset. The loader is started in
 * onCreate and onStart and destroyed in onStop, so the list is queried again each time the
 * fragment starts. onLoadFinished rebuilds mRobots from the cursor, and onLoaderReset replaces it
 * with an empty list. Subclasses look robots up by position or by board serial.
 */
package it.valsavik.ambrogiolibrarytest.basecomponents.fragments;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

import java.util.ArrayList;
import java.util.List;

public abstract class RobotsLoaderFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private final static int RobotLoaderId	=	0x01;
    /**
     * Index sentinel meaning no robot is selected; getRobotFromGarage(int) maps it to null.
     */
    protected final static int NO_ROBOT = -1;
    protected List<Robot_DAO> mRobots;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so mRobots survives an activity rebuild.
        setRetainInstance(true);
        getLoaderManager().initLoader(RobotLoaderId, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only the robot loader id is served; any other id gets null.
        if(id != RobotLoaderId) {
            return null;
        }

        Uri uri = AmbrogioDbProvider.getContentUri(getContext(), "garage_view");

        /* per scartare i robot resettati */
        String	filter	=	" robot_action != 'reset_motherboard'";

        return new CursorLoader(getContext(), uri, AmbrogioSqlContract.GarageView.PROJECTIONS, filter, null, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if(loader.getId() == RobotLoaderId) {
            mRobots = AmbrogioSqlContract.GarageView.buildListFromCursor(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        mRobots = new ArrayList<>();
    }

    /*
     * se robotIndex == -1 ritorna null
     * */
    protected Robot_DAO getRobotFromGarage(int index) {
        // Any index other than -1 must fall within the loaded list, and mRobots stays null until
        // the first load finishes.
        return index == -1 ? null : mRobots.get(index);
    }

    /*
     *  se il robot non esiste nel garage ritorna null
     * */
    protected Robot_DAO getRobotFromGarage(String serial) {
        // A null list, a robot with a null serial or a null argument raises NullPointerException,
        // which is caught so the lookup returns null.
        try {
            for(Robot_DAO r : mRobots) {
                if(r.getBoardSerial().contentEquals(serial))
                    return r;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        getLoaderManager().initLoader(RobotLoaderId, null, this);
    }

    @Override
    public void onStop() {
        // Destroying the loader here and initialising it again in onStart makes every restart run
        // a fresh query.
        getLoaderManager().destroyLoader(RobotLoaderId);
        super.onStop();
    }
}
