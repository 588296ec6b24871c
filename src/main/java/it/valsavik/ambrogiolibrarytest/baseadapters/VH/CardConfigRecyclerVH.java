/*
 * Card holder for one ReportDefs.ConfigGroup. The header shows the group's title and icon
 * resources, and the body is a nested vertical RecyclerView that lists the group's report items
 * through a ReportGroupRecyclerAdapter. Each bind builds a fresh nested adapter and layout
 * manager, while the divider decoration is added only the first time.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.ReportGroupRecyclerAdapter;
import it.valsavik.ambrogiolibrarytest.databinding.BaseCardRecyclerLayoutBinding;

import java.util.List;

public class CardConfigRecyclerVH extends BaseHolder {

    BaseCardRecyclerLayoutBinding binding;

    public static CardConfigRecyclerVH create(ViewGroup parent) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_card_recycler_layout,parent,false);
        return new CardConfigRecyclerVH(v);
    }

    public CardConfigRecyclerVH(View v) {
        super(v);
    }

    @Override
    public void bindTo(Object item, Object handler) {
        ReportDefs.ConfigGroup group = (ReportDefs.ConfigGroup) item;
        Resources res = itemView.getResources();
        binding = DataBindingUtil.bind(itemView);
        RecyclerView recycler = binding.body;
        List<ReportDefs.ReportItem> grItems = group.getConfigItems();
        // The group's title and icon are resource ids, resolved here through the row's Resources.
        binding.header.setTitle(res.getString(group.getTitle()));
        binding.header.setIcon(res.getDrawable(group.getIcon()));

            if(grItems != null) {
                // A new adapter on each bind, so a recycled card with a non-null item list shows
                // only the new group's items.
                recycler.setAdapter(new ReportGroupRecyclerAdapter(grItems));
                recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
                // 1 = vertical orientation, bottom spacing of 24
                if (recycler.getItemDecorationCount() == 0) {
                    recycler.addItemDecoration(new DividerItemDecoration(itemView.getContext(), 1,new int[]{0,0,0,24}));
                }
            }

        binding.executePendingBindings();
    }


}
