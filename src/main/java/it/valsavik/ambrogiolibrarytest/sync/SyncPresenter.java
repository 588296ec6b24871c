/*
 * Declares one callback, given the triggering view, that starts synchronisation.
 */
package it.valsavik.ambrogiolibrarytest.sync;

import android.view.View;

public interface SyncPresenter {
    void onStartSync(View v);
}
