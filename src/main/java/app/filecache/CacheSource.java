package app.filecache;

import android.content.Context;

import java.io.FileInputStream;

public interface CacheSource {
     CacheEntry getEntry();
     FileInputStream openCachedStream(Context context);

     // The same stream under the name the web page client reads
     default FileInputStream openStream(Context context) {
          return openCachedStream(context);
     }
}
