/*
 * Shows a dialog for a ReportSession. It fetches a resource string by a fixed id, passes it
 * through translate, and builds a fallback with convert. The translated text becomes the label
 * unless it is empty, and the fallback is also passed as the dialog's third argument. A random tag
 * is stored in state.pendingId, so PendingFlushTask can later dismiss this dialog.
 */
package app.contacts.sync;

import app.bridge2.ServiceRegistry;
import app.bridge4.FragmentRegistry;
import app.bridge4.MessageResourceProvider;

import java.util.Random;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ReportSender implements Runnable {
    public final ReportSession state;

    public ReportSender(ReportSession state) {
        this.state = state;
    }

    @Override
    public void run() {
        String template = ((MessageResourceProvider) ServiceRegistry.instance.deviceService).getStringById(
                state.context, 391);
        String formatted = ((MessageResourceProvider) ServiceRegistry.instance.deviceService).translate(
                state.context, template);
        int key = HashSP800DRBG$1.equals();
        String fallback = ((MessageResourceProvider) ServiceRegistry.instance.deviceService).convert(
                "", HashSP800DRBG$1.equals(3, key * 4 % key == 0
                        ? "" : AwaitKt$1.subSequence("", 6)));

        // An empty translation selects the fallback, while a null translation throws
        // NullPointerException at this call.
        String label = formatted.equals("") ? fallback : formatted;
        // The tag is a decimal string from 0 to 9999, such as 42, and values can repeat across
        // calls.
        String tag = String.valueOf(new Random().nextInt(10000));
        // The tag is stored before the dialog is shown, so a PendingFlushTask run afterwards finds
        // it.
        state.pendingId = tag;
        ((FragmentRegistry) ServiceRegistry.instance.networkService)
                .showDialog(tag, label, fallback);
    }
}
