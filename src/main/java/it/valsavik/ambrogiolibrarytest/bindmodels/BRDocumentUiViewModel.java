/*
 * Bindable view of one document record whose fields are filled from the current row of a cursor;
 * open launches a viewer for the matching local file. isLoaded marks that a load was attempted,
 * even when the cursor was null or empty and the fields stay unset. The file is resolved under the
 * configured files directory and shared through a FileProvider, with read permission granted to
 * the receiving app.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableBoolean;

import it.valsavik.ambrogiolibrary.Config;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Documents;

import java.io.File;

public class BRDocumentUiViewModel extends UiViewModel {
    public final    ObservableBoolean isLoaded      =   new ObservableBoolean(false);
    public final    ObservableString  name          =   new ObservableString();
    public final    ObservableString  type          =   new ObservableString();
    public final    ObservableString  lang          =   new ObservableString();
    public final    ObservableString  path          =   new ObservableString();
    public final    ObservableString  title         =   new ObservableString();
    public final    ObservableString  description   =   new ObservableString();
    public final    ObservableString  date          =   new ObservableString();

    public BRDocumentUiViewModel() {
        isLoaded.set(false);
    }

    /**
     * Returns a new model with isLoaded false and every field unset.
     */
    public static BRDocumentUiViewModel create(Documents doc) {
        return new BRDocumentUiViewModel();
    }

    public static BRDocumentUiViewModel createFromCursor(Cursor data) {
        BRDocumentUiViewModel viewModel = new BRDocumentUiViewModel();
        viewModel.isLoaded.set(true);

        // Reads the cursor at its current position without moving it, so the caller must already
        // have placed it on a row.
        if(data != null &&  data.getCount() > 0) {
            viewModel.name.set(data.getString(data.getColumnIndex("name")));
            viewModel.type.set(data.getString(data.getColumnIndex("type")));
            viewModel.lang.set(data.getString(data.getColumnIndex("lang")));
            viewModel.path.set(data.getString(data.getColumnIndex("path")));
            viewModel.title.set(data.getString(data.getColumnIndex("title")));
            viewModel.description.set(data.getString(data.getColumnIndex("description")));
            viewModel.date.set(data.getString(data.getColumnIndex("date")));
        }

        return viewModel;
    }

    public void open(View view) {
        Context context = view.getContext();

        // path is relative to the files directory; for example docs/a.pdf becomes the files
        // directory, a separator, then docs/a.pdf.
        String localPath    =   Config.getInstance().getFilesDir() + File.separator + path.get();
        File file           =   new File(localPath);

        // A missing file makes open do nothing.
        if(file.exists()) {
            // The authority must match a provider declared in the manifest, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(context,
                    "com.zaldetec.ambrogioservice.fileprovider",
                    file
            );

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            // Lets the viewer read the content URI without holding any storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(intent);
        }
    }
}
