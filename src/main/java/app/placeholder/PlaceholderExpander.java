/*
 * Expands placeholder tokens of the form #X{...} in a text. It scans for each '#', checks the type
 * character and braces, parses the body into a Token and hands it to resolveToken. resolveToken
 * reads the value from the ConfigurationEngine singleton, the list cursor, the key registry, a
 * JSON resource file or the string translator. expand rebuilds the whole text on each pass in one
 * shared StringBuilder and repeats for up to ten passes, so values that contain tokens, and outer
 * tokens that only match once an inner one is replaced, are expanded too. parseSpec turns a
 * colon-separated body into a TextSpan for list tokens.
 */
package app.placeholder;

import app.util2.ConfigLoader;

import androidx.appcompat.widget.p;

import app.ui2.AppController;

import app.database.NumberLoggerBridge;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;

import app.text.CryptoHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import resource.ResourceRef;

import app.command2.Token;
import app.command2.Range;
import app.command2.TextSpan;

import app.ui.DisplayUtils;

import app.config.ConfigMessageMapper;

import app.store.ConfigStore;

import random.RandomSource;

import s2.ErrorMessages;

import app.log.LogRouter;

import app.callback8.LogLevel2;

import app.crypto.StringTranslator;
import app.crypto.ListCursor;

import app.session2.CachedSession;

import app.model.ListInfo;
import app.model.MessageEntry;

import parsing.DelimitedReader;

import format.FormatLookupException;
import format.FormatParseException;
import format.FormatTypeException;

/**
 * Expands {@code #X{arg}} placeholder tokens in free-text strings against the
 * engine's loaded session, records, tables, keys, and resources.
 */
public final class PlaceholderExpander {
    /** Lookup used for session ({@code S}) tokens when {@code expandFields} is set. */
    public final ConfigMessageMapper sessionLookup;
    /** Lookup used for session ({@code S}) tokens when {@code expandFields} is not set. */
    public final ConfigStore recordLookup;
    /** Lookup used for list ({@code A}) tokens. */
    public final ConfigLoader tableLookup;
    /** Used before formatting list values and session values. */
    public final RandomSource textEscaper;

    /**
     * Creates an expander over the given lookups.
     *
     * @param sessionLookup lookup for session tokens when fields are expanded
     * @param recordLookup  lookup for session tokens otherwise
     * @param tableLookup   lookup for list tokens
     * @param textEscaper   used before formatting values
     */
    public PlaceholderExpander(ConfigMessageMapper sessionLookup,
                               ConfigStore recordLookup,
                               ConfigLoader tableLookup,
                               RandomSource textEscaper) {
        // Stores the lookups as given. resolveToken calls getClass() on them before reading
        // values, so a null here throws a NullPointerException at resolve time, and expand then
        // keeps that token's text unchanged.
        this.sessionLookup = sessionLookup;
        this.recordLookup = recordLookup;
        this.tableLookup = tableLookup;
        this.textEscaper = textEscaper;
    }

    /**
     * Returns {@code true} when {@code c} is a recognized placeholder type
     * character (one of {@code A}, {@code F}, {@code K}, {@code L},
     * {@code R}, or {@code S}, in either case).
     *
     * @param c candidate type character
     * @return {@code true} for a recognized type, {@code false} for digits or
     *     unknown characters
     */
    public static boolean isTokenType(char c) {
        // Digits are rejected first; any other character is compared upper-cased, so "s" and "S"
        // both count.
        if (Character.isDigit(c)) {
            return false;
        }
        switch (Character.toUpperCase(c)) {
            case 'A':
            case 'F':
            case 'K':
            case 'L':
            case 'R':
            case 'S':
                return true;
            default:
                return false;
        }
    }

    /**
     * Replaces every placeholder token in {@code template} with its expanded
     * value. Runs repeatedly to expand nested tokens, at most ten passes, until
     * a pass replaces nothing, a token fails, or no {@code #} is left.
     *
     * @param localSession the session to read values from
     * @param template     text containing placeholder tokens
     * @param expandFields selects how session ({@code S}) tokens are resolved
     * @param listCursor   cursor used to resolve field ({@code F}) tokens
     * @return the fully expanded text
     */
    public final String expand(CachedSession localSession,
                               String template,
                               ListCursor listCursor,
                               boolean expandFields) {
        // One builder is reused by every pass and cleared at the start of each; its content after
        // the last pass is the result.
        StringBuilder sb = new StringBuilder();
        if (template == null) {
            return "";
        }
        // Texts shorter than five characters are returned without scanning, so a four-character
        // "#S{}" stays as written.
        if (template.length() < 5) {
            return template;
        }
        String currentText = template;
        boolean didAnyReplacement = false;
        boolean replacedThisRound;
        // With ten passes, a chain of values that each contain another token is expanded at most
        // ten levels deep; tokens still present after that stay in the text.
        int passesLeft = 10;
        do {
            sb.setLength(0);
            int position = 0;
            replacedThisRound = false;
            while (position < currentText.length()) {
                // Find the next "#X{...}" token that has no nested '{'.
                int tokenStart = position;
                Range tokenRange = null;
                do {
                    // 35 is '#'. A candidate must have '{' two characters later, a recognised type
                    // character between them, and a '}' somewhere after it.
                    tokenStart = currentText.indexOf(35, tokenStart);
                    if (tokenStart == -1) {
                        tokenRange = null;
                        break;
                    }
                    int length = currentText.length();
                    int braceIndex = tokenStart + 2;
                    if (length > braceIndex
                            && currentText.charAt(braceIndex) == '{'
                            && isTokenType(currentText.charAt(tokenStart + 1))
                            && currentText.indexOf(125, tokenStart) != -1) {
                        int tokenEnd = currentText.indexOf(125, tokenStart);
                        // 123 is '{' and 125 is '}'. The text from '#' up to the first '}' must
                        // hold no '{' beyond offset 2, so only innermost tokens match. In
                        // "#S{#S{b}}" the first '#' is rejected because "#S{#S{b" has '{' at
                        // offset 5; the search moves to the '#' at index 3 and matches "#S{b}",
                        // and the outer token matches in a later pass.
                        if (currentText.substring(tokenStart, tokenEnd).indexOf(123, 3) == -1) {
                            tokenRange = new Range(currentText, tokenStart, tokenEnd);
                        }
                    }
                    // Moves past this '#' so a rejected candidate is not found again; after a
                    // match the loop ends anyway.
                    tokenStart++;
                } while (tokenRange == null && tokenStart < currentText.length());
                if (tokenRange == null) {
                    // No further token, so the rest of the text is copied and this pass ends.
                    sb.append(currentText.substring(position));
                    break;
                }
                String tokenString = tokenRange.text;
                // Copies the plain text between the previous token and this one.
                sb.append(currentText.substring(position, tokenRange.start));
                try {
                    String option = "";
                    char typeChar = tokenString.charAt(1);
                    // An unrecognised type throws here and is handled by the catch below, which
                    // keeps the token text.
                    if (!isTokenType(typeChar)) {
                        int firstSeed;
                        int secondSeed;
                        throw new FormatParseException(MessageStrings.concat(80, 4,
                                (firstSeed = MessageStrings.concat()) * 4 % firstSeed == 0 ? ""
                                : DVCSConstructionException$1.regionMatches("", 105, 38)),
                                new StringBuilder(MessageStrings.concat(90, 2,
                                (secondSeed = MessageStrings.concat()) * 3 % secondSeed != 0
                                ? CryptoHelper.decode(88, 119, "")
                                : ""))
                                .append(tokenString).toString());
                    }
                    char c = Character.toUpperCase(typeChar);
                    // The Range's valid value picks how the body is parsed. With 1, the body has
                    // an optional ";option" and then a name or a colon spec. With 2, the name is
                    // the characters at offsets 2 to 4 of the token text and the option is the one
                    // at offset 5. With 3, a name has an optional ";option". Any other value
                    // leaves the name null.
                    int type = tokenRange.valid;
                    String name;
                    TextSpan textSpan;
                    ResourceRef resourceRef;
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                name = null;
                            } else {
                                name = tokenString.substring(3, tokenString.length() - 1);
                                int n = name.indexOf(59);
                                // Only a ';' after at least one name character splits the body, so
                                // a leading ';' stays part of the name; a trailing ';' with
                                // nothing after it leaves the option empty.
                                if (n > 0) {
                                    String trimmedName = name.substring(0, n).trim();
                                    if (n < name.length() - 1) {
                                        option = name.substring(n + 1).trim();
                                    }
                                    name = trimmedName;
                                }
                            }
                        } else {
                            name = tokenString.substring(2, 5);
                            option = String.valueOf(tokenString.charAt(5));
                        }
                        textSpan = null;
                        resourceRef = null;
                    } else {
                        // The body runs from offset 3 up to, not including, the final character of
                        // the token text. A body of "file;k;def" splits at the first ';' into
                        // content "file" and option "k;def".
                        String content = tokenString.substring(3, tokenString.length() - 1);
                        int n = content.indexOf(59);
                        if (n > 0) {
                            String head = content.substring(0, n);
                            if (n < content.length() - 1) {
                                option = content.substring(n + 1).trim();
                            }
                            content = head;
                        }
                        // 58 is ':'. A colon after the first character makes the content a spec
                        // for parseSpec, so "T:2:4" becomes a TextSpan and the name stays null;
                        // parseSpec errors reach the catch below.
                        if (content.indexOf(58) > 0) {
                            textSpan = parseSpec(content);
                            name = null;
                        } else {
                            name = content.trim();
                            textSpan = null;
                        }
                        if (c == 'R') {
                            // R tokens need the option to split on ';' into exactly two parts, key
                            // and fallback, or the token fails; "k;def" gives key "k" and fallback
                            // "def".
                            DelimitedReader reader = new DelimitedReader(option, ';');
                            // parts is filled by split() and is split here only if it is still
                            // null.
                            if (reader.parts == null) {
                                reader.split();
                            }
                            if (reader.parts.size() != 2) {
                                int firstSeed;
                                int secondSeed;
                                throw new FormatParseException(MessageStrings.concat(7, 6,
                                        (firstSeed = MessageStrings.concat()) * 5 % firstSeed != 0
                                        ? SignerLocation$1.copyValueOf("", 36) : ""),
                                        new StringBuilder(MessageStrings.concat(97, 5,
                                        (secondSeed = MessageStrings.concat()) * 5 % secondSeed == 0
                                        ? ""
                                        : AndroidDispatcherFactory$1.split(114, 71, ""))).append(option)
                                        .toString());
                            }
                            String key = reader.next();
                            String fallback = reader.next();
                            resourceRef = new ResourceRef(name, key, fallback);
                        } else {
                            resourceRef = null;
                        }
                    }
                    // The resolved text takes the token's place. Lookup exceptions and runtime
                    // ones, such as a NullPointerException, land in the catch.
                    sb.append(resolveToken(localSession, new Token(c, name, textSpan, option, resourceRef),
                            listCursor, expandFields));
                }
                catch (Exception exception) {
                    // A failing token is kept verbatim. This flag is set only here, and the loop
                    // condition then stops after the current pass, so the rest of this pass still
                    // runs but nothing is re-expanded.
                    sb.append(tokenString);
                    didAnyReplacement = true;
                }
                // Scanning resumes after the closing '}'. Marking the pass as having handled a
                // token allows another pass.
                position = tokenRange.end + 1;
                replacedThisRound = true;
            }
            // The next pass scans this pass's output. Passes go on only while this pass handled a
            // token, no token failed, passes remain and a '#' is left. For "#S{a}" where a holds
            // "#S{b}", pass one yields "#S{b}" and pass two yields b's value.
            currentText = sb.toString();
        } while (replacedThisRound && !didAnyReplacement && --passesLeft > 0 && currentText.indexOf(35) != -1);
        return sb.toString();
    }

    /**
     * Parses a colon-separated {@code name:start[:end]} spec into a
     * {@link TextSpan}. The second field may be one of three markers instead
     * of a number; two of them leave {@code end} at 0.
     *
     * @param spec the colon-separated spec (without the wrapping {@code #X{}})
     * @return the parsed text span
     * @throws FormatParseException when the spec is malformed or non-numeric
     */
    public static TextSpan parseSpec(String spec) throws FormatParseException {
        // Splits the spec on ':'. Two or three parts are accepted; fewer or more fall through to
        // the throw at the end.
        DelimitedReader reader = new DelimitedReader(spec, ':');
        if (reader.parts == null) {
            reader.split();
        }
        int size = reader.parts.size();
        if (size >= 2) {
            if (reader.parts == null) {
                reader.split();
            }
            if (reader.parts.size() <= 3) {
                // Parts are taken in turn with next(): the name, then the start, then the end.
                String name = reader.next();
                int start;
                boolean max;
                boolean maxScreen;
                boolean maxField;
                try {
                    String startStr = reader.next();
                    if (startStr.trim().equals("")) {
                        start = 0;
                        max = true;
                        maxScreen = false;
                        maxField = false;
                    } else if (startStr.trim().equals("")) {
                        start = 0;
                        max = false;
                        maxScreen = true;
                        maxField = false;
                    } else if (startStr.trim().equals("")) {
                        start = 0;
                        max = false;
                        maxScreen = false;
                        maxField = true;
                    } else {
                        // A numeric start clears all three flags, so "T:2:4" gives name "T", start
                        // 2 and end 4. A non-numeric start, as in "T:x:4", throws, and the catch
                        // turns that into a FormatParseException carrying the spec.
                        start = NumberLoggerBridge.parseIntOrThrow(startStr);
                        max = false;
                        maxScreen = false;
                        maxField = false;
                    }
                }
                catch (Exception e) {
                    int firstSeed;
                    int secondSeed;
                    throw new FormatParseException(SignerLocation$1.copyValueOf((firstSeed = SignerLocation$1.copyValueOf()) * 5
                            % firstSeed != 0 ? AndroidDispatcherFactory$1.split(124, 16, "") : "", 4),
                            new StringBuilder(SignerLocation$1.copyValueOf((secondSeed = SignerLocation$1.copyValueOf())
                            * 3 % secondSeed == 0
                            ? ""
                            : SignerLocation$1.copyValueOf("", 99), 3)).append(spec).toString());
                }
                int end;
                try {
                    // The end comes from the third part unless maxScreen or maxField is set, in
                    // which case it is 0. Any exception from reading or parsing it becomes a
                    // FormatParseException.
                    end = !maxScreen && !maxField ? NumberLoggerBridge.parseIntOrThrow(reader.next()) : 0;
                }
                catch (Exception e) {
                    int firstSeed;
                    int secondSeed;
                    throw new FormatParseException(SignerLocation$1.copyValueOf((firstSeed = SignerLocation$1.copyValueOf()) * 4
                            % firstSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 23), 1),
                            new StringBuilder(SignerLocation$1.copyValueOf((secondSeed = SignerLocation$1.copyValueOf())
                            * 4 % secondSeed == 0
                            ? ""
                            : CryptoHelper.decode(73, 82, ""), 1)).append(spec).toString());
                }
                // The name, start, end and three flags are passed to TextSpan in that order.
                return new TextSpan(name, start, end, max, maxScreen, maxField);
            }
        }
        int firstSeed;
        int secondSeed;
        // Reached when the spec has fewer than two or more than three parts, such as "T" or
        // "T:1:2:3".
        throw new FormatParseException(SignerLocation$1.copyValueOf((firstSeed = SignerLocation$1.copyValueOf()) * 3
                % firstSeed != 0 ? DisplayUtils.decode(1, 9, "") : "", 4),
                new StringBuilder(SignerLocation$1.copyValueOf((secondSeed = SignerLocation$1.copyValueOf()) * 5
                % secondSeed == 0
                ? ""
                : MessageStrings.concat(32, 12, ""), 4)).append(spec).toString());
    }

    /**
     * Resolves a single placeholder {@link Token} to its replacement string.
     *
     * @param localSession the session to read values from
     * @param token        the parsed token
     * @param listCursor   cursor for field ({@code F}) tokens, or null
     * @param expandFields selects how session ({@code S}) tokens are resolved
     * @return the resolved text, never null
     * @throws FormatTypeException   for an unrecognized token type
     * @throws FormatLookupException when a required value is missing
     */
    public final String resolveToken(CachedSession localSession,
                                     Token token,
                                     ListCursor listCursor,
                                     boolean expandFields) throws FormatLookupException, FormatTypeException {
        // Branches on the token's type character. spec is the token's raw text, which is passed
        // along with most looked-up values.
        char type = token.type;
        String spec = token.raw;
        String message;
        String s;
        if (type == 'A') {
            TextSpan textSpan = token.left;
            String tableName = textSpan.text;
            // getClass() throws a NullPointerException when the field is null. The table comes
            // from the ConfigurationEngine singleton, and a missing table is null rather than an
            // error.
            tableLookup.getClass();
            ListInfo tableData = ConfigurationEngine.getInstance().getRecord(tableName, localSession);
            int count = -1;
            // visible returns the column count and selected returns the row count, both -1 when
            // the table is missing; otherwise one cell is read.
            if (textSpan.visible) {
                if (tableData != null) {
                    count = tableData.columns;
                }
                s = String.valueOf(count);
            } else if (!textSpan.selected) {
                int row;
                // enabled reads from the table's selected row instead of a row number taken from
                // the spec.
                if (textSpan.enabled) {
                    // Advance to the selected row; fail if it is never reached.
                    row = -1;
                    while (true) {
                        int selected = tableData.selectedRow;
                        if (selected == -1 || selected != row) {
                            boolean advanced;
                            if (row < tableData.rows - 1) {
                                row++;
                                advanced = true;
                            } else {
                                advanced = false;
                            }
                            if (advanced) {
                                continue;
                            }
                        }
                        if (selected == -1 || selected != row) {
                            int firstSeed = DVCSConstructionException$1.regionMatches();
                            String title = DVCSConstructionException$1.regionMatches(firstSeed * 4 % firstSeed
                                    == 0 ? "" : MessageStrings.concat(55, 28, ""),
                                    2, 120);
                            int secondSeed = DVCSConstructionException$1.regionMatches();
                            String detail = DVCSConstructionException$1.regionMatches(secondSeed * 4
                                    % secondSeed != 0
                                    ? DVCSConstructionException$1.regionMatches("", 111, 12)
                                    : "",
                                    3, 23);
                            throw new FormatLookupException(title, detail, 0);
                        }
                        break;
                    }
                } else {
                    // Advance start + 1 rows; fail if the list runs out first.
                    row = -1;
                    for (; count < textSpan.start; count++) {
                        boolean advanced;
                        if (tableData == null || row >= tableData.rows - 1) {
                            advanced = false;
                        } else {
                            row++;
                            advanced = true;
                        }
                        if (!advanced) {
                            int firstSeed = DVCSConstructionException$1.regionMatches();
                            String title = DVCSConstructionException$1.regionMatches(firstSeed * 2 % firstSeed
                                    != 0 ? AwaitKt$1.subSequence("", 122) : "", 5, 124);
                            int secondSeed = DVCSConstructionException$1.regionMatches();
                            String detail = DVCSConstructionException$1.regionMatches(secondSeed * 3
                                    % secondSeed != 0 ? CVCertificate$1.getChars(64, "")
                                    : "",
                                    5, 16);
                            throw new FormatLookupException(title, detail, 0);
                        }
                    }
                }
                if (tableData == null) {
                    message = "";
                } else {
                    // The cell is read at the chosen row, with the span's end as the column. A
                    // null table reaches here only when the loop above ran no steps.
                    message = tableData.getValue(row, textSpan.end);
                }
                // Checks the field for null before the value is formatted with the spec.
                textEscaper.getClass();
                s = p.f(message, spec);
            } else {
                if (tableData != null) {
                    count = tableData.rows;
                }
                s = String.valueOf(count);
            }
        } else if (type == 'F') {
            // F tokens need a cursor; without one the lookup fails and expand keeps the token.
            if (listCursor == null) {
                int firstSeed = DVCSConstructionException$1.regionMatches();
                String title = DVCSConstructionException$1.regionMatches(firstSeed * 2 % firstSeed == 0
                        ? "" : CVCertificate$1.getChars(124, ""), 3, 8);
                int secondSeed = DVCSConstructionException$1.regionMatches();
                String detail = DVCSConstructionException$1.regionMatches(secondSeed * 3 % secondSeed != 0
                        ? DisplayUtils.decode(9, 87, "")
                        : "",
                        2, 125);
                throw new FormatLookupException(title, detail, 0);
            }
            // The token supplies the column and the cursor's position supplies the row; a cursor
            // without items yields an empty string.
            int col = token.asInteger();
            ListInfo list = listCursor.items;
            if (list == null) {
                s = "";
            } else {
                s = p.f(list.getValue(listCursor.position, col), spec);
            }
        } else {
            String name = token.value;
            if (type == 'K') {
                ConfigurationEngine.getInstance().getClass();
                // The name is resolved through the app registry, which must be an AppController or
                // the cast throws.
                s = p.f(((AppController) ServiceLocator.getAppRegistry()).resolveKey(name), spec);
            } else if (type == 'L') {
                // The translator gets the session, the cursor and the name along with the spec.
                s = StringTranslator.translate(localSession, listCursor, name, spec.equals("") ? "" : spec);
            } else if (type == 'R') {
                ConfigurationEngine engine = ConfigurationEngine.getInstance();
                ResourceRef resourceRef = token.location;
                String filePath = resourceRef.path;
                String key = (String) resourceRef.key;
                // The fallback is the default and is replaced only when the JSON file is found and
                // has the key. A JSONException is logged at ERROR level and leaves the fallback in
                // place.
                s = (String) resourceRef.fallback;
                engine.configLoader.getClass();
                try {
                    JSONObject jsonFile = ConfigLoader.findJsonObject(filePath);
                    if (jsonFile != null && jsonFile.has(key)) {
                        s = jsonFile.getString(key);
                    }
                }
                catch (JSONException e) {
                    LogRouter.dispatcher.onError(e, LogLevel2.ERROR);
                }
            } else {
                // Any other type character, including a lower-case one passed to this method
                // directly, raises a FormatTypeException whose detail includes the token.
                if (type != 'S') {
                    int firstSeed = DVCSConstructionException$1.regionMatches();
                    String title = DVCSConstructionException$1.regionMatches(firstSeed * 2 % firstSeed != 0
                            ? CryptoHelper.decode(126, 93, "") : "", 1, 24);
                    int secondSeed = DVCSConstructionException$1.regionMatches();
                    String prefix = DVCSConstructionException$1.regionMatches(secondSeed * 2 % secondSeed == 0
                            ? "" : CryptoHelper.decode(47, 14, ""),
                            4, 42);
                    StringBuilder builder = new StringBuilder(prefix).append(token);
                    int thirdSeed = DVCSConstructionException$1.regionMatches();
                    String detail = ErrorMessages.decode(thirdSeed * 4 % thirdSeed != 0
                            ? AndroidDispatcherFactory$1.split(34, 122, "")
                            : "", 5, 120,
                            builder);
                    throw new FormatTypeException(title, detail);
                }
                // Without expandFields, an entry that is missing, encrypted or locked yields an
                // empty value. With expandFields, the entry's value is read directly and null
                // becomes empty.
                if (!expandFields) {
                    recordLookup.getClass();
                    MessageEntry entry = ConfigurationEngine.getInstance().getEntry(name, localSession);
                    s = p.f(entry == null || entry.encrypted || entry.locked ? "" : entry.value, spec);
                } else {
                    sessionLookup.getClass();
                    message = ConfigurationEngine.getInstance().getEntryValue(name, localSession);
                    if (message == null) {
                        message = "";
                    }
                    textEscaper.getClass();
                    s = p.f(message, spec);
                }
            }
        }
        // Any branch that produced null, such as a null R fallback, returns an empty string
        // instead.
        if (s == null) {
            return "";
        }
        return s;
    }
}
