/*
 * Runnable that reports a connection failure by calling fail on its ServiceClient with code 2 and
 * a message built by a string helper.
 */
package app.ipc;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public final class ConnectFailureTask implements Runnable {
  public final ServiceClient client;

  public ConnectFailureTask(ServiceClient client) {
    this.client = client;
  }

  @Override
  public void run() {
    int seed = AwaitKt$1.subSequence();
    String message = AwaitKt$1.subSequence(seed * 4 % seed != 0
        ? AndroidDispatcherFactory$1.split(71, 74, "") : "", 2);
    this.client.fail(2, message);
  }
}
