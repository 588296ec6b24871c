/*
 * Shows the robot's actions as a two-column grid, one tile per ACTION_ constant, and forwards tile
 * clicks to the listener given to newInstance. In onCreateView, initView finds the RecyclerView
 * and gives it a grid layout. setupAdapter then fills a new RobotActionRecyclerAdapter with the
 * eight actions, hands it the listener and attaches it. The container view id travels in the
 * arguments and is read back in onCreate, while the listener is held only on the instance.
 */
package it.valsavik.ambrogiolibrarytest.robot;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrarytest.R;

import java.util.ArrayList;
import java.util.List;

public class RobotActionFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the container view id.
     */
    private static final String CONTAINER_VIEW_ID = "_CONTAINER_ID_";

    /**
     * Ids sent back through onActionClick. The values run from 1 to 8 in the order the tiles are
     * added.
     */
    public static final int ACTION_CUSTOMER = 0x001;
    public static final int ACTION_INSTALLATION = 0x002;
    public static final int ACTION_DOCUMENTS = 0x003;
    public static final int ACTION_UPDATE = 0x004;
    public static final int ACTION_REPORT = 0x005;
    public static final int ACTION_EVENT = 0x006;
    public static final int ACTION_HISTORY = 0x007;
    public static final int ACTION_TEST = 0x008;

    RecyclerView mActionsRecycler;
    RobotActionRecyclerAdapter mAdapter;

    int mContainerId;
    /**
     * setupAdapter copies this into the adapter, which holds it only weakly. This field keeps the
     * listener reachable while the fragment lives.
     */
    RobotActionRecyclerAdapter.RobotActionlistener mListener;

    public static RobotActionFragment newInstance(int container_view_id, RobotActionRecyclerAdapter.RobotActionlistener listener){
        Bundle args = new Bundle();
        args.putInt(CONTAINER_VIEW_ID, container_view_id);
        RobotActionFragment  fragment = new RobotActionFragment();
        // The listener must be set before the view is created, because setupAdapter reads
        // mListener at that point.
        fragment.setRobotActionListener(listener);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // A missing bundle leaves mContainerId at 0.
        if(args != null) mContainerId = args.getInt(CONTAINER_VIEW_ID);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.d("ACTION_FRAG: ", "aTTACH");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("ACTION_FRAG: ", "DeaTTACH");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.action_layout, container, false);
        // initView must run first, because setupAdapter attaches the adapter to the RecyclerView
        // that initView finds.
        initView(view);
        setupAdapter();

        return view;
    }

    public void setRobotActionListener(RobotActionRecyclerAdapter.RobotActionlistener listener){
        mListener = listener;
    }

    private void setupAdapter(){

        // A new adapter is made each time the view is created, so returning to this fragment
        // rebuilds the whole tile list.
        mAdapter = new RobotActionRecyclerAdapter();

        List<RobotActionRecyclerAdapter.ActionData> actions = new ArrayList<>();
        // Each tile pairs an id with an icon, a label and a colour from Utils.getRandomColor.
        // Several actions share the no_image_gray2 icon.
        actions.add(new RobotActionRecyclerAdapter.ActionData(ACTION_CUSTOMER, Utils.getResourceDrawable(getContext(), R.drawable.customer), Utils.getResourceString(getContext(), R.string.action_customer), Utils.getRandomColor()));
        actions.add(new RobotActionRecyclerAdapter.ActionData(ACTION_INSTALLATION, Utils.getResourceDrawable(getContext(), R.drawable.no_image_gray2), Utils.getResourceString(getContext(), R.string.action_installation), Utils.getRandomColor()));
        actions.add(new RobotActionRecyclerAdapter.ActionData(ACTION_DOCUMENTS, Utils.getResourceDrawable(getContext(), R.drawable.wdocuments), Utils.getResourceString(getContext(), R.string.action_documents), Utils.getRandomColor()));
        actions.add(new RobotActionRecyclerAdapter.ActionData(ACTION_UPDATE, Utils.getResourceDrawable(getContext(), R.drawable.update), Utils.getResourceString(getContext(), R.string.action_update), Utils.getRandomColor()));
        actions.add(new RobotActionRecyclerAdapter.ActionData(ACTION_REPORT, Utils.getResourceDrawable(getContext(), R.drawable.report), Utils.getResourceString(getContext(), R.string.action_report), Utils.getRandomColor()));
        actions.add(new RobotActionRecyclerAdapter.ActionData(ACTION_EVENT, Utils.getResourceDrawable(getContext(), R.drawable.no_image_gray2), Utils.getResourceString(getContext(), R.string.action_event), Utils.getRandomColor()));
        actions.add(new RobotActionRecyclerAdapter.ActionData(ACTION_HISTORY, Utils.getResourceDrawable(getContext(), R.drawable.no_image_gray2), Utils.getResourceString(getContext(), R.string.action_history), Utils.getRandomColor()));
        actions.add(new RobotActionRecyclerAdapter.ActionData(ACTION_TEST, Utils.getResourceDrawable(getContext(), R.drawable.no_image_gray2), Utils.getResourceString(getContext(), R.string.action_test), Utils.getRandomColor()));

        mAdapter.addActions(actions);
        // Set after the actions are added. The adapter reads it only when creating view holders,
        // which begins once it is attached below.
        mAdapter.setRobotActionListener(mListener);

        mActionsRecycler.setAdapter(mAdapter);


    }
    private void initView(View view){

        mActionsRecycler = view.findViewById(R.id.actions_view);
        // Two columns, so the eight tiles form four rows.
        mActionsRecycler.setLayoutManager(new GridLayoutManager(getContext(),2));
    }
}
