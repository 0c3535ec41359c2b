package typeadapters;

import java.util.Calendar;
import java.util.GregorianCalendar;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import s7.b0_2;
import s7.c0_2;

public final class CalendarTypeFactory implements c0_2 {
    public final b0_2 adapter;
    public final Class calendarType = Calendar.class;
    public final Class gregorianType = GregorianCalendar.class;

    public CalendarTypeFactory(Screen.CalendarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public <T> b0_2<T> a(s7.i_2 context, z7.a_2<T> typeToken) {
        Class<? super T> rawType = typeToken.a;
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
