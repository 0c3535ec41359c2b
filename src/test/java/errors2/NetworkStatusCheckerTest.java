package errors2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NetworkStatusCheckerTest {

    @Test
    public void withoutContextReportsUnknownNetworkAndFallsBackToConnected() {
        NetworkStatusChecker checker = new ConnectivityManagerStatusChecker(null);
        assertEquals(NetworkType.UNKNOWN, checker.getSource());
        assertTrue(checker.isReady());
    }

    @Test
    public void exceptionKindFollowsNetworkType() {
        NetworkStatusChecker checker = new LegacyNetworkStatusChecker(null);
        assertTrue(checker.createException(NetworkType.METERED) instanceof MeteredNetworkException);
        assertTrue(checker.createException(NetworkType.RESTRICTED) instanceof RestrictedNetworkException);
        assertTrue(checker.createException(NetworkType.WIFI) instanceof UnknownNetworkException);
    }
}
