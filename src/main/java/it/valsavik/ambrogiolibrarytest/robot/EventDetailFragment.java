/*
 * Dialog fragment that shows one history event through data binding. setEvent must be called
 * before the view is created, because onCreateView reads the event only once. A recharge_date
 * event gets the details label as its notes title. Any other event with no detail text shows the
 * not-available string as its notes.
 */
package it.valsavik.ambrogiolibrarytest.robot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem;
import it.valsavik.ambrogiolibrarytest.databinding.EventDetailLayoutBinding;

public class EventDetailFragment extends DialogFragment {

    EventDetailLayoutBinding binding;

    BRHistoryListItem.HistoryItemImpl event;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.event_detail_layout, container, false);
        binding.setEvent(event);

        // The null checks let the dialog open with no event, leaving the layout's own defaults in
        // place.
        if(event != null && event.getRawType().contentEquals("recharge_date")){
            binding.notesTitle.setText(R.string.details);
        } else if(event != null && (event.getDetail() == null || event.getDetail().isEmpty())){
            binding.notesText.setText(R.string.not_available);
        }
        return binding.getRoot();
    }

    public void setEvent(BRHistoryListItem.HistoryItemImpl event) {
        this.event = event;
    }
}
