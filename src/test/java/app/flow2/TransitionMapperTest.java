package app.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model5.Token;
import org.junit.Test;

public class TransitionMapperTest {

    @Test
    public void readsAnErrorBranchEntryFromItsBytes() throws Exception {
        // code "E01", type "S", next "p2", processParentFirst true (proto fields 1 to 4)
        byte[] bytes = {0x0A, 3, 'E', '0', '1', 0x12, 1, 'S', 0x1A, 2, 'p', '2', 0x20, 1};

        Token token = new TransitionMapper().parse(bytes);

        assertEquals("S", token.key);
        assertEquals("E01", token.secret);
        assertEquals("p2", token.issuer);
        assertTrue(token.active);
    }
}
