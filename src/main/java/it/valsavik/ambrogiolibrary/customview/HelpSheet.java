/*
 * Shows a bottom sheet with a title and a body text in the battery sheet layout. Two constructors
 * fill them: one from a battery log record via LogUtils, the other from an event's notes under a
 * fixed notes title. The other constructors leave both null. onCreate writes them into the layout
 * when the sheet is created.
 */
package it.valsavik.ambrogiolibrary.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.commonutilities.LogUtils;
import it.valsavik.ambrogiolibrary.database.model.BatteryLog_DAO;
import it.valsavik.ambrogiolibrary.database.model.Event_DAO;

public class HelpSheet extends BottomSheetDialog {
  String mTitle;
  String mDescription;

  public HelpSheet(@NonNull Context context) {
    super(context);
  }

  public HelpSheet(@NonNull Context context, BatteryLog_DAO item) {
    // A theme of 0 lets the dialog resolve its default bottom sheet theme.
    super(context, 0);
    // LogUtils produces both the title and the description from the record.
    LogUtils utils = new LogUtils(context);
    mTitle = utils.getRecordTitle(item);
    mDescription = utils.getDescription(item);
  }

  public HelpSheet(@NonNull Context context, Event_DAO item) {
    super(context, 0);
    mTitle = context.getResources().getString(R.string.notes);
    // The body is the event's notes text as stored.
    mDescription = item.getEventNotes();
  }

  public HelpSheet(@NonNull Context context, int theme) {
    super(context, theme);
  }

  protected HelpSheet(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The content view is set before super.onCreate so the sheet is built around this layout.
    View layout = getLayoutInflater().inflate(R.layout.battery_sheet, null);
    ((TextView) layout.findViewById(R.id.title)).setText(mTitle);
    ((TextView) layout.findViewById(R.id.body)).setText(mDescription);
    setContentView(layout);
    super.onCreate(savedInstanceState);
  }
}
