package app.certificate2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.messaging.ResultPublisher;
import app.status.StatusBase;
import org.junit.Test;

/**
 * A failed call's result (ResultPublisher.buildResult): the error is wrapped for the log, and its alias
 * describes it with the sender's label and the error's code (the hidden segment prefixes stand as "" here).
 */
public class CertificateDescriptorTest {

    @Test
    public void resultNamesTheSenderAndTheErrorCode() {
        StatusBase.Status16 error = new StatusBase.Status16();

        CertificateCredentials result = new ResultPublisher(() -> "scanner").buildResult(error);

        assertEquals(error.getName() + "scanner 16", result.getAlias());
        assertSame(error, result.getKey().getError());
    }
}
