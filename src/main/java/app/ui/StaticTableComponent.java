/*
 * Builds a table of child components from a static-table configuration and restyles it when events
 * arrive. bindScope reads the row and column counts, creates the rows through applyCellBorders,
 * and then walks the cells in order. Each cell becomes a one-component panel child, which is
 * packed left to right into the current row. A row is attached to the table once it holds
 * columnCount cells. shouldHandleEvent later reuses the attached rows and the childComponents list
 * to reapply layout and borders and to refresh the children.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.bridge2.NamedEntity;
import app.callback8.LogLevel2;
import app.database.NumberLoggerBridge;
import app.dimension.DimensionParser;
import app.log.LogRouter;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.widget.AbsolutePanel;
import app.ui.widget.PercentRow;
import app.ui.widget.ComponentView;
import app.ui.widget.PercentTableLayout;
import app.ui.widget.TableView;
import app.util2.ResponseParser;
import style.StyleValueParser;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTStaticTable;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Container component whose view is a PercentTableLayout, optionally wrapped in a scrolling
 * TableView, with one PercentRow per configured row.
 */
public final class StaticTableComponent extends ComponentBase {
    /**
     * Kept with its concrete type because bindScope needs its componentFactory to create child
     * components.
     */
    public final VTCommonActivity hostActivity;
    /**
     * Every child created in bindScope, in cell order; shouldHandleEvent walks it to send refresh
     * events to the children.
     */
    public final ArrayList<ComponentBase> childComponents = new ArrayList<>();
    /**
     * Stays null unless the wrapper attribute matches in bindScope; getView prefers it when set.
     */
    public TableView scrollView;
    /**
     * The table that holds the rows; bindScope creates it anew on each call.
     */
    public PercentTableLayout tableView;

    public StaticTableComponent(VTCommonActivity activity) {
        // The same activity is stored in both fields: the inherited one is used to build views,
        // this one to reach the component factory.
        this.hostActivity = activity;
        this.activity = activity;
    }

    /**
     * Returns the scroll wrapper when bindScope created one, otherwise the bare table, so callers
     * always get the outermost view.
     */
    @Override
    public final View getView() {
        TableView wrapper = this.scrollView;
        return wrapper != null ? wrapper : this.tableView;
    }

    /**
     * Always true, marking this component as one that owns child components.
     */
    @Override
    public final boolean isGroupComponent() {
        return true;
    }

    /**
     * Builds the whole table in one pass: the view and its optional wrapper, the shared styling,
     * the optional click action, the column widths, and then each cell as a child placed into
     * rows.
     */
    @Override
    public final void bindScope(NamedEntity entity) {
        super.bindScope(entity);
        this.tableView = new PercentTableLayout(this.activity);
        // Rows created later get the same tag, so the table and its rows can be matched to this
        // component.
        this.tableView.setTag(this.text);
        int sub = AwaitKt$1.subSequence();
        // Optional attribute; when it is absent, no scroll wrapper is made and getView returns the
        // table itself.
        String attribute = this.component.getAttribute(AwaitKt$1.subSequence(((sub * 3) % sub == 0 ? "" : MessageStrings.concat(7, 9, "")), 3));
        if (attribute != null) {
            int sub2 = AwaitKt$1.subSequence();
            // Case-insensitive match; on a match the table is placed inside a TableView, and that
            // wrapper becomes the view returned by getView.
            if (attribute.equalsIgnoreCase(AwaitKt$1.subSequence(((sub2 * 2) % sub2 == 0 ? "" : HashSP800DRBG$1.equals(4, "")), 5))) {
                this.scrollView = new TableView(this.activity);
                this.scrollView.setTableView(this.tableView);
            }
        }
        // The shared layout and style attributes are applied before any child is created;
        // shouldHandleEvent repeats this same sequence when the component was hidden.
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyTransform();
        applyMargins();
        applyBackgroundColor();
        applyBackgroundDrawable();
        applyVisibility();
        // The cast requires the bound component to be a ConfigurationVisualComponentVTStaticTable;
        // any other type throws ClassCastException.
        int componentsListSize = ((ConfigurationVisualComponentVTStaticTable) this.component).getComponentsListSize();
        ConfigurationVisualComponent configurationVisualComponent = this.component;
        int sub3 = AwaitKt$1.subSequence();
        // Integer.parseInt throws NumberFormatException for a missing (null) or non-numeric value,
        // and nothing here catches it, so this attribute must be present. The same holds for the
        // column count below.
        int rowCount = Integer.parseInt(configurationVisualComponent.getAttribute(AwaitKt$1.subSequence(((sub3 * 5) % sub3 == 0 ? "" : ResponseParser.decode(25, 27, "")), 5)));
        ConfigurationVisualComponent configurationVisualComponent2 = this.component;
        int sub4 = AwaitKt$1.subSequence();
        int columnCount = Integer.parseInt(configurationVisualComponent2.getAttribute(AwaitKt$1.subSequence(((sub4 * 5) % sub4 == 0 ? "" : AndroidDispatcherFactory$1.split(7, 117, "")), 3)));
        // The column count sets both the table's column count and the number of cells that fill
        // one row in the placement loop.
        this.tableView.setCols(columnCount);
        ConfigurationVisualComponent configurationVisualComponent3 = this.component;
        int sub5 = AwaitKt$1.subSequence();
        String attribute2 = configurationVisualComponent3.getAttribute(AwaitKt$1.subSequence(((sub5 * 5) % sub5 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 115, 24)), 3));
        // The listener is cleared and the table made non-clickable first, so a table with no
        // action attribute takes no clicks; setOnClickListener below makes the view clickable
        // again.
        this.tableView.setOnClickListener(null);
        this.tableView.setClickable(false);
        if (attribute2 != null) {
            // The action value is decrypted with the resource context before it goes into the
            // listener.
            String decryptString = AuthHelper.decryptWithParams(getResourceContext(), attribute2, null);
            ConfigurationVisualComponent configurationVisualComponent4 = this.component;
            int sub6 = AwaitKt$1.subSequence();
            String attribute3 = configurationVisualComponent4.getAttribute(AwaitKt$1.subSequence(((sub6 * 4) % sub6 == 0 ? "" : SignerLocation$1.copyValueOf("", 56)), 3));
            View view;
            ComponentClickListener clickListener;
            // With a second attribute, its decrypted value becomes an extra listener argument;
            // without it, the shorter constructor is used.
            if (attribute3 != null) {
                view = this.tableView;
                clickListener = new ComponentClickListener(this.scope, decryptString, AuthHelper.decryptWithParams(getResourceContext(), attribute3, null), null, null);
            } else {
                view = this.tableView;
                clickListener = new ComponentClickListener(this.scope, decryptString, null, null);
            }
            view.setOnClickListener(clickListener);
        }
        // Only the first columnCount cells supply widths. If there are fewer cells than columns,
        // the remaining entries stay 0.
        int[] cellWidths = new int[columnCount];
        String[] cellValues = new String[componentsListSize];
        // First pass: gathers each cell's value and the column widths before any child exists.
        for (int i = 0; i < componentsListSize; i++) {
            ConfigurationVisualItem configurationVisualItem = ((ConfigurationVisualComponentVTStaticTable) this.component).getCells().get(i);
            int sub7 = AwaitKt$1.subSequence();
            String attribute4 = configurationVisualItem.getAttribute(AwaitKt$1.subSequence(((sub7 * 5) % sub7 == 0 ? "" : AwaitKt$1.subSequence("", 46)), 1));
            // A cell without its own value gets a fixed default string, so the cellValues entry is
            // never null.
            if (attribute4 == null) {
                int sub8 = AwaitKt$1.subSequence();
                attribute4 = AwaitKt$1.subSequence(((sub8 * 2) % sub8 == 0 ? "" : AuthHelper.decode(5, 115, "")), 2);
            }
            cellValues[i] = attribute4;
            // Cells with i < columnCount form the first row; their width values serve as the
            // column widths for every row.
            if (i < columnCount) {
                ConfigurationVisualItem configurationVisualItem2 = ((ConfigurationVisualComponentVTStaticTable) this.component).getCells().get(i);
                int sub9 = AwaitKt$1.subSequence();
                String attribute5 = configurationVisualItem2.getAttribute(AwaitKt$1.subSequence(((sub9 * 5) % sub9 == 0 ? "" : HashSP800DRBG$1.equals(71, "")), 4));
                try {
                    cellWidths[i] = Integer.parseInt(attribute5);
                } catch (NumberFormatException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                    // A bad or missing width falls back to an equal integer share. With 3 columns
                    // each gets 100 / 3 = 33, for a total of 99.
                    cellWidths[i] = 100 / columnCount;
                }
            }
        }
        // Sized to the configured row count. applyCellBorders fills it with fresh styled rows
        // before the loop, and rowIndex must stay below rowCount.
        PercentRow[] rows = new PercentRow[rowCount];
        applyCellBorders(rows);
        int rowIndex = 0;
        int cellsInRow = 0;
        // Second pass: turns each cell into a child component and places it into the current row.
        for (int index = 0; index < componentsListSize; index++) {
            // A fresh list and map per cell keep one cell's attributes from leaking into the next
            // panel.
            ArrayList<ConfigurationVisualComponent> arrayList = new ArrayList<>();
            HashMap<String, String> hashMap = new HashMap<>();
            arrayList.add(((ConfigurationVisualComponentVTStaticTable) this.component).getComponent(index));
            ConfigurationVisualItem configurationVisualItem3 = ((ConfigurationVisualComponentVTStaticTable) this.component).getCells().get(index);
            Iterator<String> it = configurationVisualItem3.getAttributesKeys().iterator();
            while (it.hasNext()) {
                String next = it.next();
                int sub10 = AwaitKt$1.subSequence();
                // While copying the cell's attributes into the panel map, one key gets a fixed
                // replacement value and another key (below) is dropped; all other keys are copied
                // unchanged.
                if (next.equalsIgnoreCase(AwaitKt$1.subSequence((sub10 * 3) % sub10 == 0 ? "" : AndroidDispatcherFactory$1.split(126, 102, ""), 5))) {
                    int sub11 = AwaitKt$1.subSequence();
                    hashMap.put(next, AwaitKt$1.subSequence(((sub11 * 2) % sub11 == 0 ? "" : HashSP800DRBG$1.equals(62, "")), 6));
                } else {
                    int sub12 = AwaitKt$1.subSequence();
                    if (!next.equalsIgnoreCase(AwaitKt$1.subSequence(((sub12 * 5) % sub12 == 0 ? "" : StringDecoder.decode(24, 119, "")), 2))) {
                        hashMap.put(next, configurationVisualItem3.getAttribute(next));
                    }
                }
            }
            int sub13 = AwaitKt$1.subSequence();
            // The cell value from the first pass is stored under a fixed key; HashMap.put replaces
            // any copied entry with the same key.
            hashMap.put(AwaitKt$1.subSequence(((sub13 * 2) % sub13 == 0 ? "" : AwaitKt$1.subSequence("", 2)), 1), cellValues[index]);
            int sub14 = AwaitKt$1.subSequence();
            String subSequence = AwaitKt$1.subSequence(((sub14 * 5) % sub14 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 42, 98)), 5);
            int sub15 = AwaitKt$1.subSequence();
            hashMap.put(subSequence, AwaitKt$1.subSequence(((sub15 * 4) % sub15 == 0 ? "" : CVCertificate$1.getChars(56, "")), 3));
            // Each cell's component is wrapped in a panel and built through the factory with this
            // table as parent, sharing the entity and content source.
            ComponentBase child = this.hostActivity.componentFactory.createComponent(entity, ConfigurationVisualComponentVTPanel.buildComponent(arrayList, hashMap), this.contentSource, this);
            // Counted before placement so the completion check below sees this cell.
            cellsInRow++;
            // Absolute-positioned children use their own size attributes and mark the table and
            // the row, instead of taking a percentage height from the row.
            if (((AbsolutePanel) child.getView()).isAbsolutePositioned()) {
                ((AbsolutePanel) getView()).setContainsAbsolutePositionChildren(true);
                // The row is flagged in addition to the table view, so both know they contain
                // absolutely positioned children.
                rows[rowIndex].setContainsAbsolutePositionChildren(true);
                int sub16 = AwaitKt$1.subSequence();
                String attribute6 = configurationVisualItem3.getAttribute(AwaitKt$1.subSequence(((sub16 * 4) % sub16 == 0 ? "" : AwaitKt$1.subSequence("", 91)), 4));
                // An empty or absent height gives the child -1 for both fixed height and
                // percentage, so neither is set.
                if (attribute6 != null && !attribute6.isEmpty()) {
                    float parseFloatSafe = NumberLoggerBridge.parseFloatSafe(attribute6.replace("", ""));
                    // Float.MIN_VALUE is treated as the result for a value that is not a plain
                    // number; such a value is converted to pixels and used as a fixed height
                    // instead.
                    if (parseFloatSafe != Float.MIN_VALUE) {
                        ((AbsolutePanel) child.getView()).setHeightPercentage(parseFloatSafe);
                        // A numeric height becomes a percentage on both the child and its row.
                        rows[rowIndex].setHeightPercentage(parseFloatSafe);
                    } else {
                        ((AbsolutePanel) child.getView()).setFixedHeight((int) DimensionParser.toPixels(this.activity, attribute6, false));
                        ((AbsolutePanel) child.getView()).setHeightPercentage(-1.0F);
                    }
                } else {
                    ((AbsolutePanel) child.getView()).setFixedHeight(-1);
                    ((AbsolutePanel) child.getView()).setHeightPercentage(-1.0F);
                }
                int sub17 = AwaitKt$1.subSequence();
                String attribute7 = configurationVisualItem3.getAttribute(AwaitKt$1.subSequence(((sub17 * 4) % sub17 == 0 ? "" : StringDecoder.decode(54, 84, "")), 4));
                float widthPercentage;
                ComponentView view;
                if (attribute7 != null && !attribute7.isEmpty()) {
                    // Width follows the same rule as height: a plain number is a percentage, any
                    // other text is converted to a pixel width, and empty means -1. The row's
                    // width is not changed here.
                    widthPercentage = NumberLoggerBridge.parseFloatSafe(attribute7.replace("", ""));
                    if (widthPercentage == Float.MIN_VALUE) {
                        ((AbsolutePanel) child.getView()).setFixedWidth((int) DimensionParser.toPixels(this.activity, attribute7, true));
                    } else {
                        view = (AbsolutePanel) child.getView();
                        view.setWidthPercentage(widthPercentage);
                    }
                } else {
                    ((AbsolutePanel) child.getView()).setFixedWidth(-1);
                    view = (AbsolutePanel) child.getView();
                    widthPercentage = -1.0F;
                    view.setWidthPercentage(widthPercentage);
                }
                // Replaces the widths with a zero-filled array, so this row and every later row
                // get all-zero cell widths. For example, widths {40, 60} become {0, 0}.
                cellWidths = new int[columnCount];
            } else {
                // Non-absolute cells tag their row and try to set its height from the cell.
                rows[rowIndex].setTag(this.text);
                int sub18 = AwaitKt$1.subSequence();
                String attribute8 = configurationVisualItem3.getAttribute(AwaitKt$1.subSequence(((sub18 * 5) % sub18 == 0 ? "" : AndroidDispatcherFactory$1.split(38, 46, "")), 5));
                try {
                    // Each cell in a row sets the row height again, so the last cell with a
                    // parsable integer decides it; a value that cannot be parsed leaves the height
                    // as it was.
                    rows[rowIndex].setHeightPercentage(Integer.parseInt(attribute8));
                } catch (NumberFormatException e2) {
                    int sub19 = AwaitKt$1.subSequence();
                    AwaitKt$1.subSequence(((sub19 * 3) % sub19 == 0 ? "" : HashSP800DRBG$1.equals(47, "")), 3);
                    int sub20 = AwaitKt$1.subSequence();
                    AwaitKt$1.subSequence(((sub20 * 5) % sub20 == 0 ? "" : AwaitKt$1.subSequence("", 73)), 4);
                }
            }
            // The child's view goes into the current row, and the child is kept in the list for
            // later event refreshes.
            rows[rowIndex].addView(child.getView());
            this.childComponents.add(child);
            // A row is attached once it holds columnCount cells. With 2 columns and 5 cells, rows
            // 0 and 1 are attached and the fifth cell stays in row 2, which is not attached here.
            if (cellsInRow >= columnCount) {
                // Row gets the shared widths and its index before it is added, and the counters
                // reset so the next cell opens the next row.
                rows[rowIndex].setPercentagesCellsWidth(cellWidths);
                rows[rowIndex].setRowIndex(rowIndex);
                this.tableView.addView(rows[rowIndex]);
                cellsInRow = 0;
                rowIndex++;
            }
        }
    }

    /**
     * Styles the table's rows: insets, tag, minimum size, centring, and horizontal and vertical
     * borders taken from the component's attributes. Given an array, it fills the array with new
     * rows; given null, it restyles the rows already in the table.
     */
    public final void applyCellBorders(PercentRow[] rows) {
        String empty = "";
        int rowBorderSize;
        int columnBorderSize;
        PercentRow[] allRows;
        float inset1;
        float inset2;
        float inset3;
        float inset4;
        // New rows are created only when the caller supplies the array to fill.
        boolean createRows = true;
        if (rows == null) {
            // Every child of the table is cast to PercentRow; a child of any other type would
            // throw ClassCastException.
            PercentRow[] existingRows = new PercentRow[this.tableView.getChildCount()];
            for (int i = 0; i < this.tableView.getChildCount(); i++) {
                existingRows[i] = (PercentRow) this.tableView.getChildAt(i);
            }
            createRows = false;
            allRows = existingRows;
        } else {
            allRows = rows;
        }
        // Each of the four insets is parsed as a float; any exception, including a missing
        // attribute failing on replace, falls back to 0.
        try {
            ConfigurationVisualComponent configurationVisualComponent = this.component;
            int copyValueOf = SignerLocation$1.copyValueOf();
            inset1 = Float.parseFloat(configurationVisualComponent.getAttribute(SignerLocation$1.copyValueOf(((copyValueOf * 5) % copyValueOf == 0 ? "" : DVCSConstructionException$1.regionMatches("", 126, 102)), 4)).replace("", ""));
        } catch (Exception e) {
            int copyValueOf = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(((copyValueOf * 5) % copyValueOf != 0 ? AuthHelper.decode(2, 88, "") : ""), 1);
            int copyValueOf1 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(((copyValueOf1 * 5) % copyValueOf1 != 0 ? MessageStrings.concat(26, 15, "") : ""), 3);
            inset1 = 0.0F;
        }
        try {
            ConfigurationVisualComponent configurationVisualComponent2 = this.component;
            int copyValueOf2 = SignerLocation$1.copyValueOf();
            inset2 = Float.parseFloat(configurationVisualComponent2.getAttribute(SignerLocation$1.copyValueOf(((copyValueOf2 * 4) % copyValueOf2 == 0 ? "" : AwaitKt$1.subSequence("", 74)), 5)).replace("", ""));
        } catch (Exception e2) {
            int copyValueOf = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(((copyValueOf * 4) % copyValueOf != 0 ? AndroidDispatcherFactory$1.split(96, 82, "") : ""), 3);
            int copyValueOf1 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(((copyValueOf1 * 4) % copyValueOf1 == 0 ? "" : AndroidDispatcherFactory$1.split(63, 36, "")), 1);
            inset2 = 0.0F;
        }
        try {
            ConfigurationVisualComponent configurationVisualComponent3 = this.component;
            int copyValueOf3 = SignerLocation$1.copyValueOf();
            inset3 = Float.parseFloat(configurationVisualComponent3.getAttribute(SignerLocation$1.copyValueOf(((copyValueOf3 * 2) % copyValueOf3 == 0 ? "" : AwaitKt$1.subSequence("", 101)), 3)).replace("", ""));
        } catch (Exception e3) {
            int copyValueOf = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(((copyValueOf * 5) % copyValueOf != 0 ? SignerLocation$1.copyValueOf("", 102) : ""), 4);
            int copyValueOf1 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(((copyValueOf1 * 4) % copyValueOf1 != 0 ? SignerLocation$1.copyValueOf("", 89) : ""), 2);
            inset3 = 0.0F;
        }
        try {
            ConfigurationVisualComponent configurationVisualComponent4 = this.component;
            int copyValueOf4 = SignerLocation$1.copyValueOf();
            inset4 = Float.parseFloat(configurationVisualComponent4.getAttribute(SignerLocation$1.copyValueOf(((copyValueOf4 * 3) % copyValueOf4 != 0 ? StringDecoder.decode(114, 7, "") : ""), 2)).replace("", ""));
        } catch (Exception e4) {
            int copyValueOf = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(((copyValueOf * 5) % copyValueOf != 0 ? StringDecoder.decode(32, 96, "") : empty), 4);
            int copyValueOf1 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(((copyValueOf1 * 2) % copyValueOf1 == 0 ? "" : AuthHelper.decode(61, 75, "")), 1);
            inset4 = 0.0F;
        }
        ConfigurationVisualComponent configurationVisualComponent5 = this.component;
        int copyValueOf5 = SignerLocation$1.copyValueOf();
        // Horizontal border settings: a size keyword, a style keyword and a colour. A missing
        // keyword gets a fixed default below so the comparisons in the loop never see null.
        String attribute = configurationVisualComponent5.getAttribute(SignerLocation$1.copyValueOf(((copyValueOf5 * 4) % copyValueOf5 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 110, 45)), 6));
        ConfigurationVisualComponent configurationVisualComponent6 = this.component;
        int copyValueOf6 = SignerLocation$1.copyValueOf();
        String attribute2 = configurationVisualComponent6.getAttribute(SignerLocation$1.copyValueOf(((copyValueOf6 * 5) % copyValueOf6 != 0 ? SignerLocation$1.copyValueOf("", 9) : ""), 5));
        ConfigurationVisualComponent configurationVisualComponent7 = this.component;
        int copyValueOf7 = SignerLocation$1.copyValueOf();
        // The parsed colour is null when no colour is applied; the loop then leaves the border
        // colours untouched.
        Integer parseColor2 = StyleValueParser.parseColor(configurationVisualComponent7.getAttribute(SignerLocation$1.copyValueOf(((copyValueOf7 * 2) % copyValueOf7 == 0 ? "" : AuthHelper.decode(94, 22, "")), 2)));
        if (attribute == null) {
            int copyValueOf = SignerLocation$1.copyValueOf();
            attribute = SignerLocation$1.copyValueOf(((copyValueOf * 2) % copyValueOf != 0 ? StringDecoder.decode(117, 76, "") : ""), 4);
        }
        ConfigurationVisualComponent configurationVisualComponent8 = this.component;
        int copyValueOf8 = SignerLocation$1.copyValueOf();
        // Vertical border settings, read in the same way as the horizontal ones.
        String attribute3 = configurationVisualComponent8.getAttribute(SignerLocation$1.copyValueOf(((copyValueOf8 * 2) % copyValueOf8 != 0 ? ResponseParser.decode(126, 84, "") : ""), 5));
        ConfigurationVisualComponent configurationVisualComponent9 = this.component;
        int copyValueOf9 = SignerLocation$1.copyValueOf();
        String attribute4 = configurationVisualComponent9.getAttribute(SignerLocation$1.copyValueOf(((copyValueOf9 * 2) % copyValueOf9 == 0 ? "" : SignerLocation$1.copyValueOf("", 16)), 4));
        ConfigurationVisualComponent configurationVisualComponent10 = this.component;
        int copyValueOf10 = SignerLocation$1.copyValueOf();
        Integer parseColor3 = StyleValueParser.parseColor(configurationVisualComponent10.getAttribute(SignerLocation$1.copyValueOf(((copyValueOf10 * 5) % copyValueOf10 == 0 ? "" : HashSP800DRBG$1.equals(32, "")), 4)));
        if (attribute3 == null) {
            int copyValueOf = SignerLocation$1.copyValueOf();
            attribute3 = SignerLocation$1.copyValueOf(((copyValueOf * 3) % copyValueOf == 0 ? "" : AwaitKt$1.subSequence("", 87)), 2);
        }
        // Each row gets the same styling, except that the bottom border is set only on the last
        // row.
        for (int i = 0; i < allRows.length; i++) {
            // Only when rows were not read back from the table; reused rows keep their existing
            // children.
            if (createRows) {
                allRows[i] = new PercentRow(this.activity);
            }
            // The insets are passed in the order 1, 3, 2, 4, not in the order they were read.
            allRows[i].setInsets(inset1, inset3, inset2, inset4);
            allRows[i].setTag(this.text);
            // A minimum of 1 pixel in each direction keeps an empty row from collapsing to zero
            // size.
            allRows[i].setMinimumHeight(1);
            allRows[i].setMinimumWidth(1);
            allRows[i].setGravity(Gravity.CENTER);
            int copyValueOf11 = SignerLocation$1.copyValueOf();
            // One keyword skips all horizontal border setting, so reused rows keep whatever top
            // and bottom borders they already had.
            if (!attribute.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf11 * 2) % copyValueOf11 != 0 ? ResponseParser.decode(110, 117, "") : ""), 5))) {
                int copyValueOf12 = SignerLocation$1.copyValueOf();
                if (attribute.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf12 * 5) % copyValueOf12 != 0 ? AuthHelper.decode(43, 105, "") : ""), 5))) {
                    // Size keywords map to 1, 3 or 6, and any other keyword maps to 0.
                    rowBorderSize = 1;
                } else {
                    int copyValueOf13 = SignerLocation$1.copyValueOf();
                    if (attribute.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf13 * 3) % copyValueOf13 == 0 ? "" : HashSP800DRBG$1.equals(120, "")), 1))) {
                        rowBorderSize = 3;
                    } else {
                        int copyValueOf14 = SignerLocation$1.copyValueOf();
                        if (attribute.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf14 * 4) % copyValueOf14 == 0 ? "" : HashSP800DRBG$1.equals(27, "")), 3))) {
                            rowBorderSize = 6;
                        } else {
                            rowBorderSize = 0;
                        }
                    }
                }
                if (parseColor2 != null) {
                    allRows[i].setBorderTopColor(parseColor2.intValue());
                    allRows[i].setBorderBottomColor(parseColor2.intValue());
                }
                // The default is assigned only once, because the variable stays non-null for the
                // rest of the loop.
                if (attribute2 == null) {
                    int copyValueOf15 = SignerLocation$1.copyValueOf();
                    attribute2 = SignerLocation$1.copyValueOf(((copyValueOf15 * 5) % copyValueOf15 == 0 ? "" : MessageStrings.concat(112, 4, "")), 3);
                }
                int copyValueOf21 = SignerLocation$1.copyValueOf();
                String str3;
                if (copyValueOf21 * 2 % copyValueOf21 == 0) {
                    str3 = "";
                } else {
                    str3 = AuthHelper.decode(126, 85, "");
                }
                // Style codes are 2 or 3 for the two matched keywords and 1 for anything else; the
                // same codes are used for the columns.
                if (attribute2.equalsIgnoreCase(SignerLocation$1.copyValueOf(str3, 5))) {
                    allRows[i].setBorderTopStyle(2);
                    // Only the last row gets a bottom border, because each row's top border
                    // already draws the line above it.
                    if (i == allRows.length - 1) {
                        allRows[i].setBorderBottomStyle(2);
                    }
                } else {
                    int copyValueOf23 = SignerLocation$1.copyValueOf();
                    if (attribute2.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf23 * 3) % copyValueOf23 != 0 ? SignerLocation$1.copyValueOf("", 47) : ""), 5))) {
                        allRows[i].setBorderTopStyle(3);
                        if (i == allRows.length - 1) {
                            allRows[i].setBorderBottomStyle(3);
                        }
                    } else {
                        allRows[i].setBorderTopStyle(1);
                        if (i == allRows.length - 1) {
                            allRows[i].setBorderBottomStyle(1);
                        }
                    }
                }
                // With 3 rows this draws 4 horizontal lines: the top of rows 0, 1 and 2, plus the
                // bottom of row 2.
                allRows[i].setBorderTopSize(rowBorderSize);
                if (i == allRows.length - 1) {
                    allRows[i].setBorderBottomSize(rowBorderSize);
                }
            }
            int copyValueOf24 = SignerLocation$1.copyValueOf();
            // Vertical borders are skipped for one keyword, as above; otherwise left and right are
            // set on every row.
            if (!attribute3.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf24 * 4) % copyValueOf24 == 0 ? "" : StringDecoder.decode(72, 99, "")), 4))) {
                int copyValueOf25 = SignerLocation$1.copyValueOf();
                if (attribute3.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf25 * 2) % copyValueOf25 == 0 ? "" : MessageStrings.concat(126, 23, "")), 2))) {
                    // Same size mapping as the rows: 1, 3, 6, or 0 for an unmatched keyword.
                    columnBorderSize = 1;
                } else {
                    int copyValueOf27 = SignerLocation$1.copyValueOf();
                    if (attribute3.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf27 * 5) % copyValueOf27 != 0 ? AwaitKt$1.subSequence("", 28) : ""), 5))) {
                        columnBorderSize = 3;
                    } else {
                        int copyValueOf28 = SignerLocation$1.copyValueOf();
                        if (attribute3.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf28 * 3) % copyValueOf28 == 0 ? "" : AndroidDispatcherFactory$1.split(116, 23, "")), 4))) {
                            columnBorderSize = 6;
                        } else {
                            columnBorderSize = 0;
                        }
                    }
                }
                if (parseColor3 != null) {
                    allRows[i].setBorderLeftColor(parseColor3.intValue());
                    allRows[i].setBorderRightColor(parseColor3.intValue());
                }
                // Defaulted once for the same reason as the row style.
                if (attribute4 == null) {
                    int copyValueOf29 = SignerLocation$1.copyValueOf();
                    attribute4 = SignerLocation$1.copyValueOf(((copyValueOf29 * 2) % copyValueOf29 != 0 ? StringDecoder.decode(63, 106, "") : ""), 4);
                }
                int copyValueOf34 = SignerLocation$1.copyValueOf();
                if (attribute4.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf34 * 3) % copyValueOf34 == 0 ? "" : CVCertificate$1.getChars(21, "")), 3))) {
                    allRows[i].setBorderLeftStyle(2);
                    allRows[i].setBorderRightStyle(2);
                } else {
                    int copyValueOf35 = SignerLocation$1.copyValueOf();
                    if (attribute4.equalsIgnoreCase(SignerLocation$1.copyValueOf(((copyValueOf35 * 2) % copyValueOf35 != 0 ? MessageStrings.concat(48, 53, "") : ""), 2))) {
                        allRows[i].setBorderLeftStyle(3);
                        allRows[i].setBorderRightStyle(3);
                    } else {
                        allRows[i].setBorderLeftStyle(1);
                        allRows[i].setBorderRightStyle(1);
                    }
                }
                // Each row gets both side borders, so cells stacked in a column line up at the
                // same edges.
                allRows[i].setBorderLeftSize(columnBorderSize);
                allRows[i].setBorderRightSize(columnBorderSize);
            }
        }
    }

    /**
     * Reacts to an event and returns whether it was handled. The accessibility mode is always
     * applied first; the checks that follow are ordered and exclusive. Only a non-interactive,
     * non-highlighted component with an event other than ON_CALL returns false.
     */
    @Override
    public final boolean shouldHandleEvent(String event) {
        applyAccessibilityMode(event);
        if (isInteractive()) {
            // A hidden component reapplies the full styling from bindScope, and passes null to
            // applyCellBorders so the rows already in the table are restyled rather than replaced.
            if (this.hidden) {
                applyWidth();
                applyHeight();
                applyLayoutAlignment();
                applyTransform();
                applyMargins();
                applyBackgroundColor();
                applyBackgroundDrawable();
                applyVisibility();
                applyCellBorders(null);
            }
            // Each child created in bindScope gets a refresh event, so updates spread down the
            // tree.
            if (this.interactive) {
                Iterator<ComponentBase> it = this.childComponents.iterator();
                while (it.hasNext()) {
                    // The REFRESH code goes to every child in the list, in the order the cells
                    // were created.
                    it.next().dispatchAccessibilityEvent(StateHolder.REFRESH.code);
                }
            }
            // With transitions enabled, the outermost view is laid out and redrawn again so the
            // new settings show at once.
            if (this.transitionsEnabled) {
                getView().requestLayout();
                getView().invalidate();
            }
        } else if (isHighlighted()) {
            // A highlighted component that is not interactive only updates its visibility from
            // state.
            updateVisibilityFromState();
        } else if (!(StateHolder.fromName(event) == StateHolder.ON_CALL)) {
            // Events that do not map to ON_CALL are reported as unhandled so the caller can deal
            // with them.
            return false;
        } else {
            // An ON_CALL event runs the on-call effect and counts as handled.
            applyOnCallEffect();
        }
        // Reached on every branch except the unhandled one above.
        return true;
    }
}
