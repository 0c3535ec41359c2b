package app.storage;

import java.io.File;
import java.io.FilenameFilter;

public final class FileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File directory, String name) {
        return (new File(directory, name)).isFile();
    }
}
