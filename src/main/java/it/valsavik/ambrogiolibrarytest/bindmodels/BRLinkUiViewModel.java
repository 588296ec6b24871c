/*
 * Holds one link entry for binding (name, image, language, url, title and description) and opens
 * its url in an external viewer on click. createFromCursor fills it from a cursor row, and open
 * uses the clicked view's Context to start the viewer.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Links;

public class BRLinkUiViewModel extends UiViewModel {

    public final ObservableBoolean isLoaded = new ObservableBoolean(false);
    public final ObservableString name = new ObservableString();
    public final ObservableString image = new ObservableString();
    public final ObservableString lang = new ObservableString();
    public final ObservableString url = new ObservableString();
    public final ObservableString title = new ObservableString();
    public final ObservableString description = new ObservableString();

    Context mContext;

    public BRLinkUiViewModel(Context context) {
        mContext = context;
        isLoaded.set(false);
    }

    public BRLinkUiViewModel() {
        isLoaded.set(false);
    }

    public static BRLinkUiViewModel create(Links info) {
        return new BRLinkUiViewModel();
    }

    /**
     * Marks the model loaded even when the cursor is null or empty, in which case every text field
     * stays unset. Reads only the current row by column name and does not move the cursor.
     */
    public static BRLinkUiViewModel createFromCursor(Context context, Cursor cursor) {
        BRLinkUiViewModel uiViewModel = new BRLinkUiViewModel(context);
        uiViewModel.mContext = context;
        uiViewModel.isLoaded.set(true);
        if (cursor != null && cursor.getCount() > 0) {
            uiViewModel.name.set(cursor.getString(cursor.getColumnIndex("name")));
            uiViewModel.image.set(cursor.getString(cursor.getColumnIndex("image")));
            uiViewModel.lang.set(cursor.getString(cursor.getColumnIndex("lang")));
            uiViewModel.url.set(cursor.getString(cursor.getColumnIndex("url")));
            uiViewModel.title.set(cursor.getString(cursor.getColumnIndex("title")));
            uiViewModel.description.set(cursor.getString(cursor.getColumnIndex("description")));
        }
        return uiViewModel;
    }

    /**
     * Starts ACTION_VIEW on the stored url only when some activity resolves it, so with no handler
     * installed the click does nothing instead of throwing ActivityNotFoundException.
     */
    public void open(View view) {
        Context context = view.getContext();
        String link = url.get();
        Uri webPage = Uri.parse(link);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webPage);
        if (webIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(webIntent);
        }
    }
}
