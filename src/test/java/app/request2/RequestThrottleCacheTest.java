package app.request2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;

import org.junit.Test;

public class RequestThrottleCacheTest {

    private static Request get(String url) {
        return new Request.Builder().url(url).build();
    }

    @Test
    public void aRecordedUrlIsHeldBackUntilItsTimeoutPasses() throws InterruptedException {
        RequestThrottleCache minutes = new RequestThrottleCache(TimeUnit.MINUTES);
        minutes.record(get("http://127.0.0.1/a.png"));
        assertFalse(minutes.shouldSend(get("http://127.0.0.1/a.png")));
        assertTrue(minutes.shouldSend(get("http://127.0.0.1/b.png")));

        RequestThrottleCache expired = new RequestThrottleCache(TimeUnit.NANOSECONDS);
        expired.record(get("http://127.0.0.1/a.png"));
        Thread.sleep(2);
        assertTrue(expired.shouldSend(get("http://127.0.0.1/a.png")));
    }
}
