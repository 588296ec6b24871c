/*
 * Shows the summary of one saved report, loaded by its record id from the database, together with
 * the robot it belongs to. The report and robot dates and times, the program id and the serial
 * fill the layout, and the robot date and time row is hidden unless asked for. A notes button
 * opens NotesEditFragment, and its OK button writes the edited notes back to the report row
 * through updateNotes.
 */
package it.valsavik.ambrogiolibrarytest.report;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRMowerViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.EditTextDialogBinding;
import it.valsavik.ambrogiolibrarytest.databinding.ReportOperatorLayoutBinding;

public class ReportOverviewFragment extends Fragment {

	ReportOperatorLayoutBinding	binding;
	int	mProgramId;
	String	mRecordId,
		mSerial;
	boolean	mShowRobotDatetime;

	/**
	 * Fields are stored in arguments, so they survive when the system recreates the fragment.
	 */
	public static ReportOverviewFragment newInstance(
		String recordId,
		int programId,
		String serial,
		boolean showRobotDatetime)
	{
		ReportOverviewFragment f = new ReportOverviewFragment();
		Bundle args = new Bundle();
		args.putString( "recordId", recordId );
		args.putInt( "programId", programId );
		args.putString( "serial", serial );
		args.putBoolean( "showRobotDatetime", showRobotDatetime );
		f.setArguments( args );

		return f;
	}

	/**
	 * The lookup by tag stops a second editor from opening while one is already shown, for example
	 * after a double tap.
	 */
	private final View.OnClickListener editNotes = (v) -> {
			String tag = NotesEditFragment.class.getCanonicalName();
			if ( getFragmentManager().findFragmentByTag(tag) != null )
				return;

			NotesEditFragment fr =
				NotesEditFragment.newInstance(
					binding.getReport() );
			// The lambda captures fr, which lasts only while the dialog is alive; after recreation
			// onCreate sets the listener again.
			fr.setPositiveListener(
				(dialog, which) -> {
					updateNotes(
							fr.getReport() );
					dialog.dismiss();
				} );
			fr.show(
				getFragmentManager(),
				tag);
		};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate( savedInstanceState );
		// Without arguments, the fields keep their defaults: null ids and serial, 0 and false.
		Bundle args = getArguments();
		if ( args != null ) {
			mRecordId = args.getString( "recordId" );
			mProgramId = args.getInt( "programId" );
			mSerial = args.getString( "serial" );
			mShowRobotDatetime = args.getBoolean( "showRobotDatetime" );
		}
		// A notes editor the system recreated saves through this fragment again.
		NotesEditFragment open = (NotesEditFragment)
			getFragmentManager().findFragmentByTag( NotesEditFragment.class.getCanonicalName() );
		if ( open != null )
			open.setPositiveListener(
				(dialog, which) -> {
					updateNotes(
							open.getReport() );
					dialog.dismiss();
				} );
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState)
	{
		// The row is read from the database each time the view is created, so saved notes show
		// after the view is rebuilt.
		BRReportViewModel reportModel =
			BRReportViewModel.createFromReport(
				AmbrogioQueryHelper.getReportRow(
					AmbrogioDbHelper.getInstance(),
					mRecordId) );
		BRMowerViewModel mowerModel =
			new BRMowerViewModel(
				mProgramId,
				mSerial );

		binding =
			DataBindingUtil.inflate(
				inflater,
				R.layout.report_operator_layout,
				container,
				false );
		binding.reportdate.setImage(
			R.drawable.calendar_today );
		binding.reportdate.setText(
			reportModel.getReportDate() );
		binding.reporttime.setImage(
			R.drawable.clock );
		binding.reporttime.setText(
			reportModel.getReportTime() );
		binding.robotdate.setImage(
			R.drawable.calendar_today );
		binding.robotdate.setText(
			reportModel.getRobotDate() );
		binding.robottime.setImage(
			R.drawable.clock );
		binding.robottime.setText(
			reportModel.getRobotTime() );
		binding.setReport(
			reportModel );
		binding.setRobot(
			mowerModel );

		// GONE, not INVISIBLE, so the hidden row takes no space in the layout.
		binding.robotDatetime.setVisibility(
			mShowRobotDatetime ? View.VISIBLE : View.GONE );

		binding.editNotes.setOnClickListener(
			editNotes );

		return binding.getRoot();
	}

	/**
	 * Writes only the notes column of the row for mRecordId. The displayed model is not rebound
	 * here.
	 */
	private void updateNotes( BRReportViewModel report )
	{
		AmbrogioDbManager.updateReportNotes(
			AmbrogioDbHelper.getInstance().getWritableDatabase(),
			mRecordId,
			report.getNotes() );
	}

	/**
	 * A dialog that edits the notes of one report model. The caller must set the positive listener
	 * before the dialog is created, because onCreateDialog passes it to the builder at that point.
	 */
	public static class NotesEditFragment extends DialogFragment {

		EditTextDialogBinding	binding;
		/**
		 * This is not saved with the fragment, so a recreated dialog has none until the host sets
		 * it again. With none, OK just closes the dialog.
		 */
		DialogInterface.OnClickListener	positiveListener;
		private BRReportViewModel	report;

		public static NotesEditFragment newInstance(
			BRReportViewModel report )
		{
			Bundle args = new Bundle();
			// In the arguments, so a dialog the system recreates still has the report.
			args.putParcelable( "report", report );

			NotesEditFragment fr = new NotesEditFragment();
			fr.setArguments( args );
			fr.setReport( report );

			return fr;
		}

		@Override
		public Dialog onCreateDialog( Bundle savedInstanceState )
		{
			AlertDialog.Builder builder =
				new AlertDialog.Builder( getContext() );
			View v =
				getActivity().getLayoutInflater()
					.inflate(
						R.layout.edit_text_dialog,
						null );
			binding =
				DataBindingUtil.bind( v );
			// Reads the report from the arguments, so a recreated dialog has a model even though
			// the field was lost.
			setReport( getArguments().getParcelable( "report" ) );
			binding.setReport( report );
			binding.notes.setText( report.getNotes() );

			builder.setTitle( R.string.notes );
			builder.setView( v );
			// The current listener is taken once here, so setting a different one later does not
			// change the button.
			builder.setPositiveButton(
				android.R.string.ok,
				positiveListener );

			return builder.create();
		}

		public void setReport( BRReportViewModel report )
		{
			this.report = report;
		}

		public BRReportViewModel getReport()
		{
			return report;
		}

		public void setPositiveListener(
			DialogInterface.OnClickListener positiveListener)
		{
			this.positiveListener = positiveListener;
		}

	}
}
