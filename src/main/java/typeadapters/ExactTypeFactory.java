/*
 * Gson factory that offers its adapter only for requests whose raw type is the very class given to
 * the constructor.
 */
package typeadapters;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;

import app.text.CryptoHelper;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class ExactTypeFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Class rawType;

    public ExactTypeFactory(Class rawType, TypeAdapter adapter) {
        this.rawType = rawType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson context, com.google.gson.reflect.TypeToken<T> typeToken) {
        // Class identity is compared, so a subclass or implementer of rawType gets null and Gson
        // moves to its next factory. Only the raw type is checked, so List<String> and
        // List<Integer> both match List.
        if (typeToken.getRawType() == rawType) {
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
