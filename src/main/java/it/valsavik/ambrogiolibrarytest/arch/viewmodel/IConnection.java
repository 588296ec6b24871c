/*
 * Connection contract for the Bluetooth view models (connect, drop, reconnect), with
 * IRobotConnection adding robot queries.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

public interface IConnection {
    void connectWith(String address);
    void disconnectClient();
    void retryConnection();
    interface IRobotConnection extends IConnection {
        void updateGarageData();
        String getBoardType();
        int getProgramId();
    }
}
