/*
 * Holds one selectable entry for bound list rows, made of a label, an indentation level and the
 * name of its parent entry; the selection starts off false.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class BRSimpleSelectModel extends BaseObservable {

    private String label;
    private String parent;
    private boolean selected;
    private int indent;

    public BRSimpleSelectModel(String parent, String label, int indent){
        this.label = label;
        this.parent = parent;
        this.selected = false;
        this.indent = indent;
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    @Bindable
    public boolean getSelected(){
        return selected;
    }

    @Bindable
    public int getIndent() { return indent; }

    /**
     * Notifies only on an actual change, and notifyChange refreshes every bound property, not just
     * the selection.
     */
    public void setSelected(boolean selected) {
        if(this.selected != selected) {
            this.selected = selected;
            notifyChange();
        }
    }

    @Override
    public boolean equals(Object obj){
        if(obj.getClass() != BRSimpleSelectModel.class) return  false;
        BRSimpleSelectModel mod = (BRSimpleSelectModel)obj;
        if(label != null && mod.label != null)
            return label.contentEquals(mod.label);
        return false;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
