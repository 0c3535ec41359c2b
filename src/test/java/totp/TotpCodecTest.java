package totp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.channel.session.ChannelSessionKt;
import app.channel.session.ConfigException;
import config.AppContext;
import random.RandomSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The soft token's stored state: the channel opens the token store, the codec loads a state and reads it back. */
@RunWith(RobolectricTestRunner.class)
public class TotpCodecTest {

    private static String record(String value) {
        return String.format("%04d", value.length()) + value;
    }

    @After
    public void tearDown() {
        RandomSource.clear();
        TotpCodec.provider = null;
    }

    @Test
    public void loadsATokenStateIntoTheStoreTheChannelOpened() throws Exception {
        ChannelSessionKt.initialize(AppContext.getInstance().sessionHandler);

        TotpCodec.configure("0002" + record("0a1b2c3d") + record("device-7") + record("42") + record("opts")
                + record("pinhash") + record("30") + record("3") + record("extra"));

        assertEquals("0a1b2c3d", TotpCodec.getSessionKey());
        assertEquals("device-7", TotpCodec.getDeviceId());
        assertEquals(42L, TotpCodec.getStartCounter());
        assertEquals(30L, TotpCodec.getStepCounter());
        assertEquals(3L, TotpCodec.getWindow());
        assertEquals("pinhash", RandomSource.values.get(RandomSource.HASH));
        assertEquals("opts", RandomSource.values.get(RandomSource.OPTIONS));
        assertEquals("extra", RandomSource.values.get(RandomSource.EXTRA));
    }

    @Test
    public void refusesWithoutAStoreAndOnACutState() {
        TotpCodec.provider = null;
        try {
            TotpCodec.getStartCounter();
            fail();
        } catch (Throwable e) {
            assertEquals(2, ((ConfigException) e).code);
        }
        ChannelSessionKt.initialize(AppContext.getInstance().sessionHandler);
        assertNotNull(TotpCodec.provider);
        try {
            TotpCodec.configure("0002" + record("key") + "0009dev");
            fail();
        } catch (Throwable e) {
            assertEquals(100, ((ConfigException) e).code);
        }
    }

    @Test
    public void checkDigitIsAWeightedModuloElevenOfTheCharacters() {
        assertEquals(2, TotpCodec.checksum("12345"));
        assertTrue(TotpCodec.validate("123452"));
        assertFalse(TotpCodec.validate("123453"));
        // a check value of 11 becomes 0: "!" weighs 33 * 2 = 66, 66 % 11 = 0
        assertEquals(0, TotpCodec.checksum("!"));
        // the channel's timestamp: check digit, then the padded number's halves swapped
        assertEquals("61234500000", ChannelSessionKt.formatTimestamp(12345));
    }

    @Test
    public void tokenHeaderReadsTypeDigitsAndBodyOptions() {
        TotpCodec.TokenHeader header = new TotpCodec.TokenHeader("ocra-1:hotp-sha1-6:qn08-psha1-s064-t1m");
        assertEquals("OCRA-1", header.getType());
        assertEquals(6, header.getVersion());
        assertEquals("QN08-PSHA1-S064-T1M", header.getBody());
        assertFalse(header.isCompact());
        assertTrue(header.hasPart());
        assertTrue(header.hasSecondsBeforeTime());
        assertTrue(header.hasTime());
        assertEquals(60, header.parseSeconds());

        assertEquals(2 * 3600, new TotpCodec.TokenHeader("x:y-8:c-t2h").parseSeconds());
        assertEquals(45, new TotpCodec.TokenHeader("x:y-8:c-t45s").parseSeconds());
        assertTrue(new TotpCodec.TokenHeader("x:y-8:c-t45s").isCompact());
        assertEquals(60, new TotpCodec.TokenHeader("x:y-8:qa10-t").parseSeconds());
        assertEquals(-1, new TotpCodec.TokenHeader("x:y-8:qa10").parseSeconds());
        assertEquals(0, new TotpCodec.TokenHeader("x:y:qa10").getVersion());
        for (String bad : new String[] {"x:y-8:c-t49h", "x:y-8:c-t60m", "x:y-8:c-t0s", "x:y-8:c-t5d"}) {
            try {
                new TotpCodec.TokenHeader(bad).parseSeconds();
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
