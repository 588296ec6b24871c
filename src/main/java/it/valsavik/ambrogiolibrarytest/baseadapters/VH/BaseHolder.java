/*
 * Common base for the data-bound row holders: subclasses implement bindTo for a model plus an
 * optional handler, and getBinding recovers the binding attached to the row view.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder extends RecyclerView.ViewHolder{


    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindTo(Object item, Object handler);

    public ViewDataBinding getBinding()
    {
        // Returns null if no binding has been attached to itemView yet.
        return DataBindingUtil.getBinding(itemView);
    }

    /**
     * Does nothing by default; subclasses override it where needed.
     */
    public void updateBinding(Object object){}
}
