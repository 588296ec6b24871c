/*
 * Shows one memo card through data binding and logs when its view enters or leaves a window.
 * create inflates memo_card, the constructor binds the view and registers the attach listener once
 * per holder, and bindTo hands each BrMemoUiViewModel to that binding.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.MemoCardBinding;

public class MemoVH extends BaseHolder {

    public static MemoVH create(ViewGroup parent) {

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.memo_card, parent, false);

        return new MemoVH(view);
    }

    MemoCardBinding binding;
    public MemoVH(View itemView) {
        super(itemView);
        // The binding is made once here and reused by every later bindTo on this holder.
        binding = DataBindingUtil.bind(itemView);

        /* è possibile anche intercettare l'attacco e/o il distacco della view dalla finestra */
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Log.d("MEMO","onViewAttachedToWindow");
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
                Log.d("MEMO","onViewDetachedFromWindow");
            }
        });

    }

    @Override
    public void bindTo(Object dato, Object addOnInfo) {

        // A non-memo object fails this cast with ClassCastException, while null passes it.
        binding.setMemo((BrMemoUiViewModel) dato);
        binding.executePendingBindings();

    }
}
