/*
 * Base activity that inflates the subclass's getLayoutResId() through data binding in onCreate and
 * exposes the generated binding, which is null until then.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingActivity<T extends ViewDataBinding> extends BaseActivity {
    public T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,getLayoutResId());
    }

    protected abstract int getLayoutResId();
}
