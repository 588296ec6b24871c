package it.valsavik.ambrogiolibrarytest.activations.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.valsavik.ambrogiolibrarytest.activations.ActivationViewModel;
import it.valsavik.ambrogiolibrarytest.activations.IToolbar;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationFragmentLayoutBinding;

/**
 * A page of the activation screen: its own toolbar and a refreshable list of activations. The view
 * model is the activity's (ActivationActivity builds it with its factory); init() runs once it is
 * set and the view exists.
 */
public abstract class BaseActivationFragment extends Fragment {
    protected ActivationFragmentLayoutBinding binding;
    /**
     * Created with the fragment, so it outlives view recreation. onCreateView attaches it to each
     * new list.
     */
    protected final ActivationRecyclerAdapter mAdapter = new ActivationRecyclerAdapter();
    protected ActivationViewModel viewModel;
    protected ActivationRecyclerAdapter.OnActivationClick listener;
    /**
     * Set by whoever creates the page; null after the system recreates it.
     */
    public IToolbar toolbarListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the page's options-menu callbacks are not called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivationFragmentLayoutBinding.inflate(inflater, container, false);
        binding.activationList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.activationList.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so all pages share one view model. No factory is given here, so
        // the activity must have created it first.
        viewModel = ViewModelProviders.of(requireActivity()).get(ActivationViewModel.class);
        // Runs only after both the view model and the binding are set.
        init();
    }

    /**
     * Subscribes the page to the view model.
     */
    protected abstract void init();

    /**
     * Stored for subclasses; it is not handed to the adapter here.
     */
    public void setListener(ActivationRecyclerAdapter.OnActivationClick listener) {
        this.listener = listener;
    }

    protected void showMessage(@StringRes int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
