/*
 * ProxySelector that answers every non-null URI with a one-element list holding Proxy.NO_PROXY, so
 * connections go direct; one shared instance is exposed.
 */
package app.net;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector instance = new NoProxySelector();

    @Override
    public final List<Proxy> select(URI uri) {
        if (uri != null) {
            List<Proxy> proxyList = kotlin.collections.CollectionsKt.listOf(Proxy.NO_PROXY);
            return proxyList;
        } else {
            // A null URI is rejected with IllegalArgumentException, whose message comes from
            // DVCSConstructionException$1.regionMatches.
            int rand = org.spongycastle.dvcs.DVCSConstructionException$1.regionMatches();
            String msg = org.spongycastle.dvcs.DVCSConstructionException$1.regionMatches(rand * 5 % rand == 0 ? "" : org.spongycastle.asn1.esf.SignerLocation$1.copyValueOf("", 67), 3, 110);
            throw new IllegalArgumentException(msg.toString());
        }
    }

    /**
     * Failures are ignored, since the direct route is the only choice offered.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException ioException) {
    }
}
