package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.AutocheckViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseReportViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ReportViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.OperatorLayoutBinding;
import it.valsavik.ambrogiolibrarytest.rimessaggio.WarrantyViewModel;

/**
 * Wizard step of the report flows: the operator's name (from the latest user registration) and the
 * notes of the report. Save hands them to the shared view model, which stores the report.
 */
public abstract class OperatorDataFragment<T extends BaseReportViewModel>
        extends BindingViewmodelFragment<T, OperatorLayoutBinding> implements LoaderManager.LoaderCallbacks<Cursor> {

    @Override
    protected int getLayoutResId() {
        return R.layout.operator_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the save action never shows.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.setDescription(getString(R.string.operator));
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // The user LiveData outlives this view because the view model belongs to the activity.
        // Observing with the view lifecycle avoids a second observer when the view is recreated.
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> binding.setUser(user));
        // Only loads when no operator is set yet, so names already in the view model are not
        // replaced.
        if (!viewModel.hasUser())
            LoaderManager.getInstance(this).initLoader(0, null, this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.save_menu, menu);
        // save_menu is shared with screens that delete. The null check keeps this working if the
        // item is ever absent.
        MenuItem delete = menu.findItem(R.id.action_delete);
        if (delete != null)
            delete.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // With no stored registration, a blank one receives the typed names.
            if (!viewModel.hasUser())
                viewModel.setUser(new UserRegistration_DAO());
            // The typed fields always win over the loaded registration.
            viewModel.updateUser(binding.name.getText().toString(), binding.lastname.getText().toString());
            viewModel.setNotes(binding.notes.getText().toString());
            // the report is sent once per screen
            item.setEnabled(false);
            // The item is already disabled here, so a second tap cannot start a second save while
            // this one runs.
            viewModel.save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Newest _ID first, so the cursor starts at the latest user registration. requireContext
        // throws if the fragment is detached.
        return new CursorLoader(requireContext(), AmbrogioDbProvider.getContentUri(getContext(), "user_registration"),
                AmbrogioSqlContract.UserRegistrationTable.PROJECTIONS, null, null, BaseColumns._ID + " DESC ");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Checked again because the operator may have been set, or saved, while the query ran.
        if (!viewModel.hasUser())
            viewModel.setUser(UserRegistration_DAO.buildFromCursor(data));
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    /**
     * Each variant takes its view model from the activity, so every step of its flow shares one
     * instance.
     */
    public static class Report extends OperatorDataFragment<ReportViewModel> {
        @Override
        protected void initViewModel() {
            viewModel = ViewModelProviders.of(getActivity()).get(ReportViewModel.class);
        }
    }

    public static class Autocheck extends OperatorDataFragment<AutocheckViewModel> {
        @Override
        protected void initViewModel() {
            viewModel = ViewModelProviders.of(getActivity()).get(AutocheckViewModel.class);
        }
    }

    public static class Warranty extends OperatorDataFragment<WarrantyViewModel> {
        @Override
        protected void initViewModel() {
            viewModel = ViewModelProviders.of(getActivity()).get(WarrantyViewModel.class);
        }
    }
}
