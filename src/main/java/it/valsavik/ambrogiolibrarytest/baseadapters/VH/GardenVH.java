package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.GardenCardBinding;
import it.valsavik.ambrogiolibrarytest.maps.MapFragment;

/**
 * Holder for a garden card; it also shows or hides the embedded map depending on whether the bound
 * model has a valid location.
 */
public class GardenVH extends BaseHolder {

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the item view itself.
     */
    public static final GardenVH create(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.garden_card, parent,false);

        return new GardenVH(view);
    }

    GardenCardBinding bindingGardenItemView;
    public GardenVH(@NonNull View itemView) { super(itemView); }
    @Override
    public void bindTo(Object dato, Object addOnInfo) {
        /* Le operazioni di bind dei dati sulla View sono facili con il modello Jetpack, ma andiamo a selezionare l'oggetto di classe BRGardenViewModel associato
         * al layout itemview, e quindi alla view che fa da sorgente per il binder su base di questa viewHolder */
        BRGardenViewModel vm = (BRGardenViewModel)dato;
        // Fetches the binding already associated with the item view, or creates one if none exists. The
        // layout must be a data binding layout whose binding is GardenCardBinding, or the cast
        // fails.
        ViewDataBinding binding = DataBindingUtil.bind(this.itemView);
        bindingGardenItemView = (GardenCardBinding)binding;
        // The binding field is set here, so addMap and updateBinding rely on bindTo having run at
        // least once.
        bindingGardenItemView.setGarden(vm);
        // In questo caso andiamo a creare la mappa giusto all'inizio se c'è la posizione
        addMap(vm);
        // Forces the bound values onto the views now, so recycled rows do not briefly show the
        // previous garden.
        bindingGardenItemView.executePendingBindings();
    }
    public void onClick(){
        Log.d("GARDEN: ","CLiCK");
    }

    /**
     * A null model or one without a valid location takes the else branch: the help text is shown
     * and the map container is removed from layout.
     */
    public void addMap(BRGardenViewModel vm){
        if(vm!=null && vm.getHasValidLocation()){
            bindingGardenItemView.mapContainer.setVisibility(View.VISIBLE);
            // Assumes the item view's context is an AppCompatActivity; any other context makes
            // this cast throw.
            FragmentManager fm = ((AppCompatActivity)itemView.getContext()).getSupportFragmentManager();
            // Looks up R.id.map in the activity's fragment manager. If no such fragment is found,
            // the container is still made visible but no location is set.
            MapFragment smf = ((MapFragment) fm.findFragmentById(R.id.map));
            if(smf!=null) smf.setLocation(vm.getLocation());
        }
        else {
            bindingGardenItemView.helpText.setVisibility(View.VISIBLE);
            bindingGardenItemView.mapContainer.setVisibility(View.GONE);
        }
        bindingGardenItemView.executePendingBindings();
    }
    @Override
    public void updateBinding(Object model) {
        addMap((BRGardenViewModel)model);
    }
}
