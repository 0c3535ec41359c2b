package typeadapters;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import s7.b0_2;
import s7.c0_2;

public final class PairTypeFactory implements c0_2 {
    public final b0_2 adapter;
    public final Class firstType;
    public final Class secondType;

    public PairTypeFactory(Class firstType, Class secondType, b0_2 adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public <T> b0_2<T> a(s7.i_2 context, z7.a_2<T> typeToken) {
        Class<? super T> rawType = typeToken.a;
        if (rawType != firstType && rawType != secondType) {
            return null;
        }
        return adapter;
    }

    @Override
    public String toString() {
        int regionMatches = DVCSConstructionException$1.regionMatches();
        String typesPart = DVCSConstructionException$1.regionMatches(regionMatches * 3 % regionMatches != 0 ? HashSP800DRBG$1.equals(29, "") : "", 3, 71) + secondType.getName() + "" + firstType.getName();
        int regionMatches1 = DVCSConstructionException$1.regionMatches();
        return typesPart + DVCSConstructionException$1.regionMatches(regionMatches1 * 5 % regionMatches1 != 0 ? SignerLocation$1.copyValueOf("", 126) : "", 2, 32) + adapter + "";
    }

}
