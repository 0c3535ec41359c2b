package app.config.parser;

import app.callback8.LogLevel2;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import android.util.Xml;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses xml config files.
 */
public final class ConfigParser {

    /**
     * Parse xml config file.
     *
     * @param file file
     * @return page, or null when the file cannot be read or parsed
     */
    public static PageConfig loadConfig(final File file) {
        final XmlPullParser parser = Xml.newPullParser();
        final PageConfig pageConfig = new PageConfig();

        try {
            int i = DVCSConstructionException$1.regionMatches();
            parser.setFeature(DVCSConstructionException$1.regionMatches((i * 3) % i == 0 ? "" : DVCSConstructionException$1.regionMatches("", 73, 101), 2, 59), false);
            i = DVCSConstructionException$1.regionMatches();
            parser.setFeature(DVCSConstructionException$1.regionMatches((i * 5) % i == 0 ? "" : DisplayUtils.decryptStringWithOffset(84, 119, ""), 3, 113), false);

            final FileInputStream in = new FileInputStream(file);

            parser.setInput(in, null);
            parser.nextTag();
            i = DVCSConstructionException$1.regionMatches();
            parser.require(XmlPullParser.START_TAG, null, DVCSConstructionException$1.regionMatches((i * 3) % i == 0 ? "" : AwaitKt$1.subSequence("", 37), 5, 76));

            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }

                final String tagName = parser.getName();
                i = DVCSConstructionException$1.regionMatches();

                if (!DVCSConstructionException$1.regionMatches((i * 2) % i != 0 ? AwaitKt$1.subSequence("", 79) : "", 1, 17).equals(tagName)) {
                    i = DVCSConstructionException$1.regionMatches();

                    if (!DVCSConstructionException$1.regionMatches((i * 2) % i == 0 ? "" : HashSP800DRBG$1.equals(87, ""), 1, 110).equals(tagName)) {
                        i = DVCSConstructionException$1.regionMatches();

                        if (DVCSConstructionException$1.regionMatches((i * 3) % i != 0 ? AwaitKt$1.subSequence("", 86) : "", 4, 82).equals(tagName) && parser.getDepth() == 2) {
                            parser.next();
                            pageConfig.pageType = parseMode(parser.getText());
                            continue;
                        }

                        i = DVCSConstructionException$1.regionMatches();

                        if (!DVCSConstructionException$1.regionMatches((i * 5) % i == 0 ? "" : CVCertificate$1.getChars(23, ""), 2, 20).equals(tagName)) {
                            i = DVCSConstructionException$1.regionMatches();

                            if (DVCSConstructionException$1.regionMatches((i * 4) % i == 0 ? "" : AwaitKt$1.subSequence("", 63), 2, 108).equals(tagName)) {
                                parser.next();
                                pageConfig.text = parser.getText();
                                continue;
                            }

                            i = DVCSConstructionException$1.regionMatches();

                            if (DVCSConstructionException$1.regionMatches((i * 3) % i == 0 ? "" : CVCertificate$1.getChars(114, ""), 2, 102).equals(tagName)) {
                                pageConfig.addAttribute(parseItem(parser));
                                continue;
                            }

                            i = DVCSConstructionException$1.regionMatches();

                            if (DVCSConstructionException$1.regionMatches((i * 2) % i == 0 ? "" : AwaitKt$1.subSequence("", 74), 1, 109).equals(tagName)) {
                                final ConfigEntry entry = parseEntry(parser);
                                pageConfig.entries.put(entry.key.toUpperCase(), entry);
                                continue;
                            }

                            i = DVCSConstructionException$1.regionMatches();

                            if (DVCSConstructionException$1.regionMatches((i * 5) % i != 0 ? AndroidDispatcherFactory$1.split(75, 26, "") : "", 3, 59).equals(tagName)) {
                                final ConfigRecord record = parseRecord(parser);
                                pageConfig.records.put(record.value.toUpperCase(), record);
                            }

                            continue;
                        }
                    }
                }

                // Remaining known tags: read past their text.
                parser.next();
                parser.getText();
            }

            in.close();
        } catch (XmlPullParserException | IOException ex) {
            LogRouter.INSTANCE.onError(ex, LogLevel2.ERROR);
            return null;
        }

        return pageConfig;
    }

    public static AttributeConfig.Severity parseSeverity(final String value) {
        AttributeConfig.Severity result = AttributeConfig.Severity.DEFAULT;
        int i = MessageStrings.concat();

        if (value.equalsIgnoreCase(MessageStrings.concat(44, 3, (i * 2) % i != 0 ? AndroidDispatcherFactory$1.split(85, 6, "") : ""))) {
            return AttributeConfig.Severity.WARNING;
        }

        i = MessageStrings.concat();

        if (value.equalsIgnoreCase(MessageStrings.concat(2, 4, (i * 2) % i != 0 ? HashSP800DRBG$1.equals(92, "") : ""))) {
            return AttributeConfig.Severity.ERROR;
        }

        return result;
    }

    public static AttributeConfig.AttributeType parseCategory(final String value) {
        AttributeConfig.AttributeType result = AttributeConfig.AttributeType.DEFAULT;
        int i = SignerLocation$1.copyValueOf();

        if (value.equalsIgnoreCase(SignerLocation$1.copyValueOf((i * 3) % i != 0 ? DisplayUtils.decryptStringWithOffset(98, 104, "") : "", 1))) {
            return AttributeConfig.AttributeType.TEXT;
        }

        i = SignerLocation$1.copyValueOf();

        if (value.equalsIgnoreCase(SignerLocation$1.copyValueOf((i * 5) % i == 0 ? "" : CVCertificate$1.getChars(97, ""), 1))) {
            return AttributeConfig.AttributeType.NUMBER;
        }

        i = SignerLocation$1.copyValueOf();

        if (value.equalsIgnoreCase(SignerLocation$1.copyValueOf((i * 2) % i == 0 ? "" : ResponseParser.decode(26, 41, ""), 4))) {
            return AttributeConfig.AttributeType.DATE;
        }

        i = SignerLocation$1.copyValueOf();

        if (value.equalsIgnoreCase(SignerLocation$1.copyValueOf((i * 4) % i != 0 ? DVCSConstructionException$1.regionMatches("", 91, 64) : "", 6))) {
            return AttributeConfig.AttributeType.BOOLEAN;
        }

        return result;
    }

    public static AttributeConfig parseItem(final XmlPullParser parser) throws IOException, XmlPullParserException {
        final AttributeConfig cfg = new AttributeConfig();
        int i;
        do {
            parser.next();

            if (parser.getEventType() == XmlPullParser.START_TAG) {
                final String tagName = parser.getName();
                i = DisplayUtils.nextRandomDelay();
                if (DisplayUtils.decryptStringWithOffset(53, 5, (i * 3) % i == 0 ? "" : AndroidDispatcherFactory$1.split(74, 18, "")).equals(tagName)) {
                    parser.next();
                    cfg.name = parser.getText();
                } else {
                    i = DisplayUtils.nextRandomDelay();

                    if (DisplayUtils.decryptStringWithOffset(21, 1, (i * 3) % i != 0 ? AndroidDispatcherFactory$1.split(64, 79, "") : "").equals(tagName)) {
                        parser.next();
                        cfg.type = parseCategory(parser.getText());
                    } else {
                        i = DisplayUtils.nextRandomDelay();

                        if (DisplayUtils.decryptStringWithOffset(7, 3, (i * 2) % i != 0 ? SignerLocation$1.copyValueOf("", 46) : "").equals(tagName)) {
                            parser.next();
                            cfg.severity = parseSeverity(parser.getText());
                        }
                    }
                }
            }

            i = DisplayUtils.nextRandomDelay();
        } while (!DisplayUtils.decryptStringWithOffset(12, 1, (i * 3) % i != 0 ? ResponseParser.decode(76, 82, "") : "").equals(parser.getName()));

        return cfg;
    }

    public static ConfigEntry parseEntry(final XmlPullParser parser) throws IOException, XmlPullParserException {
        final ConfigEntry entry = new ConfigEntry();
        int i;

        do {
            parser.next();

            if (parser.getEventType() == XmlPullParser.START_TAG) {
                final String tagName = parser.getName();
                i = HashSP800DRBG$1.equals();

                if (HashSP800DRBG$1.equals(1, (i * 3) % i != 0 ? ResponseParser.decode(122, 81, "") : "").equals(tagName)) {
                    parser.next();
                    entry.key = parser.getText();
                }
            }

            i = HashSP800DRBG$1.equals();
        } while (!HashSP800DRBG$1.equals(2, (i * 5) % i == 0 ? "" : ResponseParser.decode(71, 122, "")).equals(parser.getName()));

        return entry;
    }

    public static ConfigRecord parseRecord(final XmlPullParser parser) throws IOException, XmlPullParserException {
        final ConfigRecord record = new ConfigRecord();
        int i;

        do {
            parser.next();

            if (parser.getEventType() == XmlPullParser.START_TAG) {
                final String tagName = parser.getName();
                i = DisplayUtils.nextRandomDelay();
                if (DisplayUtils.decryptStringWithOffset(89, 4, (i * 3) % i != 0 ? SignerLocation$1.copyValueOf("", 27) : "").equals(tagName)) {
                    parser.next();
                    record.value = parser.getText();
                }
            }
            i = DisplayUtils.nextRandomDelay();
        } while (!DisplayUtils.decryptStringWithOffset(5, 1, (i * 3) % i != 0 ? SignerLocation$1.copyValueOf("", 110) : "").equals(parser.getName()));

        return record;
    }

    public static PageConfig.PageType parseMode(final String value) {
        PageConfig.PageType result = PageConfig.PageType.DEFAULT;
        int i = ResponseParser.nextRandom();

        if (value.equalsIgnoreCase(ResponseParser.decode(2, 86, (i * 5) % i != 0 ? CryptoHelper.decryptString(19, 42, "") : ""))) {
            return PageConfig.PageType.FORM;
        }

        i = ResponseParser.nextRandom();

        if (value.equalsIgnoreCase(ResponseParser.decode(6, 71, (i * 4) % i != 0 ? SignerLocation$1.copyValueOf("", 58) : ""))) {
            return PageConfig.PageType.DETAIL;
        }

        i = ResponseParser.nextRandom();

        if (value.equalsIgnoreCase(ResponseParser.decode(4, 67, (i * 2) % i == 0 ? "" : HashSP800DRBG$1.equals(64, "")))) {
            return PageConfig.PageType.LIST;
        }

        i = ResponseParser.nextRandom();

        if (value.equalsIgnoreCase(ResponseParser.decode(4, 15, (i * 2) % i == 0 ? "" : ResponseParser.decode(89, 94, "")))) {
            return PageConfig.PageType.DIALOG;
        }

        return result;
    }

}
