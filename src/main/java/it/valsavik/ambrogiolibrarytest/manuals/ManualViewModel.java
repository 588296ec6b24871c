/*
 * Holds one program group for binding: its name, image and ID, the list of its language items, and
 * a selection flag that toggleSelection flips unless the group is locked.
 */
package it.valsavik.ambrogiolibrarytest.manuals;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

public class ManualViewModel extends BaseObservable {
    String name, image;
    int programId;
    List<ManualItemViewModel> manuals;
    boolean selected,selectionLocked;

    public ManualViewModel() {
        this(null, null, 0);
    }

    public ManualViewModel(String name, String image, int programId) {
        this.name = name;
        this.image = image;
        this.programId = programId;
        manuals = new ArrayList<>();

    }

    @Bindable
    public String getImage() {
        return image;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getProgramId() {
        return programId;
    }

    @Bindable
    public boolean getSelected(){
        return selected;
    }

    /**
     * Sets the flag without a change notification, unlike toggleSelection, so it suits setup
     * before the group is bound, as ManualListFragment uses it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectionLocked(boolean locked){
        this.selectionLocked = locked;
    }

    public void toggleSelection() {
        if (!selectionLocked) {
            this.selected = !selected;
            notifyPropertyChanged(249);
        }
    }
    public void addManuals(List<ManualItemViewModel> manuals) {
        this.manuals.addAll(manuals);
    }

    public void addManual(ManualItemViewModel vm) {
        this.manuals.add(vm);
    }

    /**
     * Returns the live list, so changes made through it are seen by the adapters that read it.
     */
    public List<ManualItemViewModel> getManuals() {
        return manuals;
    }
}
