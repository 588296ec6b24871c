/*
 * Detects, updates, rewrites the header of and samples the battery of one board type through the
 * M32C programmer base, using the client's boot service. _detect resets the board and records its
 * revision, program ID and ID byte. It then enters boot mode with the write kernel to read the
 * serial, the configuration memory at 0xF000 and the battery into mBoard. update uses _detect to
 * decide whether the application needs flashing, and autodetect and updateHeader wrap _detect with
 * a 2.0 timeout that is restored in finally. setup allocates rawMemoryData, and readMemory reads
 * as many bytes as that buffer holds, so setup must run before it.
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
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60.ConfigParser;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.M32c;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class Am50 extends M32CProgrammer< Am50Board > implements M32c.L50
{
	private static final int BATTERY_READ_SECONDS = 3;

	ConfigParser parser;
	/**
	 * Holds the configuration bytes: setup allocates 4095 bytes, readMemory replaces them with
	 * data read from 0xF000 (or null on failure), and _detect passes them to the board.
	 */
	byte[] rawMemoryData;

	public Am50( Client client, FirmwareManager firmwareManager )
	{
		super( client, firmwareManager );
	}

	public Am50( Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener )
	{
		super( client, firmwareManager, programmerListener );
	}

	public Am50( Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener,
				 Firmware_DAO dao )
	{
		super( client, firmwareManager, programmerListener, dao );
	}

	@Override
	protected void setup( )
	{
		mFlashBlocks = Utils.RangeInt( 1, 10 );
		if ( mBoard == null )
		{
			mBoard = new Am50Board( );
		}
		if ( mFirmware != null )
		{
			mBoard.setUpdated( mBoard.getRevision( ) <= mFirmware.getRevision( ) );
		}
		// readRawData splits the 4095 bytes into 31 reads of 0x80 and a final read of 127.
		rawMemoryData = new byte[4095];
		parser = new ConfigParser();
	}


	private boolean updateBootloader( )
	{
		boolean _ok = true;
		if ( bootMode( ) && getRevision( getVersion( ) ) != BootloaderVersion )
		{
			InputStream _updateBootLoader = mFirmwareManager.loadKernel( "kernels/am50/updatebootam50.mot" );
			// A missing kernel stream or a failed load makes this step fail; when bootMode is
			// false the step is skipped and still succeeds.
			if ( _updateBootLoader == null || !loadKernel( 0, new SRecordImage( _updateBootLoader ) ) )
				_ok = false;
		}
		SystemClock.sleep( 1000 );
		return _ok;
	}

	private boolean updateApplication( boolean revisionChanged )
	{
		boolean _ok = true;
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
			return _ok;
		}
	}

	private boolean _read_battery_values( )
	{		
		double _prevTimeout = mClient.timeout;
		// A short timeout keeps each query brief during the 3000 ms window; the previous value is
		// restored after the loop.
		mClient.timeout = 0.3;

		long start = SystemClock.uptimeMillis( );
		float sum = 0;
		int cnt = 0;

		while ( ( SystemClock.uptimeMillis( ) - start ) < BATTERY_READ_SECONDS * 1000 )
		{
			sum += readBatteryValue( );
			++cnt;
		}

		// Stores the mean; a failed read adds 0 but is still counted.
		mBoard.setBatteryValue( sum / cnt );		
		mClient.timeout = _prevTimeout;
		return true;
	}

	@Override
	public boolean readBatteryValues(  )
	{
		// If the running program is already AM50_PROGRAM, sampling starts at once; otherwise the
		// board is put into boot mode with the write kernel, and if that fails BATTERY_ERROR is
		// sent.
		boolean _ok =  pollAndcheckProgramId(ProgramID.AM50_PROGRAM);
		if (!_ok) {
			_ok = bootMode() && loadWriteKernel();
			if (!_ok) {
				sendError( ProgrammerListener.BATTERY_ERROR );
				return false;
			}
		}

		return _read_battery_values( );
	}

	@Override
	public boolean update( )
	{
		byte _oldService = mClient.getService( );
		mClient.setService( ClientService.BOOT_SERVICE );
		boolean _ok;
		updateStarted( );
		try
		{
			_detect( );
		} catch ( Exception e )
		{
			e.printStackTrace( );
		}
		// Decides whether the application needs flashing: for example, a detected revision of 0
		// against firmware revision 9 gives true, and a null mFirmware gives false.
		_ok = ( mFirmware != null && mBoard.getRevision( ) != mFirmware.getRevision( ) );
		// Because of &&, the application is flashed only after the bootloader step succeeds.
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

		poll( 10 );
		reset( 5 );
		SystemClock.sleep( 500 );

		run( 5 );
		SystemClock.sleep( 500 );

		int version = getVersion( );
		Log.d( "AM50", String.format( "%08d - %02X", version, getProgramId( version ) ) );

		mBoard.setProgramId( getProgramId( version ) );
		mBoard.setRevision( getRevision( version ) );

		// On success with a firmware set, updateCompleted replaces the revision just read with the
		// firmware's.
		updateCompleted( _ok );
		mClient.setService( _oldService );
		return _ok;
	}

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
		version = version(10);
		/**
		* Version:
		* 	- version of boot loader in monitor mode
		* 	- version of app in run mode
		*/

		if ( !isBootMode( ) && version != 0 )
		{
			Log.d( "AM50", String.format( "%08d - %02X - %02X - %d", version, getProgramId( version ), getId( version ),
					getRevision( version ) ) );

			mBoard.setRevision( getRevision( version ) );
			Log.d( "AM50", "running: " + String.valueOf( getRevision( version ) ) );
		} else
		{
			mBoard.setRevision( 0 );
			Log.d( "AM50", "Not Running!" );
		}

		mBoard.setProgramId( getProgramId( version ) );
        // The ID byte of the version word is stored as the Am50 version even when the revision was
        // forced to 0.
        mBoard.setAm50Version( getId( version ) );

		// After the run-mode version is recorded, the board goes back into boot mode with the
		// write kernel to read the serial, memory and battery; if that fails, none of those fields
		// is set.
		if (bootMode( ) && loadWriteKernel( ) )
		{
			mBoard.setSerial( readSerial( 0 ) );
			readMemory( );
			// After a failed readMemory, null is passed here.
			mBoard.setConfigurationData(rawMemoryData);
			readBatteryValues( );
		}
	}

	/**
	 * Logs the configuration bytes as hex, eight per line.
	 */
	private void dumpMemory( )
	{
		if ( rawMemoryData != null && rawMemoryData.length > 0 )
		{
			final StringBuilder _sb = new StringBuilder( );
			int idx = 0;
			for ( byte b : rawMemoryData )
			{
				if ( idx % 8 == 0 )
					_sb.append( "\n" );
				_sb.append( String.format( "%02X ", b ) );
				++idx;
			}
			Log.d( "Memory: ", _sb.toString( ) );
		}
	}

	/**
	 * Follows _detect without the reset, the logging or the boot-mode reads, and returns true in
	 * every case.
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
        mBoard.setAm50Version( getId( version ) );

		return true;
	}

	@Override
	public boolean autodetect()
	{
		mClient.setService( ClientService.BOOT_SERVICE );
		double _prevTimeout =
		mClient.timeout;
		mClient.timeout = 2.0;
		sendAutodetectStart( mBoard );
		mBoard.setDetecting( true );
		boolean _ok = false;
		try
		{
			if ( poll( 10 ) )
			{
				_detect( );
				_ok = bootMode( ) && loadWriteKernel( );
				if (_ok) {
					_ok = readHeader();
				}
				if ( _ok )
				{
					mBoard.setSerial( readSerial( 0 ) );
					// Battery sampling decides the result; readBatteryValues returns false only
					// when it cannot reach the program or the kernel.
					_ok = readBatteryValues( );
					reset( 5 );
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
			detectCompleted( _ok );
			mClient.timeout = _prevTimeout;
		}

		return _ok;
	}

	@Override
	public void readMemory( )
	{
		try
		{
			// Reads as many bytes as the current buffer holds; on an exception rawMemoryData
			// becomes null.
			rawMemoryData = readRawData( 0xF000, rawMemoryData.length );
		} catch ( Exception e )
		{
			e.printStackTrace( );
			rawMemoryData = null;
		}
	}

	private byte[] readRawData( int offset, int length )
	{
		ByteBuffer _buffer		= ByteBuffer.allocate( length );
		int 	   _offset 		= offset;
		int 	   _bytesLeft 	= length;


		while ( _bytesLeft > 0 )
		{
			// Reads in chunks of at most 0x80 bytes: 300 bytes from 0xF000 become reads of 128 at
			// 0xF000, 128 at 0xF080 and 44 at 0xF100.
			int maxLen = Math.min( _bytesLeft, 0x80 );
			_buffer.put( read( _offset, ( byte ) maxLen ) );
			_bytesLeft -= maxLen;
			_offset += maxLen;
		}
		( ( Buffer ) _buffer ).flip( );
		// array() returns the whole backing array of the requested length, independent of position
		// and limit.
		return _buffer.array( );
	}

	private int readBatteryValue( )
	{
		try
		{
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

	/**
	 * Rewrites the header: detects the board, enters boot mode with the erase kernel, erases with
	 * 0x0D, writes the encoded header, then needs both reset(5) and poll(20) to succeed; the
	 * detect flags on the board show its progress.
	 */
	public boolean updateHeader( Am50Board.Am50Header header )
	{
		mClient.setService( ClientService.BOOT_SERVICE );
		double _prevTimeout = mClient.timeout;
		mClient.timeout = 2.0;
		sendAutodetectStart( mBoard );
		mBoard.setDetecting( true );
		boolean _ok = false;
		try
		{
			if ( poll( 5 ) )
			{
				_detect( );
				_ok = bootMode( ) && loadEraseKernel( );
				if ( _ok )
				{
					_ok = eraseHeader( ) && writeHeader( header );
				}
				if ( _ok )
				{
					_ok = reset( 5 ) && poll( 20 );
				}
			} else
			{
				throw new Exception( );
			}
		} catch ( Exception e )
		{
			// Unlike autodetect, errors here are not logged.
			_ok = false;
		}

		finally
		{
			detectCompleted( _ok );
			mClient.timeout = _prevTimeout;
		}

		return _ok;
	}

	private boolean eraseHeader( )
	{
		try
		{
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
	public boolean writeHeader( Am50Board.Am50Header header )
	{
		// Writes at 0xF000, the same address readMemory starts from.
		return write( 0xF000, ByteBuffer.wrap( header.encode( ) ) );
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
		mBoard = ( Am50Board ) board;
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
		return pollAndcheckProgramId( ( byte ) 0xA0 );
	}

	@Override
	public boolean loadEraseKernel( )
	{
		// Loads the path from getWriteKernel; a missing stream returns false before any image is
		// built.
		InputStream _kernel = mFirmwareManager.loadKernel( getWriteKernel( ) );
		if (_kernel != null)
			return loadKernel( 0, new SRecordImage( _kernel ) );
		else
			return false;
	}

	@Override
	public String getEraseKernel( )
	{
		return super.getWriteKernel();
	}

	@Override
	public String getWriteKernel( )
	{
		return "kernels/am50/programam50.mot";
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

		// The poll result sets _ok; a program ID other than 0xA0 below forces it to false.
		_ok = poll( 10 );
		if ( getProgramId( version( ) ) != ( byte ) 0xA0 )
		{	// trovo programma diverso dal bootmode
			reset( 5 );
			SystemClock.sleep( 500 );
			poll( 5 );
		}

		// The version is read once and used both for the ID check and for the fallback below.
		int version = version();

		if ( getProgramId( version ) != ( byte ) 0xA0 )
		{
			_ok = false;
		}

		if (_ok) {

			try {
				// If the board has no Am50 version (BoardException), it is filled from the ID byte
				// of the same version word, and _ok stays true.
				mBoard.getAm50VersionCode();
			} catch (Exceptions.BoardException e) {
				e.printStackTrace();
				byte version_bb = getId(version);
				mBoard.setAm50Version((byte) (version_bb & 0xFF));
				_ok = true;
			}

		}

		return _ok;
	}

	@Override
	public byte[] readSerial( int retry )
	{
		try
		{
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
	public boolean readHeader( )
	{
		try
		{
			// Reads HEADER_SIZE bytes from HEADER_ADDRESS into a header object on the board; any
			// exception returns false.
			mBoard.setHeader( new Am50Board.Am50Header( read( HEADER_ADDRESS, ( byte ) HEADER_SIZE ) ) );
			return true;
		} catch ( Exception e )
		{
			e.printStackTrace( );
			return false;
		}
	}
}
