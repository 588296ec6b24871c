/*
 * Looks up a mower's profile entry by program id once, at construction, and exposes its name,
 * model type, serial and image as observable strings.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Models;

public class BRMowerViewModel {

    public final ObservableString model = new ObservableString();
    public final ObservableString modelType = new ObservableString();
    public final ObservableString serial = new ObservableString();
    public final ObservableString image = new ObservableString();
    private final int programId;

    public BRMowerViewModel(int programId, String serial) {
        Models model = ProfileQueryHelper.getMowerInfo(ProfileDbHelper.getInstance(), programId);
        // Falls back to "Robot" when the profile entry has no name. getMowerInfo must return an
        // object here, since its result is used without a null check.
        String name = model.getName() != null ? model.getName() : "Robot";
        this.programId = programId;
        this.model.set(name);
        this.modelType.set(model.getModelType());
        this.serial.set(serial);
        this.image.set(model.getImage());
    }
}
