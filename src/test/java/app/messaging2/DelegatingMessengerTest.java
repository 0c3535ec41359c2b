package app.messaging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import model2.Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sources.ObservableSource;

@RunWith(RobolectricTestRunner.class)
public class DelegatingMessengerTest {

    static final class RecordingComponent implements Messenger {
        final List<String> recorded = new ArrayList<>();
        final AppContext files = new AppContext() { };

        @Override
        public AppContext lookup(String name) {
            return files;
        }

        @Override
        public void record(String name, String label, long durationMillis, Details details) {
            recorded.add(name + "/" + label + "/" + durationMillis);
        }

        @Override
        public boolean hasFeature(String feature) {
            return true;
        }

        @Override
        public boolean isAvailable() {
            return true;
        }
    }

    @Test
    public void sessionRecordedBeforeTheComponentArrivesIsHandedOnWhenItDoes() {
        ObservableSource<Messenger> source = new ObservableSource<>();
        DelegatingMessenger proxy = new DelegatingMessenger(source);

        proxy.record("session-1", "gen", 1200L, new Details());
        assertSame(DelegatingMessenger.EMPTY, proxy.lookup("session-1"));
        assertFalse(proxy.hasFeature("session-1"));

        RecordingComponent component = new RecordingComponent();
        source.set(() -> component);

        assertEquals(List.of("session-1/gen/1200"), component.recorded);
        assertSame(component.files, proxy.lookup("session-1"));
        assertTrue(proxy.isAvailable());
    }
}
