/*
 * Contract for holding, clearing and reading a day, month and year service date, and reporting
 * whether writing it was requested.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

public interface IServiceDate {
    void setServiceDate(int day, int month, int year);
    void deleteServiceDate();
    int getDay();
    int getMonth();
    int getYear();
    boolean serviceDateSetting();
}
