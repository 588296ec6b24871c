/*
 * Android Application subclass that sets up the library at startup and serves configuration read
 * from resources. attachBaseContext runs first: it installs multidex and split support, records
 * the static instance and initializes both database helpers. onCreate then fills the client and
 * device description fields. The remaining getters build URLs, file names and directories from
 * string and integer resources, and getFilesDir is overridden so that callers get a subfolder of
 * the app's private files directory.
 */
package it.valsavik.ambrogiolibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.android.play.core.splitcompat.SplitCompatApplication;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.OnAmbrogioDb;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;

import java.io.File;
import java.util.UUID;

public class Config extends SplitCompatApplication implements OnAmbrogioDb.Client{

    /**
     * Set in attachBaseContext, so getInstance returns null before the application context is
     * attached.
     */
    private static Config _instance;

    public static final int AMBROGIODB_VERSION = 41;

    //Remote Comm
    public static final byte REMOTE_PROTOCOL_VERSION = 0x03;
    public String clientInstanceId;

    public String clientProfile;
    public String clientVersion;
    public String deviceName;
    public String deviceOs;
    public String osVersion;
    public String deviceUser;
    public static final String FIRMWARE_BASE_PATH = "firmware";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String FTP_USER = "YOUR_FTP_USER";
    public static final String FTP_PASSWD = "YOUR_FTP_PASSWORD";
    public static final String GRANT_TYPE = "password";

    private static final String APP_INSTANCE_KEY = "appInstance";
    private static final String APP_INSTANCEID_KEY = "appInstanceId";

    private int profileDatabaseVersion;

    private static final String FILE_AUTHORITY = ".fileprovider";

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // These fields stay null until onCreate runs, which is after attachBaseContext; osVersion
        // combines RELEASE and SDK_INT, for example "13 - sdk: 33".
        clientInstanceId = getClientInstanceId();
        clientVersion = getClientVersion();
        clientProfile = getProfileName();
        deviceName = Build.MANUFACTURER + " - " + Build.MODEL;
        deviceOs = "Android ";
        osVersion = Build.VERSION.RELEASE + " - sdk: " + String.valueOf(Build.VERSION.SDK_INT);
        deviceUser = Build.USER;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex and SplitCompat are installed before any database helper runs, so that classes
        // from secondary dex files and installed splits can be loaded during initialization.
        MultiDex.install(this);
        SplitCompat.install(this);
        Log.d("DBHELPER", "initialize");
        _instance = this;
        // This object is passed both as the context and as the OnAmbrogioDb.Client, whose
        // onAmbrogioDbUpdated callback logs the upgrade; the profile helper gets the supported
        // profile version from resources.
        AmbrogioDbHelper.initialize(this, this).forceUpgrade();
        ProfileDbHelper.initialize(_instance, getProfileVersion());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public String getIpAddress(){
        return getResources().getString(R.string.ip_address);
    }
    public String getAppResUrl(){
        return getResources().getString(R.string.base_url)+"/"+getResources().getString(R.string.app_directory)+"/"+getResources().getString(R.string.res_version);
    }
    public String getAppManualUrl(){
        return getResources().getString(R.string.manual_url)+"/"+getResources().getString(R.string.manual_directory);
    }
    public String getProfileName(){ return getResources().getString(R.string.profile_url); }
    public String getResFileName(int id) {return getResources().getString(id); }

    /**
     * Static so it works with any Context: it appends ".fileprovider" to the appId string
     * resource, so "x" becomes "x.fileprovider".
     */
    public static String getFileAuthority(Context context) {
        return context.getResources().getString(R.string.appId) + FILE_AUTHORITY;
    }

    public final int getProfileVersion() {
        return getResources().getInteger(R.integer.supported_profile_version);
    }
    public final int getProfileDbVersion() {
        return getResources().getInteger(R.integer.profile_db_version);
    }

    private String getClientInstanceId() {
        SharedPreferences settings = getApplicationContext().getSharedPreferences(APP_INSTANCE_KEY, MODE_PRIVATE);
        String instanceId = settings.getString(APP_INSTANCEID_KEY, null);

        // The id is created only once: a random UUID with its four hyphens removed, leaving 32 hex
        // characters. It is saved with commit, so it is written before being returned and is
        // reused on later launches.
        if (instanceId == null) {
            //generate instance id, save to shared preferences, return
            instanceId = UUID.randomUUID().toString().replace("-", "");
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(APP_INSTANCEID_KEY, instanceId);
            editor.commit();
        }

        return instanceId;
    }

    private String getClientVersion() {
        String version = "";
        PackageManager pManager = this.getPackageManager();
        PackageInfo pInfo;
        try {
            pInfo = pManager.getPackageInfo(this.getPackageName(), 0);
            if (pInfo == null) {
                return version;
            }
            // Joins name and code with a space, so "1.2" and 5 give "1.2 5"; if the lookup fails
            // or returns null, the empty string is returned.
            version = pInfo.versionName + " " + pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    public final String getBatteryLogFileName(){
        return getResFileName(R.string.battery_log);
    }

    public final String getErrorLogFileName(){
        return getResFileName(R.string.error_log);
    }

    public static final int getProfileVersion(Context context){
        // Casts the application context to Config, so it throws ClassCastException if the app's
        // Application class is not this one.
        return ((Config)context.getApplicationContext()).getProfileVersion();
    }

    public static Config getInstance() {
        return _instance;
    }

    public String getAppId(){ return getResources().getString(R.string.appId); }

    public File getRootDir(){
        // Uses the superclass directory because getFilesDir below is overridden to point at a
        // subfolder.
        return new File(super.getFilesDir().getPath());
    }

    @Override
    public File getFilesDir(){
        // Every caller of getFilesDir on this application gets the storageFolder subdirectory of
        // the platform files directory; the directory is not created here.
        return new File(super.getFilesDir().getPath() + File.separator + getResFileName(R.string.storageFolder));
    }

    public File getManualFilesDir(){ return new File(super.getFilesDir().getPath() + File.separator + getResFileName(R.string.manualFolder));}

    @Override
    public void onAmbrogioDbUpdated() {
        Log.d("Application", "Database Upgraded!");
    }

    public void setProfileDatabaseVersion(int databaseVersion) {
        // Only this setter writes the value, so getProfileDatabaseVersion returns 0 until it is
        // called.
        profileDatabaseVersion = databaseVersion;
    }

    public int getProfileDatabaseVersion() {
        return profileDatabaseVersion;
    }
}
