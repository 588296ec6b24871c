/*
 * Row holder for a single document: it inflates document_singleitem_layout, attaches the binding
 * once, and on each bind passes the item through the generic setVariable.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.DocumentSingleitemLayoutBinding;

public class DocumentVH extends BaseHolder{

    DocumentSingleitemLayoutBinding binding;

    public static final DocumentVH create(ViewGroup parent)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_singleitem_layout,parent,false);
        return new DocumentVH(v);
    }

    public DocumentVH(View v) {
        super(v);
        // Bound in the constructor, so recycled holders reuse the same binding.
        binding = DataBindingUtil.bind(v);
    }

    @Override
    public void bindTo(Object item, Object handler) {
        // generated binding variable id
        binding.setVariable(75,item);
        // Applies the new item at once so the row is correct before layout; the handler argument
        // is ignored.
        binding.executePendingBindings();
    }
}
