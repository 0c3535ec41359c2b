/*
 * Turns a configured list component into an Android list view. bindScope creates the
 * PositionedListView and calls setupListView. setupListView applies layout attributes and a
 * divider style, then turns each configured item into one or more rows. Those rows are installed
 * through a ConfigurationItemAdapter, and clicks go to a listener bound to the component's scope.
 * dispatchAccessibilityEvent runs setupListView again when the component becomes interactive, so
 * the rows reflect the current attribute values.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

import app.bridge2.NamedEntity;
import app.crypto.ListCursor;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.widget.PositionedListView;
import app.ui2.ConfigurationItemAdapter;
import codec.StringCodec;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CameraSession extends ActivityComponent {
    /**
     * Created in bindScope and null before it, so getView returns null until a scope is bound.
     */
    public PositionedListView listView;

    public CameraSession(VTCommonActivity activity) {
        super(activity);
    }

    @Override // app.ui.BaseComponent
    public View getView() {
        return this.listView;
    }

    @Override // app.ui.BaseComponent
    public void bindScope(NamedEntity scope) {
        // setupListView reads this.component and this.scope, so it runs only after super.bindScope
        // and after the list view exists.
        super.bindScope(scope);
        this.listView = new PositionedListView(this.activity);
        setupListView();
    }

    /**
     * Each call builds a new row list and a new adapter from the current attributes, so calling it
     * again rebuilds the list instead of adding to it. The layout helpers run before the rows are
     * built, and the adapter and click listener are set last.
     */
    public void setupListView() {
        int x = CVCertificate$1.getChars();
        // The view's tag comes from a component attribute and may be null if that attribute is
        // absent.
        this.listView.setTag(this.component.getAttribute(CVCertificate$1.getChars(5, x * 4 % x != 0 ? DisplayUtils.decryptStringWithOffset(44, 6, "") : "")));
        applyInnerAlignment();
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyTransform();
        applyVisibility();
        applyMargins();
        int x1 = CVCertificate$1.getChars();
        String style = this.component.getAttribute(CVCertificate$1.getChars(3, x1 * 2 % x1 != 0 ? DisplayUtils.decryptStringWithOffset(5, 72, "") : ""));
        // A missing style attribute falls back to a fixed string, so none of the equalsIgnoreCase
        // checks below is called on null.
        if (style == null) {
            int x2 = CVCertificate$1.getChars();
            style = CVCertificate$1.getChars(5, x2 * 2 % x2 != 0 ? AwaitKt$1.subSequence("", 26) : "");
        }
        int x3 = CVCertificate$1.getChars();
        // One style value removes the divider entirely. All style comparisons ignore case.
        if (style.equalsIgnoreCase(CVCertificate$1.getChars(2, x3 * 5 % x3 != 0 ? AwaitKt$1.subSequence("", 52) : ""))) {
            this.listView.setDivider(null);
        }
        int x4 = CVCertificate$1.getChars();
        // The divider heights 1, 3 and 6 pixels are exclusive choices, and any other style leaves
        // the list view's default divider height in place.
        if (style.equalsIgnoreCase(CVCertificate$1.getChars(5, x4 * 3 % x4 != 0 ? MessageStrings.concat(76, 26, "") : ""))) {
            this.listView.setDividerHeight(1);
        } else {
            int x5 = CVCertificate$1.getChars();
            if (style.equalsIgnoreCase(CVCertificate$1.getChars(6, x5 * 2 % x5 == 0 ? "" : AndroidDispatcherFactory$1.split(121, 92, "")))) {
                this.listView.setDividerHeight(3);
            } else {
                int x6 = CVCertificate$1.getChars();
                if (style.equalsIgnoreCase(CVCertificate$1.getChars(3, x6 * 4 % x6 != 0 ? HashSP800DRBG$1.equals(54, "") : ""))) {
                    this.listView.setDividerHeight(6);
                }
            }
        }
        int x7 = CVCertificate$1.getChars();
        // This second removal check is separate from the height chain. It runs after the height
        // has been set, so a matching style still ends with no divider.
        if (style.equalsIgnoreCase(CVCertificate$1.getChars(4, x7 * 2 % x7 == 0 ? "" : CVCertificate$1.getChars(60, "")))) {
            this.listView.setDivider(null);
        }
        // Holds the rows in display order, and its order becomes the adapter's order.
        ArrayList arrayList = new ArrayList();
        for (ConfigurationVisualItemVTList item : ((ConfigurationVisualComponentVTList) this.component).getListItems()) {
            int x8 = CVCertificate$1.getChars();
            // An item whose attribute under this key matches by this comparison is expanded into
            // one row per cursor entry. Any other item becomes exactly one row.
            if (item.getAttribute(CVCertificate$1.getChars(4, x8 * 2 % x8 != 0 ? HashSP800DRBG$1.equals(18, "") : "")).equalsIgnoreCase("")) {
                int x9 = CVCertificate$1.getChars();
                ListCursor reader = new ListCursor(item.getAttribute(CVCertificate$1.getChars(2, x9 * 4 % x9 != 0 ? CryptoHelper.decodeString(31, 55, "") : "")), getResourceContext());
                // The position is set to -1 before the first moveNext call, and each pass of the
                // loop advances with moveNext. The cursor is built from another attribute of the
                // same item.
                reader.position = -1;
                for (int count = 0; reader.moveNext(); count++) {
                    // Each generated row gets the template item's parent, both in buildItem and
                    // through setParent.
                    ConfigurationVisualItemVTList visualListItem = ConfigurationVisualItemVTList.buildItem(item.getParent());
                    // The row gets a clone taken at this position, not the shared reader, which
                    // the loop keeps moving forward.
                    visualListItem.setArrayReaderAdapter(reader.clone());
                    visualListItem.setParent(item.getParent());
                    for (String key : item.getAttributesKeys()) {
                        String value = item.getAttribute(key);
                        // Each template attribute value is resolved against the cursor, so rows
                        // built from the same template can end up with different values.
                        visualListItem.putAttribute(key, AuthHelper.resolveValue(getResourceContext(), value, reader));
                    }
                    // Selected attributes are written after the base attributes. A key present in
                    // both therefore ends with the selected value.
                    if (reader.isSelected()) {
                        for (String key2 : item.getSelectedAttributesKeys()) {
                            String value2 = item.getSelectedAttribute(key2);
                            // Decoded strings below are computed but not used.
                            int y1 = CVCertificate$1.getChars();
                            CVCertificate$1.getChars(4, y1 * 3 % y1 != 0 ? CryptoHelper.decodeString(97, 96, "") : "");
                            int y2 = CVCertificate$1.getChars();
                            CVCertificate$1.getChars(4, y2 * 5 % y2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 53, 65));
                            int y3 = CVCertificate$1.getChars();
                            CVCertificate$1.getChars(2, y3 * 2 % y3 == 0 ? "" : StringCodec.decode(60, 52, ""));
                            String resolved = AuthHelper.resolveValue(getResourceContext(), value2, reader);
                            int y4 = CVCertificate$1.getChars();
                            CVCertificate$1.getChars(5, y4 * 5 % y4 == 0 ? "" : AndroidDispatcherFactory$1.split(110, 7, ""));
                            int y5 = CVCertificate$1.getChars();
                            CVCertificate$1.getChars(3, y5 * 4 % y5 != 0 ? DisplayUtils.decryptStringWithOffset(67, 5, "") : "");
                            int y6 = CVCertificate$1.getChars();
                            CVCertificate$1.getChars(5, y6 * 3 % y6 != 0 ? StringCodec.decode(67, 85, "") : "");
                            visualListItem.putAttribute(key2, resolved);
                        }
                    }
                    int x10 = CVCertificate$1.getChars();
                    // Stores the row's zero-based position within this expansion as a string. For
                    // example, the third row from a cursor gets "2", and the count starts over for
                    // each expanded item.
                    visualListItem.putAttribute(CVCertificate$1.getChars(3, x10 * 3 % x10 != 0 ? DisplayUtils.decryptStringWithOffset(102, 122, "") : ""), count + "");
                    // Decoded strings below are computed but not used.
                    int z1 = CVCertificate$1.getChars();
                    CVCertificate$1.getChars(1, z1 * 4 % z1 != 0 ? DisplayUtils.decryptStringWithOffset(21, 89, "") : "");
                    int z2 = CVCertificate$1.getChars();
                    CVCertificate$1.getChars(4, z2 * 5 % z2 == 0 ? "" : StringCodec.decode(86, 25, ""));
                    int z3 = CVCertificate$1.getChars();
                    CVCertificate$1.getChars(1, z3 * 4 % z3 != 0 ? MessageStrings.concat(93, 20, "") : "");
                    arrayList.add(visualListItem);
                }
            } else {
                // The single copy resolves each attribute with a null cursor and gets no selected
                // attributes.
                ConfigurationVisualItem visualItem = ConfigurationVisualItemVTList.buildItem(item.getParent());
                visualItem.setParent(item.getParent());
                for (String key3 : item.getAttributesKeys()) {
                    String value3 = item.getAttribute(key3);
                    visualItem.putAttribute(key3, AuthHelper.resolveValue(getResourceContext(), value3, null));
                }
                arrayList.add(visualItem);
            }
        }
        // The adapter receives rows from expanded items and single items together, in the order
        // they were produced.
        this.listView.setAdapter(new ConfigurationItemAdapter(this.activity, arrayList));
        // Clicks are handled by a listener that holds the scope bound in bindScope.
        this.listView.setOnItemClickListener(new ItemClickListener2(this.scope));
    }

    @Override // app.ui.BaseComponent
    public boolean dispatchAccessibilityEvent(String a11yEffect) {
        applyAccessibilityMode(a11yEffect);
        if (isInteractive()) {
            setupListView();
            // With transitions enabled, the rebuilt list is also laid out again and redrawn. Both
            // paths report the event as handled.
            if (this.transitionsEnabled) {
                this.listView.requestLayout();
                this.listView.postInvalidate();
                return true;
            }
            return true;
        } else if (isHighlighted()) {
            updateVisibilityFromState();
            return true;
        } else if (StateHolder.fromName(a11yEffect) == StateHolder.ON_CALL) {
            applyOnCallEffect();
            return true;
        } else {
            return false;
        }
    }

    @Override // app.ui.BaseComponent
    public boolean isGroupComponent() {
        return true;
    }
}
