package app.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;

/** A local HTTP server that serves the files under one folder (GET only). */
public final class ServerEntry extends HttpServer {
    public final File root;

    public ServerEntry(String host, int port, File root) {
        super(host, port);
        this.root = root;
    }

    @Override
    public Response serve(String method, String path) {
        try {
            int query = path.indexOf('?');
            String name = URLDecoder.decode(query >= 0 ? path.substring(0, query) : path, "UTF-8");
            File file = new File(root, name);
            if (!"GET".equals(method) || !file.getCanonicalPath().startsWith(root.getCanonicalPath()) || !file.isFile()) {
                return new Response(Response.NOT_FOUND, "text/plain", null, 0L);
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return new Response(Response.OK, type != null ? type : "application/octet-stream", new FileInputStream(file), file.length());
        } catch (IOException e) {
            return new Response(Response.NOT_FOUND, "text/plain", null, 0L);
        }
    }
}
