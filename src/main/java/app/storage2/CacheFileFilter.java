/*
 * Filename filter that accepts a name only when it starts with the prefix produced by the split
 * helper and fails the endsWith test; the directory argument is not consulted.
 */
package app.storage2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.File;
import java.io.FilenameFilter;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public final class CacheFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        int split = AndroidDispatcherFactory$1.split();
        return name.startsWith(AndroidDispatcherFactory$1.split(30, 3,
                split * 4 % split == 0 ? "" : MessageStrings.concat(65, 107, ""))) && !name.endsWith("");
    }
}
