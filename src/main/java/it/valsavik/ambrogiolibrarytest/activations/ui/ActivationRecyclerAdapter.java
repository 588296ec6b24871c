package it.valsavik.ambrogiolibrarytest.activations.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.activations.model.Activation;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationItemLayoutBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * List of activations. With status filters set, only the activations whose status is one of them
 * are shown; without any, all are.
 */
public class ActivationRecyclerAdapter extends RecyclerView.Adapter<ActivationRecyclerAdapter.ActivationHolder> {

    /**
     * Told of taps on a row and of the steps of a new activation request.
     */
    public interface OnActivationClick {
        void onActivationClicked(View view, Activation activation);

        /** @return true when the long click was consumed */
        boolean onActivationLongClicked(View view, Activation activation);

        void onNewActivationRequest();

        void onNewActivationRequestCompleted();
    }

    private final List<Activation> mActivations = new ArrayList<>();
    /**
     * Statuses are only ever added. An empty set means no filtering.
     */
    private final Set<Integer> mFilters = new HashSet<>();
    private OnActivationClick mListener;

    /**
     * Replaces the rows with the activations that pass the filters.
     */
    public void setActivations(List<Activation> activations) {
        mActivations.clear();
        if (activations != null) {
            for (Activation a : activations) {
                // With no filters, every activation passes; otherwise only those with a listed
                // status pass.
                if (mFilters.isEmpty() || mFilters.contains(a.status)) {
                    mActivations.add(a);
                }
            }
        }
        // Every row is rebound, because the whole list may have changed.
        notifyDataSetChanged();
    }

    /**
     * Adds a status to show; it applies from the next setActivations.
     */
    public void addFilter(int status) {
        // Rows already shown are not filtered again until the next setActivations.
        mFilters.add(status);
    }

    public void setClickListener(OnActivationClick listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ActivationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivationHolder(ActivationItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivationHolder holder, int position) {
        final Activation activation = mActivations.get(position);
        holder.binding.setActivation(activation);
        holder.binding.executePendingBindings();
        // The listener is read at click time, so one set after binding still applies. With none
        // set, clicks are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onActivationClicked(v, activation);
        });
        // Without a listener this returns false, so the long press is left unconsumed.
        holder.itemView.setOnLongClickListener(v -> mListener != null && mListener.onActivationLongClicked(v, activation));
    }

    @Override
    public int getItemCount() {
        return mActivations.size();
    }

    static class ActivationHolder extends RecyclerView.ViewHolder {
        final ActivationItemLayoutBinding binding;

        ActivationHolder(ActivationItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
