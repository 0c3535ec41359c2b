package progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.network.ConnectionListener;
import app.network.Payload;
import callback.ListenerSet;
import callback.ResultListener;
import callback.ResultSource;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ProgressPublisherTest {

    @Test
    public void progressReachesTheConnectionResult() {
        Payload state = new Payload();
        ListenerSet results = new ListenerSet();
        List<String> events = new ArrayList<>();
        results.setListener(new ConnectionListener() {
            @Override public void onConnected(ResultListener result) { events.add("connected"); }
            @Override public void onError(ResultSource result) { events.add("error"); }
            @Override public void onDisconnected(ResultListener result) { events.add("disconnected"); }
        });
        ProgressPublisher publisher = new ProgressPublisher(state, results);

        publisher.onRangeChanged(50, 200);
        assertEquals(25f, state.scale, 0f);
        assertSame(state, results.getRequest());

        state.data = new byte[] {1, 2};
        results.onSuccess();
        assertSame(state.data, results.getResult());
        assertEquals(List.of("connected"), events);
    }

    @Test
    public void unknownOrInconsistentLengthsGiveNoProgress() {
        Payload state = new Payload();
        ProgressPublisher publisher = new ProgressPublisher(state, new ListenerSet());

        publisher.onRangeChanged(300, 200);
        assertEquals(0f, state.scale, 0f);
        publisher.onRangeChanged(10, -1);
        assertEquals(0f, state.scale, 0f);
        publisher.onRangeChanged(0, 0);
        assertEquals(0f, state.scale, 0f);
        publisher.onRangeChanged(200, 200);
        assertEquals(100f, state.scale, 0f);
    }
}
