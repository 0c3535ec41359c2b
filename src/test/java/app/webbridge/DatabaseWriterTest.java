package app.webbridge;

import static org.junit.Assert.assertEquals;

import app.action.ActionHandler;
import app.face.TaskCallback;

import org.junit.Test;

public class DatabaseWriterTest {

    @Test
    public void thePermissionOutcomeRunsOrCancelsTheWaitingStep() {
        StringBuilder calls = new StringBuilder();
        TaskCallback step = new TaskCallback() {
            @Override
            public void run() {
                calls.append("run;");
            }

            @Override
            public void cancel() {
                calls.append("cancel;");
            }
        };

        new DatabaseWriter(step).onResult(ActionHandler.ActionKind.GRANTED);
        new DatabaseWriter(step).onResult(ActionHandler.ActionKind.DENIED);

        assertEquals("run;cancel;", calls.toString());
    }
}
