/*
 * Base activity that sets activity_base as its content view through data binding and keeps the
 * resulting binding for subclasses. It also holds the intent-extra key strings and integer request
 * codes (2001 to 2006) that subclasses and callers share.
 */
package it.valsavik.ambrogiolibrarytest.robotcontrollers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.ActivityBaseBinding;

public abstract class BaseRobotActivity extends AppCompatActivity {

    public static final String Serial = "_Serial_";
    public static final String BoardSerial = "_BoardSerial_";
    public static final String BoardSerialArg = "_BoardSerial_";
    public static final String BtAddress = "_BtAddress_";
    public static final String RobotId = "_RobotId_";
    public static final String ProgramId = "_ProgramId_";
    public static final String RecordId = "_RecordId_";
    public static final int DETECT_RC = 2001;
    public static final int REPORT_RC = 2002;
    public static final int AUTOCHECK_RC = 2003;
    public static final int SERVICE_DATE_RC = 2004;
    public static final int UPDATE_RC = 2005;
    public static final int RESET_MOTHERBOARD_RC = 2005;
    public static final int RESTORE_CONFIG_RC = 2006;


    ActivityBaseBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before touching binding, since it stays null until
        // this line runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base);
    }
}
