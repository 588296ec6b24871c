package it.valsavik.ambrogiolibrarytest.login;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrarytest.basecomponents.utilities.Common;

import java.util.Date;

/**
 * The stored account shown on the profile screen: its credentials and the date of its last
 * successful login. The login expires as Common.loginExpired decides.
 */
public class AccountInfo extends BaseObservable {
    private final String username;
    private final String password;
    private final Date lastLogin;

    /**
     * The Date is kept as given. Changing the caller's Date later changes the expiry result.
     */
    public AccountInfo(String username, String password, Date lastLogin) {
        this.username = username;
        this.password = password;
        this.lastLogin = lastLogin;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    @Bindable
    public boolean getIsExpired() {
        // lastLogin must not be null, or this throws. Milliseconds since the epoch are passed on.
        return Common.loginExpired(lastLogin.getTime());
    }
}
