package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import com.sun.net.httpserver.HttpServer;
import errors3.CacheLoaderFactory;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification image loader the app builds (CacheLoaderFactory): a missing image is downloaded by a WorkManager job into the disk cache. */
@RunWith(RobolectricTestRunner.class)
public class WorkImageLoaderTest {
  private HttpServer server;
  private String base;

  @Before
  public void startServerAndWorkManager() throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    byte[] image = png.toByteArray();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      boolean known = exchange.getRequestURI().getPath().equals("/logo.png");
      exchange.sendResponseHeaders(known ? 200 : 404, known ? image.length : -1);
      try (OutputStream out = exchange.getResponseBody()) {
        if (known) {
          out.write(image);
        }
      }
    });
    server.start();
    base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    // The app's startup initialiser sets WorkManager up on a device; Robolectric runs no initialisers.
    WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  private static ImageLoader.ImageResult load(String url) throws InterruptedException {
    Context context = RuntimeEnvironment.getApplication();
    ImageLoader loader = CacheLoaderFactory.INSTANCE.invoke();
    Deferred<Object> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
        (scope, continuation) -> loader.load(context, url, continuation));
    for (int i = 0; i < 500 && !result.isCompleted(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return (ImageLoader.ImageResult) result.getCompleted();
  }

  @Test
  public void missingImageIsDownloadedAndAFailedDownloadGivesItsStatus() throws Exception {
    ImageLoader.ImageResult loaded = load(base + "/logo.png");
    assertTrue(String.valueOf(loaded), loaded instanceof ImageLoader.ImageResult.BitmapResult);
    assertEquals(4, ((ImageLoader.ImageResult.BitmapResult) loaded).getBitmap().getWidth());

    ImageLoader.ImageResult missing = load(base + "/none.png");
    assertEquals(Integer.valueOf(404), ((ImageLoader.ImageResult.ErrorResult) missing).getCode());

    // The loader stops watching a finished job: pruning it (its info turns null) reaches no observer.
    WorkManager.getInstance(RuntimeEnvironment.getApplication()).pruneWork().getResult().get();
    for (int i = 0; i < 50; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
