/*
 * Drives one board type through the M32C programmer base. Autodetect, update and boot-mode entry
 * each switch the client to the boot service, poll the board and read a version word, then store
 * its program ID and revision on mBoard. update runs _detect to learn the running revision and
 * loads the bootloader-update kernel when bootMode reports a revision other than
 * BootloaderVersion. It flashes the application only when the board's revision differs from the
 * firmware's, then resets, runs and reads the version again. mBoard is shared state that setup
 * creates when it is absent and that most steps write into.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Serial;
import com.zaldetec.valdalor.commons.definitions.protocols.toolbox.Battery;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am3000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.M32c;

public class Am3000 extends M32CProgrammer< Am3000Board > implements M32c.Am3000
{
	/**
	 * Length of the sampling window in _read_battery_values, compared in milliseconds after
	 * multiplying by 1000, so 3 gives a 3000 ms loop.
	 */
	private final int BATTERY_READ_SECONDS = 3;

	public Am3000( Client client, FirmwareManager firmwareManager )
	{
		super( client, firmwareManager);
	}

	public Am3000( Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener )
	{
		super( client, firmwareManager, programmerListener );
	}

	public Am3000( Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener,
				   Firmware_DAO dao )
	{
		super( client, firmwareManager, programmerListener, dao );
	}

	@Override
	protected void setup( )
	{
		mFlashBlocks = Utils.RangeInt( 1, 10 );
		// A board injected earlier through setBoard is kept instead of being replaced.
		if ( mBoard == null )
		{
			mBoard = new Am3000Board( );
		}
		if ( mFirmware != null )
		{
			// Passes true when the board's revision is at or below the firmware's; for example,
			// board 5 and firmware 7 gives true.
			mBoard.setUpdated( mBoard.getRevision( ) <= mFirmware.getRevision( ) );
		}

	}


	private boolean updateBootloader( )
	{
		boolean _ok = true;
		// bootMode runs first and leaves the client on the boot service; the kernel is loaded only
		// if the revision read there differs from BootloaderVersion, and if bootMode returns false
		// the step is skipped and _ok stays true.
		if ( bootMode( ) && getRevision( getVersion( ) ) != BootloaderVersion )
		{
			SRecordImage _updateBootLoader =
					new SRecordImage( mFirmwareManager.loadKernel( "kernels/am50/updatebootloader.mot" ) );
			_ok = loadKernel( 0, _updateBootLoader );
		}
		// The one-second pause runs whether or not a kernel was loaded.
		SystemClock.sleep( 1000 );
		return _ok;
	}

	private boolean updateApplication( boolean revisionChanged )
	{
		boolean _ok = true;
		// The flag comes from update; false returns success without touching flash.
		if ( !revisionChanged )
		{
			return true;
		}
		if ( mFirmware != null )
		{
			SRecordImage _applicationFirmware =
					new SRecordImage( mFirmwareManager.loadFirmware( mFirmware.getPath( ) ) );
			return program( _applicationFirmware, 0, false );
		} else
		{
			// With no firmware selected the step counts as success.
			return _ok;
		}
	}

	private boolean _read_battery_values( )
	{
		long start = SystemClock.uptimeMillis( );
		float sum = 0;
		int cnt = 0;

		// Samples as fast as readBatteryValue returns and stores the mean; a failed read adds 0
		// but still increments cnt, which lowers the average.
		while ( ( SystemClock.uptimeMillis( ) - start ) < BATTERY_READ_SECONDS * 1000 )
		{
			sum += readBatteryValue( );
			++cnt;
		}

		mBoard.setBatteryValue( sum / cnt );
		return true;
	}

	@Override
	public boolean update( )
	{
		// The current service is saved here and restored just before returning.
		byte _prevService = mClient.getService( );
		mClient.setService( ClientService.BOOT_SERVICE );
		boolean _ok = true;
		updateStarted( );
		try
		{
			// A failing _detect is only printed; the comparison below then uses whatever revision
			// mBoard already holds.
			_detect( );
		} catch ( Exception e )
		{
			e.printStackTrace( );
		}
		// Here _ok means the application must be flashed: board revision 0 (not running) with
		// firmware revision 12 gives true, and a null mFirmware gives false.
		_ok = ( mFirmware != null && mBoard.getRevision( ) != mFirmware.getRevision( ) );
		// Because of &&, updateApplication is skipped when the bootloader step fails.
		if ( updateBootloader( ) && updateApplication( _ok ) )
		{
			_ok = true;
		} else
		{
			_ok = false;
		}

		if ( _ok )
		{
			mBoard.setUpdated( );
		} else
		{
			mBoard.setError( );
		}

		// After flashing, the board is polled, reset and told to run, and the version is then read
		// again.
		poll( 10 );
		reset( 5 );
		SystemClock.sleep( 500 );

		run( 5 );
		SystemClock.sleep( 500 );

		int version = getVersion( );
		Log.d( "AM50", String.format( "%08d - %02X", version, getProgramId( version ) ) );

		mBoard.setProgramId( getProgramId( version ) );
		// updateCompleted overwrites this revision with the firmware's when _ok is true and a
		// firmware is set.
		mBoard.setRevision( getRevision( version ) );

		updateCompleted( _ok );
		mClient.setService( _prevService );
		return _ok;
	}

	/**
	 * Resets the board, moves it to run mode if isBootMode reports 0xA0, and records the revision
	 * from the version word; the revision is 0 when the board still reports 0xA0 or the version is
	 * 0.
	 */
	private void _detect( ) throws Exception
	{
		reset( 5 );
		SystemClock.sleep( 500 );
		int version;
		/** ATM: Monitor mode */
		if ( isBootMode( ) )
		{
			run( 10 );
			SystemClock.sleep( 500 );
		}
		version = version( 10 );
		/**
		* Version:
		*	- version of boot loader in monitor mode
		*	- version of app in run mode
		*/

		if ( !isBootMode( ) && version != 0 )
		{
			Log.d( "AM3000", String.format( "%08d - %02X - %02X - %d", version, getProgramId( version ), getId( version ),
					getRevision( version ) ) );

			mBoard.setRevision( getRevision( version ) );
			Log.d( "AM3000", "running: " + String.valueOf( getRevision( version ) ) );
		} else
		{
			mBoard.setRevision( 0 );
			Log.d( "AM3000", "Not Running!" );
		}

		// The program ID is stored even when the revision was forced to 0.
		mBoard.setProgramId( getProgramId( version ) );
	}

	/**
	 * Follows _detect without the initial reset or logging; it returns true in every case, so
	 * callers learn the result only from mBoard.
	 */
	public boolean fastAutodetect( )
	{
		int version;
		/** ATM: Monitor mode */
		if ( isBootMode( ) )
		{
			run( 10 );
			SystemClock.sleep( 500 );
		}
		version = version( 10 );

		/**
		 * Version:
		 *	- version of boot loader in monitor mode
		 *	- version of app in run mode
		 */
		if ( !isBootMode( ) && version != 0 )
		{
			mBoard.setRevision( getRevision( version ) );
		} else
		{
			mBoard.setRevision( 0 );
		}

		mBoard.setProgramId( getProgramId( version ) );
		return true;
	}

	@Override
	public boolean autodetect()
	{
		// The client stays on BOOT_SERVICE after this method; only the timeout is restored.
		mClient.setService( ClientService.BOOT_SERVICE );
		double _prevTimeout = mClient.timeout;
		mClient.timeout = 2.0;
		sendAutodetectStart( mBoard );
		mBoard.setDetecting( true );
		boolean _ok = false;
		try
		{
			// A failed poll throws so that it reaches the shared catch, which sets _ok to false.
			if ( poll( 10 ) )
			{
				_detect( );
				// readHeader in this class returns true, so success rests on bootMode and on
				// loading the write kernel.
				_ok = bootMode( ) && loadWriteKernel( );
				if (_ok) {
					_ok = readHeader();
				}
				if ( _ok )
				{
					mBoard.setSerial( readSerial( 0 ) );
					reset( 5 );
					SystemClock.sleep( 500 );
				}
			} else
			{
				throw new Exception( );
			}
		} catch ( Exception e )
		{
			e.printStackTrace( );
			_ok = false;
		}

		finally
		{
			// finally clears the detecting flag, sets the not-found flag and restores the timeout
			// even when an exception was thrown.
			detectCompleted( _ok );
			mClient.timeout = _prevTimeout;
		}

		return _ok;
	}

	private int readBatteryValue( )
	{
		try
		{
			// A missing reply or value gives 0, as do reflection failures while the command is
			// built; shortValue narrows the value to 16 bits before it is widened back to int.
			Battery.QueryValue _cmd = mClient.command( new Battery.QueryValue( ), 5 );
			if ( _cmd == null || _cmd.valueRep == null )
			{
				return 0;
			}
			return _cmd.valueRep.shortValue( );
		} catch ( InstantiationException | IllegalAccessException e )
		{
			e.printStackTrace( );
		}
		return 0;
	}

	private boolean eraseHeader( )
	{
		try
		{
			// Passes 0x0D to the base-class erase; either reflection exception becomes false.
			return _eraseFlash( 0x0D );
		} catch ( IllegalAccessException e )
		{
			e.printStackTrace( );
		} catch ( InstantiationException e )
		{
			e.printStackTrace( );
		}
		return false;
	}

	@Override
	public String getTargerDevice( )
	{
		return "am50";
	}

	@Override
	public BaseBoard getBoardData( )
	{
		return mBoard;
	}

	@Override
	public void progress( int percent )
	{
		mBoard.setProgress( percent );
	}

	@Override
	public void setBoard( BaseBoard board )
	{
		// Throws ClassCastException for a board of any other type.
		mBoard = ( Am3000Board ) board;
	}

	@Override
	public void updateStarted( )
	{
		sendAutodetectStart( mBoard );
		mBoard.setUpdating( true );
	}

	@Override
	public void updateCompleted( boolean _ok )
	{
		// On success with a firmware set, the stored revision becomes the firmware's, replacing
		// the value read back after reset.
		if ( _ok && mFirmware != null )
			mBoard.setRevision( mFirmware.getRevision( ) );
		mBoard.setNotFound( !_ok );
		mBoard.setUpdating( false );
	}

	protected void detectCompleted( boolean _ok )
	{
		mBoard.setNotFound( !_ok );
		mBoard.setDetecting( false );
	}


	public boolean isBootMode( )
	{
		// Polls and checks the program ID against 0xA0, the same value bootMode tests for.
		return pollAndcheckProgramId( ( byte ) 0xA0 );
	}

	@Override
	public boolean loadEraseKernel( )
	{
		// Loads the path from getWriteKernel, and loadWriteKernel delegates here, so both methods
		// load the same image.
		return loadKernel( 0, new SRecordImage( mFirmwareManager.loadKernel( getWriteKernel()) ) );
	}

	@Override
	public String getEraseKernel( )
	{
		// Returns the base class's write-kernel path, not the override below.
		return super.getWriteKernel();
	}

	@Override
	public String getWriteKernel( )
	{
		return "kernels/am3000/programam3000.mot";
	}

	@Override
	public boolean loadWriteKernel( )
	{
		return loadEraseKernel();
	}

	@Override
	public boolean bootMode()
	{
		boolean _ok;

		mClient.setService( ClientService.BOOT_SERVICE );

		// The poll result sets _ok; a mismatch in the program-ID check below can still force
		// false.
		_ok = poll( 10 );
		// If another program ID answers, the board is reset and polled again; if the ID still
		// differs, _ok becomes false.
		if ( getProgramId( version( ) ) != ( byte ) 0xA0 )
		{	// trovo programma diverso dal bootmode
			reset( 5 );
			SystemClock.sleep( 500 );
			poll( 5 );
		}

		if ( getProgramId( version( ) ) != ( byte ) 0xA0 )
		{
			_ok = false;
		}

		return _ok;
	}

	@Override
	public byte[] readSerial( int retry )
	{
		try
		{
			// A null reply returns null; otherwise the encoded serial bytes are returned, which
			// autodetect stores on the board.
			Serial.Query _serial = mClient.command(new Serial.Query());
			if (_serial != null)
				return _serial.serialRep.encode();
			else
				return null;
		} catch ( InstantiationException | IllegalAccessException e )
		{
			e.printStackTrace( );
		}
		return null;
	}

	@Override
	public void writeSerial( byte[] serial )
	{

	}

	@Override
	public boolean resetFlash( )
	{
		return false;
	}

	@Override
	public boolean readHeader( )
	{
		// Returns true without reading, so the header step in autodetect always passes.
		return true;
	}

	@Override
	public byte[] readFlash( )
	{
		// Returns an empty array rather than null.
		return new byte[ 0 ];
	}
}
