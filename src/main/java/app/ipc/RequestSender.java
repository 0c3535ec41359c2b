/*
 * Runnable that drains a ServiceClient's pending request queue while the client is in state 2. For
 * each request it works under the client's lock: it moves the request into activeRequests under
 * its id and schedules a RequestTimeoutTask 30 seconds out. Then, outside the lock, it builds a
 * Message carrying the request type, the id, the client's reply Messenger and a Bundle holding the
 * void flag, the package name and the request data, and sends it through the client's
 * BinderWrapper. When the queue is empty it calls unbindIfIdle and stops.
 */
package app.ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.ui.DisplayUtils;
import app.util2.ResponseParser;

public final class RequestSender implements Runnable {
  public final ServiceClient client;

  public RequestSender(ServiceClient client) {
    this.client = client;
  }

  @Override
  public void run() {
    ServiceClient client = this.client;

    while (true) {
      Request request;
      synchronized (client) {
        // The loop ends once the client leaves state 2, so a state change stops sending on the
        // next pass.
        if (client.state != 2) {
          return;
        }

        if (client.pendingRequests.isEmpty()) {
          client.unbindIfIdle();
          return;
        }

        // Because the request is registered and its timeout scheduled before the send, a fast
        // reply handled by ReplyHandler can already find it.
        request = (Request) client.pendingRequests.poll();
        client.activeRequests.put(request.requestId, request);
        client.dependencies.executor.schedule(new RequestTimeoutTask(client, request), 30L, TimeUnit.SECONDS);
      }

      int seed = DisplayUtils.seed();
      // Debug logging whose messages are built but never written.
      if (Log.isLoggable(DisplayUtils.decryptStringWithOffset(96, 5,
          seed * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(120, 58, "") : ""), Log.DEBUG)) {
        int length = String.valueOf(request).length();
        new StringBuilder(length + 8);
        int seed1 = DisplayUtils.seed();
        DisplayUtils.decryptStringWithOffset(25, 4,
            seed1 * 5 % seed1 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 4, 116));
        int seed2 = DisplayUtils.seed();
        DisplayUtils.decryptStringWithOffset(10, 4,
            seed2 * 3 % seed2 != 0 ? MessageStrings.concat(83, 38, "") : "");
      }

      Context context = client.dependencies.context;
      Messenger replyTo = client.messenger;
      Message message = Message.obtain();
      message.what = request.type;
      message.arg1 = request.requestId;
      message.replyTo = replyTo;
      Bundle bundle = new Bundle();
      int seed1 = DisplayUtils.seed();
      bundle.putBoolean(DisplayUtils.decryptStringWithOffset(105, 2,
          seed1 * 5 % seed1 == 0 ? "" : HashSP800DRBG$1.equals(126, "")), request.isVoid());
      int seed2 = DisplayUtils.seed();
      bundle.putString(DisplayUtils.decryptStringWithOffset(109, 4,
          seed2 * 2 % seed2 != 0 ? AwaitKt$1.subSequence("", 46) : ""), context.getPackageName());
      int seed3 = DisplayUtils.seed();
      bundle.putBundle(DisplayUtils.decryptStringWithOffset(86, 2,
          seed3 * 4 % seed3 == 0 ? "" : DisplayUtils.decryptStringWithOffset(42, 114, "")), request.data);
      message.setData(bundle);

      // The direct messenger is used first and the stub's messenger is the fallback. Having
      // neither throws IllegalStateException, which this catch does not handle.
      try {
        BinderWrapper remoteService = client.remoteService;
        if (remoteService.messenger != null) {
          remoteService.messenger.send(message);
          continue;
        }

        if (remoteService.serviceStub == null) {
          int seed4 = ResponseParser.seed();
          throw new IllegalStateException(ResponseParser.decode(2, 8,
              seed4 * 3 % seed4 == 0 ? "" : ResponseParser.decode(126, 26, "")));
        }

        remoteService.serviceStub.messenger.send(message);
      } catch (RemoteException e) {
        // A send failure fails the client with code 2 without leaving the loop; the next pass
        // returns only if the state is no longer 2.
        client.fail(2, e.getMessage());
      }
    }
  }
}
