package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.bridge2.ContextKey;
import app.callback4.ResultDispatcher;
import app.connection.ConnectionRef;
import app.parser.DimensionParser;
import app.picker.PickerResult;
import app.validation3.ValidationResultFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class ResponseDispatcherTest {

    @Test
    @SuppressWarnings("unchecked")
    public void loadsValidRequestsAndReportsTheCodeOfInvalidOnes() {
        ConnectionRef[] loaded = new ConnectionRef[1];
        Object[] error = new Object[1];
        Function1<List<String>, Unit> onSuccess = values -> Unit.INSTANCE;
        Function1<Object, Unit> onError = code -> {
            error[0] = code;
            return Unit.INSTANCE;
        };
        ResultDispatcher dispatcher = new ResponseDispatcher(
                (ref, success, failure) -> loaded[0] = ref,
                new ValidationResultFactory(new DimensionParser()));

        dispatcher.dispatch(new ArrayList<>(Arrays.asList("https://host", "/path", "token")),
                onSuccess, onError, new ContextKey(null, 0));
        assertEquals("/path", loaded[0].getConnectionKey().getPath());
        assertNull(error[0]);

        loaded[0] = null;
        dispatcher.dispatch(new ArrayList<>(Arrays.asList("https://host", "/path", "")),
                onSuccess, onError, new ContextKey(null, 0));
        assertNull(loaded[0]);
        assertEquals(PickerResult.Invalid.getCode(), error[0]);
    }
}
