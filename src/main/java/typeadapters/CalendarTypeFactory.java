/*
 * Gson factory that returns its one adapter when the requested raw type is exactly Calendar or
 * GregorianCalendar, and null for anything else so Gson tries its next factory. The two class
 * fields are set by their initializers, and their names appear in toString beside the adapter.
 */
package typeadapters;

import java.util.Calendar;
import java.util.GregorianCalendar;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class CalendarTypeFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Class calendarType = Calendar.class;
    public final Class gregorianType = GregorianCalendar.class;

    public CalendarTypeFactory(TypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson context, com.google.gson.reflect.TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // Class objects are compared by identity, so other Calendar subclasses are not matched
        // even though they are Calendar types.
        if (rawType != calendarType && rawType != gregorianType) {
            return null;
        }
        return adapter;
    }

    @Override
    public String toString() {
        int subSequence = AwaitKt$1.subSequence();
        String typesPart = AwaitKt$1.subSequence(subSequence * 4 % subSequence == 0 ? "" : ProtoText.concat(34, 53, ""), 5) + calendarType.getName() + "" + gregorianType.getName();
        int subSequence1 = AwaitKt$1.subSequence();
        return typesPart + AwaitKt$1.subSequence(subSequence1 * 4 % subSequence1 != 0 ? DVCSConstructionException$1.regionMatches("", 55, 9) : "", 4) + adapter + "";
    }

}
