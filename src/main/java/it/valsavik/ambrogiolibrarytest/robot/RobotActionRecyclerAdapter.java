/*
 * Adapter for the action tiles. It keeps ActionData entries in a list, shows each one's image and
 * name, and reports clicks to a listener. The listener is held through a WeakReference that is
 * resolved each time a view holder is created. Each holder's click handler then keeps whatever
 * listener was reachable at that moment. setRobotActionListener must run before the first holder
 * is created, because onCreateViewHolder calls get on that reference.
 */
package it.valsavik.ambrogiolibrarytest.robot;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RobotActionRecyclerAdapter extends RecyclerView.Adapter<RobotActionRecyclerAdapter.ViewHolder> {

    List<ActionData> actionList = new ArrayList<>();
    WeakReference <RobotActionlistener> mWeakListenerRef;

    public interface RobotActionlistener {
        void onActionClick(View v, int actionId, int pos);
    }

    public void addAction(ActionData action){
        actionList.add(action);
        notifyItemChanged(actionList.size());
    }

    public void addActions(List<ActionData> actions){
        for(ActionData action : actions)
            addAction(action);
    }

    public void setRobotActionListener(RobotActionlistener listener){
        mWeakListenerRef = new WeakReference<>(listener);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_item_layout, parent, false);
         return new ViewHolder(view, mWeakListenerRef.get());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActionData actionData = actionList.get(position);

        holder.actionImage.setImageDrawable(actionData.image);
        holder.actionText.setText(actionData.name);
    }

    @Override
    public int getItemCount() {
        return actionList.size();
    }

    /**
     * Inner rather than static, so the click handler can look up the outer actionList by position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView actionImage;
        TextView actionText;

        public ViewHolder(@NonNull View itemView, RobotActionlistener listener) {
            super(itemView);

            actionImage = itemView.findViewById(R.id.action_image);
            actionText = itemView.findViewById(R.id.action_text);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setBackgroundColor(itemView.getResources().getColor(R.color.colorAccent));
                    // getAdapterPosition gives the row's current position, or NO_POSITION while a
                    // layout update is pending; in that case the click is not forwarded.
                    int position = getAdapterPosition();
                    if(listener != null && position != RecyclerView.NO_POSITION)
                        listener.onActionClick(itemView, actionList.get(position).actionId, position);
                }
            });
        }
    }

    /**
     * Holds one tile's data: the id returned on click, plus the icon and label the row shows.
     */
    public static class  ActionData {
        Drawable image;
        String name;
        int actionId;
        int backColor;

        public ActionData(int actionId, Drawable image, String name, int backgroundColor) {
            this.actionId = actionId;
            this.image = image;
            this.name = name;
        }
    }
}
