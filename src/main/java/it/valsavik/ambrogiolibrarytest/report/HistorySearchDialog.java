/*
 * Shows a search dialog for history entries: a two-column grid of checkable types and a date
 * range. The starting type mask and dates come from the fragment arguments. The grid adapter holds
 * the checked state, while the two date fields are kept in dateFrom and dateTo. On search, the
 * mask and both dates go to the hosting activity in an Intent; on cancel, the activity gets null.
 */
package it.valsavik.ambrogiolibrarytest.report;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.HistorySearchBinding;
import it.valsavik.ambrogiolibrarytest.databinding.SearchItemBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class HistorySearchDialog extends DialogFragment {

	/**
	 * These keys are used both in the arguments Bundle and as extras in the result Intent, so the
	 * caller reads the result with the same names it used to build the dialog.
	 */
	public static final String		From        = "_From_";
	public static final String		To          = "_To_";
	public static final String		FilterMask  = "_FilterMask_";

	HistorySearchBinding			binding;

	SearchRecyclerAdapter			mAdapter;
	/**
	 * A weak reference, so the dialog does not keep the activity alive; onDetach replaces it with
	 * an empty reference, so a late click reaches no one.
	 */
	WeakReference<OnHistorySearchListener>	mListener;
	/**
	 * Both values are epoch milliseconds. Once the user picks a date, it is local midnight of that
	 * day; a default keeps the current time of day.
	 */
	long					dateFrom    ,
						dateTo      ;

	@Override
	public Dialog onCreateDialog( Bundle savedInstanceState )
	{
		super.onCreateDialog( savedInstanceState );

		// There is no parent because the AlertDialog takes the root view through setView.
		binding =
			DataBindingUtil.inflate(
				getActivity().getLayoutInflater(),
				R.layout.history_search, 
				null,
				false);

		// Both setups need the binding, and mAdapter must exist before the positive button can
		// read its mask.
		setupSearchList();
		setupDateIntervall();

		return new AlertDialog
			.Builder( getActivity() )
			.setView( binding.getRoot() )
			.setPositiveButton(android.R.string.search_go, new DialogInterface.OnClickListener() {
				@Override
				public void onClick( DialogInterface dialog, int which )
				{
					Intent i = new Intent();
					i.putExtra( FilterMask, mAdapter.getMask() );
					i.putExtra( From, dateFrom );
					i.putExtra( To, dateTo );

					// If the activity is gone, the result is dropped, but the dialog still
					// dismisses.
					if ( mListener.get() != null )
						mListener.get().onHistorySearchChanged( i );
					dismiss();
				}
			} )
			.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick( DialogInterface dialog, int which )
				{
					// A null Intent tells the listener that the search was cancelled rather than
					// changed.
					if ( mListener.get() != null )
						mListener.get().onHistorySearchChanged( null );
					dismiss();
				}
			} )
			.create();

	}

	private void setupSearchList()
	{
		mAdapter =
			new SearchRecyclerAdapter(
				buildFromArrayString( getContext(), getArguments().getInt(FilterMask, 0 ) ) );
		binding.search.setAdapter( mAdapter );
		binding.search.setLayoutManager(
			new GridLayoutManager(
				getContext(),
				2
				)
			);
	}

	/**
	 * One listener serves both date fields. Comparing the clicked view with binding.from picks the
	 * title, the starting date and the callback.
	 */
	View.OnClickListener dateClickListener = new View.OnClickListener() {
		@Override
		public void onClick( View v )
		{
			Resources res = v.getResources();
			DatePickerDialog picker;
			String title =
				v == binding.from
				? res.getString( R.string.from )
				: res.getString( R.string.to );
			long date =
				v == binding.from
				? dateFrom
				: dateTo;
			DatePickerDialog.OnDateSetListener listener =
				v == binding.from
				? dateFromListener
				: dateToListener;

			// Calendar months start at 0, the same as DatePickerDialog, so year, month and day
			// pass straight through.
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTimeInMillis( date );
			picker =
				new DatePickerDialog(
					getActivity(),
					listener,
					cal.get(Calendar.YEAR),
					cal.get(Calendar.MONTH),
					cal.get(Calendar.DAY_OF_MONTH)
					);
			// The end picker cannot go before the start date; the start picker has no limit, and
			// dateFromListener handles that case.
			if ( v == binding.to )
				picker.getDatePicker().setMinDate( dateFrom );

			picker.setTitle( title );
			picker.show();
		}
	};

	private final DatePickerDialog.OnDateSetListener dateFromListener =
			new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month,
				int dayOfMonth)
		{
			GregorianCalendar cal = 
				new GregorianCalendar(
					year,
					month,
					dayOfMonth );
			dateFrom = cal.getTimeInMillis();
			binding.from.setText(
					DateUtils.formatDateTime(
						view.getContext(),
						dateFrom,
						DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH ) );

			// Keeps from ≤ to. For example, a start picked after the current end moves the end to
			// the same midnight and updates its label.
			if ( dateFrom > dateTo )
			{
				dateTo = dateFrom;
				binding.to.setText(
					DateUtils.formatDateTime(
						view.getContext(),
						dateFrom,
						DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH ) );
			}
		}
	};

	private final DatePickerDialog.OnDateSetListener dateToListener =
			new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month,
				int dayOfMonth)
		{
			GregorianCalendar cal = 
				new GregorianCalendar(
					year,
					month,
					dayOfMonth );
			dateTo = cal.getTimeInMillis();
			binding.to.setText(
					DateUtils.formatDateTime(
						view.getContext(),
						dateTo,
						DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH ) );
		}
	};

	private void setupDateIntervall()
	{
		// A stored 0 means "not set" and falls back to now, so newInstance(mask, 0, 0) opens with
		// today in both fields.
		dateFrom = getArguments().getLong( From, 0 );
		dateFrom = dateFrom == 0 ? new Date().getTime() : dateFrom;
		binding.from.setText(
			DateUtils.formatDateTime(
				getContext(),
				dateFrom,
				DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH ) );
		binding.from.setOnClickListener( dateClickListener );

		dateTo = getArguments().getLong( To, 0 );
		dateTo = dateTo == 0 ? new Date().getTime() : dateTo;
		binding.to.setText(
			DateUtils.formatDateTime(
				getContext(),
				dateTo,
				DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH ) );
		binding.to.setOnClickListener( dateClickListener );
	}

	@Override
	public void onAttach( Context context )
	{
		super.onAttach(context);

		// The hosting activity must implement OnHistorySearchListener, or this cast throws
		// ClassCastException when the dialog attaches.
		mListener = new WeakReference<HistorySearchDialog.OnHistorySearchListener>(
			(OnHistorySearchListener)getActivity() );
	}

	@Override
	public void onDetach()
	{
		super.onDetach();

		mListener = new WeakReference<HistorySearchDialog.OnHistorySearchListener>(
			null );
	}

	/**
	 * The filter mask and the dates travel in the arguments, so a dialog the system recreates
	 * rebuilds the same state.
	 */
	public static HistorySearchDialog newInstance( int filterMask, long from, long to )
	{
		Bundle args = new Bundle();
		args.putInt( FilterMask, filterMask );
		args.putLong( From, from );
		args.putLong( To, to );

		HistorySearchDialog f = new HistorySearchDialog();
		f.setArguments( args );
		return f;
	}

	public static ArrayList< MutablePair< Boolean, String> > buildFromArrayString( Context c, int filterMask )
	{
		final String items[] = c.getResources().getStringArray(R.array.history_types );
		// An anonymous ArrayList subclass whose initializer fills it. Bit i of filterMask decides
		// whether entry i of the string array starts checked.
		return new ArrayList<MutablePair<Boolean,String>>() {
			{
				int i = 0;
				for ( String s : items )
				{
					// For example, a mask of 5 (binary 101) checks entries 0 and 2. Because Java
					// uses only the low five bits of an int shift, only the first 32 entries get
					// distinct bits.
					boolean checked = ( filterMask & ( 1 << i ) ) != 0;
					add(new MutablePair<Boolean, String>(
						checked,
						s ) );
					i++;
				}
			}
		};
	}

	public static class SearchItemVH extends RecyclerView.ViewHolder
	{

		SearchItemBinding	binding;

		public static SearchItemVH create( ViewGroup parent )
		{
			View v = LayoutInflater
					.from( parent.getContext() )
					.inflate(R.layout.search_item, parent, false );
			return new SearchItemVH( v );
		}

		public SearchItemVH( View v )
		{
			super( v );

			// Binds to a view already inflated from search_item, which create supplies.
			binding = DataBindingUtil.bind( v );
		}

		public void bind( boolean checked, String text )
		{
			binding.setChecked( checked );
			binding.setText( text );
			// Pushes the new values into the views now, instead of at the next frame, so a toggle
			// shows at once.
			binding.executePendingBindings();
		}
	}

	/**
	 * The adapter uses it for one grid entry: first holds the checked flag and second holds the
	 * label.
	 */
	public static class MutablePair< V, S> extends BaseObservable
	{
		V _first;
		S _second;

		public MutablePair( V first, S second )
		{
			_first = first;
			_second = second;
		}

		public void setFirst( V v )
		{
			_first = v;
		}

		public void setSecond( S s )
		{
			_second = s;
		}

		public V getFirst()
		{
			return _first;
		}

		public S getSecond()
		{
			return _second;
		}
	}

	public static class SearchRecyclerAdapter extends RecyclerView.Adapter<SearchItemVH>
	{
		ArrayList<MutablePair<Boolean,String>>	mItems = new ArrayList<>();

		SearchRecyclerAdapter( ArrayList<MutablePair<Boolean, String>> items )
		{
			mItems = items;
		}

		public void setItems( ArrayList<MutablePair<Boolean, String>> items )
		{
			mItems = items;
			notifyDataSetChanged();
		}

		@Override
		public SearchItemVH onCreateViewHolder( ViewGroup parent, int viewType )
		{
			return SearchItemVH.create( parent );
		}

		@Override
		public void onBindViewHolder( final SearchItemVH holder, int position )
		{
			MutablePair<Boolean, String> item = mItems.get( position );
			holder.bind( item.getFirst(), item.getSecond() );
			// The position is read once at bind time, and the click handler below uses it to find
			// the item to toggle.
			final int pos = holder.getAdapterPosition();
			holder.itemView.setOnClickListener( 
				new View.OnClickListener() {
					@Override
					public void onClick( View v )
					{
						// Flips the checked flag in the model and rebinds this holder directly, so
						// the adapter is not notified.
						mItems.get( pos )
							.setFirst( !mItems.get( pos ).getFirst() );
						holder.bind( mItems.get( pos ).getFirst(), mItems.get( pos ).getSecond() );
					}
				} );
		}

		@Override
		public int getItemCount()
		{
			// A null list counts as empty.
			return mItems != null ? mItems.size() : 0;
		}

		/**
		 * Rebuilds the mask from list order, the inverse of buildFromArrayString: if entries 0 and
		 * 2 are checked, the mask is 1 | 4 = 5.
		 */
		public int getMask()
		{
			int mask = 0;
			int pos = 0;

			for ( MutablePair<Boolean,String> p : mItems )
			{
				mask |= p.getFirst() ? ( 1 << pos ) : 0 ;
				pos++;
			}

			return mask;
		}
	}

	public interface OnHistorySearchListener
	{
		/**
		 * Gets the result Intent on search, or null on cancel.
		 */
		void onHistorySearchChanged( Intent data );
	}
}
