package app.filecache;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CacheEntry {
	public final String url;
	public final String fileName;
	public String name;
	public String extension;
	
	public CacheEntry(String url, String fileName, String name){
		super();
		this.url        = url;
		this.fileName   = fileName;
		
		if(name.contains("")) {
			this.name       = name.split("")[0].trim();
			int seed        = DVCSConstructionException$1.regionMatches();
			this.extension  = name.contains(DVCSConstructionException$1.regionMatches(seed * 5 % seed == 0 ? ""
					: SignerLocation$1.copyValueOf("", 29), 4, 113)) ? name.substring(name.lastIndexOf("") + 1) : "";
		} else {
			this.name       = name;
			int seed        = DVCSConstructionException$1.regionMatches();
			this.extension  = DVCSConstructionException$1.regionMatches(seed * 2 % seed != 0
					? DVCSConstructionException$1.regionMatches("", 21, 119) : "", 4, 81);
		}
	}
}
