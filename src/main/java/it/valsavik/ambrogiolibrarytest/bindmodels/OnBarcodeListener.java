/*
 * Declares one no-argument callback that implementers supply.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

public interface OnBarcodeListener {
    void onReadSerialBarcode();
}
