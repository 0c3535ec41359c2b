package logging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import logevents.QueuedEvent;
import logging.Logger2;

import org.junit.Test;

public class SimpleLoggerFactoryTest {

    @Test
    public void callsAreQueuedUntilTheDelegateIsSetThenHandedToIt() {
        SimpleLoggerFactory factory = new SimpleLoggerFactory();
        DelegatingLogger logger = (DelegatingLogger) factory.getLogger("net");
        assertSame(logger, factory.getLogger("net"));

        logger.error("failed {}", 7);
        QueuedEvent event = factory.eventQueue.poll();
        assertEquals("ERROR", event.getLevel());
        assertEquals("failed {}", event.getMessage());
        assertEquals(7, event.getArguments()[0]);
        assertEquals("net", event.getLoggerName());

        List<String> seen = new ArrayList<>();
        logger.delegate = new RecordingDelegate(seen);
        logger.info("ready");
        assertEquals(0, factory.eventQueue.size());
        assertEquals("[ready]", seen.toString());
    }

    private static final class RecordingDelegate implements Logger2 {
        private final List<String> seen;

        RecordingDelegate(List<String> seen) {
            this.seen = seen;
        }

        @Override public String getName() { return "delegate"; }
        @Override public boolean isEnabled() { return true; }
        @Override public void info(String msg) { seen.add(msg); }
        @Override public void debug(String msg) { seen.add(msg); }
        @Override public void info(String format, Object... arguments) { seen.add(format); }
        @Override public void error(String format, Object... arguments) { seen.add(format); }
        @Override public void close() { }
        @Override public void logWithTagAndValue(String tag, String msg, Object value) { seen.add(msg); }
        @Override public void logWithTag(String tag, String value) { seen.add(value); }
        @Override public void logValue(Object value, Boolean printOnNewLine) { seen.add(String.valueOf(value)); }
    }
}
