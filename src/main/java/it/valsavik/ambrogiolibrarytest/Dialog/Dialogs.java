/*
 * Builds warning AlertDialogs from string resources, each with a title, a message and one OK
 * button that calls the caller's click listener. Two methods join two message strings with a
 * newline, and the others pass a message resource id straight to the builder. Each call creates a
 * new dialog and shares no state with other calls. The caller must still call show() on the
 * result.
 */
package it.valsavik.ambrogiolibrarytest.Dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * CLass used to manage specific dialogs
 */

public class Dialogs {

    /**
     * Creates a simple warning dialog
     * @param context
     * @param clickListener
     * @return AlertDialog instance
     */
    public static AlertDialog batteryLowDialog(Context context, DialogInterface.OnClickListener clickListener){
        // The strings are resolved from the given context at call time, so they follow that
        // context's current locale and configuration.
        Resources res = context.getResources();
        // The message is the battery text, a newline, then the shared cannot-complete text, so the
        // two parts appear on separate lines.
        String message = res.getString(R.string.lower_battery_message) + "\n" + res.getString(R.string.cannot_complete_action_message);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.attention)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, clickListener)
                .create();
        // The dialog is created but not shown, so the caller can show it when needed and can add
        // settings before that.
        return dialog;
    }

    /**
     * Builds a dialog with the same shape as batteryLowDialog: the attention title, the
     * update-needed text followed by the shared cannot-complete line, and an OK button.
     */
    public static AlertDialog applicationUpdateNeeded(Context context, DialogInterface.OnClickListener clickListener){
        Resources res = context.getResources();
        String message = res.getString(R.string.application_update_needed) + "\n" + res.getString(R.string.cannot_complete_action_message);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.attention)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, clickListener)
                .create();
        return dialog;
    }

    /**
     * Creates a simple warning dialog
     * @param context
     * @param clickListener
     * @return AlertDialog instance
     */
    public static AlertDialog robotNotSupportedDialog(Context context, DialogInterface.OnClickListener clickListener){
        // Unlike the two joined-message dialogs, this one uses its own title and gives the message
        // as a single resource id with no cannot-complete line.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.model_not_supported)
                .setMessage(R.string.model_not_supported_message)
                .setPositiveButton(android.R.string.ok, clickListener)
                .create();
        return dialog;
    }

    /**
     * Creates a simple warning dialog
     * @param context
     * @param clickListener
     * @return AlertDialog instance
     */
    public static AlertDialog detectErrorDialog(Context context, DialogInterface.OnClickListener clickListener){
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.attention)
                .setMessage(R.string.error_while_detecting)
                .setPositiveButton(android.R.string.ok, clickListener)
                .create();
        return dialog;
    }

    /**
     * Creates a simple warning dialog
     * @param context
     * @param clickListener
     * @return AlertDialog instance
     */
    public static AlertDialog robotNotInGarage(Context context, DialogInterface.OnClickListener clickListener){
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.robot_unknown)
                .setMessage(R.string.robot_unknown_message)
                .setPositiveButton(android.R.string.ok, clickListener)
                .create();
        return dialog;
    }

    /**
     * Creates a simple warning dialog
     * @param context
     * @param clickListener
     * @return AlertDialog instance
     */
    public static AlertDialog robotVirginDialog(Context context, DialogInterface.OnClickListener clickListener){
        // Both the title and the message come from the update-needed resources, and OK calls the
        // caller's listener.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.robot_update_needed)
                .setMessage(R.string.robot_update_needed_failure)
                .setPositiveButton(android.R.string.ok, clickListener)
                .create();
        return dialog;
    }
}
