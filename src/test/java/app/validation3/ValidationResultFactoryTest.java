package app.validation3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.connection.ConnectionRef;
import app.parser.DimensionParser;
import app.picker.PickerResult;
import app.result2.Either;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ValidationResultFactoryTest {

    @Test
    public void acceptsOnlyRequestsWithServerPathAndToken() {
        ValidationResultFactory factory = new ValidationResultFactory(new DimensionParser());

        Either<Integer, ConnectionRef> ok = factory.buildResult(new ArrayList<>(Arrays.asList("https://host", "/path", "token")));
        assertTrue(ok instanceof Either.Success);
        assertEquals("token", ((ConnectionRef) ((Either.Success<?>) ok).getValue()).getConnectionKey().getToken());

        Either<Integer, ConnectionRef> missing = factory.buildResult(new ArrayList<>(Arrays.asList("https://host", "", "token")));
        assertEquals(PickerResult.Invalid.getCode(), ((Either.Failure<?>) missing).getCode());
    }
}
