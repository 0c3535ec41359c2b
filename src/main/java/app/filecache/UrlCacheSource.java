/*
 * Serves a CacheEntry's content from a file under cacheDir, downloading it from the entry's url
 * only when that file is missing. Callers use openCachedStream or the interface's openStream; both
 * lead to a disk read, an optional download, then a second disk read.
 */
package app.filecache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.callback8.LogLevel2;
import app.log.LogRouter;

public final class UrlCacheSource implements CacheSource {

	public final String cacheDir;
	public final CacheEntry entry;
	
	public UrlCacheSource(String cacheDir, CacheEntry entry){
		this.cacheDir = cacheDir;
		this.entry    = entry;
	}
	
	@Override
	public final CacheEntry getEntry() {
		return entry;
	}
	
	// 1) Intentar desde disco
	public final FileInputStream readFromDisk() {
	    // Slashes are stripped from fileName so the name can't point into subfolders; downloadTo
	    // strips them the same way, so both resolve to one path.
	    File cachedFile = new File(cacheDir + File.separator + entry.fileName.replace("/", ""));
	    // A missing file returns null, which openCachedStream treats as the cue to download.
	    if (cachedFile.exists()) {
	        try {
	            return new FileInputStream(cachedFile);
	        } catch (FileNotFoundException e) {
	            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
	        }
	    }
	    return null;
	}

	// 2) Descargar a disco
	public final void downloadTo(Context context) {
	    try (InputStream inputStream = new URL(entry.url).openConnection().getInputStream()) {
	        String fileName = entry.fileName;
	        // A null or empty fileName leaves null as the child name, so the File constructor
	        // throws and the catch below logs it.
	        if (fileName != null && !fileName.isEmpty()) {
	            fileName = fileName.replace("/", "");
	        } else {
	            fileName = null;
	        }

	        // Opened in append mode, so calling this while the file already exists adds the bytes
	        // to its end instead of replacing it; try-with-resources closes both streams on
	        // success or failure.
	        try (FileOutputStream outputStream =
	                     new FileOutputStream(new File(cacheDir, fileName), true)) {

	            byte[] buffer = new byte[1024];
	            int read;
	            while ((read = inputStream.read(buffer)) != -1) {
	                outputStream.write(buffer, 0, read);
	            }
	        }
	    } catch (Exception e) {
	        LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
	    }
	}

	// 3) Abrir stream desde disco, descargando antes si falta
	@Override
	public final FileInputStream openCachedStream(Context context) {
	    // Returns null when the file is still missing after the download attempt, for example when
	    // the connection failed and only a log entry was written.
	    FileInputStream cached = readFromDisk();
	    if (cached != null) return cached;

	    downloadTo(context);
	    return readFromDisk();
	}
}
