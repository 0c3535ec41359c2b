/*
 * Runnable with two jobs chosen by kind. Kind 0 installs a service binder on a ServiceClient: a
 * null binder or a failed wrap fails the client with code 0; otherwise the client enters state 2
 * and a RequestSender is queued on its executor. Kind 1 starts each listed animation on the view
 * at the same index of an AnimationGroup.
 */
package app.ipc;

import android.os.IBinder;
import android.os.RemoteException;
import android.view.animation.Animation;

import java.util.ArrayList;

import anim.AnimationGroup;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class ConnectionResultTask implements Runnable {
  // 0: a service binder arrived for the client; 1: start the listed animations.
  public final int kind;

  public final Object payload;

  public final Object source;

  public ConnectionResultTask(ServiceClient serviceClient, IBinder binder) {
    super();
    this.kind = 0;
    this.payload = serviceClient;
    this.source = binder;
  }

  public ConnectionResultTask(AnimationGroup animationGroup, ArrayList arrayList) {
    super();
    this.kind = 1;
    this.source = animationGroup;
    this.payload = arrayList;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        ServiceClient client = (ServiceClient) payload;
        IBinder binder = (IBinder) source;
        synchronized (client) {
          if (binder == null) {
            int chars = CVCertificate$1.getChars();
            client.fail(0, CVCertificate$1.getChars(4,
                chars * 4 % chars != 0 ? AndroidDispatcherFactory$1.split(82, 44, "") : ""));
            return;
          }
          try {
            // Wrapping can throw RemoteException, and its message becomes the failure reason.
            client.remoteService = new BinderWrapper(binder);
          } catch (RemoteException e) {
            client.fail(0, e.getMessage());
            return;
          }
          // State 2 must be set before the sender is queued, because RequestSender returns at once
          // in any other state.
          client.state = 2;
          client.dependencies.executor.execute(new RequestSender(client));
        }
        return;
      }
      default:
        // Views are indexed by list position, so views must hold at least as many entries as the
        // list.
        for (int i = 0; i < ((ArrayList) payload).size(); i++) {
          ((AnimationGroup) source).views[i].startAnimation((Animation) ((ArrayList) payload).get(i));
        }
    }
  }

}
