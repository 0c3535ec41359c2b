/*
 * Appends the string that DisplayUtils derives from offset, length and str to sb, then appends
 * suffix, and returns DisplayUtils.nextRandomDelay().
 */
package app.parsing2;

import app.ui.DisplayUtils;

public final class ValueAppender {
    public static int appendValue(int offset, int length, String str, StringBuilder sb, String suffix) {
        sb.append(DisplayUtils.decryptStringWithOffset(offset, length, str));
        sb.append(suffix);
        return DisplayUtils.nextRandomDelay();
    }
}
