/*
 * A plain mutable holder for a package's date, version, release and index hash, with a getter and
 * a setter for each field. Fields that are never set keep the Java defaults: 0 for the numbers and
 * null for the hash.
 */
package net.dorlevan.contract;

public class ConfigurationPackage {
	private long date;
	private int version;
	private int release;
	private String indexHash;

	public long getDate() {
		return date;
	}

	public String getIndexHash() {
		return indexHash;
	}

	public int getRelease() {
		return release;
	}

	public int getVersion() {
		return version;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setIndexHash(String indexHash) {
		this.indexHash = indexHash;
	}

	public void setRelease(int release) {
		this.release = release;
	}

	public void setVersion(int version) {
		this.version = version;
	}
}
