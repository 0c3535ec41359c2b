package app.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.options.ListenerCallback;
import app.options.RequestOptions;
import app.ui2.AppController;
import java.util.ArrayList;
import java.util.List;
import net.dorlevan.smart.VTSpecialStartActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A deep link opening the launcher: the link's data reaches the controller and every registered listener. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {

  private final List<RequestOptions> seen = new ArrayList<>();
  private final ListenerCallback listener = seen::add;

  @After
  public void unregister() {
    ListenerRegistry.DEFAULT.getListeners().remove(listener);
  }

  @Test
  public void linkReachesControllerAndListeners() {
    ListenerRegistry.DEFAULT.getListeners().add(listener);
    Uri link = Uri.parse("smart://open/flow?step=2");
    Robolectric.buildActivity(VTSpecialStartActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();

    assertFalse(seen.isEmpty());
    assertFalse(seen.get(0).getEnabled());
    AppController controller = AppController.getInstance();
    assertEquals(link.toString(), controller.deepLinkData.getExtra());
    assertEquals(link.toString(), controller.getDeepLink().getExtra());
    controller.consumeDeepLink();
    assertNull(controller.deepLinkData);
  }

  @Test
  public void activeStartWithoutLinkStillNotifiesAndKeepsNoLink() {
    ListenerRegistry.DEFAULT.getListeners().add(listener);
    // The start flag's hidden key and value both stand as "" here (decoders pass text through).
    Intent start = new Intent(Intent.ACTION_MAIN).putExtra("", "");
    Robolectric.buildActivity(VTSpecialStartActivity.class, start).setup();

    assertFalse(seen.isEmpty());
    assertTrue(seen.get(0).getEnabled());
    assertTrue(AppController.getInstance().active2);
    assertNull(AppController.getInstance().deepLinkData);
  }
}
