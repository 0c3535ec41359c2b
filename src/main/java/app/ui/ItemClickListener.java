/*
 * Handles a click on a bound item by finding a cached session and passing it on. onClick looks up
 * a name only when the item exists and is disabled. A ready item takes the name from the current
 * navigator; any other item gives its own name. That name selects a cached session, which stays
 * null in every other case. When a target is set, the session goes to the configuration engine's
 * removeRow with the target's version and install id, and then always to the app controller with
 * the tag.
 */
package app.ui;

import android.view.View;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.camera2.ClientInfo;
import app.config4.ConfigurationEngine;
import app.session2.CachedSession;
import app.strings.StringEncrypt;
import app.text.CryptoHelper;
import app.ui2.AppController;

public final class ItemClickListener implements View.OnClickListener {

    public final ClientInfo target;
    public final String tag;
    public final NamedEntity item;

    public ItemClickListener(final NamedEntity item, final String tag,
                                                     final ClientInfo target) {
        this.item = item;
        int nextValue = CryptoHelper.nextValue();
        CryptoHelper.decode(2, 58,
                nextValue * 3 % nextValue != 0
                ? DVCSConstructionException$1.regionMatches("", 90, 18)
                : "");
        int nextValue2 = CryptoHelper.nextValue();
        CryptoHelper.decode(3, 109,
                nextValue2 * 3 % nextValue2 == 0 ? ""
                : AndroidDispatcherFactory$1.split(70, 14, ""));
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        String name = null;
        var item = this.item;
        CachedSession session = null;
        // A null or enabled item leaves session null, so both calls at the end of onClick receive
        // null.
        if (item != null && !item.isEnabled()) {
            if (item.isReady()) {
                var navigator = Navigator.current;
                if (navigator != null) {
                    name = navigator.getName();
                }
            } else {
                name = item.getName();
            }
            // If no navigator is current, name is still null here and findCached is called with
            // null.
            session = CachedSession.findCached(name);
        }
        int nextRandom = StringEncrypt.nextRandom();
        StringEncrypt.decryptString(13, 4,
                nextRandom * 4 % nextRandom == 0 ? ""
                : CVCertificate$1.getChars(20, ""));
        int nextRandom2 = StringEncrypt.nextRandom();
        StringEncrypt.decryptString(40, 3,
                nextRandom2 * 4 % nextRandom2 == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 100, 89));
        final ClientInfo navigationInfo = this.target;
        // Without a target the row removal is skipped, but the message below is still sent.
        if (navigationInfo != null) {
            ConfigurationEngine.getInstance().removeRow(navigationInfo.version, navigationInfo.installId, session);
        }
        AppController.getInstance().sendMessage(this.tag, session);
    }
}
