/*
 * Holds a directory, an entry store and a context in Object-typed fields, and what each field
 * holds depends on the constructor used. The Context constructor builds a File under the app's
 * files directory, creates it, and clearDirectory later empties it of direct children.
 */
package app.filecache;

import android.content.Context;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.File;
import java.util.HashMap;

import org.conscrypt.b_2;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.callback8.LogLevel2;
import app.log.LogRouter;
import app.lookup.QueryRepository;
import app.camera2.ScriptHost;

public final class CacheDirectory {
	public final Object directory;
	public final Object entries;
	public final Object context;
	
	/**
	 * The owner string goes to context and the ScriptHost goes to directory, so clearDirectory's
	 * File cast relies on the Context constructor.
	 */
	public CacheDirectory(String owner, QueryRepository entries, ScriptHost directory) {
		this.entries   = entries;
		this.context   = owner;
		this.directory = directory;
	}
	
	public CacheDirectory(Context context) {
		this.context   = context;
		this.entries   = new HashMap<>();
		StringBuilder path = new StringBuilder().append(((Context)this.context).getFilesDir().getAbsoluteFile());
		int seed = MessageStrings.concat();
		this.directory = new File(b_2.b(86, 5, seed * 3 % seed != 0
				? DVCSConstructionException$1.regionMatches("", 85, 54) : "", path));
		// mkdir signals an existing or uncreatable directory by returning false, which is ignored;
		// only a thrown exception is logged, as a warning.
		try {
			((File)directory).mkdir();
		} catch(Exception e) {
			LogRouter.INSTANCE.onError(e, LogLevel2.WARN);
		}
	}
	
	/**
	 * listFiles gives null on an I/O error, hence the check; a non-empty subdirectory fails to
	 * delete, and delete results aren't checked.
	 */
	public final void clearDirectory() {
		if (((File)directory).isDirectory()){
	        File[] children = ((File)directory).listFiles();
	        if(children != null) {
		        for (File child : children){
		            child.delete();
		        }
	        }
		}
	}
}
