/*
 * Adds a view model field that subclasses assign in initViewmodel, which runs only after the
 * parent onCreate has created the binding.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class BindingViewmodelActivity<V,T extends ViewDataBinding> extends BindingActivity<T> {
    protected V viewmodel;

    protected abstract void initViewmodel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewmodel();
    }
}
