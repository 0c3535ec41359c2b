/*
 * Gson factory that shares one adapter between two exact raw types and returns null for any other
 * type, letting Gson try its next factory.
 */
package typeadapters;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class PairTypeFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Class firstType;
    public final Class secondType;

    public PairTypeFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson context, com.google.gson.reflect.TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // Matching is by Class identity, so a subtype of either class is not served, and passing
        // the same class twice makes the factory match a single type.
        if (rawType != firstType && rawType != secondType) {
            return null;
        }
        return adapter;
    }

    @Override
    public String toString() {
        int regionMatches = DVCSConstructionException$1.regionMatches();
        // The text lists secondType's name before firstType's, the reverse of the constructor
        // order, and ends with the adapter.
        String typesPart = DVCSConstructionException$1.regionMatches(regionMatches * 3 % regionMatches != 0 ? HashSP800DRBG$1.equals(29, "") : "", 3, 71) + secondType.getName() + "" + firstType.getName();
        int regionMatches1 = DVCSConstructionException$1.regionMatches();
        return typesPart + DVCSConstructionException$1.regionMatches(regionMatches1 * 5 % regionMatches1 != 0 ? SignerLocation$1.copyValueOf("", 126) : "", 2, 32) + adapter + "";
    }

}
