/*
 * Builds and lays out a grid of list items from a list component's configuration. bindScope
 * creates the AbsoluteGridView, fills it through rebuildItems and registers a
 * VisualComponentBinding for it. rebuildItems turns each configured list item into concrete items:
 * one per cursor row for data-bound entries, or one per static entry that passes its visibility
 * condition. It also marks the selected entry and hands the list to a ConfigurationItemAdapter.
 * updateColumnLayout derives column count, cell width, row height and spacing from width/height
 * attributes and writes the cell size into every item. Both methods read popupWindow and items, so
 * bindScope must run before either is called.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bridge2.NamedEntity;
import app.bridge4.ListenerRegistry;
import app.callback8.LogLevel2;
import app.crypto.ListCursor;
import app.expression.ExpressionParser;
import app.log.LogRouter;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.text.TextCodec;
import app.ui.widget.AbsoluteGridView;
import app.ui2.AppController;
import app.ui2.ConfigurationItemAdapter;
import app.ui2.VisualComponentBinding;
import app.util2.ResponseParser;
import codec.KeyCodec;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoCodec;
import app.dimension.DimensionParser;
import style.StyleValueParser;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ListComponent2 extends ActivityComponent {
    /**
     * Grid shown for this component and returned by getView; it stays null until bindScope creates
     * it, and rebuildItems and updateColumnLayout dereference it.
     */
    public AbsoluteGridView popupWindow;
    /**
     * Concrete items produced by rebuildItems, which replaces this list with a new ArrayList
     * instead of clearing it; updateColumnLayout reads the first entry for an aspect ratio and
     * writes cell sizes into every entry.
     */
    public ArrayList items = new ArrayList<>();

    @Override
    public final View getView() {
        // Returns the grid, or null if bindScope has not yet run.
        return this.popupWindow;
    }

    @Override
    public final boolean isGroupComponent() {
        // Marks this component as a group, one that hosts child items of its own rather than a
        // single leaf view.
        return true;
    }

    public ListComponent2(VTCommonActivity vTCommonActivity) {
        super(vTCommonActivity);
    }

    @Override
    public final boolean dispatchAccessibilityEvent(String event) {
        // Applies the mode for the event, then handles it through one of three branches; only the
        // last branch looks at the event name itself.
        applyAccessibilityMode(event);
        // An interactive component rebuilds all items, and with transitions enabled it also asks
        // for a new layout pass and a redraw; postInvalidate queues the redraw on the UI loop, so
        // it can be called off the UI thread.
        if (isInteractive()) {
            rebuildItems();
            if (this.transitionsEnabled) {
                this.popupWindow.requestLayout();
                this.popupWindow.postInvalidate();
            }
        } else if (isHighlighted()) {
            updateVisibilityFromState();
        } else if (StateHolder.fromName(event) != StateHolder.ACTIVE) {
            return false;
        } else {
            applyOnCallEffect();
        }
        return true;
    }

    @Override
    public final void bindScope(NamedEntity namedEntity) {
        // The base binding runs first, and this.scope is read only after it, when the binding is
        // registered below.
        super.bindScope(namedEntity);
        // The grid must exist before rebuildItems, because rebuildItems sets the adapter, selector
        // and selection on it.
        this.popupWindow = new AbsoluteGridView(this.activity);
        this.popupWindow.setComponent(this);
        rebuildItems();
        int seed = SignerLocation$1.copyValueOf();
        // Registers a VisualComponentBinding that ties the scope, this list configuration and the
        // grid together, under a key produced by SignerLocation$1.copyValueOf.
        ListenerRegistry.INSTANCE.register(SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? ""
                : HashSP800DRBG$1.equals(102, ""), 5),
                new VisualComponentBinding(this.scope, (ConfigurationVisualComponentVTList) this.component, this.popupWindow));
    }

    // Sizes the grid columns from the width/height attributes, given either as a percentage or as a dimension.
    public final void updateColumnLayout(int width, int height) {
        // Reads the raw width and height attributes from the component configuration; they are
        // resolved against the resource context and contentSource below, and either result may be
        // null.
        ConfigurationVisualComponent widthSource = this.component;
        int seed1 = StringCodec.seed();
        String widthAttribute = widthSource.getAttribute(StringCodec.decode(13, 5,
                seed1 * 3 % seed1 != 0 ? HashSP800DRBG$1.equals(37, "") : ""));
        ConfigurationVisualComponent heightSource = this.component;
        int seed2 = StringCodec.seed();
        String heightAttribute = heightSource.getAttribute(StringCodec.decode(71, 3,
                seed2 * 5 % seed2 != 0 ? DVCSConstructionException$1.regionMatches("", 83, 100) : ""));
        int seed3 = StringCodec.seed();
        StringCodec.decode(39, 5,
                seed3 * 2 % seed3 == 0 ? ""
                : KeyCodec.decode(120, 46, ""));
        int seed4 = StringCodec.seed();
        StringCodec.decode(114, 5, seed4 * 4 % seed4 == 0 ? "" : HashSP800DRBG$1.equals(113, ""));
        int seed5 = StringCodec.seed();
        StringCodec.decode(71, 2,
                seed5 * 3 % seed5 != 0
                ? ProtoCodec.concat(125, 105, "")
                : "");
        int seed6 = StringCodec.seed();
        StringCodec.decode(92, 2,
                seed6 * 2 % seed6 != 0
                ? SignerLocation$1.copyValueOf("", 90) : "");
        String widthValue = AuthHelper.decryptWithParams(getResourceContext(), widthAttribute, this.contentSource);
        String heightValue = AuthHelper.decryptWithParams(getResourceContext(), heightAttribute, this.contentSource);
        Float heightPercent = null;
        float parsedWidth;
        Float widthPercent;
        // parsePercent returns Float.MIN_VALUE when the text is not a percentage. A null
        // widthPercent therefore sends the width down the dimension-parsing path, and the same
        // holds for heightPercent.
        if (widthValue != null && (parsedWidth = ResponseParser.parsePercent(widthValue.replace("", ""))) != Float.MIN_VALUE) {
            widthPercent = parsedWidth;
        } else {
            widthPercent = null;
        }
        if (heightValue != null) {
            float parsedHeight = ResponseParser.parsePercent(heightValue.replace("", ""));
            if (parsedHeight != Float.MIN_VALUE) {
                heightPercent = parsedHeight;
            }
        }
        // Throughout the rest of the method, -1 in columnWidth or rowHeight means "not known yet",
        // to be derived later from the other dimension or from an image aspect ratio.
        int columns;
        int columnWidth;
        if (widthPercent == null) {
            try {
                // Dimension path: any parse exception is logged and leaves columnWidth at -1.
                // Columns come from integer division, e.g. width 1080 with columnWidth 300 gives 3
                // and drops the 180 left over. A width of -1 or 0 yields 0 columns here, which is
                // recomputed once the width is known.
                columnWidth = (int) DimensionParser.toPixels(this.activity, widthValue, false);
            } catch (Exception ex) {
                LogRouter.INSTANCE.onError(ex, LogLevel2.ERROR);
                int seed7 = StringCodec.seed();
                StringCodec.decode(114, 5, seed7 * 4 % seed7 != 0 ? TextCodec.decode(59, 28, "") : "");
                int seed8 = StringCodec.seed();
                StringCodec.decode(4, 2,
                        seed8 * 4 % seed8 == 0 ? ""
                        : TextCodec.decode(85, 31, ""));
                columnWidth = -1;
            }
            int seed9 = StringCodec.seed();
            StringCodec.decode(95, 2,
                    seed9 * 5 % seed9 != 0
                    ? DVCSConstructionException$1.regionMatches("", 34, 121)
                    : "");
            int seed10 = StringCodec.seed();
            StringCodec.decode(97, 5,
                    seed10 * 3 % seed10 == 0 ? ""
                    : AndroidDispatcherFactory$1.split(36, 47, ""));
            columns = columnWidth > 0 ? width / columnWidth : 0;
        } else {
            // Percentage path, rounded to nearest. For 25% of 1080: columns = (int)(4 + 0.5) = 4
            // and columnWidth = (int)(270 + 0.5) = 270. For 30%: columns = (int)(3.33 + 0.5) = 3
            // and columnWidth = 324. A 0% value gives 100/0 = Infinity, which the int cast turns
            // into Integer.MAX_VALUE.
            columns = (int) (100.0F / widthPercent + 0.5);
            columnWidth = (int) (widthPercent * width / 100.0F + 0.5);
            int seed11 = StringCodec.seed();
            StringCodec.decode(102, 5,
                    seed11 * 5 % seed11 != 0 ? KeyCodec.decode(107, 29, "") : "");
            int seed12 = StringCodec.seed();
            StringCodec.decode(72, 6,
                    seed12 * 2 % seed12 != 0
                    ? KeyCodec.decode(96, 76, "")
                    : "");
        }
        // The grid column width is set only for a width known at this point; a width derived
        // further down reaches the items through their attributes but is not passed to
        // setColumnWidth.
        if (columnWidth != -1) {
            this.popupWindow.setColumnWidth(columnWidth);
        }
        int rowHeight;
        // The row height follows the same split. A failed dimension parse leaves -1, and a
        // percentage is truncated rather than rounded, e.g. 10% of 1920 gives 192.
        if (heightPercent == null) {
            try {
                rowHeight = (int) DimensionParser.toPixels(this.activity, heightValue, false);
            } catch (Exception ex) {
                LogRouter.INSTANCE.onError(ex, LogLevel2.ERROR);
                int seed13 = StringCodec.seed();
                StringCodec.decode(93, 4,
                        seed13 * 3 % seed13 != 0 ? StringCodec.decode(70, 31, "")
                        : "");
                int seed14 = StringCodec.seed();
                StringCodec.decode(115, 2,
                        seed14 * 2 % seed14 != 0 ? SignerLocation$1.copyValueOf("", 10)
                        : "");
                rowHeight = -1;
            }
            int seed15 = StringCodec.seed();
            StringCodec.decode(117, 4, seed15 * 2 % seed15 != 0 ? StringCodec.decode(3, 90, "") : "");
            int seed16 = StringCodec.seed();
            StringCodec.decode(66, 1, seed16 * 3 % seed16 != 0 ? AwaitKt$1.subSequence("", 47) : "");
        } else {
            rowHeight = (int) (heightPercent * height / 100.0F);
        }
        float aspectRatio;
        // The aspect ratio comes from the image that the first item's attribute names, looked up
        // in the app image repository as {width, height}. For example, 400x300 gives 1.333. It
        // stays -1 when there are no items, the attribute is missing or empty, or the image height
        // is 0.
        if (!this.items.isEmpty()) {
            ConfigurationVisualItemVTList firstItem = (ConfigurationVisualItemVTList) this.items.get(0);
            int seed17 = StringCodec.seed();
            String ratioAttribute = firstItem.getAttribute(StringCodec.decode(91, 1,
                    seed17 * 3 % seed17 != 0 ? StringCodec.decode(46, 14, "") : ""));
            if (ratioAttribute != null && !ratioAttribute.equals("")) {
                int[] size = AppController.getInstance().getImageRepository().getSize(ratioAttribute);
                int sizeWidth = size[0];
                int sizeHeight = size[1];
                if (sizeHeight != 0) {
                    aspectRatio = (float) sizeWidth / sizeHeight;
                } else {
                    aspectRatio = -1.0F;
                }
            } else {
                aspectRatio = -1.0F;
            }
        } else {
            aspectRatio = -1.0F;
        }
        // Derives a missing column width from the row height. With a known ratio it is rounded up,
        // e.g. rowHeight 192 at 1.333 gives ceil(256.0) = 256; otherwise the cell is square. If
        // rowHeight is also -1, columnWidth ends up -1 either way.
        if (columnWidth == -1 && aspectRatio > 0.0F) {
            columnWidth = (int) Math.ceil(rowHeight * aspectRatio);
        } else if (columnWidth == -1) {
            columnWidth = rowHeight;
        }
        // Columns are recomputed only when the dimension path gave 0 and a positive width is now
        // available; otherwise 0 stays and is passed to setNumColumns.
        if (columns == 0 && columnWidth > 0) {
            columns = width / columnWidth;
        }
        // Derives a missing row height the same way, e.g. columnWidth 270 at ratio 1.333 gives
        // ceil(202.5) = 203; otherwise it is square with the column width.
        if (rowHeight == -1 && aspectRatio > 0.0F) {
            rowHeight = (int) Math.ceil(columnWidth / aspectRatio);
        } else if (rowHeight == -1) {
            rowHeight = columnWidth;
        }
        int seed18 = StringCodec.seed();
        StringCodec.decode(28, 4, seed18 * 4 % seed18 != 0 ? StringCodec.decode(62, 106, "") : "");
        int seed19 = StringCodec.seed();
        StringCodec.decode(78, 4, seed19 * 4 % seed19 != 0 ? AwaitKt$1.subSequence("", 9) : "");
        int seed20 = StringCodec.seed();
        StringCodec.decode(119, 2,
                seed20 * 4 % seed20 == 0 ? ""
                : SignerLocation$1.copyValueOf("", 1));
        int seed21 = StringCodec.seed();
        StringCodec.decode(93, 2,
                seed21 * 2 % seed21 != 0
                ? DVCSConstructionException$1.regionMatches("", 65, 16)
                : "");
        // Writes the final cell width and height as decimal strings into every item, so each item
        // carries the size computed here, including any derived values.
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            ConfigurationVisualItem item = (ConfigurationVisualItemVTList) iterator.next();
            int seed22 = StringCodec.seed();
            item.putAttribute(StringCodec.decode(121, 4,
                    seed22 * 2 % seed22 == 0 ? ""
                    : DVCSConstructionException$1.regionMatches("", 11, 39)),
                    "" + columnWidth);
            int seed23 = StringCodec.seed();
            item.putAttribute(StringCodec.decode(99, 1, seed23 * 4 % seed23 != 0 ? TextCodec.decode(7, 21, "") : ""),
                    "" + rowHeight);
        }
        this.popupWindow.setNumColumns(columns);
        this.popupWindow.setStretchMode(0);
        int spacing;
        if (columns >= 1) {
            // Splits the width the columns leave over into 2 × columns halves. For example, width
            // 1080 with 4 columns of 250 leaves 80, so spacing is 10: padding of 10 on each side
            // plus gaps of 20 fill exactly 10 + 1000 + 60 + 10 = 1080. The result is negative when
            // the columns are wider than the grid, and 0 when there are no columns.
            spacing = (int) ((float) (width - columnWidth * columns) / (columns * 2));
        } else {
            spacing = 0;
        }
        int seed24 = StringCodec.seed();
        StringCodec.decode(122, 5,
                seed24 * 3 % seed24 == 0 ? ""
                : CVCertificate$1.getChars(110, ""));
        int seed25 = StringCodec.seed();
        StringCodec.decode(38, 2,
                seed25 * 4 % seed25 != 0
                ? AwaitKt$1.subSequence("", 2)
                : "");
        // Side padding of one half-gap plus a horizontal spacing of a full gap keep the outer
        // margins equal to half the space between columns.
        this.popupWindow.setPadding(spacing, 0, spacing, 0);
        this.popupWindow.setHorizontalSpacing(spacing * 2);
    }

    public final void rebuildItems() {
        // The base layout properties are applied before the items are rebuilt, each time this
        // runs.
        applyWidth();
        applyHeight();
        applyVisibility();
        applyMargins();
        applyLayoutAlignment();
        applyTransform();
        // A fresh list is built on every call, so items from the previous build are dropped and
        // not merged.
        this.items = new ArrayList<>();
        List<ConfigurationVisualItemVTList> listItems = ((ConfigurationVisualComponentVTList) this.component).getListItems();
        CachedSession resourceContext = getResourceContext();
        ConfigurationVisualComponent visualComponent = this.component;
        int seed1 = SignerLocation$1.copyValueOf();
        // The selected value is a component attribute resolved without a row context. Static items
        // are compared to it case-insensitively, and it also drives the final selection lookup.
        String selectedValue = AuthHelper.decryptWithParams(resourceContext,
                visualComponent.getAttribute(SignerLocation$1.copyValueOf(seed1 * 3 % seed1 != 0
                ? ProtoCodec.concat(30, 42, "") : "", 4)), null);
        int seed2 = SignerLocation$1.copyValueOf();
        SignerLocation$1.copyValueOf(seed2 * 5 % seed2 == 0 ? ""
                : KeyCodec.decode(32, 78, ""), 1);
        int seed3 = SignerLocation$1.copyValueOf();
        SignerLocation$1.copyValueOf(seed3 * 3 % seed3 == 0 ? ""
                : AwaitKt$1.subSequence("", 20), 1);
        Iterator<ConfigurationVisualItemVTList> iterator = listItems.iterator();
        int selectedIndex;
        // Each configured entry is handled in one of two ways: entries passing the attribute test
        // below are data-bound and expanded per cursor row, and the rest are static and added at
        // most once.
        while (true) {
            boolean hasNext = iterator.hasNext();
            selectedIndex = -1;
            String encoded = "";
            if (!hasNext) {
                break;
            }
            ConfigurationVisualItemVTList listItem = iterator.next();
            int seed4 = SignerLocation$1.copyValueOf();
            if (listItem.getAttribute(SignerLocation$1.copyValueOf(seed4 * 2 % seed4 != 0
                    ? ProtoCodec.concat(65, 18, "")
                    : "", 6)).equalsIgnoreCase("")) {
                int seed5 = SignerLocation$1.copyValueOf();
                String source = listItem.getAttribute(SignerLocation$1.copyValueOf(seed5 * 3 % seed5 != 0
                        ? HashSP800DRBG$1.equals(115, "") : "", 2));
                // The cursor starts at -1, so the first moveNext lands on row 0.
                ListCursor cursor = new ListCursor(source, getResourceContext());
                cursor.position = -1;
                // row counts every cursor row, including rows the condition rejects, because the
                // increment sits outside the labeled block. If rows 0 to 2 are read and row 1 is
                // rejected, the items carry row values 0 and 2.
                int row = 0;
                while (cursor.moveNext()) {
                    int seed6 = SignerLocation$1.copyValueOf();
                    String condition = listItem.getAttribute(SignerLocation$1.copyValueOf(seed6 * 3 % seed6
                            == 0 ? "" : DVCSConstructionException$1.regionMatches("", 19, 99), 1));
                    int seed7 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed7 * 2 % seed7 == 0 ? ""
                            : AndroidDispatcherFactory$1.split(23, 73, ""), 3);
                    int seed8 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed8 * 2 % seed8 == 0 ? ""
                            : KeyCodec.decode(84, 3, ""), 4);
                    // Breaking out of this block skips building an item for the current row, but
                    // the row counter still advances.
                    addItem: {
                        // A non-empty condition is resolved against the current cursor row and
                        // evaluated; a false result drops that row.
                        if (condition != null && !condition.equals("")) {
                            String conditionValue = AuthHelper.decryptWithParams(getResourceContext(), condition, cursor);
                            int seed9 = SignerLocation$1.copyValueOf();
                            SignerLocation$1.copyValueOf(seed9 * 5 % seed9 != 0
                                    ? TextCodec.decode(65, 70, "")
                                    : "", 5);
                            int seed10 = SignerLocation$1.copyValueOf();
                            SignerLocation$1.copyValueOf(seed10 * 5 % seed10 != 0
                                    ? HashSP800DRBG$1.equals(118, "")
                                    : "", 5);
                            if (!ExpressionParser.evaluateCondition(conditionValue)) {
                                break addItem;
                            }
                        }
                        // Each row item gets a clone of the cursor, so it keeps this row's
                        // position after the shared cursor moves on.
                        ConfigurationVisualItemVTList rowItem = ConfigurationVisualItemVTList.buildItem(listItem.getParent());
                        rowItem.setArrayReaderAdapter(cursor.clone());
                        rowItem.setParent(listItem.getParent());
                        // Every attribute is resolved against the current row, so one template
                        // yields different values per row.
                        for (String key : listItem.getAttributesKeys()) {
                            String value = listItem.getAttribute(key);
                            rowItem.putAttribute(key, AuthHelper.decryptWithParams(getResourceContext(), value, cursor));
                        }
                        // For data-bound rows, selection comes from the cursor itself, not from
                        // selectedValue; selected-state attributes are resolved and put after the
                        // normal ones.
                        if (cursor.isSelected()) {
                            for (String key : listItem.getSelectedAttributesKeys()) {
                                String selectedAttribute = listItem.getSelectedAttribute(key);
                                int seed11 = SignerLocation$1.copyValueOf();
                                SignerLocation$1.copyValueOf(seed11 * 5 % seed11 != 0
                                        ? DVCSConstructionException$1.regionMatches("", 12, 33)
                                        : "", 5);
                                int seed12 = SignerLocation$1.copyValueOf();
                                SignerLocation$1.copyValueOf(seed12 * 4 % seed12 == 0 ? ""
                                        : AwaitKt$1.subSequence("", 91), 3);
                                int seed13 = SignerLocation$1.copyValueOf();
                                SignerLocation$1.copyValueOf(seed13 * 3 % seed13 == 0 ? ""
                                        : CVCertificate$1.getChars(18, ""), 5);
                                String resolved = AuthHelper.decryptWithParams(getResourceContext(), selectedAttribute, cursor);
                                int seed14 = SignerLocation$1.copyValueOf();
                                SignerLocation$1.copyValueOf(seed14 * 3 % seed14 == 0
                                        ? ""
                                        : KeyCodec.decode(78, 103, ""), 1);
                                int seed15 = SignerLocation$1.copyValueOf();
                                SignerLocation$1.copyValueOf(seed15 * 5 % seed15 == 0 ? ""
                                        : AwaitKt$1.subSequence("", 57), 3);
                                int seed16 = SignerLocation$1.copyValueOf();
                                SignerLocation$1.copyValueOf(seed16 * 3 % seed16 == 0 ? ""
                                        : TextCodec.decode(66, 59, ""), 2);
                                rowItem.putAttribute(key, resolved);
                            }
                        }
                        int seed17 = SignerLocation$1.copyValueOf();
                        // Stores the source row position as a string attribute on the item.
                        rowItem.putAttribute(SignerLocation$1.copyValueOf(seed17 * 2 % seed17 == 0
                                ? ""
                                : CVCertificate$1.getChars(1, ""), 4), "" + row);
                        this.items.add(rowItem);
                    }
                    row++;
                }
                // Skips the static-item handling below, because this entry has already been
                // expanded into row items.
                continue;
            }
            int seed18 = SignerLocation$1.copyValueOf();
            // Static entry: with no visibility expression it is always shown; otherwise the
            // expression is resolved without a row context and evaluated, and a false result omits
            // the entry.
            String visibility = listItem.getAttribute(SignerLocation$1.copyValueOf(seed18 * 2 % seed18 != 0
                    ? HashSP800DRBG$1.equals(36, "") : "", 5));
            int seed19 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(seed19 * 3 % seed19 == 0 ? ""
                    : ProtoCodec.concat(98, 106, ""), 1);
            int seed20 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(seed20 * 5 % seed20 != 0
                    ? AndroidDispatcherFactory$1.split(70, 67, "")
                    : "", 3);
            int visible;
            if (visibility != null && !visibility.equals("")) {
                String visibilityValue = AuthHelper.decryptWithParams(getResourceContext(), visibility, null);
                int seed21 = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(seed21 * 3 % seed21 != 0
                        ? StringCodec.decode(11, 72, "") : "",
                        4);
                int seed22 = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(seed22 * 5 % seed22 == 0
                        ? ""
                        : AndroidDispatcherFactory$1.split(117, 113, ""), 2);
                if (!ExpressionParser.evaluateCondition(visibilityValue)) {
                    visible = 0;
                } else {
                    visible = 1;
                }
            } else {
                visible = 1;
            }
            if (visible != 0) {
                ConfigurationVisualItem item = ConfigurationVisualItemVTList.buildItem(listItem.getParent());
                item.setParent(listItem.getParent());
                int selected;
                // When a selected value is configured, the entry counts as selected if its own
                // value attribute, resolved without a row context, matches it case-insensitively.
                if (!selectedValue.equals("")) {
                    CachedSession itemContext = getResourceContext();
                    int seed23 = SignerLocation$1.copyValueOf();
                    String itemValue = AuthHelper.decryptWithParams(itemContext,
                            listItem.getAttribute(SignerLocation$1.copyValueOf(seed23 * 5 % seed23 == 0
                            ? "" : TextCodec.decode(101, 115, ""), 4)),
                            null);
                    int seed24 = SignerLocation$1.copyValueOf();
                    if (seed24 * 5 % seed24 != 0) {
                        encoded = AwaitKt$1.subSequence("", 34);
                    }
                    SignerLocation$1.copyValueOf(encoded, 5);
                    int seed25 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed25 * 4 % seed25 == 0 ? ""
                            : SignerLocation$1.copyValueOf("", 116), 3);
                    if (selectedValue.equalsIgnoreCase(itemValue)) {
                        selected = 1;
                    } else {
                        selected = 0;
                    }
                } else {
                    selected = 0;
                }
                // Attributes of a static entry are resolved once, with a null content source,
                // since there is no row to read from.
                for (String key : listItem.getAttributesKeys()) {
                    String value = listItem.getAttribute(key);
                    int seed26 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed26 * 2 % seed26 == 0 ? ""
                            : AwaitKt$1.subSequence("", 96), 3);
                    int seed27 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed27 * 4 % seed27 != 0
                            ? DVCSConstructionException$1.regionMatches("", 35, 122) : "", 3);
                    int seed28 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed28 * 4 % seed28 != 0
                            ? ProtoCodec.concat(3, 104, "") : "", 6);
                    String resolved = AuthHelper.decryptWithParams(getResourceContext(), value, null);
                    int seed29 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed29 * 3 % seed29 != 0
                            ? AwaitKt$1.subSequence("", 61)
                            : "", 3);
                    int seed30 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed30 * 3 % seed30 == 0 ? ""
                            : SignerLocation$1.copyValueOf("", 79), 3);
                    int seed31 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed31 * 5 % seed31 == 0 ? ""
                            : AwaitKt$1.subSequence("", 6), 4);
                    item.putAttribute(key, resolved);
                }
                // Selected-state attributes are put after the normal ones for the matching entry
                // only.
                if (selected != 0) {
                    for (String key : listItem.getSelectedAttributesKeys()) {
                        String selectedAttribute = listItem.getSelectedAttribute(key);
                        int seed32 = SignerLocation$1.copyValueOf();
                        SignerLocation$1.copyValueOf(seed32 * 4 % seed32 != 0
                                ? TextCodec.decode(49, 18, "") : "", 1);
                        int seed33 = SignerLocation$1.copyValueOf();
                        SignerLocation$1.copyValueOf(seed33 * 4 % seed33 == 0 ? ""
                                : HashSP800DRBG$1.equals(4, ""), 5);
                        int seed34 = SignerLocation$1.copyValueOf();
                        SignerLocation$1.copyValueOf(seed34 * 3 % seed34 != 0
                                ? StringCodec.decode(5, 29, "") : "", 2);
                        String resolved = AuthHelper.decryptWithParams(getResourceContext(), selectedAttribute, null);
                        int seed35 = SignerLocation$1.copyValueOf();
                        SignerLocation$1.copyValueOf(seed35 * 5 % seed35 != 0
                                ? SignerLocation$1.copyValueOf("", 50) : "", 3);
                        int seed36 = SignerLocation$1.copyValueOf();
                        SignerLocation$1.copyValueOf(seed36 * 5 % seed36 != 0 ? StringCodec.decode(83, 97, "")
                                : "", 4);
                        int seed37 = SignerLocation$1.copyValueOf();
                        SignerLocation$1.copyValueOf(seed37 * 2 % seed37 == 0 ? ""
                                : ProtoCodec.concat(82, 58, ""),
                                1);
                        item.putAttribute(key, resolved);
                    }
                }
                this.items.add(item);
            }
        }
        // Finds the first item, static or data-bound, whose value attribute matches the selected
        // value case-insensitively. If there is none, selectedIndex stays -1 and no selection is
        // applied.
        if (!selectedValue.equals("")) {
            for (int index = 0; index < this.items.size(); index++) {
                CachedSession itemContext = getResourceContext();
                ConfigurationVisualItemVTList listItem = (ConfigurationVisualItemVTList) this.items.get(index);
                int seed38 = SignerLocation$1.copyValueOf();
                String itemValue = AuthHelper.decryptWithParams(itemContext,
                        listItem.getAttribute(SignerLocation$1.copyValueOf(seed38 * 4 % seed38 == 0 ? ""
                        : ProtoCodec.concat(27, 20, ""), 5)), null);
                int seed39 = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(seed39 * 3 % seed39 != 0
                        ? DVCSConstructionException$1.regionMatches("", 59, 66)
                        : "", 5);
                int seed40 = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(seed40 * 4 % seed40 != 0 ? StringCodec.decode(23, 53, "")
                        : "", 6);
                if (selectedValue.equalsIgnoreCase(itemValue)) {
                    selectedIndex = index;
                    break;
                }
            }
        }
        this.popupWindow.setVerticalScrollBarEnabled(false);
        // The selector is a 1x1 bitmap filled with one parsed color and wrapped in a
        // BitmapDrawable, so the selection highlight is a single flat color.
        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        int seed41 = SignerLocation$1.copyValueOf();
        createBitmap.setPixel(0, 0,
                StyleValueParser.parseColor(SignerLocation$1.copyValueOf(seed41 * 5 % seed41 != 0
                ? SignerLocation$1.copyValueOf("", 103) : "", 3)));
        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), createBitmap);
        this.popupWindow.setSelector(bitmapDrawable);
        // The adapter is built over the list just filled. setSelection runs only after setAdapter
        // and only when a match was found.
        ConfigurationItemAdapter itemAdapter = new ConfigurationItemAdapter(this.activity, this.items);
        this.popupWindow.setAdapter(itemAdapter);
        if (selectedIndex >= 0) {
            this.popupWindow.setSelection(selectedIndex);
        }
    }

}
