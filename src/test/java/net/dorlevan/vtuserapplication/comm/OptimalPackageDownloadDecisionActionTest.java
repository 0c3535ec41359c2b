package net.dorlevan.vtuserapplication.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OptimalPackageDownloadDecisionActionTest {

    private static byte[] message(int size) {
        return ("{\"release\":4,\"version\":1,\"size\":" + size + ",\"hash\":\"AB\",\"resourcesListHash\":\"CD\","
                + "\"deltas\":[{\"size\":100,\"release\":3,\"version\":1,\"hash\":\"D1\"},"
                + "{\"size\":150,\"release\":3,\"version\":2,\"hash\":\"D2\"},"
                + "{\"size\":200,\"release\":4,\"version\":1,\"hash\":\"D3\"}]}").getBytes();
    }

    @Test
    public void picksLatestDeltaOfEachNewerReleaseAndPrefersThemWhenSmaller() {
        OptimalPackageDownloadDecisionAction action = new OptimalPackageDownloadDecisionAction(message(1000), 2, 5);

        List<String> hashes = new ArrayList<>();
        for (Object delta : action.selectedDeltas) {
            hashes.add(((OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage) delta).hash);
        }
        assertEquals(List.of("D2", "D3"), hashes);
        assertEquals("ab", action.downloadInfo.prefix);
        assertEquals("cd", action.downloadInfo.suffix);
        assertEquals(List.of("d1", "d2", "d3"), action.downloadInfo.items);
        assertFalse(action.needsFullPackage());

        PackageDownloadDeltas plan = new PackageDownloadDeltas(action.downloadInfo, action.selectedDeltas);
        assertEquals(2, plan.deltas.size());
    }

    @Test
    public void fullPackageWhenDeltasAreLargerOrOnFirstInstall() {
        assertTrue(new OptimalPackageDownloadDecisionAction(message(300), 2, 5).needsFullPackage());
        assertTrue(new OptimalPackageDownloadDecisionAction(message(1000), 1, 0).needsFullPackage());
        assertTrue(new OptimalPackageDownloadDecisionAction(message(1000), 4, 0).needsFullPackage());
    }

    /** An empty decision message still gives a decision: there is no delta to take, so the full package. */
    @Test
    public void emptyMessageGivesTheFullPackage() {
        assertTrue(new OptimalPackageDownloadDecisionAction(new byte[0], 2, 5).needsFullPackage());
    }
}
