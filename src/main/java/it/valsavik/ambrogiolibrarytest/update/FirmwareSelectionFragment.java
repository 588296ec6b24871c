/*
 * Lets the user drill down a content-provider catalogue from product lines to models to firmware
 * files, or list the firmware for given program ids directly, and reports the picked file to a
 * listener. The loader ids double as navigation levels. next() moves from the tapped row to the
 * next loader, and prev() moves back until it reaches the level stored in the arguments. Each
 * level restarts a CursorLoader with a SQL selection built from the board type, the beta flag and
 * the selected line and model; onLoadFinished turns the cursor into rows for the shared adapter.
 * The instance is retained, so the selections survive re-creation while the listener is held
 * weakly.
 */
package it.valsavik.ambrogiolibrarytest.update;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration;
import it.valsavik.ambrogiolibrary.customview.utility.ItemClickSupport;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileProvider;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.ProfileAdapter;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrProfileListModel;
import it.valsavik.ambrogiolibrarytest.databinding.RecycleLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public class FirmwareSelectionFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>
{

    /**
     * The numeric order matters: prev() treats a lower id as an earlier level, and
     * PROGRAMID_LOADER, being the highest, never steps back.
     */
    public static final int LINES_LOADER = 0;
    public static final int MODELS_LOADER = 1;
    public static final int FIRMWARE_LOADER = 2;
    public static final int PROGRAMID_LOADER = 3;

     private static final String BoardType = "_BoardType_";
     private static final String LoaderId = "_LoaderId_";
     private static final String ProgramIds = "_ProgramIds_";
     private static final String Line = "_Line_";
     private static final String Model = "_Model_";
     private static final String BetaSw = "_BetaSw_";

     RecycleLayoutBinding binding;
     ProfileAdapter mAdapter;
     /**
      * Tracks which loader's rows are on screen, so next() and prev() know what a tap or a back
      * press means.
      */
     private int currentLoader = LINES_LOADER;
     /**
      * Titles of the tapped line and model; the firmware query needs both, and stepping back from
      * firmware reloads the models for mSelectedLine.
      */
     private String mSelectedLine = null, mSelectedModel = null;
     /**
      * Held weakly so the retained fragment does not keep a destroyed activity alive; the host
      * must set it again after re-creation.
      */
     private WeakReference<OnFirmwareSelectionListener> mListener;

    /**
     * Starts at the lines level with the full three-step drill-down.
     */
    public static FirmwareSelectionFragment newLineInstance(OnFirmwareSelectionListener listener,String boardType, boolean betaEnabled)
   {
        Bundle args = new Bundle();
        args.putInt(LoaderId, LINES_LOADER);
        args.putString(BoardType, boardType);
        args.putBoolean(BetaSw, betaEnabled);
        FirmwareSelectionFragment fragment = new FirmwareSelectionFragment();
        fragment.setArguments(args);
        fragment.setFirmwareListener(listener);
        return fragment;
    }
    /**
     * Starts directly at a firmware list filtered by the given program ids, with no levels to step
     * back through.
     */
    public static FirmwareSelectionFragment newProgramIdInstance(OnFirmwareSelectionListener listener,String boardType, boolean betaEnabled, int ... programIds)
    {
        Bundle args = new Bundle();
        args.putInt(LoaderId, PROGRAMID_LOADER);
        args.putString(BoardType, boardType);
        args.putBoolean(BetaSw, betaEnabled);
        args.putIntArray(ProgramIds, programIds);
        FirmwareSelectionFragment fragment = new FirmwareSelectionFragment();
        fragment.setArguments(args);
        fragment.setFirmwareListener(listener);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps the adapter, the current level and the selected line and model across
        // configuration changes instead of rebuilding them.
        setRetainInstance(true);
        mAdapter = new ProfileAdapter();
        currentLoader = getArguments().getInt(LoaderId);
        // The start level comes from the arguments, and the same arguments bundle serves as the
        // loader's query parameters.
        getLoaderManager().initLoader(currentLoader,getArguments(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View fragment_view = inflater.inflate(R.layout.recycle_layout, container, false);
        binding = DataBindingUtil.bind(fragment_view);
        setHasOptionsMenu(true);
        return fragment_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.garageRecycle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        binding.garageRecycle.addItemDecoration(new DividerItemDecoration(getContext(),RecyclerView.VERTICAL,new int[]{0,0,0,24}));
        binding.garageRecycle.setAdapter(mAdapter);
        // Every tap is interpreted by next() according to the current level.
        ItemClickSupport.addTo(binding.garageRecycle).setOnItemClickListener((recyclerView, position, v) -> next(position));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            // Home steps back one level, and the returned value says whether a level was actually
            // left.
            return prev();
        }
        else return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // All four loaders are destroyed on destroy. Each reset clears the adapter through
        // onLoaderReset.
        getLoaderManager().destroyLoader(MODELS_LOADER);
        getLoaderManager().destroyLoader(FIRMWARE_LOADER);
        getLoaderManager().destroyLoader(LINES_LOADER);
        getLoaderManager().destroyLoader(PROGRAMID_LOADER);
        super.onDestroy();
    }

    private void setTitle(String title)
    {
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(title);
    }

    private void getSelectedFirmware(int position)
    {
        // position must index a row of the current firmware list; each row carries both the file
        // path and the program id that are reported upward.
        String firmwarePath = mAdapter.getItemAt(position).getPath();
        int programId = mAdapter.getItemAt(position).getProgramId();

        // If the host has already been garbage-collected, the choice is dropped without notice.
        if (mListener.get() != null)
            mListener.get().onFirmawareSelected(programId, firmwarePath);
    }

    boolean prev()
    {
         // The base level is the one the fragment was created with: LINES_LOADER for the
         // drill-down, PROGRAMID_LOADER for a direct list.
         int baseLoader = getArguments().getInt(LoaderId);
         // Example: started at lines and now on firmware, 2 > 0, so the models are reloaded; on
         // the lines level 0 <= 0, so it returns false and the host decides what back means.
         if (currentLoader <= baseLoader)
         {
             return false;
         }
         switch (currentLoader) {

             case MODELS_LOADER:
                 initLinesLoader();
                 break;

             case FIRMWARE_LOADER:
                 // The line title saved when the model level opened rebuilds the same models
                 // query.
                 initModelsLoader(mSelectedLine);
                 break;

             default:
                 return false;
         }
         return true;
    }

    private void next(int position)
    {
        switch (currentLoader) {

            case LINES_LOADER:
                // A tap on a line opens that line's models, a tap on a model opens its firmware,
                // and a tap in a firmware list reports the file.
                initModelsLoader(position);
                break;

            case MODELS_LOADER:
                initFirmwareLoader(position);
                break;

            case FIRMWARE_LOADER:
            case PROGRAMID_LOADER:
                getSelectedFirmware(position);
                break;
        }

    }

    private void initLinesLoader()
    {
        currentLoader = LINES_LOADER;
        getLoaderManager().restartLoader(currentLoader, getArguments(), this);
    }

    private void initModelsLoader(int position)
    {
        BrProfileListModel line = mAdapter.getItemAt(position);
        currentLoader = MODELS_LOADER;
        // The row title becomes both the toolbar title and the line filter.
        setTitle(mSelectedLine = line.getTitle());
        initModelsLoader(mSelectedLine);
    }
     private void initModelsLoader(String lineString)
     {
         String boardType = getArguments().getString(BoardType);
         Bundle modelsArgs = new Bundle();
         modelsArgs.putString(BoardType, boardType);
         modelsArgs.putString(Line, lineString);
         // The beta flag is carried over from the original arguments, so every level applies the
         // same firmware-type filter.
         modelsArgs.putBoolean(BetaSw, getArguments().getBoolean(BetaSw, false));
         currentLoader = MODELS_LOADER;
         getLoaderManager().restartLoader(MODELS_LOADER, modelsArgs, this);
     }
    private void initFirmwareLoader(int position)
    {
        String boardType = getArguments().getString(BoardType);
        boolean beta = getArguments().getBoolean(BetaSw, false);
        BrProfileListModel line = mAdapter.getItemAt(position);
        // The model row is read before the restart, since the new load replaces the adapter
        // contents.
        setTitle(mSelectedModel = line.getTitle());
        Bundle firmwareArgs = new Bundle();
        firmwareArgs.putString(Line, mSelectedLine);
        firmwareArgs.putString(Model, mSelectedModel);
        firmwareArgs.putString(BoardType, boardType);
        firmwareArgs.putBoolean(BetaSw,beta);
        currentLoader = FIRMWARE_LOADER;
        getLoaderManager().restartLoader(FIRMWARE_LOADER, firmwareArgs, this);
    }

    @NonNull
    private Loader<Cursor> getLinesLoader(Bundle args) {
        // When the board type is null, the board condition is skipped, as in the other loaders.
        String board_condition = boardTypeSelection(args.getString(BoardType));
        // Example: board "X1" with beta off gives firmware_boards LIKE ("%X1%")  AND firmware_type
        // NOT IN ("beta") .
        String fw_condition = (board_condition != null ? board_condition + " AND " : "") + firmwareTypeSelection(args.getBoolean(BetaSw,false));

        Uri uri = ProfileProvider.getContentUri(getContext(),"models/lines");
        return new CursorLoader(getContext(), uri,null, fw_condition,null,null);
    }

    @NonNull
    private Loader<Cursor> getModelsLoader(Bundle args) {

        String line_condition =    lineSelection(args.getString(Line));
        String board_condition = boardTypeSelection(args.getString(BoardType));
        String fw_condition = line_condition + " AND " + firmwareTypeSelection(args.getBoolean(BetaSw)) ;
        // The board filter is appended last, and only when a board type was given.
        if(board_condition != null) fw_condition += " AND " +  board_condition + " ";

        Uri uri = ProfileProvider.getContentUri(getContext(),"models/firmwares");

        return new CursorLoader(getContext(),uri,null,fw_condition,null,null);
    }

    private String programIdsSelecion(int ... targets)
    {
        // A null array yields a null selection.
        if (targets == null) return null;
        StringBuilder targetId = new StringBuilder();
        targetId.append("model_programid").append(" IN ( ");
        for (int target : targets)
        {
            // Each id is masked to 0–255, so 300 becomes 44 and -1 becomes 255; targets {5, 300}
            // produce model_programid IN ( 5,44 ).
            targetId.append(String.valueOf(target & 0xFF)).append(",");
        }
        // The trailing comma after the last id is replaced by the closing parenthesis.
        targetId.replace(targetId.length() - 1, targetId.length(), " )");
        return targetId.toString();
    }

    public String boardTypeSelection(String boardType)
    {
        if (boardType != null)
        {
            // Double quotes inside the value are doubled so it stays one SQL string literal, and
            // %% in the format yields % wildcards, so the board type matches anywhere in
            // firmware_boards.
            return "firmware_boards" + String.format(" LIKE (\"%%%s%%\") ", boardType.replace("\"", "\"\""));
        }
        else return null;
    }
    private String lineSelection(String line)
    {
        if (line != null)
        {
            // Lines match as a substring, the same way board types do.
            String line_condition = "model_line" + String.format(" LIKE (\"%%%s%%\") ", line.replace("\"", "\"\""));
            return line_condition;
        }
        else return null;
    }
    private String modelSelection(String model)
    {
        if (model != null)
        {
            // Unlike the line and board filters, the model name must match exactly.
            return "model_name" + String.format((" = (\"%s\") "), model.replace("\"", "\"\""));
        }
        else return null;
    }
    @NonNull
    private Loader<Cursor> getProgramIdLoader(Bundle args) {

        // The id list and the firmware type are always ANDed, and the board filter is added only
        // when present.
        String id_condition = programIdsSelecion(args.getIntArray(ProgramIds));
        String board_condition = boardTypeSelection(args.getString(BoardType));
        String fw_condition = id_condition + " AND " + firmwareTypeSelection(args.getBoolean(BetaSw, false));

        if(board_condition != null) fw_condition += " AND " +  board_condition + " ";

        Uri uri = ProfileProvider.getContentUri(getContext(),"models/firmwares");
        return new CursorLoader(getContext(), uri,null, fw_condition,null,null);

    }
    @NonNull
    private Loader<Cursor> getFirmwareLoader(Bundle args) {
        String line_condition =    lineSelection(args.getString(Line));
        String model_condition =   modelSelection(args.getString(Model));
        String board_condition = boardTypeSelection(args.getString(BoardType));
        // Firmware rows must match the line as a substring, the model exactly, and the firmware
        // type, plus the board when one is given.
        String fw_condition = line_condition + " AND " + model_condition + " AND " + firmwareTypeSelection(args.getBoolean(BetaSw, false));

        if(board_condition != null) fw_condition += " AND " +  board_condition + " ";

        Uri uri = ProfileProvider.getContentUri(getContext(),"models/firmwares");
        return new CursorLoader(getContext(),uri,null,fw_condition,null,null);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Each id selects its own query builder, and args is the bundle passed to initLoader or
        // restartLoader for that id.
        switch (id)
        {
            case LINES_LOADER:
              return getLinesLoader(args);

            case MODELS_LOADER:
                return getModelsLoader(args);

            case FIRMWARE_LOADER:
                return getFirmwareLoader(args);

            case PROGRAMID_LOADER:
                return getProgramIdLoader(args);

        }
        return null;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
      // The cursor shape differs per level, so each id uses its own BrProfileListModel parser; the
      // two firmware-level ids share one parser.
      switch (loader.getId())
      {
          case LINES_LOADER:
              List<BrProfileListModel> list =  BrProfileListModel.fromLineCursor(cursor);
              mAdapter.replaceAll(list);
              break;

          case MODELS_LOADER:
              mAdapter.replaceAll(BrProfileListModel.fromModelCursor(cursor));
              break;

          case FIRMWARE_LOADER:
          case PROGRAMID_LOADER:
              mAdapter.replaceAll(BrProfileListModel.fromFirmwareCursor(cursor));

      }
    }


    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Clears the rows so the list shows nothing from a cursor that is no longer valid.
        mAdapter.clear();
    }


    public void setFirmwareListener(OnFirmwareSelectionListener listener) {
        mListener =  new WeakReference<>(listener);
    }

    public interface OnFirmwareSelectionListener
    {
        void onFirmawareSelected(int programId, String firmwarePath);
    }

    private String firmwareTypeSelection(boolean beta)
    {
        // Without beta, every type except "beta" passes; with beta, only the demo, default and
        // beta types pass, so any other type is then excluded.
        if (!beta)
            return "firmware_type NOT IN (\"beta\") ";
        else return "firmware_type IN (\"demo\", \"default\", \"beta\") ";
    }
}
