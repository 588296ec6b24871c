/*
 * Abstract base for navigators that keep a typed activity, given at construction, for subclasses
 * to carry out menu navigation.
 */
package it.valsavik.ambrogiolibrarytest.basecomponents;

import androidx.appcompat.app.AppCompatActivity;

import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.IActivityNavigator;

public abstract class BaseActivityNavigator<T extends AppCompatActivity> implements IActivityNavigator {

    protected T activity;

    public BaseActivityNavigator(T activity) {
        this.activity = activity;
    }
}
