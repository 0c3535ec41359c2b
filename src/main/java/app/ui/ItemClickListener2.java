/*
 * Handles a tap on a list row that is backed by a configuration item. The handler first picks the
 * session to use. It may update a configuration flag, then stores a resolved value in a
 * configuration variable, and finally navigates to a target page. The list cursor built for the
 * value lookup is kept until the end, so the page target can be resolved against the same row.
 * Failures while setting the variable are logged and do not stop navigation.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.session2.CachedSession;
import app.crypto.ListCursor;
import app.config4.ConfigurationEngine;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import strings.StringCodec;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import app.ui2.AppController;

public final class ItemClickListener2 implements AdapterView.OnItemClickListener {

    public final NamedEntity source;
    /**
     * When true, each incoming position is reduced modulo wrapSize before the item is looked up,
     * so several adapter positions map onto one backing item.
     */
    public boolean wrapPositions = false;
    /**
     * Only read when wrapPositions is true; it must then be nonzero, because a modulo by zero
     * throws ArithmeticException.
     */
    public int wrapSize = -1;

    public ItemClickListener2(NamedEntity source) {
        this.source = source;
    }

    /**
     * Use this constructor when the adapter repeats its items. For example, wrapSize 5 maps
     * positions 0, 5 and 10 to the same item.
     */
    public ItemClickListener2(NamedEntity source, boolean wrapPositions, int wrapSize) {
        this.source = source;
        this.wrapPositions = wrapPositions;
        this.wrapSize = wrapSize;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NamedEntity entity = this.source;
        CachedSession session;
        // A cached session is looked up only when a source entity exists and is not enabled. If
        // the entity is also ready, the name comes from Navigator.current instead. In every other
        // case the session stays null, and the later calls receive null.
        if (entity != null && !entity.isEnabled()) {
            if (entity.isReady()) {
                entity = Navigator.current;
            }
            session = CachedSession.findCached(entity != null ? entity.getName() : null);
        } else {
            session = null;
        }

        if (this.wrapPositions) {
            // Worked example: with wrapSize 5, a tap at position 12 becomes 12 % 5 = 2.
            position = position % this.wrapSize;
        }

        int check = SignerLocation$1.copyValueOf();
        SignerLocation$1.copyValueOf(check * 3 % check != 0 ? AwaitKt$1.subSequence("", 60) : "", 1);
        check = SignerLocation$1.copyValueOf();
        SignerLocation$1.copyValueOf(check * 2 % check != 0 ? AwaitKt$1.subSequence("", 29) : "", 2);
        check = SignerLocation$1.copyValueOf();
        SignerLocation$1.copyValueOf(check * 4 % check != 0
                ? DVCSConstructionException$1.regionMatches("", 117, 101) : "", 1);

        // This lookup sits outside the try block, so a row that is not a
        // ConfigurationVisualItemVTList throws ClassCastException straight to the caller.
        ConfigurationVisualItemVTList xxItem = (ConfigurationVisualItemVTList) parent.getItemAtPosition(position);
        check = SignerLocation$1.copyValueOf();
        String type = xxItem.getAttribute(SignerLocation$1.copyValueOf(check * 3 % check != 0
                ? CryptoHelper.decode(69, 97, "") : "", 5));
        // The flag update only runs for items whose type attribute matches the literal compared
        // here. The same test later chooses between list-based and plain value resolution.
        if (type.equalsIgnoreCase("")) {
            check = SignerLocation$1.copyValueOf();
            String flagId = xxItem.getAttribute(SignerLocation$1.copyValueOf(check * 4 % check == 0
                    ? "" : AwaitKt$1.subSequence("", 107), 2));
            check = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(check * 5 % check != 0 ? HashSP800DRBG$1.equals(4, "") : "", 1);
            check = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(check * 4 % check != 0 ? AndroidDispatcherFactory$1.split(5, 57, "") : "", 2);
            check = SignerLocation$1.copyValueOf();
            // Parsed outside the try block, so a non-numeric delay attribute aborts the whole
            // click with NumberFormatException.
            int updateFlagDelay = Integer.parseInt(xxItem.getAttribute(SignerLocation$1.copyValueOf(check * 5 % check != 0
                    ? AndroidDispatcherFactory$1.split(28, 16, "") : "", 4)));
            check = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(check * 5 % check == 0 ? "" : CVCertificate$1.getChars(9, ""), 2);
            check = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(check * 2 % check != 0 ? CVCertificate$1.getChars(7, "") : "", 2);
            ConfigurationEngine.getInstance().updateFlag(updateFlagDelay, flagId, session);
        }

        // Stays null unless the list branch below builds a cursor. Its value after the try decides
        // whether the page target is resolved against a list row.
        ListCursor contentSource = null;
        try {
            ConfigurationVisualComponent config = xxItem.getParent();
            check = SignerLocation$1.copyValueOf();
            String name = config.getAttribute(SignerLocation$1.copyValueOf(check * 4 % check == 0
                    ? "" : StringCodec.decode(12, 75, ""), 1));
            check = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(check * 3 % check == 0 ? "" : CVCertificate$1.getChars(41, ""), 4);
            check = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(check * 5 % check == 0 ? "" : CryptoHelper.decode(62, 122, ""), 5);
            check = SignerLocation$1.copyValueOf();
            String contentSources = xxItem.getAttribute(SignerLocation$1.copyValueOf(check * 2 % check == 0
                    ? "" : HashSP800DRBG$1.equals(57, ""), 2));
            // Without a content-sources attribute, no variable is set, but navigation below still
            // happens.
            if (contentSources != null) {
                check = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(check * 5 % check == 0 ? "" : HashSP800DRBG$1.equals(28, ""), 3);
                check = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(check * 4 % check == 0 ? "" : SignerLocation$1.copyValueOf("", 102), 4);
                String value;
                if (type.equalsIgnoreCase("")) {
                    check = SignerLocation$1.copyValueOf();
                    String listName = xxItem.getAttribute(SignerLocation$1.copyValueOf(check * 5 % check == 0
                            ? "" : SignerLocation$1.copyValueOf("", 43), 6));
                    check = SignerLocation$1.copyValueOf();
                    // A parse failure here is caught below before the cursor is assigned, so
                    // contentSource stays null and the page target is used unresolved.
                    int count = Integer.parseInt(xxItem.getAttribute(SignerLocation$1.copyValueOf(check * 5 % check != 0
                            ? DVCSConstructionException$1.regionMatches("", 82, 68) : "", 5)));
                    contentSource = new ListCursor(listName, session);

                    // The position is set to -1 before moveNext is called. The loop then stops at
                    // the first row whose isSelected is true and resolves contentSources against
                    // that row.
                    contentSource.position = -1;
                    value = null;

                    // Resolve the value against the selected entry of the list
                    while (contentSource.moveNext()) {
                        if (contentSource.isSelected()) {
                            value = AuthHelper.resolve(session, contentSources, contentSource);
                            break;
                        }
                    }

                    // When no row is selected, the exception message carries the list name and the
                    // parsed count. The catch below logs it, so the variable is not set, while
                    // contentSource keeps the cursor the loop left behind.
                    if (value == null) {
                        throw new RuntimeException(SignerLocation$1.copyValueOf((check = SignerLocation$1.copyValueOf())
                                * 2 % check != 0 ? AwaitKt$1.subSequence("", 126) : "", 3) + listName
                                + SignerLocation$1.copyValueOf((check = SignerLocation$1.copyValueOf())
                                * 3 % check == 0 ? "" : HashSP800DRBG$1.equals(101, ""), 3) + count);
                    }

                } else {
                    // Non-list items resolve their content sources without any row cursor.
                    value = AuthHelper.resolve(session, contentSources, null);
                }
                check = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(check * 2 % check == 0 ? "" : HashSP800DRBG$1.equals(31, ""), 2);
                check = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(check * 3 % check == 0 ? "" : TextCodec.decode(10, 59, ""), 3);
                ConfigurationEngine.getInstance().setVariable(name, value, session);
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            check = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(check * 4 % check != 0 ? AndroidDispatcherFactory$1.split(112, 117, "") : "", 2);
            check = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(check * 4 % check == 0 ? "" : StringCodec.decode(100, 109, ""), 1);
        }

        check = SignerLocation$1.copyValueOf();
        String goToPage = xxItem.getAttribute(SignerLocation$1.copyValueOf(check * 3 % check == 0
                ? "" : HashSP800DRBG$1.equals(74, ""), 3));
        if (contentSource != null) {
            // The page target can refer to row data, so it is resolved against the cursor from the
            // list branch whenever that cursor was created.
            goToPage = AuthHelper.resolve(session, goToPage, contentSource);
        }
        // Navigation is skipped only when the page target is null, either from the attribute or
        // from resolution.
        if (goToPage != null) {
            AppController.getInstance().navigateTo(goToPage, session);
        }
    }
}
