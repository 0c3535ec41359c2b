package app.digest;

import static org.junit.Assert.assertArrayEquals;

import app.crypto.hmac.MacCache;
import app.crypto.hmac.MacFactoryHolder;
import app.crypto.hmac.MacFactory;
import app.crypto.hmac.Orientation;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class Sha3DigestAndMacTest {
    private static final byte[] MESSAGE = "request body".getBytes(StandardCharsets.UTF_8);

    @Test
    public void registryHashesWithSha3_256() throws Exception {
        DigestRegistry registry = new DigestRegistry(DigestFactoryHolder.lazyFactory.getValue());
        byte[] expected = MessageDigest.getInstance("SHA3-256").digest(MESSAGE);
        assertArrayEquals(expected, registry.hash(ConfigFile.SHA3_256, MESSAGE));
        // the cached digest is reset by doFinal, so a second call gives the same result
        assertArrayEquals(expected, registry.hash(ConfigFile.SHA3_256, MESSAGE));
    }

    @Test
    public void macCacheComputesHmacSha3_256() throws Exception {
        byte[] key = "secret key".getBytes(StandardCharsets.UTF_8);
        MacCache cache = new MacCache((MacFactory) MacFactoryHolder.INSTANCE.getLazyFactory().getValue());
        Mac mac = Mac.getInstance("HmacSHA3-256");
        mac.init(new SecretKeySpec(key, "HmacSHA3-256"));
        byte[] expected = mac.doFinal(MESSAGE);
        assertArrayEquals(expected, cache.computeMac(Orientation.HMAC_SHA3_256, key, MESSAGE));
        assertArrayEquals(expected, cache.computeMac(Orientation.HMAC_SHA3_256, key, MESSAGE));
    }
}
