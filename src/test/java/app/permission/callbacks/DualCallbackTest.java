package app.permission.callbacks;

import static org.junit.Assert.assertEquals;

import app.action.ActionHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DualCallbackTest {

    @Test
    public void permissionResultReachesGrantedOrDeniedBranch() {
        List<String> calls = new ArrayList<>();
        DualCallback callback = new DualCallback(
                () -> { calls.add("granted"); return kotlin.Unit.INSTANCE; },
                () -> { calls.add("denied"); return kotlin.Unit.INSTANCE; });

        // The permission helper reports the outcome as onResult; DualCallback writes handleResult.
        callback.onResult(ActionHandler.ActionKind.GRANTED);
        callback.onResult(ActionHandler.ActionKind.DENIED);

        assertEquals(List.of("granted", "denied"), calls);
    }
}
