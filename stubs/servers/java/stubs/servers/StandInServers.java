// Stand-in servers (stubs/servers): entry point that starts and stops all stand-ins of the servers the app talks to,
// on loopback only: the HTTP server (127.0.0.1:8780: sign-in and documents, renewal, activations, warranty and
// syslog reports, sync) and the FTP server (127.0.0.1:21). Tests call start()/stop() in-process;
// stubs/servers/run.sh start|stop runs main() as a background process.
package stubs.servers;

import java.io.IOException;
import java.net.BindException;

public final class StandInServers {
    public static final String HOST = "127.0.0.1";
    public static final int HTTP_PORT = 8780;
    public static final int FTP_PORT = 21;
    public static final String FTP_PASSIVE_PORTS = "2122-2130";

    private static HttpStandIn http;
    private static FtpStandIn ftp;

    private StandInServers() {
    }

    /**
     * Starts both stand-ins with fresh data from stubs/servers/data. Returns false when they were already running
     * (started earlier in this JVM, or another process holds the ports, e.g. run.sh start): then that instance serves.
     */
    public static synchronized boolean start() throws IOException {
        if (http != null || ftp != null) return false;
        DataFiles data = DataFiles.locate();
        boolean started = false;
        HttpStandIn h = new HttpStandIn(data);
        try {
            h.start(HOST, HTTP_PORT);
            http = h;
            started = true;
        } catch (BindException busy) {
            System.err.println("[standin] " + HOST + ":" + HTTP_PORT + " is in use; the server there is used");
        }
        FtpStandIn f = new FtpStandIn();
        try {
            f.start(data, HOST, FTP_PORT, FTP_PASSIVE_PORTS);
            ftp = f;
            started = true;
        } catch (Exception e) {
            if (!causedByBusyPort(e)) {
                stop();
                throw new IOException("FTP stand-in did not start", e);
            }
            System.err.println("[standin] " + HOST + ":" + FTP_PORT + " is in use; the server there is used");
        }
        return started;
    }

    private static boolean causedByBusyPort(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) if (t instanceof BindException) return true;
        return false;
    }

    /** Stops what start() started; what was posted is dropped. */
    public static synchronized void stop() {
        if (http != null) http.stop();
        if (ftp != null) ftp.stop();
        http = null;
        ftp = null;
    }

    /** Runs the stand-ins until the process is ended (run.sh stop sends SIGTERM). */
    public static void main(String[] args) throws Exception {
        if (!start() || http == null || ftp == null) {
            System.err.println("[standin] not started: ports " + HTTP_PORT + "/" + FTP_PORT + " already in use");
            stop();
            System.exit(1);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(StandInServers::stop));
        System.out.println("[standin] HTTP on http://" + HOST + ":" + HTTP_PORT + "/, FTP on ftp://" + HOST + ":" + FTP_PORT
                + "/, data " + DataFiles.locate().dir);
        Thread.currentThread().join();
    }
}
