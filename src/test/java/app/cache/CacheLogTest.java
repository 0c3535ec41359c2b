package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.callback8.LogCategory;
import app.callback8.LogLevel2;

import java.util.Calendar;

import org.junit.Test;

/** The log buffer keeps what is reported before a listener registers, for its first minute only. */
public class CacheLogTest {

    @Test
    public void keepsEveryRecordUntilItExpires() {
        CacheLog log = new CacheLog();
        log.addEntry(LogCategory.EVENT, "first", null);
        log.addEntry(LogCategory.ACTION, "second", null);
        log.addError(new Exception("boom"), LogLevel2.ERROR);

        assertEquals(2, log.getEntries().size());
        assertEquals(LogCategory.ACTION, log.getEntries().peek().getOwner());
        assertEquals(1, log.getErrors().size());
        assertEquals(LogLevel2.ERROR, log.getErrors().peek().getLevel());
    }

    @Test
    public void dropsRecordsOnceExpired() {
        CacheLog log = new CacheLog();
        log.addEntry(LogCategory.EVENT, "early", null);
        log.getExpiry().add(Calendar.SECOND, -120);

        log.addEntry(LogCategory.EVENT, "late", null);
        log.addError(new Exception("late"), LogLevel2.WARNING);

        assertTrue(log.getEntries().isEmpty());
        assertTrue(log.getErrors().isEmpty());
    }
}
