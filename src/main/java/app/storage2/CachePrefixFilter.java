/*
 * Filename filter that accepts names starting with the prefix returned by ResponseParser.decode;
 * the directory argument is not consulted.
 */
package app.storage2;

import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.File;
import java.io.FilenameFilter;

public final class CachePrefixFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        int key = ResponseParser.nextRandom();
        return name.startsWith(ResponseParser.decode(4, 74, key * 4 % key == 0 ? "" : MessageStrings.concat(9, 81, "")));
    }
}
