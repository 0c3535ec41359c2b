package support;

import java.util.List;

/** The model classes' hash helper for list fields, as SessionsComponent.combineHash is for text fields. */
public final class ListHashUtils {
    public static int combineListHash(List<?> list, int offset, int multiplier) {
        return (offset + list.hashCode()) * multiplier;
    }
}
