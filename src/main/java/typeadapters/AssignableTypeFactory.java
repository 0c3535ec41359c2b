/*
 * Gson factory that serves one delegate adapter for baseType and each of its subtypes, and on
 * reading checks that the decoded object fits the exact type requested. create returns null for
 * unrelated types, so Gson moves on to its next factory. Otherwise it wraps the delegate in an
 * adapter that reads through it with a type check and writes straight to it.
 */
package typeadapters;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.text.CryptoHelper;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;

public final class AssignableTypeFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final TypeAdapter delegate;

    @Override
    public <T2> TypeAdapter<T2> create(final com.google.gson.Gson context, com.google.gson.reflect.TypeToken<T2> typeToken) {
        final Class<? super T2> rawType = typeToken.getRawType();
        // isAssignableFrom admits the requested raw type when baseType is that type or one of its
        // supertypes; for example, baseType Number matches requests for Integer or Double.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }

        return (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override
            public Object read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
                Object result = delegate.read(reader);
                // A null result passes unchecked. Otherwise the delegate may return any baseType
                // subtype, so a request for Integer that decodes to a Double throws
                // JsonSyntaxException naming the expected class, the actual class and the reader's
                // previous path.
                if (result != null && !rawType.isInstance(result)) {
                    int subSequence = AwaitKt$1.subSequence();
                    String expectedPart = AwaitKt$1.subSequence(subSequence * 5 % subSequence == 0 ? "" : CVCertificate$1.getChars(74, ""), 4) + rawType.getName();
                    int subSequence1 = AwaitKt$1.subSequence();
                    String actualPart = AwaitKt$1.subSequence(subSequence1 * 3 % subSequence1 == 0 ? "" : CVCertificate$1.getChars(105, ""), 2) + result.getClass().getName();
                    int subSequence2 = AwaitKt$1.subSequence();
                    throw new JsonSyntaxException(expectedPart + actualPart
                            + AwaitKt$1.subSequence(subSequence2 * 4 % subSequence2 != 0 ? CryptoHelper.decode(42, 38, "") : "", 1) + reader.getPreviousPath());
                }
                return result;
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter writer, Object value) throws java.io.IOException {
                // Writing does no type check and hands each value to the delegate unchanged.
                delegate.write(writer, value);
            }
        };
    }

    public AssignableTypeFactory(Class baseType, TypeAdapter delegate) {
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
