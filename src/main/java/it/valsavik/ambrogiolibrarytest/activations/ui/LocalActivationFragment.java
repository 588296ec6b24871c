package it.valsavik.ambrogiolibrarytest.activations.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * The activations granted to this device (stored locally). Its FAB asks the listener for a new
 * activation request.
 */
public class LocalActivationFragment extends BaseActivationFragment {

    /**
     * Runs after the base view is built, since the toolbar, FAB and swipe layout used below all
     * come from its binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = super.onCreateView(inflater, container, savedInstanceState);

        // Without a toolbar listener the title and menu are left as they are.
        if (toolbarListener != null) {
            toolbarListener.onSetupToolbar(binding.toolbar);
            ActionBar toolbar = toolbarListener.getToolbar();
            if (toolbar != null) {
                toolbar.setTitle(R.string.menu_my_activations);
            }
            toolbarListener.invalidate();
        }

        binding.fab.setVisibility(View.VISIBLE);
        binding.fab.setOnClickListener(v -> {
            if (listener != null) listener.onNewActivationRequest();
        });
        binding.swipe.setOnRefreshListener(() -> viewModel.reloadLocalActivations());

        return root;
    }

    @Override
    protected void init() {
        // Each delivered list also ends a pull-to-refresh. The empty view follows the adapter's
        // count after the update, so an empty list shows it.
        viewModel.getLocalActivations().observe(getViewLifecycleOwner(), activations -> {
            mAdapter.setActivations(activations);
            binding.empty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            binding.swipe.setRefreshing(false);
        });
    }

    @Override
    public void setListener(ActivationRecyclerAdapter.OnActivationClick listener) {
        super.setListener(listener);
        // Rows report their clicks through the adapter, so it gets the same listener as the
        // fragment.
        mAdapter.setClickListener(listener);
    }
}
