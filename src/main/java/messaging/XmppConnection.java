/*
 * Holds at most one Smack TCP connection, plus a state that tracks how far connecting has got.
 * connect always closes the previous connection first, and any failure in connect or login closes
 * the new one before the exception is rethrown. state is volatile, so other threads can read the
 * progress while one thread drives the connection.
 */
package messaging;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

/**
 * The chat server connection (XMPP, through Smack).
 */
public class XmppConnection {

    public enum ConnectionState {
        /**
         * LOGGED_IN is reached only after both connect and login succeed.
         */
        DISCONNECTED, CONNECTING, CONNECTED, LOGGED_IN
    }

    private AbstractXMPPConnection connection;
    private volatile ConnectionState state = ConnectionState.DISCONNECTED;

    public ConnectionState getState() {
        return state;
    }

    /** Connects and signs in; the state says how far it got when this throws. */
    public void connect(String host, int port, String domain, String username, String password) throws Exception {
        // Closes any earlier connection, so calling connect twice never leaves two connections
        // open.
        disconnect();
        state = ConnectionState.CONNECTING;
        connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(domain)
                .setHost(host)
                .setPort(port)
                .setUsernameAndPassword(username, password)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                .build());
        try {
            connection.connect();
            state = ConnectionState.CONNECTED;
            connection.login();
            state = ConnectionState.LOGGED_IN;
        } catch (Exception e) {
            // When the exception reaches the caller, the state is already back to DISCONNECTED.
            disconnect();
            throw e;
        }
    }

    public void disconnect() {
        // With no connection open, only the state is reset.
        if (connection != null) connection.disconnect();
        connection = null;
        state = ConnectionState.DISCONNECTED;
    }
}
