// Stand-in servers (stubs/servers): the web pages the app opens in a browser (R.string.terms_link, privacy_link,
// pwd_reset_link under /legal/ and /account/), read from stubs/servers/data/pages/<path>.html.
package stubs.servers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class PageStandIn implements Call.Service {
    private final File root;
    private final String prefix;

    PageStandIn(File root, String prefix) {
        this.root = root;
        this.prefix = prefix;
    }

    @Override
    public Call.Reply handle(Call c) throws IOException {
        File page = new File(new File(root, prefix), c.path + ".html");
        if (!c.method.equals("GET") || c.path.contains("..") || !page.isFile()) return Call.Reply.notFound(c);
        return Call.Reply.html(200, new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
    }
}
