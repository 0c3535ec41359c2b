/*
 * Builds a horizontally laid-out strip of image and text pairs inside a ComponentScrollView,
 * driven by a configured list component. rebuildItems clears the container and applies layout and
 * size attributes. It then expands configured items into rows, marks a row selected either by its
 * cursor or by matching a resolved reference value, and creates one ImageView and one TextView per
 * row. applySizeAttributes sets the container's fixed item height and width, and the image sizing
 * reads those values, so it must run before the views are built. Clicks on an image go to a
 * listener that holds the scope and that row.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.accessibility.AccessibilityDelegate;
import app.accessibility.ImportantAccessibility;
import app.accessibility.tree.AccessibilityInfo;
import app.bridge2.NamedEntity;
import app.crypto.ListCursor;
import app.database.NumberLoggerBridge;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.widget.ComponentScrollView;
import app.ui2.AppController;
import style.StyleValueParser;
import app.dimension.DimensionParser;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ItemList extends ActivityComponent {

    /**
     * Created in bindScope and refilled by rebuildItems. getView returns null until a scope is
     * bound.
     */
    public ComponentScrollView container;

    public ItemList(VTCommonActivity activity) {
        super(activity);
    }

    @Override
    public boolean dispatchAccessibilityEvent(String effect) {
        applyAccessibilityMode(effect);
        if (isInteractive()) {
            rebuildItems();
            if (transitionsEnabled) {
                container.requestLayout();
                container.postInvalidate();
                return true;
            }
        } else if (isHighlighted()) {
            updateVisibilityFromState();
        } else if (StateHolder.fromName(effect) == StateHolder.ON_CALL) {
            applyOnCallEffect();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void bindScope(NamedEntity scope) {
        // rebuildItems reads the component and the scope, so it runs after super.bindScope and
        // after the container exists.
        super.bindScope(scope);
        this.container = new ComponentScrollView(this.activity);
        rebuildItems();
    }

    /**
     * Height and width are handled the same way. A value that parses as a plain number is a
     * percentage of the container's fixed size. Any other value is converted to pixels by
     * DimensionParser. A missing or empty attribute leaves the current fixed item size unchanged.
     */
    public void applySizeAttributes() {
        int x = SignerLocation$1.copyValueOf();
        String height =
                this.component.getAttribute(SignerLocation$1.copyValueOf(
                        x * 4 % x == 0 ? "" : DVCSConstructionException$1.regionMatches("", 56, 50), 2));
        if (height != null && !height.isEmpty()) {
            float parsed = NumberLoggerBridge.parseFloatSafe(height.replace("", ""));
            // A result of Float.MIN_VALUE from parseFloatSafe takes the dimension path, which
            // receives the raw attribute text.
            if (parsed == Float.MIN_VALUE) {
                this.container.setFixedItemHeight((int) DimensionParser.toPixels(this.activity, height, true));
            } else {
                // Percentage example: a value of 25 with a fixed height of 800 gives an item
                // height of 200. If the container has no fixed height, or the value is zero or
                // negative, nothing is set.
                if (this.container.getFixedHeight() > 0 && parsed > 0.0f) {
                    ComponentScrollView componentScrollView = this.container;
                    componentScrollView.setFixedItemHeight((int) (
                            (parsed / 100.0f) * componentScrollView.getFixedHeight()));
                }
            }
        }
        int x1 = SignerLocation$1.copyValueOf();
        String width =
                this.component.getAttribute(SignerLocation$1.copyValueOf(
                        x1 * 5 % x1 == 0 ? "" : CVCertificate$1.getChars(15, ""), 5));
        if (width != null && !width.isEmpty()) {
            float parsed2 = NumberLoggerBridge.parseFloatSafe(width.replace("", ""));
            // The same rule as height. For example, 50 with a fixed width of 600 gives an item
            // width of 300.
            if (parsed2 == Float.MIN_VALUE) {
                this.container.setItemFixedWidth((int) DimensionParser.toPixels(this.activity, width, true));
            } else {
                if (this.container.getFixedWidth() > 0 && parsed2 > 0.0f) {
                    ComponentScrollView componentScrollView2 = this.container;
                    componentScrollView2.setItemFixedWidth((int) (
                            (parsed2 / 100.0f) * componentScrollView2.getFixedWidth()));
                }
            }
        }
    }

    public void rebuildItems() {
        // Clearing the container first keeps repeated rebuilds from stacking up old rows.
        this.container.removeAllViews();
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyTransform();
        applyVisibility();
        applyMargins();
        // This runs before the views are built, because the image sizing below reads the fixed
        // item height and width that it sets.
        applySizeAttributes();

        ArrayList arrayList = new ArrayList();
        List<ConfigurationVisualItemVTList> listItems =
                ((ConfigurationVisualComponentVTList) this.component).getListItems();
        int x = MessageStrings.concat();
        // The reference value is resolved once with no cursor and compared against every item that
        // is not expanded.
        String responseRef = AuthHelper.resolveValue(
                getResourceContext(),
                this.component.getAttribute(MessageStrings.concat(29, 5,
                                x * 4 % x == 0 ? "" : DVCSConstructionException$1.regionMatches("", 86, 11))),
                null);

        for (ConfigurationVisualItemVTList currentItem : listItems) {
            int x2 = MessageStrings.concat();
            // An item whose attribute under this key matches by this comparison is expanded over a
            // cursor. Any other item becomes a single row.
            if (currentItem.getAttribute(MessageStrings.concat(53, 1,
                            x2 * 2 % x2 == 0 ? "" : CVCertificate$1.getChars(72, "")))
                    .equalsIgnoreCase("")) {
                int x3 = MessageStrings.concat();
                String attribArray =
                        currentItem.getAttribute(
                                MessageStrings.concat(121, 5, x3 * 2 % x3 == 0 ? "" : CVCertificate$1.getChars(126, "")));
                ListCursor listCursor = new ListCursor(attribArray, getResourceContext());
                // The position is set to -1 before the first moveNext call, and each loop pass
                // advances with moveNext.
                listCursor.position = -1;

                int index = 0;
                while (listCursor.moveNext()) {
                    ConfigurationVisualItemVTList buildItem =
                            ConfigurationVisualItemVTList.buildItem(currentItem.getParent());
                    // The row gets a clone taken at this position, while the shared cursor keeps
                    // advancing.
                    buildItem.setArrayReaderAdapter(listCursor.clone());
                    buildItem.setParent(currentItem.getParent());

                    for (String key : currentItem.getAttributesKeys()) {
                        String attribute2 = currentItem.getAttribute(key);
                        buildItem.putAttribute(key,
                                AuthHelper.resolveValue(getResourceContext(), attribute2, listCursor));
                    }

                    // For expanded rows, the cursor alone decides selection. The selected
                    // attributes are written last, so they override base attributes with the same
                    // key.
                    if (listCursor.isSelected()) {
                        for (String key : currentItem.getSelectedAttributesKeys()) {
                            String sessionRef =
                                    currentItem.getSelectedAttribute(key);
                            buildItem.putAttribute(key,
                                    AuthHelper.resolveValue(getResourceContext(), sessionRef, listCursor));
                        }
                    }

                    int x4 = MessageStrings.concat();
                    // Stores the zero-based index within this expansion as a string. For example,
                    // the first row gets "0".
                    buildItem.putAttribute(
                            MessageStrings.concat(38, 3, x4 * 4 % x4 == 0
                                            ? ""
                                            : HashSP800DRBG$1.equals(6, "")),
                            "" + index);
                    arrayList.add(buildItem);
                    index++;
                }
            } else {
                ConfigurationVisualItem buildItem2 =
                        ConfigurationVisualItemVTList.buildItem(currentItem.getParent());
                buildItem2.setParent(currentItem.getParent());

                boolean selected = false;
                int x8 = MessageStrings.concat();
                // A single item is selected only when the reference value is non-empty and equals
                // that item's resolved attribute, ignoring case. For example, a reference of "A1"
                // matches an item that resolves to "a1".
                if (!responseRef.equals("") && responseRef.equalsIgnoreCase(
                        AuthHelper.resolveValue(getResourceContext(),
                                currentItem.getAttribute(MessageStrings.concat(76, 5,
                                        x8 * 3 % x8 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 84, 123))),
                                null))) {
                    selected = true;
                }

                for (String key : currentItem.getAttributesKeys()) {
                    String attribute3 = currentItem.getAttribute(key);
                    buildItem2.putAttribute(key, AuthHelper.resolveValue(getResourceContext(), attribute3,
                            null));
                }

                // Selected attributes are written after the base attributes, so they replace any
                // base value with the same key.
                if (selected) {
                    for (String key : currentItem.getSelectedAttributesKeys()) {
                        String selectedAttribute =
                                currentItem.getSelectedAttribute(key);
                        buildItem2.putAttribute(key,
                                AuthHelper.resolveValue(getResourceContext(), selectedAttribute, null));
                    }
                }

                arrayList.add(buildItem2);
            }
        }

        // Orientation 0 is horizontal, so each row adds an image followed by its text to one line.
        LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(0);

        RelativeLayout.LayoutParams relativeParams;
        ImageView imageView;

        for (ConfigurationVisualItemVTList item : (ArrayList<ConfigurationVisualItemVTList>) arrayList) {
            relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            imageView = new ImageView(this.activity);
            int x5 = MessageStrings.concat();
            String imagePath = item.getAttribute(MessageStrings.concat(9, 1,
                            x5 * 5 % x5 == 0
                                    ? ""
                                    : MessageStrings.concat(63, 123, "")));

            if (imagePath != null) {
                // Zero means no fixed size is set on the container for that dimension.
                int height = container.getFixedItemHeight() > 0 ? container.getFixedItemHeight() : 0;
                int width = container.getItemFixedWidth() > 0 ? container.getItemFixedWidth() : 0;

                // When only one dimension is known, the other comes from the drawable's aspect
                // ratio. For example, a height of 120 and a 200x100 drawable give a width of 240.
                // When neither is known, the drawable stays at its intrinsic size.
                if (width == 0 || height == 0) {
                    Drawable drawable =
                            AppController.getInstance().getHelper().loadDrawable(this.activity, imagePath);
                    imageView.setImageDrawable(drawable);

                    if (width == 0 && height > 0) {
                        width = height * drawable.getIntrinsicWidth()
                                / drawable.getIntrinsicHeight();
                    } else if (height == 0 && width > 0) {
                        height = width * drawable.getIntrinsicHeight()
                                / drawable.getIntrinsicWidth();
                    }
                }

                // With both sizes known, whether configured or derived, the bitmap is loaded and
                // scaled to exactly that size. It replaces any drawable set above.
                if (width > 0 && height > 0) {
                    Bitmap decodedBitmap =
                            AppController.getInstance().getHelper()
                                    .loadBitmap(imagePath, width, height, null);
                    Bitmap scaledBitmap =
                            Bitmap.createScaledBitmap(decodedBitmap, width, height, true);
                    imageView.setImageDrawable(
                            new BitmapDrawable(this.activity.getResources(), scaledBitmap));
                }
            }

            // The text and an optional color come from the row's attributes, and a missing color
            // leaves the TextView's default.
            TextView textView = new TextView(this.container.getContext());
            int x6 = MessageStrings.concat();
            textView.setText(item.getAttribute(MessageStrings.concat(24, 4,
                            x6 * 2 % x6 == 0 ? "" : CryptoHelper.decodeString(46, 86, ""))));
            int x7 = MessageStrings.concat();
            String textColor = item.getAttribute(
                    MessageStrings.concat(79, 1, x7 * 3 % x7 == 0 ? "" : CVCertificate$1.getChars(97, "")));
            if (textColor != null) {
                textView.setTextColor(StyleValueParser.parseColor(textColor).intValue());
            }

            relativeParams.addRule(13, imageView.getId());
            linearLayout.addView(imageView);
            linearLayout.addView(textView);
            // Only the image receives clicks, and the text beside it does not.
            imageView.setOnClickListener(new ItemClickListener3(this.scope, item));
        }

        // All rows go into the container as a single horizontal layout.
        this.container.addView(linearLayout);
    }

    @Override
    public View getView() {
        return this.container;
    }

    @Override
    public void setAccessibilityHandler(AccessibilityDelegate handler) {
        // The handler passed in is not used. An ImportantAccessibility built on this component's
        // AccessibilityInfo is installed in its place.
        super.setAccessibilityHandler(
                new ImportantAccessibility(new AccessibilityInfo(this)));
    }

    @Override
    public boolean isGroupComponent() {
        return true;
    }
}
