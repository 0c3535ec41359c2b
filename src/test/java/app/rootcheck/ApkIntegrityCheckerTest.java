package app.rootcheck;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.database.CheckOptions;
import app.database.FlushAction;
import app.database.ValuedAction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The package integrity check: run at start-up, then told by a server's answers (TransactionProcessor's tasks). */
@RunWith(RobolectricTestRunner.class)
public class ApkIntegrityCheckerTest {

    @Test
    public void startsUnflaggedAndRefusesOnTheServersIntegrityAnswer() {
        ApkIntegrityChecker checker = new ApkIntegrityChecker(RuntimeEnvironment.getApplication());

        // the package's hash can't be taken here (its source is looked up by a hidden name): no stored hash, no mismatch
        new CheckOptions().compute(checker);
        assertFalse(checker.hasEnabled);
        assertTrue(checker.loaded);

        new ValuedAction("200", "ok").compute(checker);
        assertFalse(checker.hasEnabled);
        new ValuedAction("593", "integrity").compute(checker);
        assertTrue(checker.hasEnabled);
        // a cached answer clears it
        new FlushAction().compute(checker);
        assertFalse(checker.hasEnabled);
    }
}
