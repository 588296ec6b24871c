/*
 * Adapts a database Cursor to a RecyclerView: the constructor stores the cursor and, depending on
 * CursorAdapter flags, registers an inner observer that updates mDataValid and refreshes the list
 * whenever the cursor changes or is invalidated. Items are bound by moving mCursor to the
 * requested position and passing it to the subclass's three-argument onBindViewHolder. Cursors are
 * replaced through swapCursor, which moves the observer from the old cursor to the new one,
 * re-reads the "_id" column and notifies; changeCursor does the same and then closes the old
 * cursor.
 */
package it.valsavik.ambrogiolibrary.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.util.Log;
import android.widget.CursorAdapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorRecyclerViewAdapter<T extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<T> {

    private boolean mAutoRequery;
    private MyDataSetObserver mDataSetObserver;
    protected boolean mDataValid;
    protected Context mContext;
    protected Cursor mCursor = null;
    protected int mRowIDColumn;

    public CursorRecyclerViewAdapter(Context context, Cursor c, int flags) {
        this.mContext = context;
        this.mCursor = c;
        initFakeCursorAdapter(c, flags);
    }

    private void initFakeCursorAdapter(Cursor c, int flags) {
        boolean cursorPresent;

        // Setting FLAG_AUTO_REQUERY also turns on FLAG_REGISTER_CONTENT_OBSERVER, so an observer
        // is created below whenever auto requery is requested.
        if ((flags & CursorAdapter.FLAG_AUTO_REQUERY) == CursorAdapter.FLAG_AUTO_REQUERY) {
            flags |= CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER;
            mAutoRequery = true;
        } else {
            mAutoRequery = false;
        }

        cursorPresent = c != null;

        mCursor = c;
        mDataValid = cursorPresent;
        // A present cursor must contain an "_id" column, otherwise getColumnIndexOrThrow throws;
        // -1 marks that there is no cursor.
        mRowIDColumn = cursorPresent ? c.getColumnIndexOrThrow("_id") : -1;
        if ((flags & CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER) ==
                CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER) {
            mDataSetObserver = new MyDataSetObserver();
        } else {
            mDataSetObserver = null;
        }
        if (cursorPresent) {
            if (mDataSetObserver != null) {
                c.registerDataSetObserver(mDataSetObserver);
            }
        }
    }

    protected Context getContext() {
        return mContext;
    }

    abstract public void onBindViewHolder(T viewHolder, int position, Cursor cursor);

    @Override
    public void onBindViewHolder(T viewHolder, int position) {
        try {
            mCursor.moveToPosition(position);
            onBindViewHolder(viewHolder, position, mCursor);
        } catch (NullPointerException e) {
            if (mCursor != null) {
                throw e;
            }
            Log.d("Adapter", "NULL for cursor at: " + String.valueOf(position));
        } catch (IllegalStateException i) {
            throw new IllegalStateException("Out of index for cursor at: " + String.valueOf(position));
        }
    }

    @Override
    public int getItemCount() {
        if (mCursor != null) {
            return mCursor.getCount();
        }

        return 0;
    }

    @Override
    public long getItemId(int position) {
        long id = 0;

        // Yields 0 when data is invalid, there is no cursor, or the cursor cannot move to the
        // position.
        if(mDataValid && mCursor != null && mCursor.moveToPosition(position)) {
            id = mCursor.getLong(mRowIDColumn);
        }

        return id;
    }

    /**
     * Returns the cursor.
     *
     */
    public Cursor getCursor() {
        return mCursor;
    }

    /**
     * Change the underlying cursor to a new cursor. If there is an existing cursor it will be
     * closed.
     *
     */
    public void changeCursor(Cursor cursor) {
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /**
     * Swap in a new Cursor, returning the old Cursor.  Unlike
     * {@link #changeCursor(Cursor)}, the returned old Cursor is <em>not</em>
     * closed.
     *
     */
    public Cursor swapCursor(Cursor newCursor) {
        // Passing the installed cursor does nothing and returns null, so changeCursor never closes
        // a cursor that is still in use.
        if (newCursor == mCursor) {
            return null;
        }

        if(newCursor != null) {
            newCursor.getCount();
            newCursor.moveToFirst();
        }

        Cursor oldCursor = mCursor;
        if(oldCursor != null) {
            // The observer is detached from the old cursor so its later changes no longer mark
            // this adapter valid or trigger refreshes.
            if (mDataSetObserver != null) {
                oldCursor.unregisterDataSetObserver(mDataSetObserver);
            }
        }
        mCursor = newCursor;

        if (newCursor != null) {
            if (mDataSetObserver != null) {
                newCursor.registerDataSetObserver(mDataSetObserver);
            }
            mRowIDColumn = newCursor.getColumnIndexOrThrow("_id");
            mDataValid = true;
            // notify the observers about the new cursor
            notifyDataSetChanged();
        } else {
            mRowIDColumn = -1;
            mDataValid = false;
            // notify the observers about the lack of a data set
            notifyDataSetChanged();
        }

        return oldCursor;
    }


    private class MyDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            mDataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            mDataValid = false;
            notifyDataSetChanged();
            //There is no notifyDataSetInvalidated() in adapter, notifyDataSetChanged()
            //should be sufficient.
        }
    }
}
