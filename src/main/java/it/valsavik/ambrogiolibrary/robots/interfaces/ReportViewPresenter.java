/*
 * Callbacks for a report run, added to the shared robot callbacks. Completion carries the same
 * four robot fields as the other flows.
 */
package it.valsavik.ambrogiolibrary.robots.interfaces;

public interface ReportViewPresenter extends RobotViewPresenter {
    void onReportStart();

    void onReportNeedsUserData();

    void onRobotReportCompleted(String serialNumber, String boardType, int programId, String firmwareVersion);

    /**
     * A failure carries only an error text.
     */
    void onRobotReporFailed(String error);

    void onReportAutocheckNotSupported();

    void onReportEmptyGarage();
}
