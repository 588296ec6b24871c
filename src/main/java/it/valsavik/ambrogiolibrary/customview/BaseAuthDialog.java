/*
 * Drives a retained dialog fragment through connecting to a device and authenticating, swapping
 * title, description, image, progress and buttons on one data-binding layout. Lifecycle order
 * matters: onCreate sets up the auth helper through initAuth, onCreateView inflates the binding,
 * onViewCreated calls the subclass init, and onResume registers the dialog as a connection
 * listener on mClient, which must be set by then. Connection events update the layout directly,
 * while auth results are posted through a Handler before they touch the binding. On destroy the
 * connection is closed unless mAutoCloseConnection was turned off.
 */
package it.valsavik.ambrogiolibrary.customview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.commonutilities.AuthUtility;
import it.valsavik.ambrogiolibrary.communication.BtClient;
import it.valsavik.ambrogiolibrary.communication.ConnectionListener;
import it.valsavik.ambrogiolibrary.databinding.ProgressDialogLayoutBinding;

public abstract class BaseAuthDialog<T extends AuthUtility> extends DialogFragment implements ConnectionListener, AuthUtility.IAuthMower {
  private static final int DEFAULT_PASSWORD_LEN = 4;
  /**
   * Created with the fragment, so it posts to the looper of the thread that built it.
   */
  protected final Handler mUiHandler = new Handler();
  /**
   * Tells the listener about a negative outcome before closing the dialog; a connection failure
   * installs it as the button action.
   */
  protected final View.OnClickListener dismiss = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      negativeDismiss();
      dismiss();
    }
  };
  protected BtClient mClient;
  /**
   * When true, onDestroy detaches from the client, disconnects it, and drops both client and
   * helper; subclasses can clear it to keep the link open.
   */
  protected boolean mAutoCloseConnection = true;
  protected ProgressDialogLayoutBinding binding;
  protected String mBtAddress;

  protected T mAuth;

  protected int mProgramId;

  protected OnAuthDialogDismissListener mDismissListener;

  abstract protected void showPasswordForm();

  abstract protected void init();

  abstract protected void initAuth();

  abstract protected void authAction();

  /**
   * Success state: shows the unlocked image, disables login and hands control to the subclass
   * action.
   */
  private void authenticated() {
    binding.mainContent.setImage(R.drawable.unlock);
    binding.setTitle(getString(R.string.congratulations));
    binding.setDescription(getString(R.string.authenticated));
    binding.setLoginEnabled(false);
    authAction();
  }

  private void needAuthentication() {
    binding.mainContent.setImage(R.drawable.lock);
    binding.setTitle(getString(R.string.authentication_required));
    binding.setDescription(getString(R.string.please_insert_password));
    showPasswordForm();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment instance survives configuration changes, so fields such as mClient and mAuth
    // carry over.
    setRetainInstance(true);
    initAuth();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater,
        R.layout.progress_dialog_layout, container, false);
    binding.setProgressing(true);
    binding.setPasswordLen(DEFAULT_PASSWORD_LEN);
    return binding.getRoot();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }


  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.setTitle(getString(R.string.please_wait));
    init();
  }

  @Override
  public void onResume() {
    super.onResume();
    // mClient is dereferenced without a null check, so it must be set before the dialog resumes.
    mClient.addConnectionListener(BaseAuthDialog.this);
  }

  @Override
  public void onPause() {
    // Unregistered before super.onPause so no connection callback reaches a paused dialog.
    mClient.removeConnectionListener(BaseAuthDialog.this);
    super.onPause();
  }

  public void setBtAddress (String btAddress) {
    mBtAddress = btAddress;
  }

  public void setProgramId (int programId) {
    mProgramId = programId;
  }

  public void setDismissListener(OnAuthDialogDismissListener listener) {
    mDismissListener = listener;
  }

  protected void positiveDismiss() {
    if (mDismissListener != null)
      mDismissListener.onAuthPositiveDismissed();
  }

  protected void negativeDismiss() {
    if (mDismissListener != null)
      mDismissListener.onAuthNegativeDismissed();
  }

  @Override
  public void onDeviceConnecting() {
    binding.setTitle(getString(R.string.please_wait));
    binding.setDescription(getString(R.string.connection_in_progress));
    binding.setProgressing(true);
  }

  @Override
  public void onNeedsApplicationUpdate() {}

  @Override
  public void onDeviceConnected(String address, String name) {}


  @Override
  public void onDeviceDisconnected() {
    binding.setProgressing(false);
    binding.mainContent.setImage(R.drawable.cancel2);
    binding.setTitle(getString(R.string.error));
    binding.setDescription(getString(R.string.device_disconnected));
    binding.setLoginEnabled(false);
  }

  @Override
  public void onDeviceConnectionFailed() {
    binding.setProgressing(false);
    binding.setTitle(getString(R.string.error));
    binding.setDescription(getString(R.string.cannot_comunicate_with_device));
    // The positive button becomes a cancel that runs the negative-dismiss path.
    binding.positive.setText(android.R.string.cancel);
    binding.mainContent.setImage(R.drawable.cancel2);
    binding.setError(true);
    binding.positive.setOnClickListener(dismiss);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroy() {
    if (mAutoCloseConnection) {
      if (mClient != null) {
        mClient.removeConnectionListener(BaseAuthDialog.this);
        mClient.disconnect();
      }
      // Cleared only inside the auto-close branch, so with auto-close off both survive
      // destruction.
      mClient = null;
      mAuth = null;
    }
    super.onDestroy();
  }

  @Override
  public void onAuthCancelled() {
  }

  @Override
  public void onAuthSuccess() {
    Log.d("MENU", "onAuthSuccess");
    // Helper callbacks are posted so that binding changes run on the handler's thread rather than
    // the caller's.
    mUiHandler.post(() -> authenticated());
  }

  @Override
  public void onNeedsAuthentication() {
    Log.d("MENU", "onNeedsAuthentication");
    mUiHandler.post(() -> needAuthentication());
  }

  @Override
  public void onUnsupportedAuthentication() {

  }

  @Override
  public void onAuthFailed() {
    // A failed login shows the password form again so the user can retry.
    mUiHandler.post(() -> needAuthentication());
  }

  /**
   * Receives the final outcome; positiveDismiss and negativeDismiss skip the call when no listener
   * is set.
   */
  public interface OnAuthDialogDismissListener {
    void onAuthPositiveDismissed();
    void onAuthNegativeDismissed();
  }
}
