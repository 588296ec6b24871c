/*
 * Observable list item for data binding, exposing an id plus int values for label, description and
 * image that bound layouts read.
 */
package it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

public interface SimpleListItemInterface extends Observable {
    int getId();

    @Bindable
    int getLabel();

    @Bindable
    int getDescription();

    @Bindable
    int getImage();

}
