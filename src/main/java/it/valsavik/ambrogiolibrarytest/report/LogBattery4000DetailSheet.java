/*
 * Shows a bottom sheet with one State log entry from a robot. It displays the battery value in
 * volts and the driver and motor temperatures of the blade, left and right motors, each in its own
 * card. If the entry has no measure, only a "not available" battery label is set.
 */
package it.valsavik.ambrogiolibrarytest.report;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import it.valsavik.ambrogiolibrary.database.model.syslog.State;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.Robot4000BatterylogLayoutBinding;

public class LogBattery4000DetailSheet extends BottomSheetDialog {

	Robot4000BatterylogLayoutBinding	binding;

	State			mLog;

	/**
	 * This constructor leaves mLog null, and onCreate reads mLog, so only the two-argument form
	 * can be shown.
	 */
	public LogBattery4000DetailSheet(Context c )
	{
		super( c );
	}

	public LogBattery4000DetailSheet( Context c, State log )
	{
		super( c, 0 );

		mLog = log;
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		View v = getLayoutInflater()
			.inflate( R.layout.robot4000_batterylog_layout, null );
		setContentView( v );
		binding = DataBindingUtil.bind( v );
		// The status and the measure go to the layout as binding variables. The texts below are
		// set directly on the included cards.
		binding.setStatus( mLog );
		binding.setMeasure( mLog.getMeasure() );

		Resources res = v.getContext().getResources();

		if(mLog.getMeasure() != null){
			// The raw battery value is divided by 1000, so 25300 shows as "25.3 V".
			binding.batteryLevel.setText( String.valueOf( mLog.getMeasure().getBattery() / 1000.0F ) + " V" );
	
			binding.blade.setTitle( res.getString( R.string.blade_motor ) );
			binding.blade.setLabel1( res.getString( R.string.temp_drv_short ) );
			// Each card shows the driver temperature as value1 and the motor temperature as
			// value2, both with a °C suffix.
			binding.blade.setValue1( String.valueOf( mLog.getMeasure().getBladeDriverTemperature() ) + " °C" );
			binding.blade.setLabel2( res.getString( R.string.temp_short ) );
			binding.blade.setValue2( String.valueOf( mLog.getMeasure().getBladeMotorTemperature() + " °C" ) );
	
			binding.left.setTitle( res.getString( R.string.left_motor ) );
			binding.left.setLabel1( res.getString( R.string.temp_drv_short ) );
			binding.left.setValue1( String.valueOf( mLog.getMeasure().getLeftDriverTemperature() ) + " °C" );
			binding.left.setLabel2( res.getString( R.string.temp_short ) );
			binding.left.setValue2( String.valueOf( mLog.getMeasure().getLeftMotorTemperature() + " °C" ) );
	
			binding.right.setTitle( res.getString( R.string.right_motor ) );
			binding.right.setLabel1( res.getString( R.string.temp_drv_short ) );
			binding.right.setValue1( String.valueOf( mLog.getMeasure().getRightDriverTemperature() ) + " °C" );
			binding.right.setLabel2( res.getString( R.string.temp_short ) );
			binding.right.setValue2( String.valueOf( mLog.getMeasure().getRightMotorTemperature() + " °C" ) );
		}
		else binding.batteryLevel.setText( res.getString( R.string.not_available ) );
		
		// The content view is already set when the base onCreate runs.
		super.onCreate( savedInstanceState );
	}
}
