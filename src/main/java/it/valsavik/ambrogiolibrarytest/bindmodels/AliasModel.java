/*
 * Bindable wrapper pairing a garage robot view model with a selection flag, so list rows can show
 * and toggle selection.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class AliasModel extends BaseObservable {
    boolean selected;
    BrGarageViewModel robot;

    public AliasModel(BrGarageViewModel robot) {
        this(robot, false);
    }

    public AliasModel(BrGarageViewModel robot, boolean selected) {
        this.selected = selected;
        this.robot = robot;
    }

    @Bindable
    public boolean getSelected() {
        return selected;
    }

    @Bindable
    public BrGarageViewModel getRobot() {
        return robot;
    }

    public void setSelected(boolean selected) {
        // Notifies only on an actual change, so setting the same value again causes no rebinding.
        if( this.selected != selected) {
            this.selected = selected;
            // binding id of "selected"
            notifyPropertyChanged(249);
        }
    }

    /**
     * Flips the flag through setSelected so the change notification fires.
     */
    public void toogleSelection() {
        setSelected(!selected);
    }
}
