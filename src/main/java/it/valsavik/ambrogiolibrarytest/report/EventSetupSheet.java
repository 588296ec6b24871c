/*
 * A bottom sheet for entering a new event for the robot held in the activity-scoped
 * RobotDetailViewModel. An empty BREventViewModel gets the fragment's resources in onCreate and is
 * bound to the event_setup layout in onViewCreated, where the toolbar with the save menu is also
 * set up. Pressing save hands the robot and the edited data to the application's EventsRepository.
 * The sheet closes on success or error, and on success it also asks the repository to reload that
 * robot's events.
 */
package it.valsavik.ambrogiolibrarytest.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD;
import it.valsavik.ambrogiolibrarytest.arch.repo.EventsRepository;
import it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.EventSetupBinding;
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailViewModel;

public class EventSetupSheet extends BottomSheetDialogFragment implements Toolbar.OnMenuItemClickListener
{
    public static final String TAG = "_EventSetupSheet_";

    private EventSetupBinding binding;
    /**
     * A single data object lasts for the sheet's whole lifetime; it is bound to the form and is
     * what saveNewEvent sends.
     */
    private final  BREventViewModel data = new BREventViewModel(null);
    private RobotDetailViewModel viewmodel;
    private EventsRepository eventsRepository;

    private void initViewmodel()
    {
        // This needs an attached activity, which is why it runs from onCreate; the view model is
        // the same instance EventFragment uses.
        viewmodel = ViewModelProviders.of(getActivity()).get(RobotDetailViewModel.class);
        eventsRepository = ((AmbrogioServiceApplication) getActivity().getApplication()).getEventsRepository();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        data.setResources(getResources());
        initViewmodel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = EventSetupBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(v, savedInstanceState);

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.event_setup));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        toolbar.setOnMenuItemClickListener(this);

        // The save menu is inflated straight into this toolbar and forced to show as an action, so
        // it does not depend on the fragment's options menu.
        MenuInflater inflater = new MenuInflater(getContext());

        inflater.inflate(R.menu.save_menu, toolbar.getMenu());
        toolbar.getMenu().findItem(R.id.action_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        binding.setEvent(data);
    }

    private void saveNewEvent()
    {
        CRUD.LoaderCallbacks listener = new CRUD.LoaderCallbacks()
        {
            @Override
            public void onSuccess(Object object)
            {
                dismiss();

                // Events are reloaded only after a successful save, using the robot id from the
                // same view model.
                eventsRepository.loadEvents(viewmodel.getRobotId());
            }

            @Override
            public void onError(Object object)
            {
                dismiss();
            }
        };

        // The robot is the view model's current LiveData value, cast to Robot_DAO before the
        // repository receives it.
        eventsRepository.saveNewEvent(listener, (Robot_DAO) viewmodel.getRobot().getValue(), data);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        // Returns true only for the save item and leaves every other click unhandled.
        if(item.getItemId() == R.id.action_save)
        {
            saveNewEvent();
            return true;
        }

        return false;
    }
}
