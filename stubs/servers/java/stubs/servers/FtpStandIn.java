// Stand-in servers (stubs/servers): the FTP server the app downloads its resources from (R.string.ip_address),
// Apache FtpServer on 127.0.0.1:21 (passive data ports 2122-2130), read-only, over stubs/servers/data/ftp/:
//   app/service/v1/profile.xml and the files it names  (base_url/app_directory/res_version + profile_url)
//   app/manuals/<file>                                       (manual_url/manual_directory)
// Users and passwords: data/ftp-users.json (what FtpDownloadManager and SimpleFtpDownloadManager send).
package stubs.servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;

final class FtpStandIn {
    private FtpServer server;

    void start(DataFiles data, String host, int port, String passivePorts) throws FtpException {
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();   // no file: users live in memory
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager userManager = users.createUserManager();
        for (JsonElement e : Call.array(data.object("ftp-users.json"), "users")) {
            JsonObject u = e.getAsJsonObject();
            BaseUser user = new BaseUser();
            user.setName(Call.str(u, "name"));
            user.setPassword(Call.str(u, "password"));
            user.setHomeDirectory(data.file("ftp").getAbsolutePath());
            userManager.save(user);
        }

        DataConnectionConfigurationFactory dataConnection = new DataConnectionConfigurationFactory();
        dataConnection.setPassiveAddress(host);
        dataConnection.setPassiveExternalAddress(host);
        dataConnection.setPassivePorts(passivePorts);
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(host);
        listener.setPort(port);
        listener.setDataConnectionConfiguration(dataConnection.createDataConnectionConfiguration());

        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener.createListener());
        factory.setUserManager(userManager);
        server = factory.createServer();
        server.start();
    }

    void stop() {
        if (server != null) server.stop();
        server = null;
    }
}
