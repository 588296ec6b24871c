/*
 * Login-state helpers: a login time counts as expired when it is not positive or lies 180 days or
 * more from now in either direction. The stored last login date and the initialized flag are read
 * from the preferences manager.
 */
package it.valsavik.ambrogiolibrarytest.basecomponents.utilities;

import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;

import java.util.Date;

public class Common {

	private static final long LOGIN_EXPIRED_TIME = 180L * 24 * 60 * 60 * 1000;

	public static boolean loginExpired(long time) {
        long loginDate = new Date().getTime();
        return (time <= 0) || ( Math.abs(time - loginDate) >= LOGIN_EXPIRED_TIME);
    }
	
	public static boolean isLoginExpired() {
		long loginDate = new Date().getTime();
		long time = PresfManager.getInstance().getLastLoginDate();
		return (time <= 0) || ( Math.abs(time - loginDate) >= LOGIN_EXPIRED_TIME);
	}	
	
	public static boolean initialized() {
		return PresfManager.getInstance().getInitialized();
	}
}
