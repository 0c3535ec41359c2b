package app.archive;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PasswordStrengthTest {
    @Test
    public void countsClassesRepeatsRunsAndSequences() {
        PasswordStrength s = new PasswordStrength("abcd1234Aa!x", null);
        assertEquals(12, s.length);
        assertEquals(1, s.upperCount);
        assertEquals(6, s.lowerCount);
        assertEquals(4, s.digitCount);
        assertEquals(1, s.symbolCount);
        assertEquals(5, s.innerNonLetterCount);
        assertEquals(5, s.classCount);
        assertEquals(2, s.repeatedCharCount);
        assertEquals(3, s.consecutiveLowerCount);
        assertEquals(3, s.consecutiveDigitCount);
        assertEquals(2, s.sequentialAlphaCount);
        assertEquals(2, s.sequentialDigitCount);
        assertEquals(0, s.alphaOnlyLength);
    }

    @Test
    public void lettersOnlyAndDigitsOnlyAreMarked() {
        assertEquals(4, new PasswordStrength("abab", null).alphaOnlyLength);
        assertEquals(0, new PasswordStrength("abab", null).digitsOnlyLength);
        assertEquals(3, new PasswordStrength("907", null).digitsOnlyLength);
    }
}
