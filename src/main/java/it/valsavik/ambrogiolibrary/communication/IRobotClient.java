/*
 * Connection lifecycle contract, including toggling automatic reconnection.
 */
package it.valsavik.ambrogiolibrary.communication;

public interface IRobotClient {
    void connect();
    void disconnect();
    void initializeConnection();

    void autoReconnection(boolean val);
}
