/*
 * Records a cached resource's source url and file name, and derives mimeType and encoding from a
 * descriptor string. UrlCacheSource downloads from url and stores under fileName with slashes
 * removed.
 */
package app.filecache;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CacheEntry {
	public final String url;
	public final String fileName;
	public String mimeType;
	public String encoding;
	
	/**
	 * name must be non-null, because contains is called on it before anything else; mimeType
	 * becomes the trimmed first piece of its split.
	 */
	public CacheEntry(String url, String fileName, String name){
		super();
		this.url        = url;
		this.fileName   = fileName;
		
		if(name.contains("")) {
			this.mimeType   = name.split("")[0].trim();
			int seed        = DVCSConstructionException$1.regionMatches();
			this.encoding   = name.contains(DVCSConstructionException$1.regionMatches(seed * 5 % seed == 0 ? ""
					: SignerLocation$1.copyValueOf("", 29), 4, 113)) ? name.substring(name.lastIndexOf("") + 1) : "";
		} else {
			this.mimeType   = name;
			int seed        = DVCSConstructionException$1.regionMatches();
			this.encoding   = DVCSConstructionException$1.regionMatches(seed * 2 % seed != 0
					? DVCSConstructionException$1.regionMatches("", 21, 119) : "", 4, 81);
		}
	}
}
