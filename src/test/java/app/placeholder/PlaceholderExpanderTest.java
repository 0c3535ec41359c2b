package app.placeholder;

import static org.junit.Assert.assertEquals;

import app.bridge4.LoadingScreen;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.config8.ConfigScope;
import app.database.DeviceInfoCollector;
import app.crypto.ListCursor;
import app.model.ListInfo;
import app.model.MessageEntry;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Placeholder expansion as the app runs it (AuthHelper.decryptWith): field tokens read the cursor's row. */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderExpanderTest {

  private static ListCursor cursorOnSecondRow() {
    ListInfo list = new ListInfo(4, 2, 2, new int[] {10, 20});
    list.add("20");
    list.add("Ann");
    list.add("7");
    list.add("Bob");
    ListCursor cursor = new ListCursor();
    cursor.items = list;
    cursor.position = 1;
    return cursor;
  }

  @Test
  public void fieldTokensTakeTheCursorRowsColumns() {
    assertEquals("Dear Bob, pay 7 now",
        AuthHelper.decryptWith(null, "Dear #F{20}, pay #f{10;x} now", cursorOnSecondRow()));
  }

  /** Key tokens read the start parameters the Application handed the controller (AppInitializer); an unknown key gives nothing. */
  @Test
  public void keyTokenTakesTheStartParameter() {
    LoadingScreen.initDependencies(Robolectric.buildActivity(VTFlowActivity.class).get());
    AppController.parameters.put("greeting", "Hello");
    assertEquals("Hello, world", AuthHelper.decryptWith(null, "#K{greeting}, #K{missing}world", null));
  }

  /** Inner tokens expand first, and the next pass expands what they gave. */
  @Test
  public void nestedTokenExpandsFromTheInside() {
    ListCursor cursor = cursorOnSecondRow();
    cursor.position = 0;
    assertEquals("to Ann", AuthHelper.decryptWith(null, "to #F{#F{10}}", cursor));
  }

  /** A value that holds its own token is expanded a bounded number of passes, then stays as it is. */
  @Test
  public void selfReferringValueEndsTheExpansion() throws Exception {
    ListCursor cursor = cursorOnSecondRow();
    cursor.items.set(1, 20, "#F{20}");
    FutureTask<String> expansion = new FutureTask<>(() -> AuthHelper.decryptWith(null, "Dear #F{20}", cursor));
    Thread thread = new Thread(expansion);
    thread.setDaemon(true);
    thread.start();
    assertEquals("Dear #F{20}", expansion.get(30, TimeUnit.SECONDS));
  }

  /** A token that cannot be resolved stays as written; short and missing texts pass through. */
  @Test
  public void unresolvableTokensStayAsWritten() {
    assertEquals("x #F{20} y", AuthHelper.decryptWith(null, "x #F{20} y", null));
    assertEquals("a #Q{1} b", AuthHelper.decryptWith(null, "a #Q{1} b", cursorOnSecondRow()));
    assertEquals("#R{f;onlykey}", AuthHelper.decryptWith(null, "#R{f;onlykey}", null));
    assertEquals("#F{x}", AuthHelper.decryptWith(null, "#F{x}", cursorOnSecondRow()));
    assertEquals("#F{}", AuthHelper.decryptWith(null, "#F{}", cursorOnSecondRow()));
    assertEquals("", AuthHelper.decryptWith(null, null, null));
  }

  /** Session tokens read the form's own register (ids from 1000), and give nothing while it is locked or encrypted. */
  @Test
  public void sessionTokenTakesTheFormsRegisterUnlessItIsHidden() {
    ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
    ConfigurationEngine.clearInstance();
    CachedSession form = new CachedSession(null, "form",
        new ConfigScope(RuntimeEnvironment.getApplication().getCacheDir()));
    MessageEntry pin = new MessageEntry();
    pin.code = 1005;
    pin.setValue("4321");
    form.registerListener.onMessage(pin);
    assertEquals("PIN 4321.", AuthHelper.decryptWith(form, "PIN #S{1005}.", null));

    pin.setLocked(true);
    assertEquals("PIN .", AuthHelper.decryptWith(form, "PIN #S{1005}.", null));
    pin.setLocked(false);
    pin.encrypted = true;
    assertEquals("PIN .", AuthHelper.decryptWith(form, "PIN #S{1005}.", null));
    ConfigurationEngine.getInstance().stopTimers();
    ConfigurationEngine.clearInstance();
    ServiceLocator.eventBus = null;
  }
}
