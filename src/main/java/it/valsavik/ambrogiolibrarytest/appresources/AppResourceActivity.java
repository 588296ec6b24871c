/*
 * Activity that hosts a single AppResourceFragment, which runs the app resource update as soon as
 * it resumes. On first start the fragment shows a welcome dialog; otherwise it goes straight to
 * BRAppResourceStatus's update and starts the spinner animation. Results come back through
 * ProfileInterfaceAPI callbacks. done saves the update time and opens MainActivity. dowloading
 * mirrors progress in a system notification. The error callbacks build non-cancelable dialogs
 * whose OK button finishes the task affinity. A dialog raised while the fragment is stopped is
 * held and shown at the next onStart.
 */
package it.valsavik.ambrogiolibrarytest.appresources;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.valsavik.ambrogiolibrary.FtpFileManagerRetain;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.ProfileInterfaceAPI;
import it.valsavik.ambrogiolibrarytest.MainActivity;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRAppResourceStatus;
import it.valsavik.ambrogiolibrarytest.databinding.UpdateAppLayoutBinding;

import java.util.Date;

public class AppResourceActivity extends AppCompatActivity {

    private static final String UPDATE_FRAGMENT = "_UPDATE_FRAGMENT_";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);

    }

    @Override
    protected void onResume() {
        super.onResume();
        addFragment();
    }

    private void addFragment() {
        // onResume runs on every return to the activity. The tag lookup prevents adding a second
        // fragment, including when the fragment manager has already restored one.
        if (getSupportFragmentManager().findFragmentByTag(UPDATE_FRAGMENT) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, AppResourceFragment.newInstance(), UPDATE_FRAGMENT)
                    .commit();
        }
    }



    public static class AppResourceFragment extends Fragment implements ProfileInterfaceAPI {
        UpdateAppLayoutBinding binding;
        BRAppResourceStatus mResourceStatus;
        /**
         * Created on the thread that builds the fragment and handed to BRAppResourceStatus.
         * onDestroy clears its queue.
         */
        private final Handler mUiHandler = new Handler();
        AlertDialog mAlert;
        private static final int NOTIFICATION_ID = 1;
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotificationManager;

        FtpFileManagerRetain mFileManager;
        /**
         * mActiveInstance is true between onStart and onStop. mPendingDialog records a dialog
         * requested while stopped. mUpdateInProgress stops onResume from starting another update.
         */
        boolean mActiveInstance;
        boolean mPendingDialog;
        boolean mUpdateInProgress;
        ActivitySleepTask mTask;

        /**
         * Ensures the long-operation dialog is built only on the first progress report of this
         * fragment instance.
         */
        boolean mShowLongPopup = true;

        /**
         * Set by the first progress report; done shows the completion notification only when this
         * is true.
         */
        boolean mDownloadedData = false;


        public static AppResourceFragment newInstance() {
            Bundle args = new Bundle();
            AppResourceFragment fragment = new AppResourceFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mResourceStatus = new BRAppResourceStatus(getContext(), mUiHandler, this);

            mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            // Every notify uses NOTIFICATION_ID, so each progress or completion update replaces
            // the previous notification.
            mBuilder = new NotificationCompat.Builder(getContext());
            mBuilder.setContentTitle(getString(R.string.app_name) + " - " + getString(R.string.resource_download))
                    .setContentText(getString(R.string.download_in_progress))
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setColor(getResources().getColor(R.color.colorAccent));

        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.update_app_layout, container, false);
            binding.setStatus(mResourceStatus);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onResume() {
            super.onResume();
            Log.d("RESOURCES: ", " RESUME");
            //start the update unless one is already running
            if (!mUpdateInProgress) {
                mTask = new ActivitySleepTask(1000, getActivity(), MainActivity.class);
                Log.d("RESOURCES: ", " RESTART");
                checkFirstStart();
            }

        }


        @Override
        public void onStart() {
            super.onStart();
            mActiveInstance = true;
            // Shows the dialog deferred by showDialog while the fragment was stopped.
            if (mPendingDialog) {
                mPendingDialog = false;
                showDialog();
            }
        }

        @Override
        public void onStop() {
            mActiveInstance = false;
            super.onStop();
        }

        private void startUpdate() {
            mResourceStatus.startUpdate();
            // Set after the update starts, so the next onResume skips checkFirstStart.
            mUpdateInProgress = true;
            binding.label.setText(R.string.check_for_update);
        }

        private void startAnimation() {
            Animation rotate_cw = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_cw);
            Animation rotate_ccw = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_ccw);

            binding.largeLoading.setAnimation(rotate_cw);
            binding.smallLoading.setAnimation(rotate_ccw);
            rotate_cw.start();
            rotate_ccw.start();
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            mTask = new ActivitySleepTask(1000, getActivity(), MainActivity.class);
        }

        private void goToMainActivity() {
            mUpdateInProgress = false;

            if (mTask != null && mTask.getStatus() != AsyncTask.Status.RUNNING) {
                mTask.execute();
            }
        }

        @Override
        public void onDestroy() {
            // Drops pending callbacks on mUiHandler so none of them touches the destroyed fragment
            // or its binding.
            mUiHandler.removeCallbacksAndMessages(null);
            mUpdateInProgress = false;
            if (mResourceStatus != null) {
                mResourceStatus.destroy();
            }


            mTask = null;
            super.onDestroy();
        }

        private void showAlert(int title, int message, DialogInterface.OnClickListener positiveListener, Integer positiveTxt, DialogInterface.OnClickListener negativeListener, Integer negativeTxt) {
            // Allows only one alert at a time: a new request is ignored while the current mAlert
            // is showing.
            if (mAlert == null || !mAlert.isShowing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false);
                if (positiveListener != null && positiveTxt != null) {
                    builder.setPositiveButton(positiveTxt, positiveListener);
                }
                if (negativeListener != null && negativeTxt != null) {
                    builder.setNegativeButton(negativeTxt, negativeListener);
                }
                mAlert = builder.create();
                mAlert.show();
            }
        }

        private void unable_to_update() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showAlert(R.string.error, R.string.unable_to_update, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getActivity().finishAffinity();
                        }
                    }, android.R.string.ok, null, null);
                }
            });
        }

        @Override
        public void done() {
            // The saved time is epoch milliseconds. MainActivity is started before this activity
            // finishes, and the notification update after that uses only fields set in onCreate.
            PresfManager.getInstance().saveLastUpdateDate(new Date().getTime());
            getContext().startActivity(new Intent(getContext(), MainActivity.class));
            getActivity().finish();

            if (mDownloadedData) {
                mBuilder.setContentTitle(getString(R.string.app_name) + " - " + getString(R.string.resource_download))
                        .setContentText(getString(R.string.download_completed))
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setProgress(100, 100, false)
                        .setColor(getResources().getColor(R.color.colorPrimary));

                mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
            }
        }

        @Override
        public void dowloading(int progress) {
            // On the first report, provided no fragment tagged "_DOWNLOADING_" exists, a
            // long-operation dialog is stored in mAlert and the label switches to the download
            // text.
            if (getFragmentManager() != null && getFragmentManager().findFragmentByTag("_DOWNLOADING_") == null) {
                if (mShowLongPopup) {
                    mShowLongPopup = false;

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(R.string.attention)
                            .setMessage(R.string.long_operation)
                            .setPositiveButton(android.R.string.ok, (d, i) -> d.dismiss());
                    mAlert = builder.create();

                    binding.label.setText(R.string.download_in_progress);
                }
            }

            mDownloadedData = true;


            // progress is out of 100, so a report of 40 shows the bar at 40%.
            mBuilder.setProgress(100, progress, false);

            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }

        @Override
        public void databaseCorrupted() {
            // Replaces any stored alert. The dialog goes through showDialog, so it is deferred if
            // the fragment is stopped. OK finishes every activity in the task affinity.
            mAlert = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.database_corrupted)
                    .setMessage(R.string.database_corrupted_message)
                    .setPositiveButton(android.R.string.ok, (d, i) -> {
                        d.dismiss();
                        getActivity().finishAffinity();
                    })
                    .setCancelable(false)
                    .create();
            showDialog();
        }

        @Override
        public void profileNotSupported() {
            // Same pattern as databaseCorrupted: the dialog is non-cancelable, shown or deferred
            // via showDialog, and OK closes the task affinity.
            mAlert = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.profile_not_supported)
                    .setMessage(R.string.applicationn_update_needed)
                    .setPositiveButton(android.R.string.ok, (d, i) -> {
                        d.dismiss();
                        getActivity().finishAffinity();
                    })
                    .setCancelable(false)
                    .create();
            showDialog();
        }

        @Override
        public void connectionError() {
            // Joins the server-error text and the database message with a newline into one dialog
            // body.
            String message = getResources().getString(R.string.connection_server_error)+"\n"
                    + getResources().getString(R.string.database_corrupted_message);
            mAlert = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.connection_error)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (d, i) -> {
                        d.dismiss();
                        getActivity().finishAffinity();
                    })
                    .setCancelable(false)
                    .create();
            showDialog();
        }

        private void showDialog() {
            // Shows the dialog only while started and not already showing. While stopped it marks
            // the dialog pending. If started and already showing, it does nothing.
            if (mActiveInstance && mAlert != null && !mAlert.isShowing()) {
                mAlert.show();
            } else if (!mActiveInstance) {
                mPendingDialog = true;
            }
        }

        private void checkFirstStart() {
            // Initialises PresfManager with the application context before getInstance is read
            // here and in the dialog callback.
            PresfManager.initialize(getContext()
                    .getApplicationContext());
            if (PresfManager.getInstance().getFirsStart()) {
                // Set before the welcome dialog appears, so a resume while it is open does not
                // show a second one. The update begins only when OK is pressed.
                mUpdateInProgress = true;

                String messagge = String.format(getString(R.string.welcome_message), getString(R.string.app_name));
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.welcome)
                        .setMessage(messagge)
                        .setPositiveButton(android.R.string.ok, (d, i) -> {
                            d.dismiss();
                            PresfManager.getInstance().setFirstStart(false);
                            startUpdate();
                            startAnimation();
                        })
                        .setCancelable(false)
                        .show();
            } else {
                startUpdate();
                startAnimation();
            }
        }
    }
}
