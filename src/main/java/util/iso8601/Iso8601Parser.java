/*
 * Parses ISO 8601-style date-time text into a Date, starting at a ParsePosition. parseDate moves
 * an offset across fixed-width fields, using matchChar to skip optional separators and parseDigits
 * to read each number, and then builds a non-lenient GregorianCalendar in the parsed zone. Any
 * IndexOutOfBoundsException or IllegalArgumentException along the way becomes a ParseException,
 * which rethrow throws unchecked.
 */
package util.iso8601;

import app.util2.ResponseParser;

import app.ui.DisplayUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.text.CryptoHelper;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Iso8601Parser {
    /**
     * This zone is used for a 'Z' designator and for the two offsets that skip lookup; its ID is
     * built once in the static block.
     */
    public static final TimeZone UTC;

    static {
        int split = AndroidDispatcherFactory$1.split();
        UTC = TimeZone.getTimeZone(AndroidDispatcherFactory$1.split(33, 3, split * 3 % split == 0 ? "" : ResponseParser.decode(42, 96, "")));
    }

    /**
     * Returns the Date and moves pos past the consumed text. Example: for a ten-character
     * YYYY-MM-DD text at index 0, the dashes at 4 and 7 raise offset to 2 and the day is read at
     * 8..10; with no 'T' and length 10 <= 10, it returns with pos 10.
     */
    public static Date parseDate(String dateText, ParsePosition pos) {
        try {
            int offset = pos.getIndex();
            int year = parseDigits(offset, offset + 4, dateText);
            // Each optional dash bumps offset and shifts every later field by one, so compact and
            // dashed forms share the same index arithmetic.
            if (matchChar(dateText, '-', offset + 4)) {
                offset++;
            }
            int month = parseDigits(offset + 4, offset + 6, dateText);
            if (matchChar(dateText, '-', offset + 6)) {
                offset++;
            }
            int day = parseDigits(offset + 6, offset + 8, dateText);
            boolean hasTime = matchChar(dateText, 'T', offset + 8);
            // Date only, with no 'T' and nothing after the day: the calendar uses the default time
            // zone, and Calendar months are zero-based.
            if (!hasTime && dateText.length() <= offset + 8) {
                Calendar calendar = new GregorianCalendar(year, month - 1, day);
                calendar.setLenient(false);
                pos.setIndex(offset + 8);
                return calendar.getTime();
            }
            int hour = 0;
            int minute = 0;
            int second = 0;
            int millis = 0;
            // offset2 is the cursor from here on; without a 'T' it stays on the character after
            // the day, which must then be a zone designator.
            int offset2 = offset + 8;
            if (hasTime) {
                int offset3 = offset2 + 1;
                hour = parseDigits(offset2 + 1, offset2 + 3, dateText);
                if (matchChar(dateText, ':', offset3 + 2)) {
                    offset3++;
                }
                // After an optional colon before the minutes, offset2 points just past the two
                // minute digits.
                offset2 = offset3 + 4;
                minute = parseDigits(offset3 + 2, offset3 + 4, dateText);
                if (matchChar(dateText, ':', offset2)) {
                    offset2++;
                }
                // Seconds are optional; if a zone designator follows the minutes, seconds and
                // millis stay 0.
                if (dateText.length() > offset2) {
                    char tt2 = dateText.charAt(offset2);
                    if (tt2 != 'Z' && tt2 != '+' && tt2 != '-') {
                        int offset4 = offset2 + 2;
                        second = parseDigits(offset2, offset2 + 2, dateText);
                        // leap seconds are clamped to 59
                        if (second > 59 && second < 63) {
                            second = 59;
                        }
                        if (matchChar(dateText, '.', offset4)) {
                            int offset5 = offset4 + 1;
                            // endOffset starts one past the first fraction digit, which
                            // parseDigits checks later; the loop then extends it over any further
                            // digits.
                            int endOffset = offset5 + 1;
                            while (true) {
                                if (endOffset >= dateText.length()) {
                                    endOffset = dateText.length();
                                    break;
                                }
                                char c = dateText.charAt(endOffset);
                                if (c < '0' || c > '9') {
                                    break;
                                }
                                endOffset++;
                            }
                            // digitCount is an end index capped at three digits, and extra digits
                            // are skipped. Examples: '.5' gives 5*100 = 500 ms, '.45' gives 45*10
                            // = 450, and '.123456' gives 123.
                            int digitCount = Math.min(endOffset, offset5 + 3);
                            millis = parseDigits(offset5, digitCount, dateText);
                            int fractionalDigitCount = digitCount - offset5;
                            if (fractionalDigitCount != 1) {
                                if (fractionalDigitCount == 2) {
                                    millis *= 10;
                                }
                            } else {
                                millis *= 100;
                            }
                            offset2 = endOffset;
                        } else {
                            offset2 = offset4;
                        }
                    }
                }
            }
            // Text with nothing after the time fields has no zone designator and is rejected.
            if (dateText.length() <= offset2) {
                int concat = MessageStrings.concat();
                throw new IllegalArgumentException(MessageStrings.concat(33, 3, concat * 3 % concat != 0 ? AndroidDispatcherFactory$1.split(16, 80, "") : ""));
            }
            char tt = dateText.charAt(offset2);
            TimeZone timeZone = UTC;
            if (tt == 'Z') {
                offset2++;
            } else if (tt == '+' || tt == '-') {
                // The whole remainder of the text is taken as the offset.
                String signedOffset = dateText.substring(offset2);
                // Offsets shorter than five characters get a fixed suffix appended before
                // comparison and lookup.
                if (signedOffset.length() < 5) {
                    int concat = MessageStrings.concat();
                    signedOffset = signedOffset + MessageStrings.concat(108, 5, concat * 4 % concat != 0 ? DisplayUtils.decryptStringWithOffset(32, 86, "") : "");
                }
                offset2 += signedOffset.length();
                int concat = MessageStrings.concat();
                int concat1;
                // Two fixed offset strings keep the UTC zone without a lookup.
                if (!MessageStrings.concat(16, 4, concat * 3 % concat == 0 ? "" : CVCertificate$1.getChars(12, "")).equals(signedOffset) && !MessageStrings.concat(36, 2, (concat1 = MessageStrings.concat()) * 2 % concat1 != 0 ? MessageStrings.concat(95, 23, "") : "").equals(signedOffset)) {
                    int concat2 = MessageStrings.concat();
                    // Other offsets get a fixed prefix and are looked up; since getTimeZone falls
                    // back instead of failing, a returned ID that differs from the requested one
                    // is rejected.
                    String isoId = MessageStrings.concat(124, 2, concat2 * 5 % concat2 == 0 ? "" : HashSP800DRBG$1.equals(104, "")) + signedOffset;
                    timeZone = TimeZone.getTimeZone(isoId);
                    String shortId = timeZone.getID();
                    if (!shortId.equals(isoId) && !shortId.replace("", "").equals(isoId)) {
                        int concat3;
                        int concat4;
                        throw new IndexOutOfBoundsException(MessageStrings.concat(3, 3, (concat3 = MessageStrings.concat()) * 5 % concat3 == 0 ? "" : HashSP800DRBG$1.equals(36, "")) + isoId + MessageStrings.concat(36, 4, (concat4 = MessageStrings.concat()) * 4 % concat4 != 0 ? CVCertificate$1.getChars(86, "") : "") + timeZone.getID());
                    }
                }
            } else {
                // Any other character where the zone designator belongs is rejected.
                int concat = MessageStrings.concat();
                throw new IndexOutOfBoundsException(MessageStrings.concat(88, 3, concat * 4 % concat == 0 ? "" : CryptoHelper.decryptString(52, 23, "")) + tt + "");
            }
            // Because the calendar is non-lenient, getTime throws IllegalArgumentException for
            // out-of-range fields such as month 13, and the catch below turns that into a
            // ParseException.
            Calendar calendar2 = new GregorianCalendar(timeZone);
            calendar2.setLenient(false);
            calendar2.set(1, year);
            calendar2.set(2, month - 1);
            calendar2.set(5, day);
            calendar2.set(11, hour);
            calendar2.set(12, minute);
            calendar2.set(13, second);
            calendar2.set(14, millis);
            // pos moves only on success; on failure its index stays unchanged and becomes the
            // ParseException's error offset.
            pos.setIndex(offset2);
            return calendar2.getTime();
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            String input = dateText == null ? null : "" + dateText + "";
            String msg = e.getMessage();
            if (msg == null || msg.isEmpty()) {
                msg = "" + e.getClass().getName() + "";
            }
            int concat = MessageStrings.concat();
            int concat1;
            ParseException ex = new ParseException(MessageStrings.concat(115, 6, concat * 4 % concat == 0 ? "" : ResponseParser.decode(117, 54, "")) + input + MessageStrings.concat(38, 3, (concat1 = MessageStrings.concat()) * 3 % concat1 != 0 ? DisplayUtils.decryptStringWithOffset(91, 110, "") : "") + msg, pos.getIndex());
            ex.initCause(e);
            // rethrow never returns, so throwing its result only satisfies the compiler; the
            // checked ParseException leaves without a throws clause.
            throw rethrow(ex);
        }
    }

    public static boolean matchChar(String str, char ch, int offset) {
        return offset < str.length() && str.charAt(offset) == ch;
    }

    /**
     * Reads decimal digits in [beginIndex, endIndex), building the value as a negative number and
     * negating it at the end. Bad bounds or a non-digit throw NumberFormatException, and an empty
     * range gives 0. Example: "12" gives -1, then -12, returned as 12.
     */
    public static int parseDigits(int beginIndex, int endIndex, String str) {
        if (beginIndex < 0 || endIndex > str.length() || beginIndex > endIndex) {
            throw new NumberFormatException(str);
        }
        int result;
        int i = beginIndex;
        if (beginIndex < endIndex) {
            int i2 = i + 1;
            int digit = Character.digit(str.charAt(i), 10);
            if (digit >= 0) {
                result = -digit;
                i = i2;
            } else {
                int split = AndroidDispatcherFactory$1.split();
                throw new NumberFormatException(AndroidDispatcherFactory$1.split(53, 5, split * 3 % split == 0 ? "" : DVCSConstructionException$1.regionMatches("", 36, 64)) + str.substring(beginIndex, endIndex));
            }
        } else {
            result = 0;
        }
        for (int i3 = i; i3 < endIndex; i3++) {
            int digit2 = Character.digit(str.charAt(i3), 10);
            if (digit2 >= 0) {
                result = (result * 10) - digit2;
            } else {
                int split = AndroidDispatcherFactory$1.split();
                throw new NumberFormatException(AndroidDispatcherFactory$1.split(21, 5, split * 3 % split != 0 ? DVCSConstructionException$1.regionMatches("", 107, 5) : "") + str.substring(beginIndex, endIndex));
            }
        }
        return -result;
    }

    // Throws the given exception without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged.
        throw (T) thrown;
    }
}
