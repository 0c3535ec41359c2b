package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.util.Base64;

import app.error2.ErrorCodeException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteRequestHandlerTest {

    // The manifest's keys are hidden (all ""), so one value stands for its version, revision and size.
    private static final String MANIFEST = "{\"\":3}";

    @Test
    public void choosesTheFullPackageWhenNothingIsInstalledAndNoUpdateWhenItIsCurrent() throws Exception {
        // Wired as ServiceLocator wires it; its settings are plain preferences, as the platform key
        // store that encrypts them is not on Robolectric.
        String folder = DataCache.Companion.getSettingsFile();
        FileCache settings = new FileCache(RuntimeEnvironment.getApplication()
                .getSharedPreferences("download", Context.MODE_PRIVATE), folder);
        SessionManager client = new SessionManager(new PreferenceSessionStore(settings), null);
        RemoteRequestHandler handler = new RemoteRequestHandler(client,
                new RequestRouter(new ResponseBuilder(new ResourceUrlBuilder(client))),
                new DownloadTask(new RemoteFileStore(new AuthClient(new JsonFactory()), settings, folder)));
        ResourceRegistry.Descriptor descriptor = new ResourceRegistry.Descriptor(MANIFEST, false, true);

        ItemGroup full = handler.resolveResponse(descriptor);
        assertEquals(LabelConstants.firstLabel, full.getSecond().getToken());
        assertEquals(3, full.getSecond().getMajor());

        client.setSize(3, 3);
        assertNull(handler.resolveResponse(descriptor));
    }

    @Test
    public void updateMessageIsTakenAsJsonOrBase64AndRefusedOtherwise() {
        assertEquals(MANIFEST, RemoteRequestHandler.Companion.decodeIfEncoded(MANIFEST));
        String encoded = Base64.encodeToString(MANIFEST.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals(MANIFEST, RemoteRequestHandler.Companion.decodeIfEncoded(encoded));
        try {
            RemoteRequestHandler.Companion.decodeIfEncoded("A");
            fail();
        } catch (Exception e) {
            assertEquals(ErrorCodeException.class, e.getClass());
            assertEquals("INVALID_INPUT", e.getMessage());
        }
    }

    @Test
    public void resourceAddressesPadThePageNumberWithZeros() {
        ResourceUrlBuilder urls = new ResourceUrlBuilder(new Viewport() {
            public ConfigEntry getBounds() { return null; }
            public void setSize(int width, int height) { }
        });
        for (String url : new String[] {urls.getText(1), urls.getLabel(1), urls.getDescription(1)}) {
            assertTrue(url, url.contains("0") && !url.contains(" "));
        }
    }
}
