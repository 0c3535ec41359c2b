/*
 * Read-only view of a resource entry over a Card, with value equality: two wrappers over different
 * cards compare equal when all five mapped fields match. equals and hashCode read the same
 * getters, keeping them consistent in hash-based collections.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Card;

public class ConfigurationResource {

    private Card data;

    public static Function<Card, ConfigurationResource> Transformer = (n) -> new ConfigurationResource(n);

    public String getFormat() {
        return data.subtitle;
    }

    public String getHash() {
        return data.title;
    }

    public String getRsrcid() {
        return data.code;
    }

    public String getSrcFile() {
        return data.footer;
    }

    public Boolean isRemote() {
        return data.visible;
    }

    public ConfigurationResource(Card data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigurationResource)) return false;

        ConfigurationResource that = (ConfigurationResource) o;

        // Each field comparison treats two nulls as equal and a null against a non-null as
        // different.
        if (getRsrcid() != null ? !getRsrcid().equals(that.getRsrcid()) : that.getRsrcid() != null) return false;
        if (getFormat() != null ? !getFormat().equals(that.getFormat()) : that.getFormat() != null) return false;
        if (getSrcFile() != null ? !getSrcFile().equals(that.getSrcFile()) : that.getSrcFile() != null) return false;
        if (getHash() != null ? !getHash().equals(that.getHash()) : that.getHash() != null) return false;
        // The remote flag is compared last; a null flag only matches another null.
        return isRemote() != null ? isRemote() == that.isRemote() : that.isRemote() == null;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over the same fields in the same order as equals; each null field
        // adds 0, so a resource with every field null hashes to 0.
        int result = getRsrcid() != null ? getRsrcid().hashCode() : 0;
        result = 31 * result + (getFormat() != null ? getFormat().hashCode() : 0);
        result = 31 * result + (getSrcFile() != null ? getSrcFile().hashCode() : 0);
        result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
        result = 31 * result + (isRemote() != null ? isRemote().hashCode() : 0);
        return result;
    }
}
