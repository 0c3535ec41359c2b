/*
 * Handles a tap on a configured list item by resolving a cached session, updating stored
 * configuration values and then sending a message named by the item. The session comes from the
 * stored NamedEntity: it is replaced by Navigator.current when ready, and looked up by name in
 * CachedSession. Item attributes whose keys come from ProtoStrings.decode pick the field, list,
 * row and object to work on. An empty field value removes a row and then looks up the value in the
 * list's selected rows; otherwise the value is decrypted directly. Both results are stored through
 * ConfigurationEngine under the parent's field name.
 */
package app.ui;

import android.view.View;

import app.text.AuthHelper;
import auth.AuthStrings;
import app.session2.CachedSession;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;
import common.CommonStrings;
import app.ui2.AppController;
import app.config4.ConfigurationEngine;
import app.bridge2.NamedEntity;
import app.crypto.ListCursor;
import app.log.LogRouter;
import app.bridge4.Navigator;
import app.callback8.LogLevel2;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ItemClickListener3 implements View.OnClickListener {
    public final NamedEntity session;
    public final ConfigurationVisualItemVTList item;

    public ItemClickListener3 (NamedEntity session, ConfigurationVisualItemVTList item) {
        this.session = session;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // cachedSession stays null when the entity is null or enabled; a ready entity is swapped
        // for Navigator.current, and a null current passes a null name to findCached.
        NamedEntity session = this.session;
        CachedSession cachedSession = null;
        if (session != null && !session.isEnabled()) {
            if (session.isReady()) {
                session = Navigator.current;
            }
            cachedSession = CachedSession.findCached(session != null ? session.getName() : null);
        }

        int seed = ProtoStrings.seed();
        ProtoStrings.decode(51, 2, seed * 4 % seed == 0 ? "" : AuthStrings.decode(35, 1, ""));
        int seed1 = ProtoStrings.seed();
        ProtoStrings.decode(97, 2, seed1 * 2 % seed1 == 0 ? "" : UiStrings.decode(100, 38, ""));
        int seed2 = ProtoStrings.seed();
        String fieldKey = ProtoStrings.decode(116, 1,
                seed2 * 5 % seed2 != 0 ? ProtoStrings.decode(46, 15, "") : "");
        // An empty value for this field does two things: it triggers the row removal below and
        // selects the list-scan branch inside the try.
        String fieldValue = item.getAttribute(fieldKey);
        boolean fieldEmpty = fieldValue.equalsIgnoreCase("");
        String blank = "";

        // Verify if the field value is empty
        if (fieldEmpty) {
            int seed3 = ProtoStrings.seed();
            String listName = item.getAttribute(ProtoStrings.decode(94, 3,
                    seed3 * 3 % seed3 != 0 ? SignerLocation$1.copyValueOf("", 14) : ""));
            int seed4 = ProtoStrings.seed();
            ProtoStrings.decode(1, 4, seed4 * 4 % seed4 != 0 ? AwaitKt$1.subSequence("", 118) : "");
            int seed5 = ProtoStrings.seed();
            ProtoStrings.decode(96, 5, seed5 * 4 % seed5 == 0 ? "" : AuthStrings.decode(48, 6, ""));
            int seed6 = ProtoStrings.seed();
            // Integer.parseInt throws NumberFormatException on a missing or non-numeric row
            // attribute, and this block sits outside the try, so such a failure ends onClick
            // before the message is sent.
            int rowNumber = Integer.parseInt(item.getAttribute(ProtoStrings.decode(109, 3,
                    seed6 * 4 % seed6 != 0 ? SignerLocation$1.copyValueOf("", 79) : "")));
            int seed7 = ProtoStrings.seed();
            ProtoStrings.decode(114, 6, seed7 * 4 % seed7 == 0 ? "" : CommonStrings.decode(75, 57, ""));
            int seed8 = ProtoStrings.seed();
            ProtoStrings.decode(119, 3,
                    seed8 * 5 % seed8 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 87, 101));
            // Removes that row from the named list for the resolved session, which may be null.
            ConfigurationEngine.getInstance().removeRow(rowNumber, listName, cachedSession);
        }

        // Every step from here to the catch is best effort: any exception is logged and the click
        // still goes on to send its message.
        try {
            ConfigurationVisualComponent parentNode = item.getParent();
            int seed3 = ProtoStrings.seed();
            // The parent's attribute names the destination field that storeRowValue writes to.
            String fieldName = parentNode.getAttribute(ProtoStrings.decode(20, 3,
                    seed3 * 3 % seed3 == 0 ? "" : AndroidDispatcherFactory$1.split(55, 73, "")));
            int seed4 = ProtoStrings.seed();
            ProtoStrings.decode(50, 6, seed4 * 3 % seed4 == 0 ? "" : AuthStrings.decode(89, 70, ""));
            int seed5 = ProtoStrings.seed();
            ProtoStrings.decode(16, 4, seed5 * 3 % seed5 == 0 ? "" : CVCertificate$1.getChars(21, ""));
            int seed6 = ProtoStrings.seed();
            String objectNameId = item.getAttribute(ProtoStrings.decode(95, 4,
                    seed6 * 4 % seed6 != 0 ? SignerLocation$1.copyValueOf("", 63) : ""));
            // With no object id attribute, nothing is decrypted or stored.
            if (objectNameId != null) {
                int seed7 = ProtoStrings.seed();
                ProtoStrings.decode(21, 6, seed7 * 5 % seed7 != 0 ? SignerLocation$1.copyValueOf("", 91) : "");
                int seed8 = ProtoStrings.seed();
                ProtoStrings.decode(29, 1, seed8 * 5 % seed8 != 0 ? AuthStrings.decode(40, 77, "") : "");
                String rowValue;
                // This is the same test as fieldEmpty, so the list scan runs exactly when a row
                // was removed above.
                if (fieldValue.equalsIgnoreCase("")) {
                    int seed9 = ProtoStrings.seed();
                    String sourceList = item.getAttribute(ProtoStrings.decode(9, 6,
                            seed9 * 4 % seed9 != 0 ? CommonStrings.decode(68, 59, "") : ""));
                    int seed10 = ProtoStrings.seed();
                    int rIndex = Integer.parseInt(item.getAttribute(ProtoStrings.decode(109, 3,
                            seed10 * 3 % seed10 != 0 ? ProtoStrings.decode(2, 8, "") : blank)));
                    ListCursor cache = new ListCursor(sourceList, cachedSession);
                    cache.position = -1;
                    rowValue = null;
                    // Every row is visited and each selected one overwrites rowValue, so the last
                    // selected row wins; with rows 1 and 3 selected, row 3's value is stored.
                    while (cache.moveNext()) {
                        if (cache.isSelected()) {
                            rowValue = AuthHelper.decryptWithParams(cachedSession, objectNameId, cache);
                        }
                    }

                    // With no selected row, rowValue stays null. The exception message names
                    // sourceList and rIndex, which is read only for this message. The catch below
                    // logs it, so nothing is stored but the message is still sent.
                    if (rowValue == null) {
                        int seed11;
                        int seed12;
                        throw new RuntimeException(new StringBuilder()
                                .append(ProtoStrings.decode(83, 6,
                                        (seed11 = ProtoStrings.seed()) * 2 % seed11 != 0
                                        ? SignerLocation$1.copyValueOf("", 57) : ""))
                                .append(sourceList)
                                .append(ProtoStrings.decode(117, 3,
                                        (seed12 = ProtoStrings.seed()) * 4 % seed12 != 0
                                        ? CVCertificate$1.getChars(74, "") : ""))
                                .append(rIndex).toString());
                    }
                }
                else {
                    // A non-empty field value skips the list and decrypts with no cursor.
                    rowValue = AuthHelper.decryptWithParams(cachedSession, objectNameId, null);
                }
                int seed9 = ProtoStrings.seed();
                ProtoStrings.decode(64, 2, seed9 * 4 % seed9 == 0 ? "" : UiStrings.decode(71, 49, ""));
                int seed10 = ProtoStrings.seed();
                ProtoStrings.decode(114, 5,
                        seed10 * 2 % seed10 == 0 ? "" : AndroidDispatcherFactory$1.split(88, 60, ""));
                ConfigurationEngine.getInstance().storeRowValue(fieldName, rowValue, cachedSession);
            }
        } catch (Exception ex) {
            // Errors are only logged at ERROR level; control falls through to the message send.
            LogRouter.INSTANCE.onError(ex, LogLevel2.ERROR);
            int seed3 = ProtoStrings.seed();
            ProtoStrings.decode(125, 5, seed3 * 4 % seed3 != 0 ? AwaitKt$1.subSequence("", 13) : "");
            int seed4 = ProtoStrings.seed();
            ProtoStrings.decode(21, 4, seed4 * 2 % seed4 == 0 ? "" : ProtoStrings.decode(69, 53, ""));
        }

        // At last - send the associated message
        int seed3 = ProtoStrings.seed();
        // The message name is another item attribute, sent with the possibly null cached session.
        String msg = item.getAttribute(ProtoStrings.decode(50, 5,
                seed3 * 3 % seed3 == 0 ? "" : AndroidDispatcherFactory$1.split(8, 10, "")));
        AppController.getInstance().sendMessage(msg, cachedSession);
    }
}
