/*
 * Under the client's lock, fails the client with code 1 only if its state is still 1, so a client
 * that has moved on is left alone.
 */
package app.ipc;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public final class ConnectTimeoutTask implements Runnable {
  public final ServiceClient client;

  public ConnectTimeoutTask(ServiceClient client) {
    this.client = client;
  }

  @Override
  public void run() {
    ServiceClient client = this.client;
    // Holding the lock keeps the state check and the fail call atomic against other tasks that
    // lock the same client.
    synchronized (client) {
      if (client.state == 1) {
        int seed = MessageStrings.concat();
        client.fail(1, MessageStrings.concat(118, 3,
            seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(11, 114, "")));
      }
    }

  }
}
