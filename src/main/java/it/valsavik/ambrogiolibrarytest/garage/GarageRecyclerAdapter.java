/*
 * Lists robots from a cursor by reading raw columns of each row. For each row it looks up the
 * matching mower model in the profile database to fill the image, model name, model type, serial
 * and customer views. Row clicks go from each GarageItemHolder to the GarageItemClickListener set
 * on the adapter. Set the listener before rows are created: onCreateViewHolder passes the current
 * listener into each new holder, and later changes do not reach holders that already exist.
 */
package it.valsavik.ambrogiolibrarytest.garage;

import android.app.Activity;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.adapters.CursorRecyclerViewAdapter;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.ImageManager;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Models;
import it.valsavik.ambrogiolibrarytest.R;

import java.lang.ref.WeakReference;

public class GarageRecyclerAdapter extends CursorRecyclerViewAdapter<GarageRecyclerAdapter.GarageItemHolder>{
    /**
     * Created from the activity in the constructor, and used to turn each model's image value into
     * a bitmap.
     */
    ImageManager imageManager;

    public GarageRecyclerAdapter(Activity context, Cursor robots, int flags) {
        super(context, robots,flags);
        imageManager = new ImageManager(context);
    }

    GarageItemClickListener listener;
    public void setGarageItemClickListener(GarageItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public GarageItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.garage_item_layout,parent,false);
        return new GarageItemHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(GarageItemHolder holder, int position, Cursor robots) {

        // Columns are read by fixed index, so the query behind this cursor must keep its column
        // order. If a column shifts, these reads return other fields.
        robots.moveToPosition(position);
        int mowerId = robots.getInt(19); //mower id
        String serialNumber = robots.getString(3); //serial number
        String  customerName = robots.getString(8);
        // Runs one profile database lookup per bind. The result supplies the image, name and type
        // shown below.
        Models model = ProfileQueryHelper.getMowerInfo(ProfileDbHelper.getInstance(),mowerId);
        //image:
        holder.image.setImageBitmap(imageManager.getImageBitmap(model.getImage()));

        holder.model.setText(getString(R.string.model_name,model.getName()));
        holder.modelType.setText(getString(R.string.model_type,model.getModelType()));
        holder.serial.setText(getString(R.string.model_serial,serialNumber));
        holder.customerName.setText(customerName);

    }

    /**
     * Uses the resource string as a String.format pattern, with param as its only argument. This
     * is a local helper, not Context.getString.
     */
    private String getString(int resId,String param){
        return String.format(getContext().getString(resId),param);
    }

    public static class GarageItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView image;
        TextView serial;
        TextView model;
        TextView modelType;
        TextView customerName;
        /**
         * Held weakly so the holder does not keep the listener alive. Once the listener is
         * collected, clicks are ignored.
         */
        WeakReference<GarageItemClickListener> mWeaklistener;

        public GarageItemHolder(View itemView,GarageItemClickListener listener) {
            super(itemView);
            image = itemView.findViewById(R.id.robot_image);
            model = itemView.findViewById(R.id.model);
            modelType = itemView.findViewById(R.id.model_type);
            serial = itemView.findViewById(R.id.serial);
            customerName = itemView.findViewById(R.id.customer);
            mWeaklistener = new WeakReference<>(listener);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            if(mWeaklistener.get() != null){
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row that is being
                // removed or not yet laid out, so the listener may receive -1.
                mWeaklistener.get().onGarageItemClick(view,this.getAdapterPosition());
            }

        }
    }

    /**
     * Callback for row taps. It receives the tapped view and the row's adapter position.
     */
    public interface GarageItemClickListener{
        public void onGarageItemClick(View view,int position);
    }
}
