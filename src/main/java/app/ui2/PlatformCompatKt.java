/*
 * Two static pass-throughs. buildParams builds a picture-in-picture parameter set and drops the
 * result, and walkTree hands its arguments straight to Files.walkFileTree.
 */
package app.ui2;

import android.app.PictureInPictureParams;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class PlatformCompatKt {
    public static void buildParams(PictureInPictureParams.Builder b) {
        b.build();
    }

    public static void walkTree(Path root, Set options, int depth, FileVisitor v) throws IOException {
        Files.walkFileTree(root, options, depth, v);
    }
}
