/*
 * Lists one robot's history records in a RecyclerView, backed by a Cursor that the activity-scoped
 * RobotDetailViewModel loads from a SQL selection and publishes as LiveData. The selection and its
 * arguments are either a default built in init or rebuilt by setupSelection from the filter mask
 * and date range that the filter callbacks supply. Each rebuild calls loadHistory, and the
 * observer swaps the new cursor into the adapter and toggles the empty-list placeholder. The
 * adapter picks a row layout type from each row's robot_action. Clicks open a report detail
 * activity for report-like rows and an EventDetailFragment dialog for the rest. The selection
 * survives recreation through the saved-instance bundle.
 */
package it.valsavik.ambrogiolibrarytest.report;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.adapters.CursorRecyclerViewAdapter;
import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration;
import it.valsavik.ambrogiolibrary.customview.utility.ItemClickSupport;
import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.model.Report_DAO;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRTableHeader;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.HistoryListItemBinding;
import it.valsavik.ambrogiolibrarytest.databinding.RecycleTableLayoutBinding;
import it.valsavik.ambrogiolibrarytest.robot.EventDetailFragment;
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailViewModel;

import java.util.ArrayList;

public class HistoryFragment extends
        BindingViewmodelFragment<RobotDetailViewModel, RecycleTableLayoutBinding> implements FilterableRecord, ItemClickSupport.OnItemClickListener {
    /**
     * WHERE clause with ? placeholders; mSelectionArgs must hold one value per placeholder, in the
     * same order.
     */
    private String mSelection;
    /** recycling components **/
    HistoryCursorAdapter mAdapter;

    private String[] mSelectionArgs;
    private static final String  RobotId = "_RobotId_";
    private static final String  ProgramId = "_ProgramId_";
    private static final String  Serial = "_Serial_";
    /**
     * Bundle keys under which the current selection and its arguments are saved and restored.
     */
    private static final String SelectionKey = "_SelectionKey_";
    private static final String SelectionArgs = "_SelectionArgs_";

    /** filtri **/
    private int     mFilterMask;
    /**
     * Both bounds are applied only when mStopDate is non-zero; mStartDate is then used as is, even
     * if it is 0.
     */
    private long    mStartDate;
    private long    mStopDate;
    private String  mOrder;

    public static HistoryFragment newInstance() {
        return  new HistoryFragment();
    }

    public HistoryFragment() { }

    @Override
    protected int getLayoutResId() { return R.layout.recycle_table_layout; }

    @Override
    protected void initViewModel() { viewModel = ViewModelProviders.of(getActivity()).get(RobotDetailViewModel.class);    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelection = null;
        mSelectionArgs = null;
        // A restored selection, filtered or not, is reused by init; the default is built only when
        // either value is null.
        if (savedInstanceState != null) {
            mSelection = savedInstanceState.getString(SelectionKey);
            mSelectionArgs = savedInstanceState.getStringArray(SelectionArgs);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  super.onCreateView(inflater, container, savedInstanceState);
        binding.recycler.garageRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        updateHeader();
        ItemClickSupport.addTo(binding.recycler.garageRecycle).setOnItemClickListener(this);
        // The adapter starts with no cursor; rows appear once the history LiveData delivers one
        // after init.
        mAdapter = new HistoryCursorAdapter(getActivity(), null,0);
        binding.recycler.garageRecycle.addItemDecoration(new DividerItemDecoration(getContext(), 1, new int[]{0, 0, 0, 24}));
        binding.recycler.garageRecycle.setAdapter(mAdapter);
        return v;
    }

    @Override
    protected void init() {

        // Both values are checked because a selection without matching arguments would leave its ?
        // placeholder unbound.
        if( (mSelection == null) || (mSelectionArgs == null) ) {
            // records of every robot aliased to the current garage robot, user data updates excluded
            mSelection =
                    "robot_id in ( SELECT DISTINCT alias_table.right_robot_id FROM alias_table, garage " +
                            " WHERE  alias_table.left_robot_id = garage.robot_id AND garage.robot_id  =? ) AND robot_action NOT IN ( 'update_user_data' )";
            mSelectionArgs = new String[]{ viewModel.getRobotId() };
        }
        viewModel.loadHistory(mSelection,mSelectionArgs );

        // Every cursor the view model publishes replaces the adapter's one; a null or empty cursor
        // shows the placeholder text instead of an empty list.
        viewModel.getRobotHistory().observe(this, cursor ->{
             mAdapter.swapCursor(cursor);
            if(cursor == null || cursor.getCount() == 0 ) {
                binding.placeholder.setText(R.string.not_records_to_show);
                binding.placeholder.setVisibility(View.VISIBLE);
            }
            else
                binding.placeholder.setVisibility(View.GONE);
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SelectionKey, mSelection);
        outState.putStringArray(SelectionArgs, mSelectionArgs);
    }



    /**
     * Builds the selection as the robot clause followed by "AND ( a OR b ... )" over the action
     * clauses, then an optional date range, and reloads the history. Clauses and arguments are
     * appended in step, so placeholder order matches argument order. Example: with only the REPORT
     * and AUTOCHECK bits set, the five action clauses give "robot… AND ( robot_action =? OR
     * robot_action =? OR robot_action =? OR robot_action =? OR robot_action =?  ) " with args
     * [robotId, report, created, reset_password, service_date, autocheck].
     */
    private void setupSelection() {
        ArrayList<String> clauses = new ArrayList<>();
        ArrayList<String> args = new ArrayList<>();

        clauses.add("robot_id in ( SELECT DISTINCT alias_table.right_robot_id FROM alias_table, garage " +
                " WHERE  alias_table.left_robot_id = garage.robot_id AND garage.robot_id  =? )");
        args.add(viewModel.getRobotId());

        // each bit of the filter mask selects one or more robot actions
        if ((mFilterMask & REPORT) != 0) {
            clauses.add("robot_action =? ");
            clauses.add("robot_action =? ");
            clauses.add("robot_action =? ");
            clauses.add("robot_action =? ");
            args.add("report");
            args.add("created");
            args.add("reset_password");
            args.add("service_date");
        }
        if ((mFilterMask & AUTOCHECK) != 0) {
            clauses.add("robot_action =? ");
            args.add("autocheck");
        }
        if ((mFilterMask & UPDATE) != 0) {
            clauses.add("robot_action =? ");
            args.add("update");
        }
        if ((mFilterMask & TEST_DEVICE_EVENT) != 0) {
            clauses.add("robot_action =? ");
            args.add("test_device");
        }
        if ((mFilterMask & REPLACE_DEVICE_EVENT) != 0) {
            clauses.add("robot_action =? ");
            args.add("device_replacement");
        }
        if ((mFilterMask & GENERIC_MEMO_EVENT) != 0) {
            clauses.add("robot_action =? ");
            args.add("generic_memo");
        }
        if ((mFilterMask & WINTER_SERVICE_EVENT) != 0) {
            clauses.add("robot_action =? ");
            args.add("winter_service");
        }
        if ((mFilterMask & SCHEDULED_SERVICE_EVENT) != 0) {
            clauses.add("robot_action =? ");
            args.add("scheduled_service");
        }
        if ((mFilterMask & SERVICE) != 0) {
            clauses.add("robot_action =? ");
            args.add("service_date");
        }
        if ((mFilterMask & RECHARGE) != 0) {
            clauses.add("robot_action =? ");
            args.add("recharge_date");
        }
        if ((mFilterMask & EVENT) == EVENT) {
            // This clause carries its values inline, so it adds no argument.
            clauses.add("robot_action IN ('test_device', 'device_replacement', 'generic_memo', 'winter_service', 'scheduled_service' ) ");
        }
        // this mask opens the search dialog instead of filtering
        if (mFilterMask == 1024) {
            showSearchDialog();
            return;
        }
        // Index 0 always exists because the robot clause is added first; when it is the only
        // clause, the loop does not run and no parentheses are added.
        mSelection = clauses.get(0);
        if (clauses.size() > 0) {
            for (int i = 1; i < clauses.size(); i++) {
                if (i == 1)
                    mSelection += " AND ( ";
                else
                    mSelection += " OR ";

                mSelection += clauses.get(i);

                // The closing parenthesis follows the last action clause, so the OR group binds
                // only to the action tests.
                if (i == (clauses.size() - 1))
                    mSelection += " ) ";
            }
        }
        if (mStopDate != 0) {
            // date() on both sides compares whole days, so both bounds are inclusive. These
            // placeholders come last in the string, matching the two arguments appended after the
            // action arguments.
            mSelection += " AND " + " date(record_timestamp) >= date(?)" + " AND " + "date(record_timestamp) <= date(?) ";


            args.add( Commons.getISO8601StringForDate(mStartDate));
            args.add( Commons.getISO8601StringForDate(mStopDate) );
        }
        mSelectionArgs = args.toArray(new String[0]);

        // Loading a new selection makes the LiveData observer swap in the resulting cursor.
        viewModel.loadHistory(mSelection, mSelectionArgs);
    }



    /**
     * Expects exactly three string resource ids, for the date, middle and detail columns.
     */
    private void setHeader(int[] array) {
        binding.setHeader(new BRTableHeader( getResources().getString(array[0]),getResources().getString(array[1]),getResources().getString(array[2])));
    }

    private void updateHeader() {
        // Titles are chosen by exact mask equality, so a combined mask falls through to the final
        // default. Being private and called only from onCreateView, this does not retitle the
        // columns when a later filter arrives.
        int[] headerTitles = (mFilterMask == ALL)?new int[]{R.string.report_date_title, R.string.event, R.string.report_detail_title}:
                (mFilterMask == UPDATE)?new int[] {R.string.report_date_title,R.string.report_user_title,R.string.result}:
                        (mFilterMask == REPORT)?new int[] {R.string.report_date_title,R.string.report_user_title,R.string.detail}: (mFilterMask == AUTOCHECK)?new int[] {R.string.report_date_title,R.string.report_user_title,R.string.autocheck}:
                                new int[] {R.string.report_date_title,R.string.event,R.string.report_detail_title};
        setHeader(headerTitles);

    }
    @Override
    public void onShowAllRecords() {
        // Clearing the mask and both dates removes the date clause and keeps only the action
        // clauses whose bits still match, without the update_user_data exclusion of the default
        // selection.
        mFilterMask = 0;
        mStartDate  = 0;
        mStopDate   = 0;
        setupSelection();
    }

    @Override
    public void onFilterBy(int filterMask, long startDate, long stopDate) {
        // A stopDate of 0 disables the date range whatever startDate holds.
        mFilterMask = filterMask;
        mStartDate  = startDate;
        mStopDate   = stopDate;
        setupSelection();
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int i, View view) {
        Intent intent;
        // Non-null only for report-like rows; every other row falls through to the event dialog
        // branch below.
        BRHistoryListItem.HistoryItemImpl item = mAdapter.getItemAt(i);
        if( item != null ) {
            Report_DAO report = ((Report_DAO)(item.getData()));
            Log.d("REPORTLIST: ",String.valueOf(i)+" "+report.getRecord_id());
            BrGarageViewModel deviceViewModel = viewModel.getRobot().getValue();
            // report type 9 is an autocheck, 8 a full report
            if( report.getType() == 9)
                intent = new Intent(getActivity(), ReportDetail.AutocheckDetailActivity.class);
            else  if( report.getType() == 8)
                intent = new Intent(getActivity(), ReportDetail.ReportDetailActivity.class);
            else
                intent = new Intent(getActivity(), ReportDetail.ReportLightDetailActivity.class);
            intent.putExtra("_REPORT_DATE_", item.getDateTime());
            intent.putExtra("_RecordId_", report.getRecord_id());
            intent.putExtra("_ProgramId_", report.getProgramId());

            // An absent serial is sent as an empty string rather than null.
            intent.putExtra("_Serial_", (deviceViewModel.getSerial() != null)?deviceViewModel.getSerial():"");
            // The title comes from the row's raw action string, not from the numeric type used to
            // pick the activity.
            intent.putExtra("_Title_", getReportType(report.getRawType()));
            startActivity(intent);
        } else if( recyclerView.getChildViewHolder(view ) != null ){
            // The cast holds because this adapter creates only HistoryItemVH holders.
            HistoryItemVH vh = (HistoryItemVH) recyclerView.getChildViewHolder(view );
            BRHistoryListItem.HistoryItemImpl bindingRecord = vh.binding.getRecord();
            if (bindingRecord != null) {
                EventDetailFragment dialog = new EventDetailFragment();
                dialog.setEvent(bindingRecord);
                dialog.show(getFragmentManager(), null);
            }
        }
    }

    private void showSearchDialog(){
        new AlertDialog.Builder(getContext()).setView(R.layout.history_search).show();
    }

    /**
     * Maps a raw action string to a localized title by exact content match; any action not listed
     * gets the report_light title.
     */
    private String getReportType(String type) {
        String result  ="";
        if( type.contentEquals("service_date") )
            result = getString(R.string.service_date);
        else if( type.contentEquals("report"))
            result = getString(R.string.report);
        else if( type.contentEquals("reset_password"))
            result = getString(R.string.reset_password);
        else if( type.contentEquals("autocheck"))
            result = getString(R.string.autocheck_report);
        else if( type.contentEquals("reset_motherboard"))
            result = getString(R.string.reset_motherboard);
        else if( type.contentEquals("change_motherboard"))
            result = getString(R.string.change_motherboard);
        else
            result = getString(R.string.report_light);
        return result;
    }

    /** history adapter **/


    public static class HistoryCursorAdapter extends CursorRecyclerViewAdapter<HistoryItemVH> {
        /**
         * Row view types returned by getItemViewType; 0, the default, marks report rows.
         */
        private static final int EVENT_TYPE = 1;
        private static final int ATTR_TYPE = 2;

        public HistoryCursorAdapter(Activity context, Cursor cursor, int flags) {
            super(context, cursor, flags);
        }

        @Override
        public void onBindViewHolder(HistoryItemVH holder, int position, Cursor cursor) {

            // Branches on the view type fixed when the holder was created. Both event kinds wrap
            // the row's record_timestamp in BRHistoryListItem.Event and differ only in which
            // BREventViewModel factory reads the cursor.
            switch (holder.getType()) {
                case EVENT_TYPE:
                    holder.bindTo(new BRHistoryListItem.Event(getContext(),cursor.getString(cursor.getColumnIndex("record_timestamp")),
                            BREventViewModel.createFromHistory(getContext(),cursor)),null);
                    break;
                case ATTR_TYPE:
                    holder.bindTo(new BRHistoryListItem.Event(getContext(),cursor.getString(cursor.getColumnIndex("record_timestamp")),
                            BREventViewModel.createAttrFromHistory(getContext(),cursor)),null);
                    break;
                default:
                    holder.bindTo(BRHistoryListItem.Report.create(getContext(),Report_DAO.createFromCursor((cursor))),null);
            }
        }

        @Override
        public HistoryItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return HistoryItemVH.create(parent,viewType);
        }

        @Override
        public int getItemViewType(int position) {
            // The shared mCursor is moved to the requested row before its robot_action column is
            // read.
            mCursor.moveToPosition(position);
            int type = 0;
            String action = mCursor.getString(mCursor.getColumnIndex("robot_action"));
            type = getRecordType(action);
            return type;
        }

        /**
         * A null action maps to 0 (report row). Note that service_date maps to the attribute
         * layout, yet getItemAt still treats a service_date row that has a record_id as a report,
         * so such a row opens report detail when clicked.
         */
        private int getRecordType(String action){
            int type = 0;
            if(action == null )
                return 0;
            else if ((action.equals("test_device")) || (action.equals("device_replacement")) || (action.equals("generic_memo")) ||
                    (action.equals("winter_service")) || (action.equals("scheduled_service")) || (action.equals("set_right_motortype")) || (action.equals("set_left_motortype")))
                return EVENT_TYPE;
            else  if ((action.equals("service_date")) || (action.equals("recharge_date")) || (action.equals("mismatch")) || (action.equals("change_motherboard")))
                return ATTR_TYPE;
            else
                return type;
        }

        /**
         * Repositions the shared cursor and returns a Report item for autocheck and report rows,
         * and for service_date, created, reset_password or update_data rows that have a record_id.
         * The whole OR chain is the ternary's condition, because ?: binds more loosely than ||.
         */
        public BRHistoryListItem.HistoryItemImpl getItemAt(int position){
            mCursor.moveToPosition(position);
            String action = mCursor.getString(mCursor.getColumnIndex("robot_action"));
            String record = mCursor.getString(mCursor.getColumnIndex("record_id"));
            if (action == null)
                return null;
            // only report records open a detail screen
            return ((action.equals("autocheck")) ||(action.equals("report") ))  ||
                    ((action.equals("service_date")) && (record!=null)) ||
                    ((action.equals("created")) && (record!=null)) ||
                    (action.equals("reset_password") && (record!=null)) ||
                    (action.equals("update_data") && (record!=null))?      BRHistoryListItem.Report.create(getContext(),Report_DAO.createFromCursor((mCursor)) ):null;
        }
    }

    /** history cell view holder **/
    public static class HistoryItemVH extends BaseHolder {
        /**
         * Kept per holder because RecyclerView reuses a holder only for rows of the view type it
         * was created with.
         */
        final int mType ;
        HistoryListItemBinding binding;

        public static HistoryItemVH create(ViewGroup parent, int viewType){
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item,parent,false);
            return new HistoryItemVH(v,viewType);
        }

        public HistoryItemVH(View v,int type) {
            super(v);
            binding = DataBindingUtil.bind(v);
            mType = type;
        }
        public int getType(){ return mType; }

        @Override
        public void bindTo(Object item, Object record) {
            binding.setRecord((BRHistoryListItem.HistoryItemImpl) item);
            binding.executePendingBindings();
        }
    }


}
