/*
 * A fragment that lists report groups, one kind per factory: the configuration, one profile of a
 * Report4000, statistics, errors or autocheck results. The factory stores the chosen list in a
 * field. Each time the view is created, a background task feeds the list into a fresh
 * ReportRecyclerAdapter, one group about every 100 ms, through progress updates on the UI thread.
 */
package it.valsavik.ambrogiolibrarytest.report;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigGroup;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.ReportRecyclerAdapter;
import it.valsavik.ambrogiolibrarytest.databinding.RecycleLayoutBinding;

import java.util.List;

/**
 * Shows one list of ConfigGroups from a Report, added row by row. A report that failed to load
 * (null) gives an empty list.
 */
public class ReportFragment extends Fragment {

	RecycleLayoutBinding binding;
	List<ConfigGroup> items;

	public ReportFragment()
	{
		super();
	}

	public static ReportFragment newInstanceConfig( Report report )
	{
		Bundle args = new Bundle();

		ReportFragment fr = new ReportFragment();
		fr.setArguments( args );
		// Items live only in a field, not in the arguments: the retained instance keeps them across
		// configuration changes, but a fragment recreated after its process ended has null items
		// and shows an empty list.
		fr.setConfigGroups(
			report != null ? report.getConfigGroups() : null );

		return fr;
	}

	/**
	 * Unlike the other factories, this one does not check for null, so report must not be null
	 * here.
	 */
	public static ReportFragment newInstanceConfig( Report.Report4000 report, int profile )
	{
		Bundle args = new Bundle();

		ReportFragment fr = new ReportFragment();
		fr.setArguments( args );
		fr.setConfigGroups(
			report.getProfile(
				profile ) );

		return fr;
	}

	public static ReportFragment newInstanceStats( Report report )
	{
		Bundle args = new Bundle();

		ReportFragment fr = new ReportFragment();
		fr.setArguments( args );
		fr.setConfigGroups(
			report != null ? report.getStats() : null );

		return fr;
	}

	public static ReportFragment newInstanceErrors( Report report )
	{
		Bundle args = new Bundle();

		ReportFragment fr = new ReportFragment();
		fr.setArguments( args );
		fr.setConfigGroups(
			report != null ? report.getErrors() : null );

		return fr;
	}

	public static ReportFragment newInstanceAutocheck( Report report )
	{
		Bundle args = new Bundle();

		ReportFragment fr = new ReportFragment();
		fr.setArguments( args );
		fr.setConfigGroups(
			report != null ? report.getAutocheck() : null );

		return fr;
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// A retained instance keeps items across configuration changes.
		setRetainInstance( true );
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState)
	{
		binding =
			DataBindingUtil.inflate(
				inflater,
				R.layout.recycle_layout,
				container,
				false );
		// This runs on every view creation. After a configuration change, the retained items are
		// replayed into a new adapter, and the old view is not reused.
		loadDataAsync();

		return binding.getRoot();
	}

	private void setConfigGroups(
		List<ConfigGroup> items)
	{
		this.items = items;
	}

	/**
	 * The task gets the RecyclerView and the list at start, so a later change to items does not
	 * affect a task that is already running.
	 */
	private void loadDataAsync()
	{
		new LoadDataTask(
			binding.garageRecycle,
			items )
				.execute();
	}

	/**
	 * A raw AsyncTask: parameters, progress and result are all Object. Each progress value is a
	 * single ConfigGroup.
	 */
	static class LoadDataTask extends AsyncTask
	{

		RecyclerView	mView;
		List<ConfigGroup>	mItems;
		ReportRecyclerAdapter	mAdapter;

		public LoadDataTask(
			RecyclerView view,
			List<ConfigGroup> items)
		{
			mView = view;
			mItems = items;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			// Runs on the UI thread before the background work. It starts with an empty adapter,
			// so the list appears empty and grows as groups arrive.
			mAdapter =
				new ReportRecyclerAdapter( null );
			mView.setLayoutManager(
				new LinearLayoutManager(
					mView.getContext(),
					LinearLayoutManager.VERTICAL,
					false ) );
			mView.setAdapter( mAdapter );
		}

		@Override
		protected void onProgressUpdate(Object[] values)
		{
			// publishProgress passes exactly one group per call, so only the first element is
			// read.
			ConfigGroup cg = (ConfigGroup)values[ 0 ];
			mAdapter.add( cg );
		}

		@Override
		protected Object doInBackground(Object[] arg0)
		{
			// With null items, nothing is published and the list stays empty. Otherwise, for
			// example, five groups take about half a second to appear.
			if ( mItems != null )
			for ( ConfigGroup cg : mItems )
			{
				publishProgress( cg );
				// onProgressUpdate RUN on UI Thread
				SystemClock.sleep( 100 );
			}

			return null;
		}

	}

}
