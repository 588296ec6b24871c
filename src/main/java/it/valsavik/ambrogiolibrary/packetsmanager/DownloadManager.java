package it.valsavik.ambrogiolibrary.packetsmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import it.valsavik.ambrogiolibrary.Config;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDatabaseBuilder;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Files;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.parser.DefaultProfileParser;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.parser.ProfileDomParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Abstract service. A subclass supplies getDownloadRunnable, and that runnable must report back
 * through downloadCompleted or downloadError. The flow is: profile download, then parse, then
 * database build, then a check of every file the profile lists.
 */
public abstract class DownloadManager extends Service implements DefaultProfileParser.OnProfileParserListener, ProfileDatabaseBuilder.OnBuildProfileDatabaseListener{
	private static final String TAG = "DOWNMNG";
	
	private static final String HASH_TYPE = "MD5";

	/**
	 * The profile is the first download started, from onCreate while mDownloadCounterIndex is
	 * still 0. So id 0 is how downloadCompleted and downloadError tell it apart from the file
	 * downloads.
	 */
	private static final int PROFILE_INDEX = 0;

	private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
	
	private File mRoot; //Path to the mass memory where the firmware files are saved 
	
    private static final int MAX_DOWNLOAD = 3;	
	
	ThreadPoolExecutor mDownloadExecutor;
	boolean updateAvailable;
	boolean mConnectionError;
	
	public static final String UPDATE_DOWNLOAD =
		    "test.zaldetec.com.downloadmanager.UPDATE_DOWNLOAD";
	
	private RemoteCallbackList<IDownloadManagerCallbacks> mCallbacks = 
													new RemoteCallbackList<IDownloadManagerCallbacks>();
	int mDownloadCounterIndex = 0;
	int mTotalDownload= 0;
	int mCompletedDownloadCounter= 0;
	/**
	 * container for download informations. No control is done in order to determine if
	 * the download is actual the last file updated in real memory and no control is done to prevent
	 * competitive operations on the executor  
	 */
	public static class DownloadInfo{
		String url;					//<--------- path downloaded from
		String realName;			//<--------- real name as saved into device
		String destination;			//<--------- temp container 
		int downloadId;				//<--------- download index
		String expectedMd5;			//<--------- file authentication
		DownloadInfo(String  url, String realName, String expectedMd5, int downloadId){
			this.url= url;
			this.realName= realName;
			// The download goes to a sibling temp file, so "a.bin" becomes "a.bintemp", and
			// replace later renames it over realName.
			this.destination= realName+"temp";
			this.downloadId= downloadId;
			this.expectedMd5= expectedMd5;
		}
	}
	
	List<DownloadInfo>mToDownload;
	Map<File, String> dirFiles;
	Map<File, String> unusedDirFiles;
	
	/**
	 * Bounded to 10 tasks. Threads beyond the core count start only when this queue is full.
	 */
	final BlockingQueue<Runnable> mQueue= new ArrayBlockingQueue<Runnable>(10);
	
	/* 
	 * Handler for the downloads rejected by the executor: they are only logged
	 */
	private final RejectedExecutionHandler mRejectHandler=
			new RejectedExecutionHandler() {
		
		@Override
		public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
			Log.d(TAG, "Rejected: "+r.toString());
		}
	};	
	
    /**
     * create the download executor, scan the local files and start the download of the profile
     */
    @Override
	public void onCreate() {
    	super.onCreate();
    	// Core threads equal the CPU count and the maximum is twice that, with extra idle threads
    	// ending after 10 s. For example, 4 cores gives 4 core threads and up to 8.
    	mDownloadExecutor= new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), 
    											  Runtime.getRuntime().availableProcessors()*2,
    											  10000, 
    											  TimeUnit.MILLISECONDS,
    											  mQueue,
    											  mRejectHandler);
    	
    	dirFiles= new HashMap<File, String>();
    	unusedDirFiles= new HashMap<File, String>();
    	mToDownload= new ArrayList<DownloadInfo>();
    	updateAvailable= false;
    	mConnectionError= false;
    	// Order matters. mRoot must be set before fetchAllFiles lists it, and the scan must finish
    	// before downloadProfile so checkAvailableUpdate can find the old profile's md5 in
    	// dirFiles.
    	initRootDirectory();
    	fetchAllFiles();
    	downloadProfile();
	}
    
	@Override
	public void onDestroy() {
		// shutdownNow interrupts running downloads and drops queued ones. kill then unregisters
		// every callback.
		mDownloadExecutor.shutdownNow();
		mCallbacks.kill();
		Log.d(TAG, "DESTROY");
		super.onDestroy();
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

    /**
     * Define the local root directory. if the directory is not found it will be created
     */
    private void initRootDirectory(){
    	try{
    		mRoot= ((Config)getApplication()).getFilesDir();
    		if(!mRoot.exists()){
    			mRoot.mkdirs();
    		}
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
	    
	/**
	 * Walk into the root directory in order to fetch all the files and their md5
	 */
	private void fetchAllFiles(){
		// listFiles returns null if mRoot is not a readable directory. Only top-level regular
		// files are hashed.
		File[] values= mRoot.listFiles();
		String md5;
		for(File f: values){
    		if(f.isFile()){
    			try{
    				md5= calculateMD5(f);
    				dirFiles.put(f, md5);
    				// This starts as a copy of dirFiles. Every file the profile references is
    				// removed from it, and whatever is left is deleted by removeUnusedfile.
    				unusedDirFiles.put(f, md5);
    			}catch(FileNotFoundException e){}
    		}
    	}
	}
	

	private String calculateMD5(File file) throws FileNotFoundException{
		return calculateMD5(new FileInputStream(file));
	}

	private String calculateMD5(InputStream input){
	    try {
	    	MessageDigest digester = MessageDigest.getInstance(HASH_TYPE);
	    	byte[] bytes = new byte[1024];
	    	int byteCount;
	    	// The loop stops when read returns -1 at end of stream.
	    	while ((byteCount = input.read(bytes)) > 0) {
	        	digester.update(bytes, 0, byteCount);
	    	}
	    	// An MD5 digest is 16 bytes, which becomes 32 upper-case hex chars. Errors return null
	    	// instead.
	    	return convertDigestToString(digester.digest());
	    } catch (NoSuchAlgorithmException e) {
	    	e.printStackTrace();
	    	return null;
	    } catch (IOException e) {
	    	e.printStackTrace();
	    	return null;
	    }finally{
	    	try {
	    		input.close();
	    	} catch (IOException e) {
	    		e.printStackTrace();
	    	}
	    }
	}

	private String convertDigestToString(byte[] digest){
		char[] chars= new char[digest.length*2];
		for(int i=0; i < digest.length; ++i){
			// Bytes are signed, so the high nibble is masked after the shift. For example, 0xA5
			// gives 'A','5', while without the mask (byte)0xA5>>4 is -6.
			chars[i*2]=HEX_DIGITS[(digest[i]>>4)&0xf];
			chars[i*2 +1]=HEX_DIGITS[digest[i]&0xf];
		}
		return new String(chars);
	}
	
    /**
     * Build the absolute path of a relative path.
     * @param path the relative path
     * @return a file that contain the absolute path of the passed file
     */
	private File getAbsolutePath(File path) {
		// The path is joined as a plain string, so a ".." inside it is resolved only by
		// isInsideRoot.
		return new File(mRoot+File.separator+path);
	}

	private File getAbsolutePath(String path) {
		return getAbsolutePath(new File(path));
	}	

	private boolean isInsideRoot(File file) {
		try {
			String root= mRoot.getCanonicalPath();
			// Canonical paths resolve ".." and links. The trailing separator keeps a sibling such
			// as "/rootX/f" from matching "/root". The root itself returns false.
			return file.getCanonicalPath().startsWith(root + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
	

    /**
     * Replace the <b>current</b> file with the <b>new</b>
     * @param curpath path of the <b>temp</b> file
     * @param newpath path of the real file which should be replaced
     */
	private void replace(String curpath, String newpath) {
		// rename the file
		File f1= new File(curpath);
		File f2= new File(newpath);
		f1.renameTo(f2);
	}

    /**
     * delete the file with the selected path
     * @param path path to delete
     */
	private void delete(String path) {
		File f= new File(path);
		f.delete();
	}
	
    /**
     * Trigger the download of robots profile file.
     */
	protected void downloadProfile(){
    	Config cfg= (Config) getApplication();
    	// define the local path
    	String destination= getAbsolutePath(cfg.getProfileName()).getPath();
    	// get the url of remote path
    	String url= cfg.getAppResUrl()+ "/" + cfg.getProfileName();
    	DownloadInfo info= new DownloadInfo(url, destination, null, mDownloadCounterIndex++);
    	downloadFile(info);
	}	
	
    /**
     * Profile download completed. Compare the md5 of the downloaded profile with the current one
     * to know if an update is available, then parse the profile.
     * @param info
     */
	private void checkAvailableUpdate(DownloadInfo info){
		// firm_md5 comes from the startup scan, and null means there was no local profile then.
		// The download is kept only if it differs from the old copy or no old copy existed, and
		// only then is it counted as an update.
		String firm_md5= dirFiles.get(new File(info.realName));
		boolean valid= compareMd5(info.realName, info.destination);
		if(firm_md5!=null && valid){
			delete(info.destination);
			updateAvailable= false;
		}else{
			replace(info.destination, info.realName);
			updateAvailable= true;
		}
		// Load the robots profile, then parse the file
		ProfileDomParser.Parse(new File(info.realName), this);
	}

	private boolean compareMd5(String firstFile, String secondFile){
		String firm_md5;
		String new_md5;
		try {
			File f1= new File(firstFile);
			File f2= new File(secondFile);
			if(f1.exists() && f2.exists()){
				firm_md5= calculateMD5(f1);
				new_md5= calculateMD5(f2);
				if(new_md5.contentEquals(firm_md5)){
					return true;
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return false;
	}

	private boolean compareMd5(Files to, String firm_md5){
		boolean valid= false;
		if(firm_md5!=null){
			// The profile md5 is upper-cased to match the output of convertDigestToString.
			valid= firm_md5.contentEquals(to.getMd5().toUpperCase());
		}
		return valid;
	}

    /**
     * download completed. For the profile check if an update is available, 
     * for the other files notify the progress and replace the file if needed.
     * @param info
     */
	protected void downloadCompleted(DownloadInfo info){
		if(info.downloadId==PROFILE_INDEX){
			// remove the robots profile from list
			unusedDirFiles.remove(new File(info.realName));
			// Verify if the new profile is available
			checkAvailableUpdate(info);
		}else{
			// check if the file must be replaced
			notifyDownloadCompleted(info);
			checkDownloadedFile(info);
		}
	}

	/*
	 * Compare and replace the downloaded file with the current file
	 */
	private void checkDownloadedFile(DownloadInfo info){
		boolean valid= false;
		String firm_md5= info.expectedMd5;
		valid= compareMd5(info.realName, info.destination);
		String new_md5= null;
		try {
			new_md5= calculateMD5(new File(info.destination));
		} catch (FileNotFoundException e) {}
		// The temp file is dropped when it matches the current file, or when the profile gives an
		// md5 that the download does not match. It replaces the real file otherwise, including
		// when no md5 was expected.
		if(valid || (firm_md5!=null && !firm_md5.equalsIgnoreCase(new_md5))){
			delete(info.destination);
		}else{
			replace(info.destination, info.realName);
		}
		// in any case remove the file from the unused files
		synchronized (unusedDirFiles) {
			unusedDirFiles.remove(new File(info.realName));
		}
	}

    /**
     * download failed. For the profile fall back to the local copy if present,
     * for the other files notify a connection error.
     * @param info
     */
	protected void downloadError(DownloadInfo info){
		// If the profile download fails, the existing local copy is parsed. Without one there is
		// nothing to build from.
		if(info.downloadId==PROFILE_INDEX){
			File f= new File(info.realName);
			if(!f.exists()){
				notifyDatabaseCorrupted();
			}else{
				// remove the robots profile from list
				unusedDirFiles.remove(f);
				// Parse the local profile
				ProfileDomParser.Parse(new File(info.realName), this);
			}
		}else{
			notifyConnectionError();
		}
	}
	
	public abstract Runnable getDownloadRunnable(DownloadInfo info);
	
	protected void downloadFile(DownloadInfo info){
		mDownloadExecutor.submit(getDownloadRunnable(info));
	}
	
	/* 
	 * Callback method triggered by parsing class. if no error, the configuration of the roboty 
	 * should be loaded
	 */
	@Override
	public void onProfileParsingCompleted() {
		ProfileDomParser parser= ProfileDomParser.getInstance();
		Profile profile= parser.getProfile();
		
		int profileVersion= profile.getVersion();
		Config cfg= (Config) this.getApplication();
		// A profile newer than the supported version is deleted and reported. The schema is built
		// only for versions up to the supported one.
		if(profile.getVersion()>cfg.getProfileVersion()){
			// profile not supported: remove it and raise an alarm
			String path= getAbsolutePath(cfg.getProfileName()).getPath();
			delete(path);
			notifyProfileNotSupported();
		}

		if(profileVersion<=cfg.getProfileVersion()){
            ProfileDatabaseBuilder.buildProfileSqlSchema( profile, this );
			cfg.setProfileDatabaseVersion(profile.getFirmwareDbVersion());
		}
		
		// Release notes are announced only when the profile file was actually replaced.
		if(updateAvailable && profile.releaseNotesUpdated()){
			notifyReleaseNotesUpdates(profile.getReleaseNotes());
		}
	}

	@Override
	public void onProfileParsingError(String error) {
		notifyDatabaseCorrupted();
	}

	@Override
	public void onProfileDatabaseBuilt() {
		// Files are checked only after the database from the profile has been built.
		checkFirmwareDatabase();
	}

	@Override
	public void onProfileDatabaseBuiltError() {
		notifyDatabaseCorrupted();
	}
	
	/*
	 * Loop over the profile files, downloading the missing or changed ones, until all
	 * the downloads are done. While the executor queue is full the loop keeps waiting.
	 */
	private void checkFirmwareDatabase(){
		Profile profile= ProfileDomParser.getInstance().getProfile();
		// This total is also the cap for the progress counter in notifyDownloadCompleted.
		mTotalDownload= profile.getFiles().size();
		int i=0;
		while(true){
			// New work is submitted only while the queue has room. While the queue is full the
			// loop keeps spinning until a worker takes a task, so the reject handler is not
			// reached from here.
			if(mDownloadExecutor.getQueue().remainingCapacity()>0){
				Files file= null;
	            try{
	            	// Past the last entry, get throws and file stays null, which switches the loop
	            	// to the completion check.
	            	file= profile.getFiles().get(i++);
	            }catch(IndexOutOfBoundsException e){}
	            if(file!=null){
	            	File localFile= getAbsolutePath(file.getPath());
	            	if(!isInsideRoot(localFile)){
	            		Log.d(TAG, "Skipped: "+file.getPath());
	            		// i was already advanced, so continue moves on to the next entry.
	            		continue;
	            	}
	            	String firm_md5= dirFiles.get(localFile);
	            	boolean valid= compareMd5(file, firm_md5);
	            	if(firm_md5==null || !valid){
	            		if(mConnectionError){
	            			notifyDatabaseCorrupted();
	            			return;
	            		}
	        			Config cfg= (Config) this.getApplication();
	        			String destination= localFile.getPath();
	        			String url= cfg.getAppResUrl() + "/" + file.getPath();
	        	    	DownloadInfo info= new DownloadInfo(url, destination, file.getMd5(), mDownloadCounterIndex++);
	        	    	synchronized (this) {
	        	    		mToDownload.add(info);
	        	    	}
	            		downloadFile(info);
	            	}else{
	            		// A file that is already up to date is kept and removed from the deletion
	            		// set.
	            		unusedDirFiles.remove(getAbsolutePath(file.getPath()));
	            	} 
	            }else{
	            	synchronized (this) {
	            	// Finished only when nothing is pending and no worker is running. When nothing
	            	// is running or queued but entries remain in mToDownload (only
	            	// notifyDownloadCompleted removes them), those entries are submitted again.
	            	if(mToDownload.size()==0 && mDownloadExecutor.getActiveCount()==0){
	            		//scan the map of unnecessary files and remove them
	            		removeUnusedfile();
	                    notifyDone();
	                    return;
	            	}else if(mToDownload.size()>0 && mDownloadExecutor.getActiveCount()==0
	            			&& mDownloadExecutor.getQueue().isEmpty()){
	            		// download again the pending files
	            		for(DownloadInfo info: mToDownload){
	                		downloadFile(info);
	                	}
	            	}
	            	}
	            }
			}
		}
	}
	
	private void removeUnusedfile(){
		for(File f: unusedDirFiles.keySet()){
			f.delete();
		}
	}
	
	protected void notifyReleaseNotesUpdates(String note){
        Log.d(TAG, "notifyReleaseNotesUpdates");
		// beginBroadcast must always be followed by finishBroadcast, and RemoteCallbackList does
		// not allow a second broadcast while one is open.
		final int N = mCallbacks.beginBroadcast();
		for (int i=0; i<N; i++) {
			try {
				mCallbacks.getBroadcastItem(i).newReleaseNotesAvailable(note);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		mCallbacks.finishBroadcast();		
	}
	
	protected void notifyProfileNotSupported(){
        Log.d(TAG, "notifyProfileNotSupported");
		final int N = mCallbacks.beginBroadcast();
		for (int i=0; i<N; i++) {
			try {
				mCallbacks.getBroadcastItem(i).unsupportedProfile();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		mCallbacks.finishBroadcast();		
	}
	
	protected void notifyDownloadCompleted(DownloadInfo info){
		// Same lock as the mToDownload accesses in checkFirmwareDatabase.
		synchronized (this) {
			final int N = mCallbacks.beginBroadcast();
			mToDownload.remove(info);
			mCompletedDownloadCounter++;
			// Clamped so that resubmitted downloads never report more completions than the total.
			mCompletedDownloadCounter= Math.min(mCompletedDownloadCounter, mTotalDownload);
			for (int i=0; i<N; i++) {
				try {
					mCallbacks.getBroadcastItem(i).downloadCompleted(mCompletedDownloadCounter, mTotalDownload);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mCallbacks.finishBroadcast();	
		}
	}
	
	protected void notifyDone(){
        Log.d(TAG, "notifyDone");
		final int N = mCallbacks.beginBroadcast();
		for (int i=0; i<N; i++) {
			try {
				mCallbacks.getBroadcastItem(i).downloadManagerDone();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		mCallbacks.finishBroadcast();		
	}
	
	protected void notifyDatabaseCorrupted(){
        Log.d(TAG, "notifyDatabaseCorrupted");
		final int N = mCallbacks.beginBroadcast();
		for (int i=0; i<N; i++) {
			try {
				mCallbacks.getBroadcastItem(i).databaseCorrupted();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		mCallbacks.finishBroadcast();		
	}
	
	protected synchronized void notifyConnectionError(){
	    Log.d(TAG, "notifyConnectionError");
		final int N = mCallbacks.beginBroadcast();
		for (int i=0; i<N; i++) {
			try {
				mCallbacks.getBroadcastItem(i).connectionError();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		mCallbacks.finishBroadcast();		
	}
	
    private final IDownloadManagerService.Stub mBinder = new IDownloadManagerService.Stub() {
        @Override
        public void registerCallbacks(IDownloadManagerCallbacks cb) {
            // Null callbacks are ignored.
            if (cb != null) mCallbacks.register(cb);
        }
        
        @Override
        public void unregisterCallbacks(IDownloadManagerCallbacks cb) {
            if (cb != null) mCallbacks.unregister(cb);
        }

    };


}
