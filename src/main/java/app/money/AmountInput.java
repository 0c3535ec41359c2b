/*
 * Reformats a typed amount: format cleans the editor's text through normalizeDigits, then
 * formatInput formats every character but the last as a number and leaves the last one as typed.
 * format raises pendingFormat just before calling formatInput, which lowers it for non-empty text,
 * so the flag is read only after that pair of calls. configure fills the lookup map that getOption
 * reads.
 */
package app.money;

import app.format.TextFormatter;
import app.parsing.NumberParser;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class AmountInput implements TextFormatter {
    /**
     * Filled by configure with lowercased key and value pairs; while it is still null, getOption
     * returns an empty string.
     */
    public HashMap charMap;
    public boolean pendingFormat;

    /**
     * The most recently typed character is split off and appended unchanged, so only the part
     * before it is reformatted; text of one character passes through, and null becomes empty.
     */
    public final String formatInput(String input) {
        if (input == null) input = "";
        if (input.length() > 1) {
            String leadingPart = input.substring(0, input.length() - 1);
            if (NumberParser.tryParse(leadingPart, leadingPart.length()) != Double.MIN_VALUE) {
                leadingPart = formatNumber(Double.valueOf(leadingPart));
            }
            input = leadingPart + "" + input.substring(input.length() - 1);
        }
        if (!input.isEmpty()) pendingFormat = false;
        return input;
    }

    /**
     * US symbols with the two separators swapped, so output shows a comma before decimals and dots
     * between groups.
     */
    public static String formatNumber(double value) {
        int seed = SignerLocation$1.copyValueOf();
        String pattern = SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
                : AwaitKt$1.subSequence("", 84), 1);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        return new DecimalFormat(pattern, symbols).format(value);
    }

    @Override
    public final String getOption(String input) {
        return (charMap != null) ? (String) charMap.get(input) : "";
    }

    @Override
    public final InputType getInputKind() {
        return InputType.DEFAULT;
    }

    @Override
    public final int getDefaultCursorPosition() {
        return -1;
    }

    @Override
    public final String getDefaultText() {
        return null;
    }

    @Override
    public final void configure(String config) {
        // The map is replaced before the empty check, so configuring with null or an empty string
        // drops any earlier options.
        charMap = new HashMap();
        if (config == null || config.isEmpty()) return;
        String[] parts = config.replaceAll(" ", "").split("");
        for (String part : parts) {
            String[] keyValue = part.split("");
            String key = keyValue.length > 0 ? keyValue[0] : "";
            String value = keyValue.length > 1 ? keyValue[1] : "";
            charMap.put(key.toLowerCase(), value.toLowerCase());
        }
    }

    @Override
    public final FormatResult format(TextEdit editor) {
        FormatResult result = new FormatResult();
        // While editing, the current text is cleaned; otherwise the original is used, and an empty
        // original also resets the editor's text to empty.
        String cleanedText = editor.editing ? normalizeDigits(editor.text)
                : (editor.original.isEmpty() ? (editor.text = "")
                : normalizeDigits(editor.original));
        pendingFormat = true;
        result.text = formatInput(cleanedText);
        // Example: cleaned text that is empty leaves the flag true, so wasEmpty is true; any
        // non-empty text makes it false.
        result.wasEmpty = pendingFormat;
        result.complete = cleanedText.length() >= 5;
        result.full = (cleanedText.length() == 9) || cleanedText.contains("");
        result.displayText = cleanedText;
        // The caret moves to the end when an original value exists or it sat at the end; otherwise
        // it is clamped, e.g. caret 10 with formatted length 7 gives 7.
        result.caret = (editor.original != null && !editor.original.isEmpty())
                || editor.caret == editor.text.length()
                ? result.text.length()
                : Math.min(editor.caret, result.text.length());
        return result;
    }

    @Override
    public final boolean allowsCursorChange() {
        return true;
    }

    public final String normalizeDigits(String input) {
        // Upper-casing k lets the single indexOf below catch both spellings.
        String cleaned = input.replace('k', 'K');
        int seed = SignerLocation$1.copyValueOf();
        cleaned = cleaned.replaceAll(SignerLocation$1.copyValueOf(seed * 5 % seed != 0
                ? AwaitKt$1.subSequence("", 65) : "", 1), "");
        cleaned = cleaned.length() <= 1
                ? cleaned.replaceAll("", "")
                : cleaned.substring(0, cleaned.length() - 1).replaceAll("", "") + cleaned.substring(cleaned.length() - 1);
        // Everything after the first K is dropped, and the K survives only past index 3: 12345K9
        // becomes 12345K, while 12K9 becomes 12.
        int kIndex = cleaned.indexOf('K');
        if (kIndex >= 0) {
            cleaned = cleaned.substring(0, kIndex > 3 ? kIndex + 1 : kIndex);
        }
        // Capped at nine characters, the limit format's length checks rely on.
        return cleaned.length() > 9 ? cleaned.substring(0, 9) : cleaned;
    }
}
