/*
 * Collects an operator's first name, last name and notes on a data-bound form and hands them to a
 * listener when the save menu action is picked. Each time the fragment resumes, it starts loader
 * 0. That loader is a CursorLoader over the user_registration content URI, sorted by _id
 * descending, and its result is bound as the form's user. A loader reset binds an empty
 * UserRegistration_DAO instead. The listener is reached only through a WeakReference, so the host
 * must keep its own strong reference for the callback to arrive.
 */
package it.valsavik.ambrogiolibrarytest.report.ReportWizard;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.basecomponents.utilities.TextUtils;
import it.valsavik.ambrogiolibrarytest.databinding.OperatorLayoutBinding;

import java.lang.ref.WeakReference;

public class OperatorDataFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Created in onCreateView. The helpers below and the loader callbacks all read from it, so
     * none of them may run before the view exists.
     */
    OperatorLayoutBinding binding;

    /**
     * Weak, so the fragment does not keep its listener alive. Once the listener is collected,
     * get() returns null and propagateData drops the data.
     */
    WeakReference<OperatorDataListener> mListener;

    /**
     * The argument bundle stays empty. The listener is stored only on this instance, not in the
     * bundle.
     */
    public static OperatorDataFragment newInstance(OperatorDataListener listener){
        Bundle args = new Bundle();
        OperatorDataFragment fragment = new OperatorDataFragment();
        fragment.setArguments(args);
        fragment.setOperatorListener(listener);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.operator_layout, container, false);
        binding.setDescription(getString(R.string.operator));

        // Without this call, onCreateOptionsMenu is not invoked for this fragment and the save
        // action never appears.
        setHasOptionsMenu(true);
        setupTextWatchers();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initLoader reuses an existing loader with id 0, so a later resume gets the last cursor
        // again instead of a new query.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_save:
                // getOperatorName always joins the two fields with a space, so the joined name is
                // trimmed before it is tested for emptiness.
                if(!getOperatorName().trim().isEmpty()) {
                    propagateData();
                    // The item stays disabled after a successful save, so a second tap cannot
                    // deliver the same data again.
                    item.setEnabled(false);
                } else
                    showRequiredFields();
                return true;
        }
        // Other menu items go to the default handling, which returns false so the host can handle
        // them.
        return super.onOptionsItemSelected(item);
    }

    public void setOperatorListener(OperatorDataListener listener){
        // Each call replaces the previous reference.
        mListener = new WeakReference<OperatorDataListener>(listener);
    }

    private void setupTextWatchers(){
        // Each field gets its own RequiredTextWatcher, built around that same field.
        binding.name.addTextChangedListener(new TextUtils.RequiredTextWatcher(binding.name));
        binding.lastname.addTextChangedListener(new TextUtils.RequiredTextWatcher(binding.lastname));
    }

    private void propagateData(){
        if(mListener.get() != null)
            mListener.get().onNewOperatorData(getOperatorName(), getOperatorNotes());
    }

    private String getOperatorName(){
        // For example, "Anna" and "Neri" give "Anna Neri". The listener gets this untrimmed, so
        // "Anna" with an empty last name arrives as "Anna " with a trailing space.
        return binding.name.getText().toString()+" "+binding.lastname.getText().toString();
    }

    private String getOperatorNotes(){
        return binding.notes.getText().toString();
    }

    private void showRequiredFields(){
        if(binding.name.getText().equals(""))
            binding.name.setText("");

        if(binding.lastname.getText().equals(""))
            binding.lastname.setText("");
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
       // Reads every column in PROJECTIONS with no selection, so the row with the highest _id
       // comes first.
       return new CursorLoader(getContext(), AmbrogioDbProvider.getContentUri(getContext(), "user_registration"), AmbrogioSqlContract.UserRegistrationTable.PROJECTIONS, null, null, "_id DESC ");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // The whole cursor goes to buildFromCursor. The loader owns the cursor, so it is not
        // closed here.
        binding.setUser(UserRegistration_DAO.buildFromCursor(data));
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // An empty DAO replaces the user so the form stops showing data from the released cursor.
        binding.setUser(new UserRegistration_DAO());
    }

    /**
     * Implemented by the host. It receives the joined, untrimmed name and the raw notes text.
     */
    public interface OperatorDataListener {
        void onNewOperatorData(String operatorName, String notes);
    }
}
