/*
 * Fragment base that, once the host activity is created, lets the subclass set viewModel first and
 * then runs init. That order lets init use both the binding created in onCreateView and the view
 * model.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class BindingViewmodelFragment<V extends ViewModel,T extends ViewDataBinding> extends BindingFragment<T> {
    protected V viewModel;

    protected abstract void initViewModel();

    protected abstract void init();

    /**
     * Only delegates to the inflation in BindingFragment; binding is assigned there before the
     * root is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
        init();
    }
}
