package it.valsavik.ambrogiolibrarytest.activations;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * Interfaccia di gestione toolbar.
 */
public interface IToolbar {
    /**
     * Ritorna il toolbar
     */
    ActionBar getToolbar();

    /**
     * Configura la toolbar
     */
    void onSetupToolbar(Toolbar toolbar);

    /**
     * Forza la ricostruzione del titolo
     */
    void invalidate();

}
