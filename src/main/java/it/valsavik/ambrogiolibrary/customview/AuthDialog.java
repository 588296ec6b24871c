/*
 * Uses the backend auth helper for a password login over the client's communication channel. When
 * the device connects, it first tries the stored password. The base dialog routes the helper's
 * result callbacks, and when a password is needed or login fails this class shows the password
 * form. The form's OK button retries with whatever the user typed. Subclasses supply init and
 * authAction.
 */
package it.valsavik.ambrogiolibrary.customview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrary.commonutilities.AuthUtility;
import it.valsavik.ambrogiolibrary.communication.ConnectionListener;
import it.valsavik.ambrogiolibrary.databinding.ProgressDialogLayoutBinding;

public abstract class AuthDialog extends BaseAuthDialog<AuthUtility.BackendAuth> implements ConnectionListener, AuthUtility.IAuthMower {
  private static final int DEFAULT_PASSWORD_LEN = 4;

  /**
   * Stored password, tried on connect and used to prefill the form; null means none was saved.
   */
  protected String mPassword;

  protected Thread mWorkingThread;

  /**
   * Logs in with the typed text and passes this dialog as the callback that receives the result.
   */
  private final View.OnClickListener loginListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      String password = binding.password.getText().toString();
      mAuth.loginWithPassword(mClient.getCommunicationChannel(), AuthDialog.this, password);
    }
  };

  @Override
  protected void showPasswordForm() {
    binding.setProgressing(false);
    binding.setLoginEnabled(true);
    if (mPassword != null) {
      binding.password.setText(mPassword);
    }
    binding.password.requestFocus();
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(binding.password, InputMethodManager.SHOW_IMPLICIT);
    // The remember box starts checked only when a stored password exists.
    binding.rememberPasswordCb.setChecked(mPassword == null ? false : true);
    binding.positive.setText(android.R.string.ok);
    binding.positive.setOnClickListener(loginListener);
    binding.setShowButton(true);
  }

  @Override
  protected void initAuth() {
    // Keeps an auth helper that is already present instead of replacing it.
    if (mAuth == null)
      mAuth = new AuthUtility.BackendAuth();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    binding.setPasswordLen(DEFAULT_PASSWORD_LEN);
    return v;
  }

  @Override
  public void setBtAddress (String btAddress) {
    mBtAddress = btAddress;
  }
  @Override
  public void setProgramId (int programId) {
    mProgramId = programId;
  }
  public void setPassword(String password) {
    mPassword = password;
  }
  @Override
  public void setDismissListener(OnAuthDialogDismissListener listener) {
    mDismissListener = listener;
  }

  @Override
  public void onDeviceConnected(String deviceName, String remoteName) {
    if (mClient != null) {
      // mPassword may still be null here, in which case the helper is called with null.
      mAuth.loginWithPassword(mClient.getCommunicationChannel(), AuthDialog.this, mPassword);
    }
  }

  @Override
  abstract protected void authAction();

  @Override
  abstract protected void init();
}
