/*
 * Formats numbers as text with an optional prefix and suffix, each joined to the number by a
 * single space. Call initFormat first: it resets both affixes to empty and then fills them from
 * options read through getOption. After that, formatNumber, getDefaultText and both length getters
 * read those two fields.
 */
package app.money;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.ui.DisplayUtils;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class AffixedText extends MaskFormatter {
    public String prefix;
    public String suffix;

    @Override
    public final int getDefaultCursorPosition() {
        return prefixMode
                ? getDefaultText().indexOf("") + 1
                : getDefaultText().lastIndexOf("") + 1;
    }

    @Override
    public final String getDefaultText() {
        // The default text is zero, formatted with the current affixes.
        return formatNumber(0.0);
    }

    @Override
    public final String formatNumber(double number) {
        String tmp = super.formatNumber(number);

        // Prepend
        if (this.prefix != null && !this.prefix.isEmpty()) {
            // With prefix "A" and a base result "12", this yields "A 12"; a null or empty prefix
            // adds no space.
            tmp = this.prefix + " " + tmp;
        }

        // Append
        if (this.suffix != null && !this.suffix.isEmpty()) {
            tmp = tmp + " " + this.suffix;
        }

        return tmp;
    }

    @Override
    public final int getPrefixLength() {
        // Counts the separator space too, so prefix "A" gives 2, matching the text that
        // formatNumber prepends.
        return (this.prefix == null || this.prefix.isEmpty())
                ? 0
                : this.prefix.length() + 1;
    }

    @Override
    public final int getSuffixLength() {
        return (this.suffix == null || this.suffix.isEmpty())
                ? 0
                : this.suffix.length() + 1;
    }

    @Override
    public final void initFormat() {
        super.initFormat();

        // Look up prefix
        this.prefix = "";
        final int prefixSeed = DisplayUtils.nextSeed();
        // The option key comes from DisplayUtils.decryptStringWithOffset; a null or empty option
        // keeps the empty prefix set just above.
        final String decodedPrefix = this.getOption(
                DisplayUtils.decryptStringWithOffset(33, 3,
                        prefixSeed * 2 % prefixSeed == 0 ? "" : MessageStrings.concat(96, 87, ""))
        );
        if (decodedPrefix != null && !decodedPrefix.isEmpty()) {
            this.prefix = decodedPrefix;
        }

        // Look up suffix
        this.suffix = "";
        final int suffixSeed = DisplayUtils.nextSeed();
        final String decodedSuffix = this.getOption(
                DisplayUtils.decryptStringWithOffset(71, 3,
                        suffixSeed * 4 % suffixSeed != 0
                                ? HashSP800DRBG$1.equals(62,
                                "")
                                : "")
        );
        // As with the prefix, only a non-empty option replaces the empty suffix.
        if (decodedSuffix != null && !decodedSuffix.isEmpty()) {
            this.suffix = decodedSuffix;
        }
    }

}
