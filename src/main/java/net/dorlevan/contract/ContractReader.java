/*
 * Stand-in for the vendor contract library's reader (net.dorlevan.contract, not in the tree): it takes
 * the app's two raw contract resources, which are not in the repository and whose format is the
 * vendor's. The streams are read whole; nothing is put into the configuration scope, so the app
 * starts without a configured view.
 */
package net.dorlevan.contract;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.config8.ConfigScope;

public final class ContractReader {
    public final File cacheDirectory;
    public byte[] first;
    public byte[] second;

    public ContractReader(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public void readStreams(InputStream firstStream, InputStream secondStream) throws IOException {
        first = readAll(firstStream);
        second = readAll(secondStream);
    }

    public void load(ConfigScope scope) {
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = stream.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
