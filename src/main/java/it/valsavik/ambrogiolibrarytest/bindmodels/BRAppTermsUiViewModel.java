/*
 * View model for the terms-agreement screen that holds three observable agreement flags and picks
 * link mode or sheet mode from the has_privacy_link resource flag. In link mode the app and
 * privacy terms open as web pages through ACTION_VIEW, and the two GDPR strings are exposed. In
 * sheet mode the app and privacy term strings are exposed, getThreeTerms is true, and the terms
 * appear in TermAndContitionsSheet dialogs. The agree methods update a flag and notify
 * termsAccepted, which needs only the app and privacy flags. loadFromPreferences restores the
 * stored agreements.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import it.valsavik.ambrogiolibrary.customview.TermAndContitionsSheet;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;

public class BRAppTermsUiViewModel extends UiViewModel {
    public  final ObservableBoolean appTermsAgree       =   new ObservableBoolean(false);
    public  final ObservableBoolean privacyTermsAgree   =   new ObservableBoolean(false);
    public  final ObservableBoolean personalTermsAgree  =   new ObservableBoolean(false);

    /**
     * Selects the registration wording for the app terms in sheet mode; it is set only through the
     * two-argument constructor.
     */
    private boolean                 mRobotRegistration  =   false;

    /**
     * True only when has_privacy_link is false, and exposed to the layout through getThreeTerms.
     */
    private final boolean           mThreeTerms;

    private final String            mGdprText1;
    private final String            mGdprText2;

    public BRAppTermsUiViewModel(Context context) {
        // showAppTerms and showPrivacyTerms read the same flag again, so the texts chosen here
        // match how the terms are opened.
        if(context.getResources().getBoolean(R.bool.has_privacy_link)) {
            mGdprText1      =   context.getString(R.string.gdpr_1);
            mGdprText2      =   context.getString(R.string.gdpr_2);
            mThreeTerms     =   false;
        } else {
            mGdprText1      =   context.getString(R.string.app_term);
            mGdprText2      =   context.getString(R.string.privacy_term);
            mThreeTerms     =   true;
        }
    }

    public static BRAppTermsUiViewModel loadFromPreferences(Context context) {
        // Starts as not registering a robot, then copies the three stored agreements.
        BRAppTermsUiViewModel viewModel = new BRAppTermsUiViewModel(context, false);
        viewModel.appTermsAgree.set(PresfManager.getInstance().getTermAgreement());
        viewModel.privacyTermsAgree.set(PresfManager.getInstance().getPrivacyTermAgreement());
        viewModel.personalTermsAgree.set(PresfManager.getInstance().getPersonalTermAgreement());
        return viewModel;
    }

    public BRAppTermsUiViewModel(Context context, boolean robotRegistration) {
        this(context);
        mRobotRegistration = robotRegistration;
    }

    /**
     * These setters update the observable flag but, unlike the agree methods, do not notify
     * termsAccepted.
     */
    public void setAppTermsAgree(boolean agree) {
        this.appTermsAgree.set(agree);
    }

    public void setPersonalTermsAgree(boolean agree) {
        this.personalTermsAgree.set(agree);
    }

    public void setPrivacyTermsAgree(boolean agree) {
        this.privacyTermsAgree.set(agree);
    }

    public void showAppTerms(View view) {
        Context context = view.getContext();
        Resources resources = context.getResources();

        if(resources.getBoolean(R.bool.has_privacy_link)) {

            String url = resources.getString(R.string.terms_link);
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

            // The page opens only if some app can handle the intent; otherwise nothing happens.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }


        } else {
            // In sheet mode, robot registration shows the terms_app text and any other case shows
            // the general terms.
            TermAndContitionsSheet appTermSheet = new TermAndContitionsSheet (
                    context,
                    context.getResources().getString(
                            (mRobotRegistration) ? R.string.terms_app : R.string.terms
                    )
            );
            appTermSheet.show();
        }
    }

    public void showPrivacyTerms(View view) {
        Context context = view.getContext();

        Resources resources = context.getResources();

        if(resources.getBoolean(R.bool.has_privacy_link)) {
            String url = resources.getString(R.string.privacy_link);
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }

        } else {
            TermAndContitionsSheet privacySheet = new TermAndContitionsSheet (
                    context,
                    context.getResources().getString(R.string.privacy)
            );
            privacySheet.show();
        }
    }

    /**
     * Shows the privacy text in a sheet whatever has_privacy_link says.
     */
    public void showPersonalTerms(View view) {
        Context context = view.getContext();

        TermAndContitionsSheet privacySheet = new TermAndContitionsSheet (
                context,
                context.getResources().getString(R.string.privacy)
        );
        privacySheet.show();
    }

    // 272: binding id of "termsAccepted"
    public void agreeAppTerms(boolean agree) {
        this.appTermsAgree.set(agree);
        notifyPropertyChanged(272);
    }

    public void agreePrivacyTerms(boolean agree) {
        this.privacyTermsAgree.set(agree);
        notifyPropertyChanged(272);
    }

    public void agreePersonalTerms(boolean agree) {
        this.personalTermsAgree.set(agree);
        notifyPropertyChanged(272);
    }

    @Bindable
    public boolean getTermsAccepted() {
        // The personal-data agreement is not required: app true, privacy true and personal false
        // gives true.
        return appTermsAgree.get() && privacyTermsAgree.get();
    }

    @Bindable
    public boolean getRobotRegistration() {
        return mRobotRegistration;
    }

    @Bindable
    public boolean getThreeTerms() {
        return mThreeTerms;
    }

    @Bindable
    public String getGdpr1() {
        return mGdprText1;
    }

    @Bindable
    public String getGdpr2() {
        return mGdprText2;
    }

}
