/*
 * Handler callback that matches each reply Message to an active Request of a ServiceClient, using
 * the request id in arg1. Under the client's lock it removes the request from activeRequests and
 * calls unbindIfIdle. Outside the lock it reads the reply Bundle and either fails the request with
 * an ErrorReply, when a flag in the bundle is true, or passes the bundle to onResult. A reply with
 * an unknown id is consumed and ignored.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.text.CryptoHelper;
import app.ui.DisplayUtils;

public final class ReplyHandler implements Handler.Callback {
  public final ServiceClient client;

  public ReplyHandler(ServiceClient client) {
    this.client = client;
  }

  @Override
  public boolean handleMessage(Message message) {
    ServiceClient client = this.client;
    int requestId = message.arg1;
    int chars = CVCertificate$1.getChars();
    // Debug logging whose messages are decoded but never written.
    if (Log.isLoggable(CVCertificate$1.getChars(2,
        chars * 2 % chars != 0 ? HashSP800DRBG$1.equals(76, "") : ""), Log.DEBUG)) {
      int chars1 = CVCertificate$1.getChars();
      CVCertificate$1.getChars(5,
          chars1 * 3 % chars1 != 0 ? DisplayUtils.decryptStringWithOffset(17, 102, "") : "");
      int chars2 = CVCertificate$1.getChars();
      CVCertificate$1.getChars(3,
          chars2 * 4 % chars2 != 0 ? DVCSConstructionException$1.regionMatches("", 15, 11) : "");
    }
    Request request;
    synchronized (client) {
      request = client.activeRequests.get(requestId);
      // With no entry for the id, the reply is dropped, and true is still returned so the message
      // counts as handled.
      if (request == null) {
        int chars1 = CVCertificate$1.getChars();
        CVCertificate$1.getChars(5,
            chars1 * 5 % chars1 == 0 ? "" : DisplayUtils.decryptStringWithOffset(109, 16, ""));
        int chars2 = CVCertificate$1.getChars();
        CVCertificate$1.getChars(4,
            chars2 * 2 % chars2 != 0 ? CryptoHelper.decrypt(30, 41, "") : "");
        return true;
      }

      // Because the request is removed before it is delivered, a second reply with the same id
      // finds nothing and is dropped.
      client.activeRequests.remove(requestId);
      client.unbindIfIdle();
    }

    // The request is completed after the lock is released, so its callbacks never run while the
    // client is locked.
    Bundle data = message.getData();
    int chars1 = CVCertificate$1.getChars();
    if (data.getBoolean(CVCertificate$1.getChars(5,
        chars1 * 3 % chars1 == 0 ? "" : AwaitKt$1.subSequence("", 120)), false)) {
      int chars2 = CVCertificate$1.getChars();
      request.fail(new ErrorReply(CVCertificate$1.getChars(2,
          chars2 * 2 % chars2 == 0 ? "" : DisplayUtils.decryptStringWithOffset(66, 108, "")), null));
    } else {
      request.onResult(data);
    }

    return true;
  }
}
