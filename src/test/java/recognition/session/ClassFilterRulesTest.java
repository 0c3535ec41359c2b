package recognition.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.regions.IdDocumentType;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ClassFilterRulesTest {

    @Test
    public void documentPassesOnlyWhenCountryAndTypeAreAllowed() {
        ClassFilterRules rules = new ClassFilterRules(Arrays.asList("hr", "si"), Collections.singletonList("ID"));
        assertTrue(rules.j(new ClassInfo("hr", IdDocumentType.ID)));
        assertFalse(rules.j(new ClassInfo("hr", IdDocumentType.DL)));
        assertFalse(rules.j(new ClassInfo("de", IdDocumentType.ID)));
    }

    @Test
    public void emptyRulesAllowEveryDocument() {
        ClassFilterRules rules = new ClassFilterRules(Collections.<String>emptyList(), Collections.<String>emptyList());
        assertTrue(rules.j(new ClassInfo("xx", IdDocumentType.RESIDENT_ID)));
    }
}
