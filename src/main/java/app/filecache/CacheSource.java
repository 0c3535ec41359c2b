package app.filecache;

import android.content.Context;

import java.io.FileInputStream;

public interface CacheSource {
     CacheEntry getEntry();
     FileInputStream openCachedStream(Context context);
}
