/*
 * Rates a password by counting features of its characters in the constructor and turning them into
 * a weighted total in score. The constructor fills ruleNames, starts every weight at zero, then
 * walks the password once. In that walk it counts character classes, same-class neighbours,
 * ascending runs and per-character repeats. From those counts it derives the class count and the
 * letters-only and digits-only lengths, then adds scoreCharacterClasses (bonus terms) to
 * scorePenalties (penalty terms). Both scoring methods read the counts as fields and store one
 * entry in criteria per rule label, so they are only meaningful after the walk has finished.
 */
package app.archive;

import app.util2.ResponseParser;

import app.ui.DisplayUtils;

import app.text.CryptoHelper;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Enumeration;
import java.util.Hashtable;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class PasswordStrength {

    public final class Criterion {
    }
    /*
     * PasswordStrength :
     * Number of characters
     * Bonus for upper case characters
     * Bonus for lower case characters
     * Bonus for numbers (digits)
     * Bonus for symbols
     * Bonus for characters in the middle
     * Bonus for number of character classes
     * Penalty for letters only
     * Penalty for numbers only
     * Penalty for repeated characters
     * Penalty for consecutive upper case characters
     * Penalty for consecutive lower case characters
     * Penalty for consecutive numbers
     * Penalty for sequential letters
     * Penalty for sequential numbers
     */

    // Variables used for storing data from within class
    public int score;
    /**
     * Number of chars in the password, including spaces and symbols.
     */
    public int length;
    public int upperCount;
    public int lowerCount;
    public int digitCount;
    public int symbolCount;
    /**
     * Digits and symbols that are neither the first nor the last character. "a1!b" gives 2.
     */
    public int innerNonLetterCount;
    /**
     * One for each of digit, upper case, lower case and symbol that occurs at least once, plus one
     * more when the password is longer than seven characters, so it ranges from 0 to 5.
     */
    public int classCount;
    /**
     * Equals length when the password has no digits and no symbols, otherwise stays 0.
     */
    public int alphaOnlyLength;
    /**
     * Equals length when the password has no symbols and no upper- or lower-case letters,
     * otherwise stays 0.
     */
    public int digitsOnlyLength;
    /**
     * Sum over case-folded characters of their occurrences beyond the first. "aAbb" gives 2.
     */
    public int repeatedCharCount;
    /**
     * Upper-case letters whose previous character is also upper case. "ABC" gives 2. The lower and
     * digit counters below follow the same rule.
     */
    public int consecutiveUpperCount;
    public int consecutiveLowerCount;
    public int consecutiveDigitCount;
    /**
     * For each ascending run of non-digit characters, the steps in the run minus one: "ab" adds 0,
     * "abc" adds 1 and "abcd" adds 2.
     */
    public int sequentialAlphaCount;
    /**
     * The same measure for runs of digits: "123" adds 1.
     */
    public int sequentialDigitCount;
    /**
     * Rule labels used as keys in criteria, in the order of the list above. Index i names the term
     * that uses weights[i].
     */
    public final String[] ruleNames = new String[15];

    /**
     * Multiplier per scoring term, from index 0 (length) to 14 (sequential digits). A weight left
     * at zero removes its term from score.
     */
    public final int weights[];
    /**
     * Maps each lower-cased character to its occurrence count minus one.
     */
    public final Hashtable charCounts;
    /**
     * Keyed by rule label. Each scoring step stores a new Criterion, so two equal labels leave
     * only the later entry.
     */
    public final Hashtable criteria;
    public final String password;

    public PasswordStrength(
            String password,
            String weightCsv) {
        // each label is decoded behind a seed-based guard
        int i = DVCSConstructionException$1.regionMatches();
        this.ruleNames[0] = DVCSConstructionException$1.regionMatches(
                (i * 5) % i != 0 ? HashSP800DRBG$1.equals(56, "") : "",
                5, 94);
        int i2 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[1] = DVCSConstructionException$1.regionMatches(
                (i2 * 2) % i2 != 0 ? CVCertificate$1.getChars(112, "") : "",
                3, 94);
        int i3 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[2] = DVCSConstructionException$1.regionMatches(
                (i3 * 3) % i3 != 0 ? DVCSConstructionException$1.regionMatches(
                        "", 86, 60)
                        : "",
                4, 4);
        int i4 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[3] = DVCSConstructionException$1.regionMatches(
                (i4 * 4) % i4 != 0
                        ? CryptoHelper.decryptString(78, 113, "")
                        : "",
                4, 24);
        int i5 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[4] = DVCSConstructionException$1.regionMatches(
                (i5 * 5) % i5 != 0
                        ? CVCertificate$1.getChars(103, "")
                        : "",
                5, 25);
        int i6 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[5] = DVCSConstructionException$1.regionMatches(
                (i6 * 3) % i6 != 0
                        ? DisplayUtils.decryptStringWithOffset(93, 60,
                                "")
                        : "",
                5, 73);
        int i7 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[6] = DVCSConstructionException$1.regionMatches(
                (i7 * 5) % i7 != 0
                        ? CryptoHelper.decryptString(88, 89,
                                "")
                        : "",
                2, 87);
        int i8 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[7] = DVCSConstructionException$1.regionMatches(
                (i8 * 5) % i8 != 0 ? AndroidDispatcherFactory$1.split(73, 22, "") : "",
                1, 21);
        int i9 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[8] = DVCSConstructionException$1.regionMatches(
                (i9 * 5) % i9 != 0 ? CryptoHelper.decryptString(71, 56, "") : "",
                2, 59);
        int i10 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[9] = DVCSConstructionException$1.regionMatches(
                (i10 * 4) % i10 != 0 ? AndroidDispatcherFactory$1.split(117, 20, "")
                        : "",
                5, 74);
        int i11 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[10] = DVCSConstructionException$1.regionMatches(
                (i11 * 4) % i11 != 0
                        ? DVCSConstructionException$1.regionMatches("", 42, 58)
                        : "",
                2, 29);
        int i12 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[11] = DVCSConstructionException$1.regionMatches(
                (i12 * 3) % i12 != 0 ? AwaitKt$1.subSequence("", 123)
                        : "",
                3, 71);
        int i13 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[12] = DVCSConstructionException$1.regionMatches(
                (i13 * 4) % i13 != 0
                        ? AndroidDispatcherFactory$1.split(43, 91, "")
                        : "",
                4, 106);
        int i14 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[13] = DVCSConstructionException$1.regionMatches(
                (i14 * 5) % i14 != 0 ? HashSP800DRBG$1.equals(45, "") : "",
                6, 70);
        int i15 = DVCSConstructionException$1.regionMatches();
        this.ruleNames[14] = DVCSConstructionException$1.regionMatches(
                (i15 * 5) % i15 != 0 ? AndroidDispatcherFactory$1.split(24, 102, "")
                        : "",
                4, 105);

        // further decodes whose results are not kept
        int i28 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i28 * 4) % i28 != 0 ? CVCertificate$1.getChars(44, "") : "",
                5, 61);
        int i29 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i29 * 4) % i29 != 0 ? MessageStrings.concat(59, 117, "") : "",
                2, 56);
        int i30 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i30 * 2) % i30 != 0 ? CryptoHelper.decryptString(38, 41, "") : "",
                5, 58);
        int i31 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i31 * 2) % i31 != 0 ? AwaitKt$1.subSequence("", 52) : "",
                4, 98);
        int i32 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i32 * 4) % i32 != 0 ? DVCSConstructionException$1.regionMatches("", 15, 122) : "",
                3, 89);
        int i33 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i33 * 4) % i33 != 0 ? DVCSConstructionException$1.regionMatches("", 17, 115) : "",
                3, 23);
        int i34 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i34 * 4) % i34 != 0 ? HashSP800DRBG$1.equals(38, "") : "",
                2, 85);
        int i35 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i35 * 3) % i35 != 0 ? SignerLocation$1.copyValueOf("", 1) : "",
                3, 30);
        int i36 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i36 * 3) % i36 != 0 ? HashSP800DRBG$1.equals(45, "") : "",
                1, 101);
        int i37 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i37 * 4) % i37 != 0 ? DisplayUtils.decryptStringWithOffset(70, 29, "") : "",
                2, 69);
        int i38 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i38 * 2) % i38 != 0 ? CryptoHelper.decryptString(79, 23, "") : "",
                2, 35);
        int i39 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i39 * 4) % i39 != 0 ? CryptoHelper.decryptString(28, 72, "") : "",
                3, 8);
        int i40 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i40 * 2) % i40 != 0 ? AwaitKt$1.subSequence("", 41) : "",
                5, 85);
        int i41 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i41 * 4) % i41 != 0 ? DisplayUtils.decryptStringWithOffset(45, 84, "") : "",
                4, 79);
        int i42 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(
                (i42 * 2) % i42 != 0 ? ResponseParser.decode(29, 68, "") : "",
                5, 20);

        // Counters start at zero because the walk below only increments them.
        this.charCounts = new Hashtable();
        this.criteria = new Hashtable();
        this.length = 0;
        this.upperCount = 0;
        this.lowerCount = 0;
        this.digitCount = 0;
        this.symbolCount = 0;
        this.innerNonLetterCount = 0;
        this.classCount = 0;
        this.alphaOnlyLength = 0;
        this.digitsOnlyLength = 0;
        this.repeatedCharCount = 0;
        this.consecutiveUpperCount = 0;
        this.consecutiveLowerCount = 0;
        this.consecutiveDigitCount = 0;
        this.sequentialAlphaCount = 0;
        this.sequentialDigitCount = 0;
        this.score = 0;
        this.weights = new int[15];
        // A null or empty weightCsv leaves all 15 weights at zero, which makes every term, and so
        // score, equal 0.
        if (weightCsv != null && weightCsv.length() > 0) {
            // parse the separated weight list; any parse or index failure stops it
            String rest = weightCsv;
            int index = 0;
            try {
                int end;
                for (; rest.length() > 0; rest = rest.substring(end + 1)) {
                    end = rest.indexOf("");
                    if (end != 0) {
                        if (end == -1) {
                            end = rest.length();
                        }
                        this.weights[index] = Integer.parseInt(rest
                                .substring(0, end));
                    }
                    index++;
                }
            } catch (Exception exception) {
            }
        }
        this.password = password;
        // A null password throws NullPointerException here.
        this.length = password.length();

        // previous holds the prior character and is null at the start, so no neighbour check fires
        // on the first character. alphaRun and digitRun count ascending steps in the current run.
        Character previous = null;
        int pos = 0;
        int alphaRun = 0;
        int digitRun = 0;
        while (pos < this.length) {
            char current = password.charAt(pos);
            new Character(current);
            // Counting ignores case, so 'A' and 'a' share a key. A first sighting stores 0 and
            // each later one adds 1, so "aab" stores a=1 and b=0.
            Character character = new Character(Character.toLowerCase(current));
            this.charCounts
                    .put(
                            character,
                            this.charCounts.containsKey(character)
                                    ? Integer
                                            .valueOf(((Integer) this.charCounts
                                                    .get(
                                                            character))
                                                    .intValue() + 1)
                                    : Integer.valueOf(0));
            // Classes are tested in the order digit, upper, lower, symbol, so each character lands
            // in at most one. A consecutive count rises only when the previous character is of the
            // same class. Symbols have no consecutive count.
            if (Character.isDigit(current)) {
                this.digitCount++;
                if (previous != null && Character.isDigit(previous.charValue())) {
                    this.consecutiveDigitCount++;
                }
            } else if (Character.isUpperCase(current)) {
                this.upperCount++;
                if (previous != null && Character.isUpperCase(previous.charValue())) {
                    this.consecutiveUpperCount++;
                }
            } else if (Character.isLowerCase(current)) {
                this.lowerCount++;
                if (previous != null && Character.isLowerCase(previous.charValue())) {
                    this.consecutiveLowerCount++;
                }
            } else if (isSymbol(current)) {
                this.symbolCount++;
            }

            int isDigit;
            // This admits only ASCII '0' to '9', unlike the Character.isDigit test above.
            if (current >= '0' && current <= '9') {
                isDigit = 1;
            } else {
                isDigit = 0;
            }

            // The first and last positions are excluded. In "a1!b" both '1' and '!' count, but the
            // leading digit of "1ab" does not.
            if (isDigit != 0 || isSymbol(current)) {
                if (pos > 0) {
                    if (pos + 1 < this.length) {
                        this.innerNonLetterCount++;
                    }
                }
            }

            // A non-digit whose lower-case code is one above the previous character's code extends
            // the run. Any break adds the run's steps minus one, so a run needs three characters
            // before it counts.
            if (previous != null && !Character.isDigit(current)
                    && Character.toLowerCase(previous.charValue()) + 1 == Character.toLowerCase(current)) {
                alphaRun++;
            } else {
                if (alphaRun > 1) {
                    this.sequentialAlphaCount += alphaRun - 1;
                }

                alphaRun = 0;
            }

            // Same rule for digits. "1234" ends with digitRun 3 and adds 2 once the run is closed.
            if (previous != null && Character.isDigit(current)
                    && Character.toLowerCase(previous.charValue()) + 1 == Character.toLowerCase(current)) {
                digitRun++;
            } else {
                if (digitRun > 1) {
                    this.sequentialDigitCount += digitRun - 1;
                }

                digitRun = 0;
            }

            previous = current;
            pos++;
        }

        // Closes a run that reaches the end of the password; without this, a sequence at the end
        // would never be counted.
        if (alphaRun > 1) {
            this.sequentialAlphaCount = alphaRun - 1
                    + this.sequentialAlphaCount;
        }

        if (digitRun > 1) {
            this.sequentialDigitCount = digitRun - 1
                    + this.sequentialDigitCount;
        }

        // For "Abc12345" the digit, upper and lower tests plus length 8 give classCount 4.
        if (this.digitCount > 0) {
            this.classCount++;
        }

        if (this.upperCount > 0) {
            this.classCount++;
        }

        if (this.lowerCount > 0) {
            this.classCount++;
        }

        if (this.symbolCount > 0) {
            this.classCount++;
        }

        if (this.length > 7) {
            this.classCount++;
        }

        // "Password" has no digits or symbols, so alphaOnlyLength becomes 8.
        if (this.symbolCount == 0 && this.digitCount == 0) {
            this.alphaOnlyLength = this.length;
        }

        if (this.symbolCount == 0 && this.upperCount == 0 && this.lowerCount == 0) {
            this.digitsOnlyLength = this.length;
        }

        // Adds up the repeat counts stored in charCounts. For "aAbb" the values 1, 1 give
        // repeatedCharCount 2.
        Enumeration enu = this.charCounts.elements();
        while (enu.hasMoreElements()) {
            int count = ((Integer) enu.nextElement()).intValue();
            if (count > 0) {
                this.repeatedCharCount += count;
            }
        }

        // Bonus and penalty terms are combined only here, after every count is final.
        this.score = scoreCharacterClasses() + scorePenalties();
    }

    /**
     * True for any non-zero char outside ASCII digits and letters, so spaces, punctuation and
     * non-ASCII characters all count. The constructor's class chain tests it only after isDigit,
     * isUpperCase and isLowerCase fail, but the inner-position check uses it directly.
     */
    public static boolean isSymbol(char c) {
        return c > 0 && (c < '0' || c > '9')
                && (c < 'A' || c > 'Z')
                && (c < 'a' || c > 'z');
    }

    /**
     * Adds length times weights[0]. For upper and lower case, it adds the number of characters
     * outside that class times its weight, but only when the class occurs. Then it adds digits,
     * symbols, inner non-letters and classCount, each times its weight. With all weights 1, "Abc1"
     * gives 4 + 3 + 2 + 1 + 0 + 0 + 3 = 13.
     */
    public final int scoreCharacterClasses() {
        int val = password.length() * this.weights[0];
        String criterionName = ruleNames[0];
        int bonus;
        criteria.put(criterionName, new Criterion());
        if (this.upperCount > 0) {
            bonus = (this.length - this.upperCount) * this.weights[1];
            val += bonus;
        } else {
            bonus = 0;
        }
        criteria.put(this.ruleNames[1], new Criterion());
        if (this.lowerCount > 0) {
            bonus = (this.length - this.lowerCount) * this.weights[2];
            val += bonus;
        } else {
            bonus = 0;
        }
        criteria.put(this.ruleNames[2], new Criterion());
        bonus = this.digitCount * this.weights[3];
        val += bonus;
        criteria.put(this.ruleNames[3], new Criterion());
        bonus = this.symbolCount * this.weights[4];
        val += bonus;
        criteria.put(this.ruleNames[4], new Criterion());
        bonus = this.innerNonLetterCount * this.weights[5];
        val += bonus;
        criteria.put(this.ruleNames[5], new Criterion());
        bonus = this.classCount * this.weights[6];
        val += bonus;
        criteria.put(this.ruleNames[6], new Criterion());
        return val;
    }

    /**
     * Subtracts each penalty count times its weight, following the order of ruleNames 7 to 14.
     * With non-negative weights the result is zero or negative. With all weights 1, "aaa" gives -3
     * (letters only) - 4 (repeats) - 2 (consecutive lower) = -9.
     */
    public final int scorePenalties() {
        String criterionName = ruleNames[7];
        int val = this.alphaOnlyLength * -1 * this.weights[7];
        criteria.put(criterionName, new Criterion());
        criterionName = ruleNames[8];
        val = val + (this.digitsOnlyLength * -1 * this.weights[8]);
        criteria.put(criterionName, new Criterion());
        criterionName = ruleNames[9];
        // The repeat count is squared, so 3 repeats with weight 1 cost 9 rather than 3.
        val = val + ((this.repeatedCharCount * -1) * this.repeatedCharCount * this.weights[9]);
        criteria.put(criterionName, new Criterion());
        criterionName = ruleNames[10];
        val = val + (this.consecutiveUpperCount * -1 * this.weights[10]);
        criteria.put(criterionName, new Criterion());
        criterionName = ruleNames[11];
        val = val + (this.consecutiveLowerCount * -1 * this.weights[11]);
        criteria.put(criterionName, new Criterion());
        criterionName = ruleNames[12];
        val = val + (this.consecutiveDigitCount * -1 * this.weights[12]);
        criteria.put(criterionName, new Criterion());
        criterionName = ruleNames[13];
        val = val + (this.sequentialAlphaCount * -1 * this.weights[13]);
        criteria.put(criterionName, new Criterion());
        criterionName = ruleNames[14];
        val = val + (this.sequentialDigitCount * -1 * this.weights[14]);
        criteria.put(criterionName, new Criterion());
        return val;
    }
}
