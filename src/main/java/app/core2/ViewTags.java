/*
 * Finds the ComponentBase attached to a View through a tag stored under a resource id that
 * AppController resolves once, when the class loads.
 */
package app.core2;

import app.ui.ComponentBase;

import android.view.View;

import app.ui2.AppController;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ViewTags {
    public static final int tagKey;

    static {
        final AppController controller = AppController.getInstance();
        final int subSequence = AwaitKt$1.subSequence();
        final String name = AwaitKt$1.subSequence((subSequence * 2 % subSequence != 0) ? SignerLocation$1.copyValueOf("", 12) : "", 1);
        final int subSequence2 = AwaitKt$1.subSequence();
        tagKey = controller.getResourceId(name, AwaitKt$1.subSequence((subSequence2 * 4 % subSequence2 != 0) ? AwaitKt$1.subSequence("", 33) : "", 3));
    }

    /**
     * The tag under tagKey must be a WeakReference to a ComponentBase. Null comes back when there
     * is no tag or when the referent has been collected, and any other tag type throws
     * ClassCastException.
     */
    public static ComponentBase getViewModel(final View view) {
        final WeakReference weakReference = (WeakReference)view.getTag(ViewTags.tagKey);
        if (weakReference != null) {
            return (ComponentBase)weakReference.get();
        }
        return null;
    }
}
