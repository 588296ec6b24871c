/*
 * Base fragment that inflates getLayoutResId() through data binding in onCreateView and returns
 * its root. binding stays null until the view exists.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class  BindingFragment<T extends ViewDataBinding> extends BaseFragment {
    protected T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding= DataBindingUtil.inflate(inflater,getLayoutResId(),container,false);
        return binding.getRoot();
    }

    protected abstract int getLayoutResId();
}
