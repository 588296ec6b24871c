/*
 * Data-binding contract for log entries shown in lists. Each entry exposes its type, code,
 * timestamp and flags as bindable getters, plus a help action that takes the clicked View.
 * ErrorLog adds a cause/solving toggle read through getIsCause, and ErrorLog4000 adds log and
 * trace filenames on top of that.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AmbrogioLog extends Observable {
    /**
     * The type constants are plain ints read as LogType.name. SOURCE retention keeps the
     * annotation itself out of class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LogType {
        int battery_am2000 = 0;
        int error_am2000 = 1;
        int battery_am4000 = 2;
        int error_am4000 =3;
        int warning_am4000 =4;
        int command_am4000 =5;
    }


    /**
     * showCause and showSolving switch which text an entry presents, and getIsCause reports the
     * current choice.
     */
    interface ErrorLog extends AmbrogioLog {
        void showCause(View view);
        void showSolving(View view);
        @Bindable
        boolean getIsCause();
    }

    interface ErrorLog4000 extends ErrorLog {
        void setTraceFilename(String traceFile);
        void setLogFilename(String logFile);
        String getLogFilename();
        String getTraceFilename();
    }

    @Bindable int getType();
    @Bindable int getCode();
    @Bindable int getDatetime();
    @Bindable boolean getIsError();
    @Bindable boolean getHasTracefile();
    void showHelp(View view);
}
