/*
 * Callback contract through which a Programmer reports autodetection, kernel loading and update
 * outcomes. Errors arrive as the int constants below, for example ERASE_FLASH_ERROR when a block
 * erase gets no reply or a zero result.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

public interface ProgrammerListener {
	public static final int KERNEL_ERROR = 0;
	public static final int PROGRAM_WRITE_ERROR = 1;
	public static final int VERSION_ERROR = 2;
	public static final int ERASE_FLASH_ERROR = 3;
	public static final int FIRMWARE_NOT_FOUND = 4;
	public static final int COMMUNICATION_ERROR = 5;
	public static final int BATTERY_ERROR = 6;
	public static final int DEVICE_NOT_FOUND = 7;
	public static final int UPDATE_ERROR = 8;
	public static final int CONFIG_UPDATE_ERROR = 9;

	void onProgrammerAutodetectStart(BaseBoard board);

	/**
	 * The id is the kernel type that loadKernel was given.
	 */
	void onProgrammerKernelLoading(int id);
	void onProgrammerKernelLoaded(int id);
	void onProgrammerKernelError(int id);

	void onProgrammerError(int errorId);

	void onProgrammerUpdateCompleted(String firmware);
	void onProgrammerUpdateNotNeeded();
}
