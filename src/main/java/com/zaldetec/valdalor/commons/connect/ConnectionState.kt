/*
 * Connection states; ConnectionStatus treats only CONNECTED as connected.
 */
package com.zaldetec.valdalor.commons.connect

enum class ConnectionState { IDLE,
  DISCONNECTED,
  CONNECTING,
  CONNECTED,
  CONNECTION_ERROR,
  DISCONNECTED_ERROR }
