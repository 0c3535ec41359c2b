package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads a photo's EXIF tags (the picker reads its orientation), from a file path or a stream. */
public final class ExifReader extends ExifInterface {
    public ExifReader(String path) throws IOException {
        super(path);
    }

    public ExifReader(InputStream stream) throws IOException {
        super(stream);
    }
}
