/*
 * RecyclerView adapter base that requires subclasses to expose their backing item list and the
 * item at a position.
 */
package it.valsavik.ambrogiolibrary.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CustomRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {


    public abstract List<T> getItems();

    public abstract T getItemAt(final int position);
}
