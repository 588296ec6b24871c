package it.valsavik.ambrogiolibrarytest.Prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Manages all application shared preferences
 */

public class PresfManager {

    //------ SHARED PREFS APPLICATION NAME ------//
    public static final String PREF_NAME = "it.valsavik.ambrogiolibrarytest.APPLICATION_PREFS";

    //------ SINGLETON INSTANCE ------//
    private static PresfManager mInstance;

    //------ SHARED PREFS ------//
    private final SharedPreferences mPrefs;

    //------ PREFERENCES KEYS -------//
    public static final String INIT_KEY = "_INIT_KEY_";

    /**
     * These strings are the keys on disk; renaming one leaves the old value unreachable.
     */
    public static final String USERNAME_KEY = "_USERNAME_KEY_";
    public static final String PASSWORD_KEY = "_PASSWORD_KEY_";
    public static final String NAME_KEY = "_NAME_KEY_";
    public static final String LASTNAME_KEY = "_LASTNAME_KEY_";
    public static final String COMPANY_KEY = "_COMPANY_KEY_";
    public static final String EMAIL_KEY = "_EMAIL_KEY_";
    public static final String COUNTRY_KEY = "_COUNTRY_KEY_";
    public static final String TERMS_AGREE_KEY = "_TERMS_KEY_";
    public static final String PRIVACY_TERMS_AGREE_KEY = "_PRIVACY_TERMS_KEY_";
    public static final String PERSONAL_TERMS_AGREE_KEY = "_PERSONAL_TERMS_KEY_";
    public static final String LAST_LOGIN_KEY = "_LAST_LOGIN_KEY_";
    public static final String LAST_UPDATE_KEY = "_LAST_UPDATE_KEY_";
    public static final String FIRST_START = "_FIRST_START_"; //Check if this is the first time that the user has started this app, or if ex user after logout
    public static final String MAP_INSTRUCTION = "_MAP_ISTRUCTIONS_"; //Check If map istructions are enabled or not
    public static final String NEW_RELEASE_NOTES = "_NEW_RELEASE_NOTES_"; //Check if new release notes are available
    public static final String RELEASE_NOTES_FILE = "_RELEASE_NOTES_FILE_";
    public static final String ACCOUNT_UUID = "_ACCOUNT_UUID_";
    public static final String LAST_SYNC_TIME = "_LAST_SYNC_";
    public static final String POSTPONE_SYNC_DATE = "_POSTPONE_SYNC_";
    /**
     * Package-private keys, so callers outside this package use the getters and setters instead.
     */
    static final String FIREBASE_TOKEN = "_FIREBASE_TOKEN_";
    static final String ADVANCED = "_ADVANCED_"; //Enable advanced functions
    static final String ACTIVATION_ADMIN = "_ACTIVATION_ADMIN_"; //Enable admin activation panel
    static final String VOUCHER_ENABLED = "_VOUCHER_ENABLED_"; //Enable command to redeem voucher

    //------ SINGLETON IMPLEMENTATION ------//

    /**
     * Initialize singleton instance
     * @param applicationContext
     */
    public static void initialize(Context applicationContext){
        // Only the first call takes effect; later calls with another context are ignored.
        if(mInstance == null){
            mInstance = new PresfManager(applicationContext);
        }
    }

    /**
     * Get singleton instance
     * @return
     */
    public static PresfManager getInstance(){
        // Throws until initialize() or getInstance(Context) has run once.
        if(mInstance == null){
            throw new IllegalStateException(PresfManager.class.getSimpleName() + " is not initialized, call initialize() first!");
        }
        return mInstance;

    }

    /**
     * Get singleton instance
     * @param applicationContext
     * @return
     */
    public static PresfManager getInstance(Context applicationContext){
        // Initializes on demand, so this form never throws the not-initialized error.
        if(mInstance == null){
            PresfManager.initialize(applicationContext);
        }

        return mInstance;
    }

    /**
     * Private constructor
     * @param context
     */
    private PresfManager(Context context){
        // Every accessor reads and writes this one private file named by PREF_NAME.
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    //------ METHODS ------//

    public void saveUser(String user){
        // apply() updates memory at once and writes to disk in the background; a null user removes
        // the key.
        mPrefs.edit().putString(USERNAME_KEY, user).apply();
    }

    /**
     * Save password
     * @param password
     */
    public void savePassword(String password){
        mPrefs.edit().putString(PASSWORD_KEY, password).apply();
    }

    /**
     * Save operator name
     * @param name
     */
    public void saveOperatorName(String name){
        // A null name is skipped and the old value stays, which is why restoreToDefault removes
        // these keys directly.
        if(name != null)
            mPrefs.edit().putString(NAME_KEY, name).apply();
    }

    /**
     * Save operator last name
     * @param lastName
     */
    public void saveOperatorLastName(String lastName){
        if(lastName != null)
            mPrefs.edit().putString(LASTNAME_KEY, lastName).apply();
    }

    /**
     * Save operator company name
     * @param company
     */
    public void saveOperatorCompany(String company){
        if(company != null)
            mPrefs.edit().putString(COMPANY_KEY, company).apply();
    }

    /**
     * Save operator e-mail address
     * @param email
     */
    public void saveOperatorEmail(String email){
        if(email != null)
            mPrefs.edit().putString(EMAIL_KEY, email).apply();
    }

    /**
     * Save operator country code
     * @param country
     */
    public void saveOperatorCountry(int country){
        mPrefs.edit().putInt(COUNTRY_KEY, country).apply();
    }

    /**
     * Save terms agreement
     * @param termAgree
     */
    public void saveTermsAgreee(boolean termAgree){
        mPrefs.edit().putBoolean(TERMS_AGREE_KEY, termAgree).apply();
    }

    /**
     * Save privacy terms agreement
     * @param termsAgree
     */
    public void savePrivacyTermAgreement(boolean termsAgree){
        mPrefs.edit().putBoolean(PRIVACY_TERMS_AGREE_KEY, termsAgree).apply();
    }

    /**
     * Save personal terms agreement
     * @param termsAgree
     */
    public void savePersonalTermAgreement(boolean termsAgree){
        mPrefs.edit().putBoolean(PERSONAL_TERMS_AGREE_KEY, termsAgree).apply();
    }

    /**
     * Save timestamp of last login
     * @param timestampLastLogin
     */
    public void saveLastLoginDate(long timestampLastLogin){
        mPrefs.edit().putLong(LAST_LOGIN_KEY, timestampLastLogin).apply();
    }


    /**
     * Save timestamp of last update
     * @param timestampLastUpdate
     */
    public void saveLastUpdateDate(long timestampLastUpdate) {
        mPrefs.edit().putLong(LAST_UPDATE_KEY, timestampLastUpdate).apply();
    }


    /**
     * Check if prefs are initalized or not
     * @return
     */
    public boolean isInitialized(){
        // Reads the same key as getInitialized.
        return mPrefs.getBoolean(INIT_KEY, false);
    }

    /**
     * Get user name
     * @return
     */
    public String getUserName(){
        return mPrefs.getString(USERNAME_KEY, null);
    }

    /**
     * Get password
     * @return
     */
    public String getPassword(){
        return mPrefs.getString(PASSWORD_KEY, null);
    }

    /**
     * Get operator name
     * @return
     */
    public String getOperatorName(){
        return mPrefs.getString(NAME_KEY, null); //Check if null can be a valid value
    }

    /**
     * Get operator last name
     * @return
     */
    public String getOperatorLastName(){
        return mPrefs.getString(LASTNAME_KEY, null); //Check if null can be a valid value
    }

    /**
     * Get operator company name
     * @return
     */
    public String getOperatorCompany(){
        return mPrefs.getString(COMPANY_KEY, null); //Check if null can be a valid value
    }

    /**
     * Get operator e-mail address
     * @return
     */
    public String getOperatorEmail(){
        return mPrefs.getString(EMAIL_KEY, null); //Check if null can be a valid value
    }

    /**
     * Get operator country code
     * @return
     */
    public int getOperatorCountry(){
        // Returns 0 when no country was ever saved, while restoreToDefault writes -1.
        return mPrefs.getInt(COUNTRY_KEY, 0);
    }

    /**
     * Get agreement confirm
     * @return
     */
    public boolean getTermAgreement(){
        return mPrefs.getBoolean(TERMS_AGREE_KEY, false);
    }

    /**
     * Get agreement for privacy terms confirm
     * @return
     */
    public boolean getPrivacyTermAgreement(){
        return mPrefs.getBoolean(PRIVACY_TERMS_AGREE_KEY, false);
    }

    /**
     * Get agreement for personal terms confirm
     * @return
     */
    public boolean getPersonalTermAgreement(){
        return mPrefs.getBoolean(PERSONAL_TERMS_AGREE_KEY, false);
    }

    /**
     * Get timestamp of last login
     * @return
     */
    public long getLastLoginDate(){
        // -1 means never saved; after restoreToDefault this returns 0, which is the value written
        // there.
        return mPrefs.getLong(LAST_LOGIN_KEY, -1);
    }

    /**
     * Get timestamp of last update
     * @return
     */
    public long getLastUpdateDate(){ return mPrefs.getLong(LAST_UPDATE_KEY, -1); }

    /**
     * Return full operator name
     * @return
     */
    public String getOperatorFullName(){
        // With name "A" and last name "B" this gives "A B"; with only one set, just that one; with
        // neither, an empty string, never null.
        String name = getOperatorName();
        String lastName = getOperatorLastName();

        String full = "";
        if(name != null)
            full += name;

        if(lastName != null){
            // The space goes in only when something precedes it, so there is no leading space when
            // the name is missing.
            if(full.length() > 0)
                full += " ";

            full += lastName;
        }

        return full;
    }

    /**
     * Get is first start flag
     * @return
     */
    public boolean getFirsStart(){
        // Defaults to true, so a new install counts as a first start until setFirstStart(false).
        return mPrefs.getBoolean(FIRST_START, true);
    }

    /**
     * Set first start flag
     * @param firstStart
     */
    public void setFirstStart(boolean firstStart){
        mPrefs.edit().putBoolean(FIRST_START, firstStart).apply();
    }

    /**
     * Get app initialized or not
     * @return
     */
    public boolean getInitialized(){
        return mPrefs.getBoolean(INIT_KEY, false);
    }

    /**
     * Set app initialized or not
     * @param initialized
     */
    public void setInitialized(boolean initialized){
        mPrefs.edit().putBoolean(INIT_KEY, initialized).apply();
    }

    /**
     * Get if map istructions are enabled or not
     * @return
     */
    public boolean getShowMapIstructions(){
        // Defaults to true: instructions show until the user turns them off.
        return mPrefs.getBoolean(MAP_INSTRUCTION, true);
    }

    /**
     * Enable/disable map istructions
     * @param show
     */
    public void setShowMapIstructions(boolean show){
        mPrefs.edit().putBoolean(MAP_INSTRUCTION, show).apply();
    }

    /**
     * New release notes available to show
     * @return
     */
    public boolean getNewReleaseNotesAvailable(){
        return mPrefs.getBoolean(NEW_RELEASE_NOTES, false);
    }

    /**
     * Enable or disable new release notes view
     * @param available
     */
    public void setNewReleaseNotesAvailable(boolean available){
        mPrefs.edit().putBoolean(NEW_RELEASE_NOTES, available).apply();
    }

    /**
     * Obtain local location of last release notes
     * @return
     */
    public String getReleaseNotesFile(){
        return mPrefs.getString(RELEASE_NOTES_FILE, null);
    }

    /**
     * Set release notes file location
     * @param file
     */
    public void setReleaseNotesFile(String file){

        // The stored value must be read before the write below replaces it, or the comparison
        // would always match.
        String lastReleaseFile = getReleaseNotesFile();

        //If file was changed enable new release notes dialog
        if((file != null && lastReleaseFile == null) || !file.contentEquals(lastReleaseFile)){
            // Set only when a path is stored for the first time or differs from the stored one;
            // this method never clears the flag.
            setNewReleaseNotesAvailable(true);
        }

        mPrefs.edit().putString(RELEASE_NOTES_FILE, file).apply();
    }

    /**
     * Set account id
     * @param id
     */
    public void saveAccountId(String id){
        mPrefs.edit().putString(ACCOUNT_UUID, id).apply();
    }

    /**
     * Get account id
     * @return
     */
    public String getAccountUUID(){
        return mPrefs.getString(ACCOUNT_UUID, null);
    }

    /**
     * Save last sync
     * @param datetime
     */
    public void saveLastSyncDatetime(long datetime){
        mPrefs.edit().putLong(LAST_SYNC_TIME, datetime).apply();
    }

    /**
     * Get last sync time
     * @return
     */
    public long getLastSyncDatetime(){
        // Defaults to 0 when no sync was ever recorded.
        return mPrefs.getLong(LAST_SYNC_TIME, 0);
    }

    /**
     * Save sync postpone date
     * @param postpone
     */
    public void savePostponeSyncDatetime(boolean postpone){
        // Despite the name, this stores a boolean flag, not a date.
        mPrefs.edit().putBoolean(POSTPONE_SYNC_DATE, postpone).apply();
    }

    /**
     * Get postpone sync date
     * @return
     */
    public boolean getPostponeSyncDate(){
        return mPrefs.getBoolean(POSTPONE_SYNC_DATE, false);
    }

    /**
     * Get firebase token
     * @return
     */
    public String getFirebaseToken(){
        // Never returns null: an absent or cleared token reads as "", since saveFirebaseToken
        // stores null as "".
        return mPrefs.getString(FIREBASE_TOKEN, "");
    }

    /**
     * Save firebase token
     * @param token
     */
    public void saveFirebaseToken(String token){
        if(token != null)
            mPrefs.edit().putString(FIREBASE_TOKEN, token).apply();
        else
            mPrefs.edit().putString(FIREBASE_TOKEN, "").apply();
    }

    /**
     * Get advanced mode enabled or disabled
     * @return
     */
    public boolean getAdvancedEnabled(){
        return mPrefs.getBoolean(ADVANCED, false);
    }

    /**
     * Enable/disabel advanced mode
     * @param enabled
     */
    public void setAdvancedEnabled(boolean enabled){
        mPrefs.edit().putBoolean(ADVANCED, enabled).apply();
    }

    /**
     * Get if user is an activation admin or not
     * @return
     */
    public boolean getIsActivationAdmin(){
        return mPrefs.getBoolean(ACTIVATION_ADMIN, false);
    }

    /**
     * Set particular mode of activation admin
     * @param enabled
     */
    public void setActivationAdmin(boolean enabled){
        mPrefs.edit().putBoolean(ACTIVATION_ADMIN, enabled).apply();
    }

    /**
     * Get if voucher command is enabled or not
     * @return
     */
    public boolean getVoucherEnabled(){return mPrefs.getBoolean(VOUCHER_ENABLED, true);}

    /**
     * Set voucher enabled flag
     * @param enabled
     */
    public void setVoucherEnabled(boolean enabled){
        mPrefs.edit().putBoolean(VOUCHER_ENABLED, enabled).apply();
    }

    /**
     * Restore shared prefs to default
     */
    public void restoreToDefault(){
        // Every reset is a separate apply(), so the reset is not one atomic change; a reader
        // mid-reset can see a mix of old and new values.
        saveFirebaseToken(null);
        // putString with null removes the key, so getAccountUUID returns null afterwards.
        saveAccountId(null);

        // Reset to 0, not removed, so getLastLoginDate no longer returns its -1 default.
        saveLastLoginDate(0);
        saveLastSyncDatetime(0);
        // Removed directly because saveOperatorCompany and the other operator setters ignore null.
        mPrefs.edit().remove(COMPANY_KEY).apply();
        saveOperatorCountry(-1);
        mPrefs.edit().remove(EMAIL_KEY).apply();
        mPrefs.edit().remove(LASTNAME_KEY).apply();
        mPrefs.edit().remove(NAME_KEY).apply();
        savePassword(null);
        savePersonalTermAgreement(false);
        savePostponeSyncDatetime(false);
        savePrivacyTermAgreement(false);
        saveTermsAgreee(false);
        saveUser(null);

        setAdvancedEnabled(false);
        setActivationAdmin(false);
        // These flags are set back to the values a new install reads as defaults.
        setFirstStart(true);
        setInitialized(false);
        setShowMapIstructions(true);
        setVoucherEnabled(true);
    }
}
