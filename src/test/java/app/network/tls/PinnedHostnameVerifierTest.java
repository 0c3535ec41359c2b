package app.network.tls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.database.DeviceInfoCollector;
import app.io.ServiceHolder;
import app.messaging.session.ModeResolver;
import app.model4.Buffer;
import app.text.CryptoHelper;
import app.ui2.AppController;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Certificate pinning: once the settings hold an allow list of certificate hashes, the hostname verifier
 * (built as PropertyStore builds it) refuses a peer that is not verified, and the engine's check refuses
 * a certificate buffer that is missing or unfinished (hashing a finished one needs digest type 2's
 * hidden algorithm name).
 */
@RunWith(RobolectricTestRunner.class)
public class PinnedHostnameVerifierTest {

  private ConfigurationEngine engine;

  @Before
  public void setUp() {
    ServiceLocator.appRegistry = AppController.getInstance();
    ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
    ConfigurationEngine.clearInstance();
    engine = ConfigurationEngine.getInstance();
  }

  @After
  public void tearDown() {
    AppController.getInstance().configValue = null;
    engine.stopTimers();
    ConfigurationEngine.clearInstance();
    ServiceLocator.eventBus = null;
  }

  @Test
  public void anUnverifiedPeerIsRefusedWithOrWithoutAnAllowList() throws Exception {
    // A session before any handshake: its peer is not verified and sent no certificate
    SSLSession session = SSLContext.getDefault().createSSLEngine("localhost", 443).getSession();

    // no allow list: the platform's hostname check decides
    assertFalse(new CompositeHostnameVerifier(engine, new CryptoHelper(), new ServiceHolder(ModeResolver.INSTANCE))
        .verify("localhost", session));

    AppController.getInstance().configValue = "9f86d081884c7d65";
    CompositeHostnameVerifier pinned =
        new CompositeHostnameVerifier(engine, new CryptoHelper(), new ServiceHolder(ModeResolver.INSTANCE));
    assertFalse(pinned.getVerifiers().isEmpty());
    assertFalse(pinned.verify("localhost", session));
  }

  @Test
  public void allowListRefusesAMissingOrUnfinishedCertificate() {
    // without an allow list nothing is pinned
    assertTrue(engine.isAllowed(null));

    AppController.getInstance().configValue = "9f86d081884c7d65";
    assertFalse(engine.isAllowed(null));
    assertFalse(engine.isAllowed(new Buffer()));
  }
}
