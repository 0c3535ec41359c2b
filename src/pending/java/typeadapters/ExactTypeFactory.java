package typeadapters;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;

import app.text.CryptoHelper;

import s7.b0_2;
import s7.c0_2;

public final class ExactTypeFactory implements c0_2 {
    public final b0_2 adapter;
    public final Class rawType;

    public ExactTypeFactory(Class rawType, b0_2 adapter) {
        this.rawType = rawType;
        this.adapter = adapter;
    }

    @Override
    public <T> b0_2<T> a(s7.i_2 context, z7.a_2<T> typeToken) {
        if (typeToken.a == rawType) {
            return adapter;
        }
        return null;
    }

    @Override
    public String toString() {
        int chars = CVCertificate$1.getChars();
        String typePart = CVCertificate$1.getChars(2, chars * 2 % chars == 0 ? "" : AwaitKt$1.subSequence("", 47)) + rawType.getName();
        int chars1 = CVCertificate$1.getChars();
        return typePart + CVCertificate$1.getChars(3, chars1 * 3 % chars1 == 0 ? "" : CryptoHelper.decode(49, 44, "")) + adapter + "";
    }

}
