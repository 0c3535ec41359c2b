package typeadapters;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.text.CryptoHelper;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import s7.b0_2;
import s7.c0_2;
import s7.v_2;

public final class AssignableTypeFactory implements c0_2 {
    public final Class baseType;
    public final b0_2 delegate;

    @Override
    public <T2> b0_2<T2> a(final s7.i_2 context, z7.a_2<T2> typeToken) {
        final Class<? super T2> rawType = typeToken.a;
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }

        return (b0_2<T2>) new b0_2<Object>() {
            @Override
            public Object a(a8.a_2 reader) {
                Object result = delegate.a(reader);
                if (result != null && !rawType.isInstance(result)) {
                    int subSequence = AwaitKt$1.subSequence();
                    String expectedPart = AwaitKt$1.subSequence(subSequence * 5 % subSequence == 0 ? "" : CVCertificate$1.getChars(74, ""), 4) + rawType.getName();
                    int subSequence1 = AwaitKt$1.subSequence();
                    String actualPart = AwaitKt$1.subSequence(subSequence1 * 3 % subSequence1 == 0 ? "" : CVCertificate$1.getChars(105, ""), 2) + result.getClass().getName();
                    int subSequence2 = AwaitKt$1.subSequence();
                    throw new v_2(expectedPart + actualPart
                            + AwaitKt$1.subSequence(subSequence2 * 4 % subSequence2 != 0 ? CryptoHelper.decode(42, 38, "") : "", 1) + reader.x());
                }
                return result;
            }

            @Override
            public void b(a8.c_2 writer, Object value) {
                delegate.b(writer, value);
            }
        };
    }

    public AssignableTypeFactory(Class baseType, b0_2 delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    @Override
    public String toString() {
        int concat = ProtoText.concat();
        String typePart = ProtoText.concat(14, 5, concat * 4 % concat == 0 ? "" : AndroidDispatcherFactory$1.split(14, 10, "")) + baseType.getName();
        int concat1 = ProtoText.concat();
        return typePart + ProtoText.concat(2, 4, concat1 * 2 % concat1 != 0 ? SignerLocation$1.copyValueOf("", 37) : "") + delegate + "";
    }

}
