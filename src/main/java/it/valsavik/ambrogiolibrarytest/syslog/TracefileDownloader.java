package it.valsavik.ambrogiolibrarytest.syslog;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Filesystem;

import it.valsavik.ambrogiolibrary.communication.Client;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads a file from the robot one chunk at a time over the given client.
 */
public class TracefileDownloader {

    Client mClient;

    TracefileDownloader(Client client) {
        this.mClient = client;

    }

    /**
     * Returns false if the OpenFile or a ReadFile reply is missing or has an error. Exceptions
     * skip the restore of service and timeout below.
     */
    boolean download(String filename, BufferedOutputStream outputStream) throws IllegalAccessException, InstantiationException, IOException {

        //save defaults
        final byte defaultService = mClient.getService();
        final double defaultTimeout = mClient.timeout;

        // set BT command settings
        mClient.setService((byte) 0x80);
        mClient.timeout = 2;

        // The name is encoded with the platform default charset.
        Filesystem.OpenFile openFile = new Filesystem.OpenFile(ByteBuffer.wrap(filename.getBytes()));

        boolean mResult = true;

        Filesystem.OpenFile cmdResponse = mClient.command(openFile);
        if (cmdResponse != null && cmdResponse.error_codeRep == 0) {
            while (true) {
                Filesystem.ReadFile readFileResponse = mClient.command(new Filesystem.ReadFile());
                if (readFileResponse == null || readFileResponse.error_codeRep != 0) {
                    mResult = false;
                    break; // while
                }
                // A reply with buffer position 0 means no data was read, which ends the file.
                if (readFileResponse.dataRep.position() == 0)
                    break; // while
                // Only the bytes up to position are written, so a short last chunk writes just its data.
                outputStream.write(readFileResponse.dataRep.array(), readFileResponse.dataRep.arrayOffset(), readFileResponse.dataRep.position());
            }
        } else {
            mResult = false;
        }

        mClient.setService(defaultService);
        mClient.timeout = defaultTimeout;

        return mResult;
    }

}
