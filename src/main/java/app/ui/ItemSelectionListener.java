/*
 * Reacts to a selection in an adapter-backed list of configuration items. It first finds a cached
 * session from the owning entity. When the selected item's first looked-up attribute is empty, it
 * removes a row from the configuration engine. It then works out a value, either from the selected
 * rows of a list cursor or directly from a source attribute, and stores it under the parent
 * component's target attribute. Errors while storing are logged. The first callback only sets the
 * initialized flag; later callbacks also send the item's action message through the app
 * controller.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.config4.ConfigurationEngine;
import app.ui2.AppController;
import app.crypto.ListCursor;
import domain.EngineUtils;
import app.bridge2.NamedEntity;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import app.bridge4.Navigator;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.text.CryptoHelper;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NamedEntity selection;
    /**
     * Stays false until the first onItemSelected call, which adapter views make when the list is
     * filled. Only calls after that one send the action message.
     */
    public boolean initialized;

    public ItemSelectionListener(NamedEntity selection) {
        this.selection = selection;
        int seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 5 % seed == 0 ? ""
                : CVCertificate$1.getChars(103, ""), 3);
        int seed1 = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed1 * 3 % seed1 == 0 ? ""
                : CVCertificate$1.getChars(28, ""), 3);
        this.initialized = false;
    }

    /**
     * The cast below expects every adapter item to be a ConfigurationVisualItemVTList. The cast,
     * the row removal and its integer parse all run outside the try block, so their exceptions
     * reach the caller rather than being logged.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        NamedEntity entity = this.selection;
        CachedSession session;

        // A session is found only for an entity that exists and is not enabled. A ready entity is
        // first swapped for Navigator.current, and a null entity gives a null name. An enabled or
        // null selection leaves the session null for every later call.
        if (entity != null && !entity.isEnabled()) {
            if (entity.isReady()) {
                entity = Navigator.current;
            }
            session = CachedSession.findCached(entity != null ? entity.getName() : null);
        } else {
            session = null;
        }

        int seed = CryptoHelper.seed();
        CryptoHelper.decryptString(90, 3,
                seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 4) : "");
        int seed1 = CryptoHelper.seed();
        CryptoHelper.decryptString(42, 2,
                seed1 * 3 % seed1 != 0 ? CryptoHelper.decryptString(58, 101, "") : "");
        int seed2 = CryptoHelper.seed();
        CryptoHelper.decryptString(110, 2,
                seed2 * 4 % seed2 == 0 ? "" : MessageStrings.concat(74, 88, ""));

        ConfigurationVisualItemVTList value = (ConfigurationVisualItemVTList) parent.getItemAtPosition(position);
        int seed3 = CryptoHelper.seed();
        String remove = value.getAttribute(CryptoHelper.decryptString(22, 3,
                seed3 * 2 % seed3 != 0 ? StringCodec.decode(17, 93, "") : ""));
        // An empty value here means the item is bound to a row. The same check is repeated below
        // to choose between reading the value from a list cursor and reading it directly.
        if (remove.equalsIgnoreCase("")) {
            int seed4 = CryptoHelper.seed();
            String fix = value.getAttribute(CryptoHelper.decryptString(45, 5,
                    seed4 * 3 % seed4 != 0 ? AwaitKt$1.subSequence("", 94) : ""));
            int seed5 = CryptoHelper.seed();
            CryptoHelper.decryptString(74, 3,
                    seed5 * 4 % seed5 == 0 ? "" : HashSP800DRBG$1.equals(86, ""));
            int seed6 = CryptoHelper.seed();
            CryptoHelper.decryptString(94, 2,
                    seed6 * 4 % seed6 == 0 ? "" : HashSP800DRBG$1.equals(61, ""));
            int seed7 = CryptoHelper.seed();
            // Integer.parseInt throws NumberFormatException for a missing or non-numeric
            // attribute, and this happens before the try block.
            int rowId = Integer.parseInt(value.getAttribute(CryptoHelper.decryptString(124, 2,
                    seed7 * 5 % seed7 != 0 ? StringCodec.decode(2, 108, "") : "")));
            int seed8 = CryptoHelper.seed();
            CryptoHelper.decryptString(27, 5,
                    seed8 * 5 % seed8 == 0 ? "" : CryptoHelper.decryptString(98, 77, ""));
            int seed9 = CryptoHelper.seed();
            CryptoHelper.decryptString(26, 4,
                    seed9 * 3 % seed9 == 0 ? "" : AwaitKt$1.subSequence("", 12));
            // Removes the row with this numeric id under the key read into fix, within the
            // resolved session, which may be null.
            ConfigurationEngine.getInstance().removeRow(rowId, fix, session);
        }

        // Failures from here to the end of the try block are logged and then swallowed, so the
        // initialized flag and the action message below still run even when storing fails.
        try {
            ConfigurationVisualComponent parent2 = value.getParent();
            int seed4 = CryptoHelper.seed();
            String target = parent2.getAttribute(CryptoHelper.decryptString(85, 5,
                    seed4 * 3 % seed4 != 0 ? CryptoHelper.decryptString(123, 115, "") : ""));
            int seed5 = CryptoHelper.seed();
            String source = value.getAttribute(CryptoHelper.decryptString(29, 5,
                    seed5 * 3 % seed5 != 0 ? MessageStrings.concat(69, 25, "") : ""));

            // A null source attribute skips the value computation and the store; the steps after
            // the catch still run.
            if (source != null) {
                int seed6 = CryptoHelper.seed();
                CryptoHelper.decryptString(100, 5,
                        seed6 * 2 % seed6 != 0 ? HashSP800DRBG$1.equals(115, "") : "");
                int seed7 = CryptoHelper.seed();
                CryptoHelper.decryptString(53, 4,
                        seed7 * 5 % seed7 != 0 ? StringCodec.decode(2, 71, "") : "");
                String value2;
                if (remove.equalsIgnoreCase("")) {
                    int seed8 = CryptoHelper.seed();
                    String listId = value.getAttribute(CryptoHelper.decryptString(5, 5,
                            seed8 * 5 % seed8 == 0 ? "" : CryptoHelper.decryptString(42, 63, "")));
                    int seed9 = CryptoHelper.seed();
                    int listType = Integer.parseInt(value.getAttribute(CryptoHelper.decryptString(36, 4,
                            seed9 * 5 % seed9 == 0 ? "" : CryptoHelper.decryptString(33, 4, ""))));

                    // The cursor is built over the list id and session and set to position -1
                    // before the loop, so the scan does not start from wherever the new cursor's
                    // position stood. For example, with rows 1 and 3 selected, the value is taken
                    // from row 3.
                    ListCursor cursor = new ListCursor(listId, session);
                    cursor.position = -1;
                    value2 = null;
                    // The value of the last selected row wins
                    while (cursor.moveNext()) {
                        if (cursor.isSelected()) {
                            value2 = AuthHelper.decryptWithParams(session, source, cursor);
                        }
                    }
                    // If no row is selected, this exception carries the list id and list type in
                    // its message. It is caught by the handler below, so nothing is stored.
                    if (value2 == null) {
                        int seed10;
                        int seed11;
                        throw new RuntimeException(CryptoHelper.decryptString(2, 1,
                                (seed10 = CryptoHelper.seed()) * 4 % seed10 != 0
                                        ? CryptoHelper.decryptString(61, 42, "") : "")
                                + listId
                                + CryptoHelper.decryptString(2, 4,
                                (seed11 = CryptoHelper.seed()) * 2 % seed11 != 0
                                        ? CryptoHelper.decryptString(51, 55, "") : "")
                                + listType);
                    }
                } else {
                    // Without a bound row, the source is resolved with no cursor, so only the
                    // session is used as context.
                    value2 = AuthHelper.decryptWithParams(session, source, null);
                }
                // Writes the resolved value under the attribute name read from the parent
                // component, which is passed to the engine as-is, null or not.
                ConfigurationEngine.getInstance().storeRowValue(target, value2, session);
            }
        } catch (Exception ex) {
            // Logged at ERROR level through the shared log router, and the listener carries on.
            LogRouter.INSTANCE.onError(ex, LogLevel2.ERROR);
            int seed4 = CryptoHelper.seed();
            CryptoHelper.decryptString(87, 1,
                    seed4 * 3 % seed4 == 0 ? "" : AndroidDispatcherFactory$1.split(20, 88, ""));
            int seed5 = CryptoHelper.seed();
            CryptoHelper.decryptString(40, 1,
                    seed5 * 3 % seed5 != 0 ? EngineUtils.decrypt(70, 43, "") : "");
        }

        // The first selection happens when the list is populated and triggers no action
        if (!this.initialized) {
            int seed4 = CryptoHelper.seed();
            CryptoHelper.decryptString(32, 1,
                    seed4 * 5 % seed4 != 0 ? HashSP800DRBG$1.equals(54, "") : "");
            int seed5 = CryptoHelper.seed();
            CryptoHelper.decryptString(40, 3,
                    seed5 * 4 % seed5 != 0 ? StringCodec.decode(10, 19, "") : "");
            this.initialized = true;
            return;
        }

        int seed4 = CryptoHelper.seed();
        String action = value.getAttribute(CryptoHelper.decryptString(86, 5,
                seed4 * 3 % seed4 != 0 ? SignerLocation$1.copyValueOf("", 122) : ""));
        int seed5 = CryptoHelper.seed();
        CryptoHelper.decryptString(18, 4, seed5 * 2 % seed5 == 0 ? "" : EngineUtils.decrypt(120, 62, ""));
        int seed6 = CryptoHelper.seed();
        CryptoHelper.decryptString(31, 2,
                seed6 * 2 % seed6 != 0 ? DVCSConstructionException$1.regionMatches("", 2, 79) : "");

        // Both a null and an empty action attribute send nothing. Otherwise the message goes out
        // with the same session used above.
        if (action != null && !action.equals("")) {
            AppController.getInstance().sendMessage(action, session);
        }
    }

    /**
     * Clearing the selection changes nothing: no row is removed and no value or message is sent.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
