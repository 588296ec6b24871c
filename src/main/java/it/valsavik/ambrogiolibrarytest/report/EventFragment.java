/*
 * Lists a robot's events in a RecyclerView fed by the activity-scoped RobotDetailViewModel, and
 * opens a bottom sheet for adding new ones. Each list that getEvents() emits gets a fresh
 * EventAdapter and layout manager. The adapter inflates event_card rows, and each EventListVH
 * binds one BREventViewModel through data binding. makeNewEvent shows at most one EventSetupSheet
 * at a time, and that sheet reads the same activity-scoped view model.
 */
package it.valsavik.ambrogiolibrarytest.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.EventCardBinding;
import it.valsavik.ambrogiolibrarytest.databinding.RecycleLayoutBinding;
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventFragment extends BindingViewmodelFragment<RobotDetailViewModel, RecycleLayoutBinding>
{
    private static final String RobotKey = "_RobotKey_";

    EventAdapter mAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * Maps event-type string resource ids to fixed lowercase keys; the double-brace initializer
     * creates an anonymous HashMap subclass for each fragment instance.
     */
    final HashMap<Integer, String> USER_RECORDS = new HashMap<Integer, String>()
    {{
        put(R.string.test_device, "testdevice");
        put(R.string.replace_device, "devicereplacement");
        put(R.string.generic_memo, "genericmemo");
        put(R.string.winter_service, "winterservice");
        put(R.string.scheduled_service, "scheduledservice");
    }};

    public static EventFragment newInstance()
    {
        Bundle args = new Bundle();
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initViewModel()
    {
        // The view model is scoped to the activity, so this fragment and EventSetupSheet get the
        // same RobotDetailViewModel instance.
        viewModel = ViewModelProviders.of(getActivity()).get(RobotDetailViewModel.class);
    }

    @Override
    protected void init()
    {
        // With this fragment as the LiveData owner, updates stop once it is destroyed; each new
        // list replaces the whole adapter instead of going through setItems.
        viewModel.getEvents().observe(this, d ->
        {
            mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mAdapter = new EventAdapter(d);
            binding.garageRecycle.setAdapter(mAdapter);
            binding.garageRecycle.setLayoutManager(mLayoutManager);
        });
    }

    public static class EventAdapter extends RecyclerView.Adapter<EventListVH>
    {
        List<BREventViewModel> mItems = new ArrayList<>();

        EventAdapter(List<BREventViewModel> items)
        {
            mItems = items;
        }

        public void setItems(ArrayList<BREventViewModel> items)
        {
            mItems = items;
            notifyDataSetChanged();
        }

        @Override
        public EventListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            return EventListVH.create(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull EventListVH holder, int position)
        {
            holder.bindTo(mItems.get(position), null);
        }

        @Override
        public int getItemCount()
        {
            // A null list counts as empty instead of failing.
            return mItems != null ? mItems.size() : 0;
        }

        public void clear()
        {
            if(mItems != null)
            {
                // The size is taken before clearing so the removal notice covers every old row;
                // for example, 5 items give notifyItemRangeRemoved(0, 5). This empties the same
                // list object the adapter was handed.
                int size = mItems.size();

                mItems.clear();

                notifyItemRangeRemoved(0, size);
            }
        }
    }

    public static class EventListVH extends BaseHolder
    {
        EventCardBinding binding;

        public static EventListVH create(ViewGroup parent)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_card, parent, false);

            return new EventListVH(v);
        }

        public EventListVH(View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bindTo(Object data, Object data2)
        {
            binding.setEvent((BREventViewModel)data);
            // Pending bindings are applied at once, so a recycled row shows its new event
            // immediately instead of on the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    public void makeNewEvent()
    {
        // The tag check keeps repeated calls from stacking several sheets on the child fragment
        // manager.
        if(getChildFragmentManager().findFragmentByTag(EventSetupSheet.TAG) == null)
        {
            EventSetupSheet dialog = new EventSetupSheet();
            dialog.show(getChildFragmentManager(), EventSetupSheet.TAG);
        }
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.recycle_layout;
    }
}
