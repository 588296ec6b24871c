/*
 * Launches an autocheck screen for one robot and moves on to its report once the check is done.
 * Three static helpers start the screen with the board serial and Bluetooth address as extras.
 * initViewModel builds an AutocheckViewModel from the application's repositories. When the flow
 * reaches idle, a robot that does not support autocheck gets an alert that closes the screen. When
 * it reaches completed, the saved record's ids are passed to the detail screen and this activity
 * finishes.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseReportAutocheckActivity;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.AutocheckViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseReportViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseRobotViewModel;
import it.valsavik.ambrogiolibrarytest.report.ReportDetail;

import java.util.concurrent.Executors;

public class AutocheckActivity extends BaseReportAutocheckActivity<AutocheckViewModel>{
    //region == Static initialization ==
    public static final int AUTOCHECK_RC = 2003;

    /**
     * Despite its name, this launches the screen rather than handling a result. It starts it for a
     * result under AUTOCHECK_RC, so the outcome reaches the caller's own onActivityResult under
     * that code.
     */
    public static void onActivityResult(AppCompatActivity activity, String address, String serial){
        Intent detail = new Intent(activity, AutocheckActivity.class);
        detail.putExtra("_BoardSerial_", serial);
        detail.putExtra("_BtAddress_", address);
        activity.startActivityForResult(detail, AUTOCHECK_RC);
    }

    /**
     * A plain Context cannot receive a result, so this variant uses startActivity and no request
     * code comes back.
     */
    public static void onActivityResult(Context context, String address, String serial){
        Intent detail = new Intent(context, AutocheckActivity.class);
        detail.putExtra("_BoardSerial_", serial);
        detail.putExtra("_BtAddress_", address);
        context.startActivity(detail);
    }

    /**
     * The intent is built from fragment.getContext(), so the fragment must be attached. The result
     * is delivered to the fragment's onActivityResult.
     */
    public static void onActivityResult(Fragment fragment, String address, String serial){
        Intent detail = new Intent(fragment.getContext(), AutocheckActivity.class);
        detail.putExtra("_BoardSerial_", serial);
        detail.putExtra("_BtAddress_", address);
        fragment.startActivityForResult(detail, AUTOCHECK_RC);
    }

    //endregion

    @Override
    public void idle() {
        // The base idle handling runs first, and the unsupported alert is then shown on top of it.
        super.idle();
        if(!viewModel.autocheckSupported())
            showAutocheckNotSupported();
    }

    @Override
    public void initViewModel() {
        AmbrogioServiceApplication app = (AmbrogioServiceApplication) getApplication();
        // The model is scoped to this activity, so the factory is asked to create one only when
        // none exists yet for it. On recreation the existing model is returned.
        viewModel = ViewModelProviders.of(this,
                new BaseReportViewModel.ReportViewmodelFactory(app, app.getProfileRepository(), app.getGarageRepository(),
                        app.getActivationRepository(), Executors.newSingleThreadExecutor(), app.getFirmwareManager(), app.getReportRepository(),
                        null, null)
        ).get(AutocheckViewModel.class);
    }

    @Override
    public void completed() {
        // Holds the ids of the record saved for this check. They are copied into the detail intent
        // below.
        BaseRobotViewModel.DbRecordResult result = viewModel.getDbRecordResult();
        Intent detail = new Intent(this, ReportDetail.AutocheckDetailActivity.class);
        detail.putExtra("_RecordId_", result.recordId);
        detail.putExtra("_ProgramId_", result.programId);
        detail.putExtra("_Serial_", result.serial);
        startActivity(detail);
        // Finishing here means that pressing back from the detail screen does not return to a
        // completed check.
        finish();
    }

    private void showAutocheckNotSupported() {
        // Pressing OK both dismisses the dialog and closes the activity, so an unsupported robot
        // cannot continue past this point.
        showAlert(R.string.attention, R.string.autocheck_not_supported, R.string.ok,
                (d,w)->{d.dismiss(); finish();}, 0, null, false);
    }
}
