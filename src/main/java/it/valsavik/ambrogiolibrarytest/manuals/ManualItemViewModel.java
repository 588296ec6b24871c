/*
 * Backs one manual row, which is one language file of one program, for data binding: it tracks
 * whether the file is on the device or being fetched and picks the flag image for the language. A
 * tap either opens the stored file or starts the download service. The service is handed a
 * MenuResult receiver, and its result callbacks flip the downloading and downloaded flags, which
 * notify the bound views. The downloaded flag is read once from ManualManager at construction;
 * after that it changes only through these setters, the receiver or delete.
 */
package it.valsavik.ambrogiolibrarytest.manuals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrary.commonutilities.ManualManager;
import it.valsavik.ambrogiolibrary.packetsmanager.ManualFtpDownloadManager;
import it.valsavik.ambrogiolibrarytest.R;

public class ManualItemViewModel extends BaseObservable {
    /**
     * index is the download ID sent to the service; buildFromCursor gives each row a distinct
     * value from 100 upward within one load.
     */
    int programId, index;
    String file;
    boolean downloaded, downloading;
    MenuResult mResultReceiver;
    String lang;

    public ManualItemViewModel(int programId, String file, String lang, int index) {
        this.programId = programId;
        this.file = file;
        this.lang = lang;
        this.downloaded = ManualManager.getInstance().isManualDownloaded(file);
        downloading = false;
        this.index = index;

    }

    public int getProgramId() {
        return programId;

    }

    @Bindable
    public boolean getDownloaded() {
        return downloaded;
    }

    @Bindable
    public boolean getDownloading() {
        return downloading;
    }

    /**
     * Notifies only on a real change, so repeated calls with the same value do not redraw the
     * bound views.
     */
    public void setDownloaded(boolean downloaded) {
        if (this.downloaded != downloaded) {
            this.downloaded = downloaded;
            notifyPropertyChanged(76);
        }
    }

    public void setDownloading(boolean downloading) {
        if (this.downloading != downloading) {
            this.downloading = downloading;
            notifyPropertyChanged(77);
        }
    }

    @Bindable
    public int getFlag() {
        // Any language code not listed below, for example "ja", keeps this English flag.
        int ret = R.drawable.flag_en;
        if (lang.contentEquals("de")) {
            ret = R.drawable.flag_de;
        } else if (lang.contentEquals("it")) {
            ret = R.drawable.flag_it;
        } else if (lang.contentEquals("pt")) {
            ret = R.drawable.flag_pt;
        } else if (lang.contentEquals("da")) {
            ret = R.drawable.flag_da;
        } else if (lang.contentEquals("es")) {
            ret = R.drawable.flag_es;
        } else if (lang.contentEquals("pl")) {
            ret = R.drawable.flag_pl;
        } else if (lang.contentEquals("nl")) {
            ret = R.drawable.flag_nl;
        } else if (lang.contentEquals("fi")) {
            ret = R.drawable.flag_fi;
        } else if (lang.contentEquals("sv")) {
            ret = R.drawable.flag_sv;
        } else if (lang.contentEquals("fr")) {
            ret = R.drawable.flag_fr;
        } else if (lang.contentEquals("ru")) {
            ret = R.drawable.flag_ru;
        } else if (lang.contentEquals("cs")) {
            ret = R.drawable.flag_cs;
        } else if (lang.contentEquals("et")) {
            ret = R.drawable.flag_et;
        } else if (lang.contentEquals("lt")) {
            ret = R.drawable.flag_lt;
        } else if (lang.contentEquals("lv")) {
            ret = R.drawable.flag_lv;
        } else if (lang.contentEquals("no")) {
            ret = R.drawable.flag_no;
        } else if (lang.contentEquals("sk")) {
            ret = R.drawable.flag_sk;
        } else if (lang.contentEquals("sl")) {
            ret = R.drawable.flag_sl;
        }
        return ret;

    }

    /**
     * Chooses by the downloaded flag: a stored file is opened, otherwise a download starts and the
     * row shows as downloading until the receiver reports back.
     */
    public void openOrDownload(View view) {
        if (downloaded) {
            try {
                Context context = view.getContext();
                ManualManager.getInstance().openFile(context, "com.zaldetec.ambrogioservice.fileprovider", file);
            } catch (Exception e) {
                e.printStackTrace();
                // A file that cannot be opened is treated as missing, so the row returns to the
                // download state and the next tap fetches it again.
                setDownloaded(false);
                new AlertDialog.Builder(view.getContext())
                        .setTitle(R.string.error_opening_file)
                        .setIcon(R.drawable.cancel2)
                        .setMessage(R.string.error_opening_file_message)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                        .show();

            }
        } else {
            setDownloading(true);
            // The Handler is bound to the looper of the calling thread, so the result callbacks
            // and the setters they call run on that thread.
            mResultReceiver = new MenuResult(new Handler());
            Intent intent = new Intent(Intent.ACTION_SYNC, null, view.getContext(), ManualFtpDownloadManager.class);
            intent.putExtra("_URL_", file);
            intent.putExtra("_DOWNLOAD_ID_", index);
            intent.putExtra("_RESULT_RECEIVER_", mResultReceiver);
            // The service gets an intent for ManualsActivity in open-file mode for this file;
            // ManualsActivity.onCreate reads these extras when that intent launches it.
            Intent pending = new Intent(view.getContext(), ManualsActivity.class);
            pending.putExtra(ManualsActivity.OpenFileMode, true);
            pending.putExtra(ManualsActivity.FileName, file);
            intent.putExtra("_PENDING_INTENT_", pending);
            view.getContext().startService(intent);
        }

    }

    /**
     * Receives the download outcome from the service; as an inner class it updates the enclosing
     * row's flags directly.
     */
    class MenuResult extends ResultReceiver {

        public MenuResult(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // 1 = download completed, -1 = download failed
            switch (resultCode) {
                case 1:
                    Log.d("Manual", "completed");
                    setDownloading(false);
                    setDownloaded(true);
                    break;
                case -1:
                    Log.d("Manual", "error");
                    setDownloading(false);
                    setDownloaded(false);
                    break;
                default:
                    // Any other code goes to the base class and leaves both flags unchanged.
                    super.onReceiveResult(resultCode, resultData);
                    break;
            }

        }
    }

    /**
     * Removes the stored file through ManualManager and marks the row as not downloaded, so the
     * binding shows the download option again.
     */
    public void delete(View view) {
        ManualManager.getInstance().deleteManual(file);
        setDownloaded(false);
    }


}
