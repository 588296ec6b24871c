/*
 * Holds the two view holder types of the manuals screen: an outer holder per program group and an
 * inner holder per language item. The outer holder owns a nested RecyclerView with its own
 * ManualLangAdapter. Each holder binds its view model through data binding, and the second bindTo
 * argument is not used.
 */
package it.valsavik.ambrogiolibrarytest.manuals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.databinding.ManualHolderLayoutBinding;
import it.valsavik.ambrogiolibrarytest.databinding.ManualListItemBinding;

public class ManualsVH {
    public static class MowerVH extends BaseHolder {
        ManualHolderLayoutBinding binding;
        ManualLangAdapter manualLangAdapter;

        public static MowerVH create(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.manual_holder_layout, parent, false);
            return new MowerVH(v);
        }

        /**
         * The nested list and its adapter are set up once per holder; bindTo only swaps the group
         * the adapter shows.
         */
        public MowerVH(@NonNull View itemView) {
            super(itemView);
            manualLangAdapter = new ManualLangAdapter();
            binding = DataBindingUtil.bind(itemView);
            binding.langRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            binding.langRecycler.setAdapter(manualLangAdapter);
        }

        @Override
        public void bindTo(Object entity, Object model) {
            ManualViewModel mower = (ManualViewModel) entity;
            binding.setMower(mower);
            manualLangAdapter.setManual(mower);
            // executePendingBindings applies the new values at once, so a recycled row does not
            // show the previous group for a frame.
            binding.executePendingBindings();
        }
    }

    public static class LangVH extends BaseHolder {
        ManualListItemBinding binding;

        public static LangVH create(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.manual_list_item, parent, false);
            return new LangVH(v);
        }

        public LangVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bindTo(Object entity, Object model) {
            // The entity is cast without a check, so only a ManualItemViewModel may be passed.
            ManualItemViewModel lang = (ManualItemViewModel) entity;
            binding.setManual(lang);
            binding.executePendingBindings();
        }
    }
}
