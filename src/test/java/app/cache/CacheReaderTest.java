package app.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.callback8.LogLevel2;
import app.log.DefaultRecordFilter;
import app.log.NamedRecordFilter;
import app.util2.ResponseParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.LocalKeyValueStore;

/**
 * The log filter's rules (LogRouter's CacheReader over ResponseParser and the local key-value store): rules that
 * are read are kept, so the next start's default filter applies them, and unreadable rules fall back to the kept ones.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheReaderTest {

    // the rules' field names are hidden (""), so every list stands under the one name
    private static final String ONLY_ERRORS = "{\"\": {\"\": [\"ERROR\"]}}";

    @Test
    public void readRulesAreKeptForTheNextStartAndBackUnreadableOnes() {
        NamedRecordFilter named = new NamedRecordFilter(ONLY_ERRORS, new CacheReader(new ResponseParser(), new LocalKeyValueStore()));
        assertTrue(named.acceptsKey("any", LogLevel2.ERROR));
        assertFalse(named.acceptsKey("any", LogLevel2.DEBUG));

        DefaultRecordFilter atNextStart = new DefaultRecordFilter(new CacheReader(new ResponseParser(), new LocalKeyValueStore()));
        assertTrue(atNextStart.acceptsKey("any", LogLevel2.ERROR));
        assertFalse(atNextStart.acceptsKey("any", LogLevel2.DEBUG));

        NamedRecordFilter unreadable = new NamedRecordFilter("not rules", new CacheReader(new ResponseParser(), new LocalKeyValueStore()));
        assertFalse(unreadable.acceptsKey("any", LogLevel2.DEBUG));
    }
}
