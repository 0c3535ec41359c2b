package recognition.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RuleMatcherTest {

    @Test
    public void documentPassesOnlyWhenRegionAndClassAreAllowed() {
        RuleMatcher matcher = new RuleMatcher(Arrays.asList("hr", "si"), Collections.singletonList("ID"));
        assertTrue(matcher.matches("ID", "HR"));
        assertFalse(matcher.matches("PASSPORT", "HR"));
        assertFalse(matcher.matches("ID", "DE"));
    }

    @Test
    public void emptyListsAllowEveryDocument() {
        RuleMatcher matcher = new RuleMatcher(null, null);
        assertTrue(matcher.matches("ANY", "XX"));
    }
}
