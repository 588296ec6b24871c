// Stand-in servers (stubs/servers): reads the seed data of the stand-ins from stubs/servers/data/.
// The files are only read; what the app posts is kept in memory by each service.
package stubs.servers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class DataFiles {
    final File dir;

    DataFiles(File dir) {
        this.dir = dir;
    }

    /** The data folder: -Dstandin.data, else stubs/servers/data found from the working directory upwards. */
    static DataFiles locate() {
        String configured = System.getProperty("standin.data");
        if (configured != null) return new DataFiles(new File(configured).getAbsoluteFile());
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File candidate = new File(d, "stubs/servers/data");
            if (candidate.isDirectory()) return new DataFiles(candidate);
        }
        throw new IllegalStateException("stubs/servers/data not found above " + System.getProperty("user.dir")
                + "; set -Dstandin.data=<path>");
    }

    File file(String name) {
        return new File(dir, name);
    }

    JsonObject object(String name) {
        try (Reader r = new InputStreamReader(Files.newInputStream(file(name).toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stand-in data " + file(name), e);
        }
    }
}
