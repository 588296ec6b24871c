/*
 * Row holder for an alias entry whose card carries a toolbar menu. The menu is inflated once per
 * holder, and the holder handles its clicks itself. One item toggles selection on the bound
 * AliasModel, and another opens RobotDetailActivity with the robot's identifiers as extras.
 * Binding only swaps the AliasModel, so menu actions act on the model bound last.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.AliasItemLayoutBinding;
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity;

public class AliasVH extends BaseHolder implements Toolbar.OnMenuItemClickListener {

    AliasItemLayoutBinding binding;


    public static AliasVH create(ViewGroup parent) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alias_item_layout,parent,false);
        return new AliasVH(v);
    }

    public AliasVH(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
        // Done in the constructor rather than in bindTo, so a recycled holder does not inflate the
        // menu again.
        binding.toolbar.inflateMenu(R.menu.details_menu);
        binding.toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void bindTo(Object item, Object handler) {
        binding.setAlias((AliasModel) item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if(item.getItemId() == R.id.action_select)
        {
            binding.getAlias().toogleSelection();
            return true;
        }
        if(item.getItemId() == R.id.action_show_detail)
        {
            showDetail();
            return true;
        }

        // Returning false marks the click as not handled for any item other than the two above.
        return false;
    }

    private void showDetail() {

        Context context = itemView.getContext();
        // The extras come from the robot held by the currently bound alias, not from the alias
        // itself.
        BrGarageViewModel alias = binding.getAlias().getRobot();
        Intent i = new Intent(context, RobotDetailActivity.class);
        // Extras use fixed string keys: the serial is sent twice, as _Serial_ and as _SubTitle_,
        // and the name as _Title_.
        i.putExtra("_RobotId_",alias.getRobotId());
        i.putExtra("_ProgramId_",alias.getProgramId());
        i.putExtra("_Serial_",alias.getSerial());
        i.putExtra("_BoardSerial_",alias.getBoardSerial());
        i.putExtra("_BtAddress_",alias.getBtAddress());
        i.putExtra("_Title_",alias.getName());
        i.putExtra("_SubTitle_",alias.getSerial());

        context.startActivity(i);
    }
}
