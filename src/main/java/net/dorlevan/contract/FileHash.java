/*
 * A read-only holder of one hash string; the class has no setter.
 */
package net.dorlevan.contract;

class FileHash {

    private String hash;

    public FileHash() {
    }

    public String getHash() {
        return this.hash;
    }
}
