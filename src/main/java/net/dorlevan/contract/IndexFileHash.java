/*
 * A read-only index record holding a database string, a delta string and a list of FileHash.
 * hasDatabase is true only when database is non-null.
 */
package net.dorlevan.contract;

import java.util.List;

class IndexFileHash {

    private String database;
    private String delta;
    private List<FileHash> files;

    public String getDatabase() {
        return this.database;
    }

    public List<FileHash> getFiles() {
        return this.files;
    }

    public IndexFileHash() {
    }

    public boolean hasDatabase() {
        return this.database != null;
    }

}
