/*
 * Queries the manuals table through a CursorLoader and shows the result as a list of program
 * groups, each with its language files, or a short styled message when nothing comes back. The
 * loader starts on resume and is destroyed with the fragment. Each finished load rebuilds the
 * groups with ManualMowerRecyclerAdapter.buildFromCursor and installs a new adapter. The program
 * filter and lock mode are fields kept across recreation through the saved state bundle. Lock mode
 * marks every group selected and stops the user from toggling it.
 */
package it.valsavik.ambrogiolibrarytest.manuals;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDatabaseContract;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileProvider;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.ManualsSelectionLayoutBinding;

import java.util.List;

public class ManualListFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final String ProgramIdKey = "_ProgramId_";
    private static final String LockedKey = "_LockedKey_";

    ManualsSelectionLayoutBinding binding;
    /**
     * Stays false for the no-argument constructor used by ManualsActivity; only newInstance turns
     * it on.
     */
    boolean lockedMode = false;
    private String programId;

    public ManualListFragment() {
    }

    /**
     * Builds a fragment limited to one program with lock mode on; the values go into fields, not
     * the arguments bundle, and onSaveInstanceState keeps them.
     */
    public static ManualListFragment newInstance(String programId) {
        ManualListFragment fragment = new ManualListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.programId = programId;
        fragment.lockedMode = true;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // When the fragment is recreated from saved state, the filter and lock mode are read back
        // from the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            Log.d(ManualListFragment.class.getCanonicalName(), "ONCREATE " + programId);
            programId = savedInstanceState.getString(ProgramIdKey);
            lockedMode = savedInstanceState.getBoolean(LockedKey);
        }


    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onResume() {
        super.onResume();
        // initLoader reuses an existing loader with ID 0, so a later resume does not restart the
        // query; the last result is delivered again.
        LoaderManager.getInstance(this).initLoader(0,null,this);

    }

    @Override
    public void onDestroy() {
        // The loader is destroyed before the base call, so no more results are delivered to this
        // fragment.
        LoaderManager.getInstance(this).destroyLoader(0);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.manuals_selection_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ProgramIdKey, programId);
        outState.putBoolean(LockedKey, lockedMode);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        String selection = null;
        String[] selectionArgs = null;
        // A null programId leaves the selection empty, so every manual row of every program is
        // loaded.
        if (programId != null) {
            selection = "models.programid=?";
            selectionArgs = new String[]{programId};
        }
        return new CursorLoader(getContext(), ProfileProvider.getContentUri(getContext(), "manuals/model"), ProfileDatabaseContract.ManualsTb.MODEL_PROJECTIONS, selection, selectionArgs, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // A null cursor and an empty cursor both lead to the no-manuals message.
        if (data != null && data.getCount() > 0) {
            Handler h = new Handler();
            // Building the list and the views is posted to the main thread instead of running
            // inside the load callback. By then the loader may have closed the cursor (a newer
            // load, or the screen destroyed), and a closed cursor is skipped.
            h.post(() -> {
                if (data.isClosed()) return;
                List<ManualViewModel> catalogs = ManualMowerRecyclerAdapter.buildFromCursor(data);
                // Locked groups are all selected, and their toggleSelection calls do nothing.
                if (lockedMode) {
                    for (ManualViewModel mv : catalogs) {
                        mv.setSelectionLocked(lockedMode);
                        mv.setSelected(true);
                    }
                }
                binding.manuals.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // Each load replaces the layout manager and the adapter, but the divider is added
                // only once, so repeated loads do not stack decorations.
                if (binding.manuals.getItemDecorationCount() == 0) {
                    binding.manuals.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, new int[]{0, 0, 0, 24}, R.drawable.divider_light));
                }
                binding.manuals.setAdapter(new ManualMowerRecyclerAdapter(catalogs));
                binding.spannable.setVisibility(View.GONE);
            });
        } else {
            // The text is start, one space, then message: start gets the accent color and italics,
            // and everything after the space is drawn at 0.75 size. For example, if start has 4
            // characters, the color and italic spans cover 0 to 4 and the size span begins at 5.
            String start = getString(R.string.ops);
            String message = getString(R.string.no_manual_available);
            SpannableString spannable = new SpannableString(start + " " + message);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, start.length(), 0);
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), 0, start.length(), 0);
            spannable.setSpan(new RelativeSizeSpan(0.75f), start.length() + 1, spannable.length(), 0);
            binding.spannable.setText(spannable);
            binding.spannable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing is released here, because the view models keep the values read from the cursor and
     * hold no reference to the cursor itself.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }
}
