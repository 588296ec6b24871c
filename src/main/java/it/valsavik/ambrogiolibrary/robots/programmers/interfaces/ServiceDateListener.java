/*
 * Outcome callbacks for setting a service date. Success passes day, month and year, the reverse of
 * the y, m, d order of setServiceDate.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

public interface ServiceDateListener {
    void onServiceDateNotSupported();
    void onServiceDateFailed();
    void onServiceDateSuccess(int d, int m, int y);
}
