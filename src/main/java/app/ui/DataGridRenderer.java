/*
 * Renders a configured data grid as an Android table made of a header row, static rows, and
 * template rows repeated once for each item of a data source. Each cell's component is wrapped in
 * a panel and built by the activity's component factory. bindScope picks the outer view (a plain
 * table, a scrolling TableView, or a frame that adds a letter index), then runs bindAttributes and
 * buildGrid in that order. bindAttributes reads grid-level actions, the table click and the paging
 * mode. buildGrid expands the configured rows into model rows and renders them, either all at once
 * through renderRows or, in list mode, in batches posted through Handlers and tracked in
 * callbacks. Border fields are filled per row by readBorderAttributes and consumed right after by
 * applyCellBorders, so the two calls stay paired row by row.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.CellContainer;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGrid;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGridRow;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import app.accessibility.tree.AccessibilityTarget;
import app.accessibility.tree.AccessibleNode;
import app.accessibility.VisualComponentAccessibility;
import app.text.AuthHelper;
import binding.BindingStrings;
import style.StyleValueParser;
import ui.panel.PanelContainer;
import app.session2.CachedSession;
import app.crypto.ListCursor;
import app.accessibility.tree.AccessibilityInfo;
import app.accessibility.AccessibilityDelegate;
import app.accessibility2.AccessibilityFocusManager;
import app.callback8.LogLevel2;
import app.log.LogRouter;
import app.expression.ExpressionParser;
import app.dimension.DimensionParser;
import app.bridge2.NamedEntity;
import strings.StringKeys;
import app.ui2.ThemeUtils;
import app.database.NumberLoggerBridge;
import app.ui.widget.AbsolutePanel;
import app.ui.widget.ComponentPresenter;
import app.ui.widget.ComponentView;
import app.ui.widget.PercentRow;
import app.ui.widget.PositionedFrame;
import app.ui.widget.PercentTableLayout;
import app.ui.widget.TableView;

/**
 * Grid component that also serves as the listener of its letter-index presenter; its children list
 * holds the wrapped cell components built while rendering, not the configuration rows.
 */
public final class DataGridRenderer extends ContainerComponent implements ComponentPresenter.Listener {
    /**
     * Scrolling wrapper around tableLayout. bindScope creates it only when the grid's mode
     * attribute matches the scrolling value; otherwise it stays null, and scroll handling and
     * index scrolling have no view to act on.
     */
    public TableView tableView;
    /**
     * Frame combining the letter-index presenter with tableView; non-null only when an index mode
     * was configured, and then getView returns it as the outermost view.
     */
    public PositionedFrame fixedHeaderContainer;
    /**
     * Letter index drawn beside the table; renderRows refills its sorted letters and letter width
     * after each batch, and scrollToLetter maps a chosen letter back to a row view.
     */
    public ComponentPresenter presenter;
    /**
     * Grid-level click action and target, read in bindAttributes; buildDataRow and buildHeaderRow
     * copy them into any cell whose row has no action or target of its own.
     */
    public String onClickAction;
    public String onClickTargetId;
    /**
     * Grid-level change action and trigger, used like the click pair: a row's own value wins, and
     * these fill in only when the row has none.
     */
    public String onChangeAction;
    public String onChangeTriggerId;
    /**
     * Row border settings for the row being rendered. readBorderAttributes resets and refills them
     * for every row, and applyCellBorders reads them, storing a default style back here when none
     * was found.
     */
    public String rowBorderSize = null;
    public Integer rowBorderColor = null;
    public String rowBorderStyle = null;
    /**
     * Column border settings, with the same per-row lifecycle as the row border fields above.
     */
    public String columnBorderSize = null;
    public Integer columnBorderColor = null;
    public String columnBorderStyle = null;
    /**
     * True while a paged render is running; startPaging sets it, while buildGrid, bindAttributes,
     * a rebuild in shouldHandleEvent and the stop check in scheduleRows clear it.
     */
    public boolean processLayout = false;
    /**
     * Number of batches rendered in the current paging run; startPaging and release reset it to 0.
     */
    public int renderedBatches = 0;
    /**
     * Page size set by readPageSize: a positive parsed count, -1 when no count applies, or 1 when
     * the value could not be parsed. startPaging looks for a scrolling ancestor only when it is
     * not -1.
     */
    public int pageSize = 0;
    /**
     * When true, buildGrid hands the data rows to startPaging for batched rendering instead of
     * rendering them all at once.
     */
    public boolean useList = false;
    /**
     * Count of model rows built by the last buildGrid, counting both static rows and expanded
     * template instances.
     */
    public int totalRows = 0;
    /**
     * Wrapped cell components recorded by addChild during rendering; getChildCount, getChild and
     * getChildViews all read this list.
     */
    public final ArrayList<ComponentBase> children = new ArrayList<>();
    /**
     * Each posted batch task paired with the Handler that posted it, so cancelPendingCallbacks can
     * remove it before a rebuild or release.
     */
    public final ArrayList<Pair<Handler, Runnable>> callbacks = new ArrayList<>();
    /**
     * First rendered row view for each upper-cased initial of a row's index value; scrollToLetter
     * looks rows up here.
     */
    public final HashMap<String, PercentRow> rowViews = new HashMap<>();
    /**
     * Running total of row heights during paging; scheduleRows compares it with the visible-height
     * budget to decide when to stop posting batches.
     */
    public int accumulatedHeight = 0;
    /**
     * Scroll offset compared by scrollToLetter; a target row whose top equals it posts no scroll.
     */
    public int lastScrollIndex = -1;
    /**
     * Table holding every row view. It is created once in the constructor, cleared with
     * removeAllViews on a rebuild, and wrapped by tableView when scrolling is on.
     */
    public final PercentTableLayout tableLayout;
    /**
     * The same activity as the inherited field, kept with its concrete type so the component
     * factory can be reached.
     */
    public final VTCommonActivity commonActivity;

    /**
     * Creates the inner table at once, so tableLayout is non-null for the component's whole life;
     * the outer wrappers are created later in bindScope.
     */
    public DataGridRenderer(VTCommonActivity activity) {
        this.activity = activity;
        tableLayout = new PercentTableLayout(activity);
        commonActivity = activity;
    }

    /**
     * Builds one model row from a configuration row, appends it to rows and returns it; on a clone
     * failure it logs and returns null. With isEmpty true the row is a template instance: it and
     * its components are cloned so the template stays untouched, and the source expression and
     * item position are stored on it for renderRows. With isEmpty false the row itself is reused,
     * and its index attribute is read from and written to the grid component instead.
     */
    public final ConfigurationVisualComponentVTDataGridRow buildDataRow(ConfigurationVisualComponentVTDataGridRow row,
            ArrayList<ConfigurationVisualComponentVTDataGridRow> rows, boolean isEmpty, ListCursor cursor,
            String customId, int pos) {
        try {
            ConfigurationVisualComponentVTDataGridRow row2;
            if (isEmpty) {
                // Cloning keeps the template reusable across cursor items; without it each item
                // would overwrite the attributes written below on the shared template.
                row2 = row.clone();
            } else {
                row2 = row;
            }
            ConfigurationVisualComponent emptyRow;
            if (isEmpty) {
                emptyRow = row2;
            } else {
                // For static rows the index attribute is read from and written to the grid
                // component, not to the row.
                emptyRow = component;
            }
            int indexSeed = CVCertificate$1.getChars();
            String indexForValue = emptyRow.getAttribute(CVCertificate$1.getChars(4,
                    indexSeed * 5 % indexSeed != 0
                    ? SignerLocation$1.copyValueOf("", 11) : ""));
            // Resolved against the cursor, so a template instance takes the current item's values;
            // static rows pass a null cursor.
            String resolvedIndex = AuthHelper.resolve(getResourceContext(), indexForValue, cursor);
            int valueSeed = CVCertificate$1.getChars();
            emptyRow.putAttribute(CVCertificate$1.getChars(5,
                    valueSeed * 2 % valueSeed == 0 ? "" : BindingStrings.decode(49, 104, "")), resolvedIndex);
            // Theme is applied after the index write and before the row's action attributes are
            // read, so the reads below see themed values.
            ThemeUtils.applyCurrentTheme(row2, null, scope);
            int clickSeed = CVCertificate$1.getChars();
            String clickAction = row2.getAttribute(CVCertificate$1.getChars(3,
                    clickSeed * 4 % clickSeed != 0 ? BindingStrings.decode(107, 124, "")
                    : ""));
            int targetSeed = CVCertificate$1.getChars();
            String rowClickTarget = row2.getAttribute(CVCertificate$1.getChars(3,
                    targetSeed * 5 % targetSeed == 0 ? ""
                    : AwaitKt$1.subSequence("", 14)));
            int changeSeed = CVCertificate$1.getChars();
            String changeAction = row2.getAttribute(CVCertificate$1.getChars(3,
                    changeSeed * 2 % changeSeed != 0
                    ? ProtoStrings.concat(90, 38, "")
                    : ""));
            int triggerSeed = CVCertificate$1.getChars();
            String rowChangeTarget = row2.getAttribute(CVCertificate$1.getChars(5,
                    triggerSeed * 4 % triggerSeed == 0 ? "" : UiStrings.decode(2, 72, "")));
            List<ConfigurationVisualComponent> emptyRowComponents = row2.getComponentsList();
            // Attributes of the new row start as a copy of every attribute of the source row;
            // template instances then get two extra entries that renderRows parses back.
            HashMap<String, String> stateTransitions = new HashMap<>();
            for (String emptyRowAttribute : row2.getAttributesKeys()) {
                stateTransitions.put(emptyRowAttribute, row2.getAttribute(emptyRowAttribute));
            }
            if (isEmpty) {
                int idSeed = CVCertificate$1.getChars();
                // Stores the data source expression; renderRows compares it with its current
                // cursor's expression to decide whether to build a new cursor.
                stateTransitions.put(CVCertificate$1.getChars(2,
                        idSeed * 4 % idSeed == 0 ? "" : CVCertificate$1.getChars(9, "")), "" + customId);
                int posSeed = CVCertificate$1.getChars();
                // Stores the item position as a decimal string, so position 3 becomes "3";
                // renderRows reads it back with Integer.parseInt and replays a cursor to that
                // item.
                stateTransitions.put(CVCertificate$1.getChars(1,
                        posSeed * 2 % posSeed != 0 ? UiStrings.decode(28, 122, "")
                        : ""), "" + pos);
            }
            ArrayList<ConfigurationVisualComponent> children = new ArrayList<>();
            for (ConfigurationVisualComponent item : emptyRowComponents) {
                if (isEmpty) {
                    // Deep clone gives each instance its own component tree; static rows keep the
                    // configured components.
                    item = item.clone(true);
                }
                children.add(item);
            }
            // A fresh row object is built from the children and the attribute map; its cells are
            // added one by one in the loop below.
            ConfigurationVisualComponentVTDataGridRow dataGridRow = ConfigurationVisualComponentVTDataGridRow.buildComponent(children,
                    stateTransitions);
            // For each cell, the row's own action or target wins over the grid-level field, and
            // when neither is set the cell keeps its current attribute; the cell is then moved
            // into the new row.
            for (int i = 0; i < row2.getCellsCount(); i++) {
                if (clickAction != null) {
                    ConfigurationVisualItem cell = row2.getCell(i);
                    int seed = CVCertificate$1.getChars();
                    cell.putAttribute(CVCertificate$1.getChars(5,
                            seed * 5 % seed == 0 ? ""
                            : CVCertificate$1.getChars(93, "")),
                            clickAction);
                } else if (onClickAction != null) {
                    ConfigurationVisualItem cell = row2.getCell(i);
                    int seed = CVCertificate$1.getChars();
                    cell.putAttribute(CVCertificate$1.getChars(3,
                            seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 65, 9)
                            : ""), onClickAction);
                }
                String encoded = "";
                if (rowClickTarget != null) {
                    ConfigurationVisualItem cell = row2.getCell(i);
                    int seed = CVCertificate$1.getChars();
                    if (seed * 3 % seed != 0) {
                        encoded = ProtoStrings.concat(57, 61,
                                "");
                    }
                    cell.putAttribute(CVCertificate$1.getChars(5, encoded), rowClickTarget);
                } else if (onClickTargetId != null) {
                    ConfigurationVisualItem cell = row2.getCell(i);
                    int seed = CVCertificate$1.getChars();
                    if (seed * 2 % seed != 0) {
                        encoded = UiStrings.decode(83, 12,
                                "");
                    }
                    cell.putAttribute(CVCertificate$1.getChars(5, encoded), onClickTargetId);
                }
                if (changeAction != null) {
                    ConfigurationVisualItem cell = row2.getCell(i);
                    int seed = CVCertificate$1.getChars();
                    cell.putAttribute(CVCertificate$1.getChars(1,
                            seed * 5 % seed == 0 ? ""
                            : AwaitKt$1.subSequence("", 34)),
                            changeAction);
                } else if (onChangeAction != null) {
                    ConfigurationVisualItem cell = row2.getCell(i);
                    int seed = CVCertificate$1.getChars();
                    cell.putAttribute(CVCertificate$1.getChars(4,
                            seed * 3 % seed != 0
                            ? AwaitKt$1.subSequence("", 55)
                            : ""), onChangeAction);
                }
                if (rowChangeTarget != null) {
                    ConfigurationVisualItem cell = row2.getCell(i);
                    int seed = CVCertificate$1.getChars();
                    cell.putAttribute(CVCertificate$1.getChars(3,
                            seed * 5 % seed != 0
                            ? CVCertificate$1.getChars(48,
                            "")
                            : ""), rowChangeTarget);
                } else if (onChangeTriggerId != null) {
                    ConfigurationVisualItem cell = row2.getCell(i);
                    int seed = CVCertificate$1.getChars();
                    cell.putAttribute(CVCertificate$1.getChars(6,
                            seed * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(80, 105, "")
                            : ""), onChangeTriggerId);
                }
                // Cells come from row2, so for a template instance they are the clone's cells and
                // carry the action attributes just written.
                dataGridRow.addCell(row2.getCell(i));
            }
            // The row is appended before returning, so callers that ignore the result still find
            // it in rows.
            rows.add(dataGridRow);
            return dataGridRow;
        } catch (CloneNotSupportedException e) {
            // On a clone failure nothing is appended and null is returned; buildRows checks for
            // null before setting an index value.
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            return null;
        }
    }

    /**
     * Renders a single-row container, the header or the empty-row placeholder, straight into
     * tableLayout and returns the column percentage widths for later rows. With a null container
     * or one without components nothing is added and nextRowHeight is returned unchanged, so
     * buildGrid gets null for a missing header and renderRows then derives widths itself. Each
     * cell's configured component is wrapped in a panel that carries the cell's attributes, its
     * text value and the row's actions.
     */
    public final <T extends ConfigurationVisualComponentContainer & CellContainer> int[] buildHeaderRow(T container,
            int columns, int[] nextRowHeight) {
        int[] widths;
        if (container != null && container.getComponentsListSize() > 0) {
            widths = new int[columns];
            String[] cellValues = new String[columns];
            // Widths come from each cell's width attribute; a missing or non-numeric value falls
            // back to an even split, for example 100 / 3 = 33 with three columns, so the shares
            // can sum to slightly under 100.
            for (int i = 0; i < columns; i++) {
                CellContainer cells = container;
                ConfigurationVisualItem cell = cells.getCell(i);
                int valueSeed = BindingStrings.seed();
                String cellValue = cell.getAttribute(BindingStrings.decode(80, 3,
                        valueSeed * 4 % valueSeed == 0 ? "" : AwaitKt$1.subSequence("", 38)));
                // A cell without a value attribute gets a fixed default value, which the panel
                // receives below as its cell value.
                if (cellValue == null) {
                    int defaultSeed = BindingStrings.seed();
                    cellValue = BindingStrings.decode(116, 1,
                            defaultSeed * 3 % defaultSeed == 0 ? ""
                            : HashSP800DRBG$1.equals(26, ""));
                }
                cellValues[i] = cellValue;
                ConfigurationVisualItem widthCell = cells.getCell(i);
                int widthSeed = BindingStrings.seed();
                String width = widthCell.getAttribute(BindingStrings.decode(83, 4,
                        widthSeed * 5 % widthSeed != 0 ? SignerLocation$1.copyValueOf("", 105) : ""));
                try {
                    widths[i] = Integer.parseInt(width);
                } catch (NumberFormatException e) {
                    widths[i] = 100 / columns;
                }
            }
            PercentRow row = new PercentRow(activity);
            int indexSeed = BindingStrings.seed();
            String indexForValue = container.getAttribute(BindingStrings.decode(22, 2,
                    indexSeed * 5 % indexSeed == 0 ? "" : AwaitKt$1.subSequence("", 83)));
            // Resolved with a null cursor because header cells are not bound to a data item; the
            // result is written back to the container before theming.
            String resolvedIndex = AuthHelper.resolve(getResourceContext(), indexForValue, null);
            int resolvedSeed = BindingStrings.seed();
            container.putAttribute(BindingStrings.decode(21, 1,
                    resolvedSeed * 3 % resolvedSeed != 0
                    ? ProtoStrings.concat(61, 75,
                    "") : ""), resolvedIndex);
            ThemeUtils.applyCurrentTheme(container, null, scope);
            int clickSeed = BindingStrings.seed();
            String clickAction = container.getAttribute(BindingStrings.decode(118, 3,
                    clickSeed * 2 % clickSeed == 0 ? ""
                    : DVCSConstructionException$1.regionMatches("",
                    4, 92)));
            int rowTargetSeed = BindingStrings.seed();
            String rowClickTarget = container.getAttribute(BindingStrings.decode(32, 4,
                    rowTargetSeed * 2 % rowTargetSeed == 0 ? "" : AndroidDispatcherFactory$1.split(6, 60, "")));
            int changeSeed = BindingStrings.seed();
            String changeAction = container.getAttribute(BindingStrings.decode(57, 3,
                    changeSeed * 3 % changeSeed == 0 ? ""
                    : DVCSConstructionException$1.regionMatches("", 97, 113)));
            int triggerSeed = BindingStrings.seed();
            String rowChangeTarget = container.getAttribute(BindingStrings.decode(7, 2,
                    triggerSeed * 2 % triggerSeed != 0 ? StringKeys.decode(116, 92, "") : ""));
            // A one-pixel minimum plus a MATCH_PARENT width makes the row span the table while its
            // height wraps its content.
            row.setMinimumHeight(1);
            row.setMinimumWidth(1);
            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER);
            // Must run before the cell loop, because applyCellBorders reads the border fields it
            // fills.
            readBorderAttributes(container);
            List<ConfigurationVisualComponent> components = container.getComponentsList();
            CellContainer cells = container;
            int cellsCount = cells.getCellsCount();
            // The loop runs over the cell count but indexes the component list with the same i, so
            // the container needs at least as many components as cells.
            for (int i = 0; i < cellsCount; i++) {
                ConfigurationVisualItem cell = cells.getCell(i);
                row.setPercentagesCellsWidth(widths);
                ConfigurationVisualComponent referencedComponent = components.get(i);
                row.setTag(text);
                // Same precedence as in buildDataRow: the container's own action or target wins,
                // and the grid-level fields fill in.
                if (clickAction != null) {
                    int seed = BindingStrings.seed();
                    String encoded;
                    if (seed * 3 % seed == 0) {
                        encoded = "";
                    } else {
                        encoded = HashSP800DRBG$1.equals(74, "");
                    }
                    cell.putAttribute(BindingStrings.decode(78, 5, encoded), clickAction);
                } else if (onClickAction != null) {
                    int seed = BindingStrings.seed();
                    cell.putAttribute(BindingStrings.decode(52, 3,
                            seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 82) : ""), onClickAction);
                }
                if (rowClickTarget != null) {
                    int seed = BindingStrings.seed();
                    cell.putAttribute(BindingStrings.decode(48, 4,
                            seed * 3 % seed != 0
                            ? ProtoStrings.concat(13, 4,
                            "") : ""), rowClickTarget);
                } else if (onClickTargetId != null) {
                    int seed = BindingStrings.seed();
                    cell.putAttribute(BindingStrings.decode(50, 4,
                            seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 20) : ""), onClickTargetId);
                }
                if (changeAction != null) {
                    int seed = BindingStrings.seed();
                    cell.putAttribute(BindingStrings.decode(121, 3,
                            seed * 2 % seed == 0 ? ""
                            : AndroidDispatcherFactory$1.split(97, 65, "")),
                            changeAction);
                } else if (onChangeAction != null) {
                    int seed = BindingStrings.seed();
                    cell.putAttribute(BindingStrings.decode(122, 4,
                            seed * 5 % seed == 0 ? ""
                            : AndroidDispatcherFactory$1.split(28, 25,
                            "")), onChangeAction);
                }
                if (rowChangeTarget != null) {
                    int seed = BindingStrings.seed();
                    cell.putAttribute(BindingStrings.decode(47, 2,
                            seed * 5 % seed == 0 ? ""
                            : DVCSConstructionException$1.regionMatches("", 11, 30)),
                            rowChangeTarget);
                } else if (onChangeTriggerId != null) {
                    int seed = BindingStrings.seed();
                    cell.putAttribute(BindingStrings.decode(6, 3,
                            seed * 2 % seed != 0 ? UiStrings.decode(82, 7, "") : ""), onChangeTriggerId);
                }
                ArrayList<ConfigurationVisualComponent> panelChildren = new ArrayList<>();
                panelChildren.add(referencedComponent);
                HashMap<String, String> attributes = new HashMap<>();
                // Copies the cell's attributes onto the panel except two keys; each key is
                // lower-cased before it is checked against the two excluded names.
                for (String key : cell.getAttributesKeys()) {
                    String[] excludedKeys = new String[2];
                    int firstSeed = BindingStrings.seed();
                    String encoded;
                    if (firstSeed * 5 % firstSeed != 0) {
                        encoded = UiStrings.decode(81, 113, "");
                    } else {
                        encoded = "";
                    }
                    excludedKeys[0] = BindingStrings.decode(69, 3, encoded);
                    int secondSeed = BindingStrings.seed();
                    excludedKeys[1] = BindingStrings.decode(65, 2,
                            secondSeed * 3 % secondSeed != 0
                            ? AwaitKt$1.subSequence("",
                            3) : "");
                    if (!Arrays.asList(excludedKeys).contains(key.toLowerCase())) {
                        attributes.put(key, cell.getAttribute(key));
                    }
                }
                int typeKeySeed = BindingStrings.seed();
                String typeKey = BindingStrings.decode(59, 4,
                        typeKeySeed * 3 % typeKeySeed == 0 ? "" : SignerLocation$1.copyValueOf("", 8));
                int typeValueSeed = BindingStrings.seed();
                attributes.put(typeKey,
                        BindingStrings.decode(67, 5,
                        typeValueSeed * 4 % typeValueSeed != 0 ? AndroidDispatcherFactory$1.split(89, 19, "")
                        : ""));
                int cellValueSeed = BindingStrings.seed();
                attributes.put(BindingStrings.decode(124, 1,
                        cellValueSeed * 5 % cellValueSeed != 0 ? AndroidDispatcherFactory$1.split(94, 44, "") : ""),
                        cellValues[i]);
                // The configured component becomes the only child of a new panel, and the factory
                // builds the real component for that panel.
                ConfigurationVisualComponent panelComponent = ConfigurationVisualComponentVTPanel.buildComponent(panelChildren,
                        attributes);
                int tagKeySeed = BindingStrings.seed();
                String tagKey = BindingStrings.decode(28, 3,
                        tagKeySeed * 4 % tagKeySeed != 0 ? DVCSConstructionException$1.regionMatches("", 95, 60)
                        : "");
                int tagValueSeed = BindingStrings.seed();
                panelComponent.putAttribute(tagKey,
                        container.getAttribute(BindingStrings.decode(29, 1,
                        tagValueSeed * 2 % tagValueSeed != 0 ? UiStrings.decode(68, 107, "") : "")));
                // Built with the grid's content source rather than a cursor, then recorded through
                // addChild.
                ComponentBase wrappedComponent = commonActivity.componentFactory.createComponent(scope, panelComponent,
                        contentSource, this);
                addChild(wrappedComponent);
                // An absolutely positioned cell switches the grid view and the row into
                // absolute-child mode and sizes the cell from its own height and width attributes
                // instead of the column percentages.
                if (((ComponentView) wrappedComponent.getView()).isAbsolutePositioned()) {
                    ((AbsolutePanel) getView()).setContainsAbsolutePositionChildren(true);
                    row.setContainsAbsolutePositionChildren(true);
                    int heightSeed = BindingStrings.seed();
                    String height = cell.getAttribute(BindingStrings.decode(95, 2,
                            heightSeed * 4 % heightSeed == 0 ? "" : BindingStrings.decode(78, 11, "")));
                    float percentage;
                    ComponentView sizable;
                    // When parseFloatSafe returns Float.MIN_VALUE, the raw text goes through
                    // DimensionParser as a fixed pixel size; any other result is used as a
                    // percentage. A missing or empty value sets both the fixed size and the
                    // percentage to -1.
                    if (height != null && !height.isEmpty()) {
                        percentage = NumberLoggerBridge.parseFloatSafe(height.replace("", ""));
                        if (percentage == Float.MIN_VALUE) {
                            ((ComponentView) wrappedComponent.getView()).setFixedHeight(
                                    (int) DimensionParser.toPixels(activity, height, true));
                        } else {
                            sizable = (ComponentView) wrappedComponent.getView();
                            sizable.setHeightPercentage(percentage);
                        }
                    } else {
                        ((ComponentView) wrappedComponent.getView()).setFixedHeight(-1);
                        sizable = (ComponentView) wrappedComponent.getView();
                        percentage = -1.0F;
                        sizable.setHeightPercentage(percentage);
                    }
                    int widthSeed = BindingStrings.seed();
                    String width = cell.getAttribute(BindingStrings.decode(103, 1,
                            widthSeed * 5 % widthSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 5)));
                    if (width != null && !width.isEmpty()) {
                        float widthPercentage = NumberLoggerBridge.parseFloatSafe(width.replace("", ""));
                        if (widthPercentage == Float.MIN_VALUE) {
                            ((ComponentView) wrappedComponent.getView()).setFixedWidth(
                                    (int) DimensionParser.toPixels(activity, width, true));
                        } else {
                            ((ComponentView) wrappedComponent.getView()).setWidthPercentage(widthPercentage);
                        }
                    } else {
                        ((ComponentView) wrappedComponent.getView()).setFixedWidth(-1);
                        ((ComponentView) wrappedComponent.getView()).setWidthPercentage(-1.0F);
                    }
                    // After an absolute cell the row's percentages become a fresh zero-filled
                    // array, and this is also the array the method returns for the data rows.
                    widths = new int[columns];
                    row.setPercentagesCellsWidth(widths);
                    row.setRowIndex(0);
                }
                int columnCount;
                cellsCount = columnCount = cellsCount;
                // Header cells are bordered as row 0 of a one-row grid, so when row borders are
                // drawn at all each header cell gets both a top and a bottom border.
                applyCellBorders(0, i, 1, columnCount, wrappedComponent);
                // A cell with an accessibility handler is registered with the focus manager before
                // its view is added to the row.
                if (wrappedComponent.getAccessibilityHandler() != null) {
                    AccessibilityFocusManager.provider.get().handleEvent(new AccessibilityTarget.RegisterAccessibleEvent(wrappedComponent));
                }
                row.addView(wrappedComponent.getView());
                ConfigurationVisualComponent actionSource = wrappedComponent.component;
                int childActionSeed = DVCSConstructionException$1.regionMatches();
                String action = actionSource.getAttribute(DVCSConstructionException$1.regionMatches(childActionSeed * 2
                        % childActionSeed != 0 ? AndroidDispatcherFactory$1.split(81, 95, "") : "", 5,
                        44));
                ConfigurationVisualComponent targetSource = wrappedComponent.component;
                int childTargetSeed = DVCSConstructionException$1.regionMatches();
                // Binds a click from the wrapped component's own action and target, with a null
                // cursor so the expressions resolve without item data.
                bindCellClick(action,
                        targetSource.getAttribute(DVCSConstructionException$1.regionMatches(childTargetSeed * 4
                        % childTargetSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 50), 6, 54)),
                        wrappedComponent.component, wrappedComponent.getView(), null);
            }
            // The row is added only after all its cells are built; as the first child of
            // tableLayout it makes renderRows start its row index at 0.
            tableLayout.addView(row);
            AccessibilityDelegate listener = this.accessibilityHandler;
            if (listener != null) {
                ((VisualComponentAccessibility) listener).applyToView(row, container);
            }
        } else {
            // Nothing to render, so the caller's widths pass through unchanged.
            widths = nextRowHeight;
        }
        return widths;
    }

    /**
     * Expands a template row over its data source. A cursor walks the items, each item that passes
     * the row's condition becomes a cloned model row through buildDataRow, and that row's resolved
     * index value is stored for the letter index.
     */
    public final void buildRows(int index, ArrayList<ConfigurationVisualComponentVTDataGridRow> rows,
            ConfigurationVisualComponentVTDataGridRow headerRow) {
        int sourceSeed = UiStrings.seed();
        String source = headerRow.getAttribute(UiStrings.decode(28, 3,
                sourceSeed * 3 % sourceSeed == 0 ? "" : UiStrings.decode(67, 69, "")));
        ListCursor cursor = new ListCursor(source, getResourceContext());
        // Position -1 places the cursor before the first item, so the first moveNext lands on item
        // 0.
        cursor.position = -1;
        int pos = 0;
        while (cursor.moveNext()) {
            int conditionSeed = UiStrings.seed();
            String condition = headerRow.getAttribute(UiStrings.decode(71, 1,
                    conditionSeed * 3 % conditionSeed != 0
                    ? DVCSConstructionException$1.regionMatches("", 70, 16)
                    : ""));
            // A missing or empty condition accepts the item; otherwise the condition is resolved
            // against the current item and evaluated.
            if (condition == null || condition.equals("")
                    || ExpressionParser.evaluateCondition(AuthHelper.resolve(getResourceContext(), condition, cursor))) {
                CachedSession resourceContext = getResourceContext();
                int valueSeed = UiStrings.seed();
                String indexValue = AuthHelper.resolve(resourceContext,
                        headerRow.getAttribute(UiStrings.decode(50, 2,
                        valueSeed * 4 % valueSeed != 0 ? UiStrings.decode(26, 53, "")
                        : "")), cursor);
                ConfigurationVisualComponentVTDataGridRow dataRow = buildDataRow(headerRow, rows, true, cursor, source,
                        pos);
                // An empty index value keeps the row out of the letter index; a null row means
                // cloning failed and was already logged.
                if (!indexValue.isEmpty() && dataRow != null) {
                    dataRow.setValueForIndex(indexValue);
                }
            }
            // pos counts every item, including those the condition rejects, so the stored position
            // matches the cursor position renderRows later replays.
            pos++;
        }
    }

    /**
     * Creates row views for rows from index from up to but not including to, and appends them to
     * tableLayout; afterwards it refreshes the letter index and the height total used by paging.
     * Template instances reposition a shared cursor to their stored item, so cell bindings, clicks
     * and the background resolve against that item. Widths come from nextRowHeight, or are derived
     * from the first rendered row when it is null.
     */
    public final void renderRows(int columns, int[] nextRowHeight, List<ConfigurationVisualComponentVTDataGridRow> rows,
            int from, int to) {
        ViewGroup group = tableLayout;
        // Row indexes start at 1 when a child such as the header already exists and at 0
        // otherwise, because the index is incremented before each row.
        int rowIndex = group.getChildCount() > 0 ? 0 : -1;
        // The size of the whole list, not just this batch, is passed to applyCellBorders as the
        // row count.
        int size = rows.size();
        ListCursor cursor = null;
        int[] measureRows = nextRowHeight;
        HashMap<String, PercentRow> letterRows;
        while (true) {
            letterRows = rowViews;
            if (from >= to) {
                break;
            }
            rowIndex++;
            ConfigurationVisualComponentVTDataGridRow row = rows.get(from);
            int sourceCheckSeed = AndroidDispatcherFactory$1.split();
            // Only template instances carry the source attribute; a static row keeps whatever
            // cursor the previous row left, or null.
            if (row.getAttribute(AndroidDispatcherFactory$1.split(93, 5,
                    sourceCheckSeed * 3 % sourceCheckSeed != 0 ? StringKeys.decode(89, 103, "") : "")) != null) {
                int sourceSeed = AndroidDispatcherFactory$1.split();
                String source = row.getAttribute(AndroidDispatcherFactory$1.split(90, 3,
                        sourceSeed * 4 % sourceSeed == 0 ? "" : UiStrings.decode(110, 91, "")));
                int positionSeed = AndroidDispatcherFactory$1.split();
                int position = Integer.parseInt(row.getAttribute(AndroidDispatcherFactory$1.split(91, 3,
                        positionSeed * 3 % positionSeed != 0 ? AwaitKt$1.subSequence("", 105) : "")));
                // A cursor is reused while consecutive rows point at the same source object and is
                // rebuilt otherwise.
                if (cursor == null) {
                    cursor = new ListCursor(source, getResourceContext());
                } else if (cursor.getExpression() != source) {
                    cursor = new ListCursor(source, getResourceContext());
                }
                // Replays the cursor from the start: for a stored position of 2, moveNext runs
                // three times and lands on item 2.
                cursor.position = -1;
                for (int i = 0; i <= position; i++) {
                    cursor.moveNext();
                }
            }
            // Without header widths, the first rendered row defines them for every later row in
            // this call: an even split when it has no cells, otherwise each cell's width attribute
            // with the same fallback, for example 25 for four columns.
            if (measureRows == null) {
                measureRows = new int[columns];
                if (row.getCellsCount() == 0) {
                    for (int i = 0; i < columns; i++) {
                        measureRows[i] = 100 / columns;
                    }
                } else {
                    for (int i = 0; i < columns; i++) {
                        ConfigurationVisualItem cell = row.getCell(i);
                        int widthSeed = AndroidDispatcherFactory$1.split();
                        String encoded;
                        if (widthSeed * 3 % widthSeed == 0) {
                            encoded = "";
                        } else {
                            encoded = DVCSConstructionException$1.regionMatches("", 34,
                                    114);
                        }
                        String width = cell.getAttribute(AndroidDispatcherFactory$1.split(98, 3, encoded));
                        try {
                            measureRows[i] = Integer.parseInt(width);
                        } catch (NumberFormatException e) {
                            measureRows[i] = 100 / columns;
                        }
                    }
                }
            }
            // Cell values are gathered per column with a default for missing ones, as in
            // buildHeaderRow.
            String[] cellValues = new String[columns];
            for (int i = 0; i < columns; i++) {
                ConfigurationVisualItem cell = row.getCell(i);
                int valueSeed = AndroidDispatcherFactory$1.split();
                String encoded;
                if (valueSeed * 4 % valueSeed != 0) {
                    encoded = StringKeys.decode(80, 121,
                            "");
                } else {
                    encoded = "";
                }
                String cellValue = cell.getAttribute(AndroidDispatcherFactory$1.split(73, 2, encoded));
                if (cellValue == null) {
                    int defaultSeed = AndroidDispatcherFactory$1.split();
                    cellValue = AndroidDispatcherFactory$1.split(81, 2,
                            defaultSeed * 2 % defaultSeed != 0
                            ? DVCSConstructionException$1.regionMatches("", 126, 116) : "");
                }
                cellValues[i] = cellValue;
            }
            List<ConfigurationVisualComponent> components = row.getComponentsList();
            // Border fields are refilled for this row before any cell is bordered.
            readBorderAttributes(row);
            PercentRow rowView = new PercentRow(activity);
            // Cells beyond the column count are dropped, so a row with 5 components in a 3-column
            // grid renders 3 cells.
            int componentsListSize = row.getComponentsListSize();
            if (componentsListSize > columns) {
                componentsListSize = columns;
            }
            for (int i = 0; i < componentsListSize; i++) {
                HashMap<String, String> attributes = new HashMap<>();
                int styleSeed = AndroidDispatcherFactory$1.split();
                String encoded;
                if (styleSeed * 2 % styleSeed != 0) {
                    encoded = BindingStrings.decode(90, 112, "");
                } else {
                    encoded = "";
                }
                String rowStyle = row.getAttribute(AndroidDispatcherFactory$1.split(10, 3, encoded));
                int styleValueSeed = AndroidDispatcherFactory$1.split();
                String rowStyleValue = row.getAttribute(AndroidDispatcherFactory$1.split(25, 4,
                        styleValueSeed * 4 % styleValueSeed != 0 ? HashSP800DRBG$1.equals(120, "") : ""));
                // The row's style name and value go onto every cell panel of the row, and only
                // when the style name is present.
                if (rowStyle != null) {
                    int keySeed = AndroidDispatcherFactory$1.split();
                    String keyEncoded;
                    if (keySeed * 4 % keySeed == 0) {
                        keyEncoded = "";
                    } else {
                        keyEncoded = StringKeys.decode(63, 9,
                                "");
                    }
                    attributes.put(AndroidDispatcherFactory$1.split(31, 5, keyEncoded), rowStyle);
                    int valueKeySeed = AndroidDispatcherFactory$1.split();
                    attributes.put(AndroidDispatcherFactory$1.split(10, 4,
                            valueKeySeed * 5 % valueKeySeed == 0 ? ""
                            : AndroidDispatcherFactory$1.split(63, 56, "")),
                            rowStyleValue);
                }
                ConfigurationVisualComponent clone;
                try {
                    // Deep clone keeps the configured component from being shared between rendered
                    // rows. On failure the whole call returns after logging, so later rows and the
                    // index and height updates are skipped.
                    clone = components.get(i).clone(true);
                } catch (CloneNotSupportedException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.WARNING);
                    return;
                }
                ArrayList<ConfigurationVisualComponent> panelChildren = new ArrayList<>();
                panelChildren.add(clone);
                ConfigurationVisualComponent panelComponent = ConfigurationVisualComponentVTPanel.buildComponent(panelChildren,
                        attributes);
                int typeKeySeed = AndroidDispatcherFactory$1.split();
                String typeKey = AndroidDispatcherFactory$1.split(81, 3,
                        typeKeySeed * 5 % typeKeySeed == 0 ? "" : AwaitKt$1.subSequence("", 90));
                int typeValueSeed = AndroidDispatcherFactory$1.split();
                panelComponent.putAttribute(typeKey,
                        AndroidDispatcherFactory$1.split(8, 6,
                        typeValueSeed * 4 % typeValueSeed == 0 ? ""
                        : BindingStrings.decode(48, 82, "")));
                ConfigurationVisualItem cell = row.getCell(i);
                // Copies the cell's attributes onto the panel except two keys, which are matched
                // ignoring case.
                for (String key : cell.getAttributesKeys()) {
                    int firstSeed = AndroidDispatcherFactory$1.split();
                    if (!key.equalsIgnoreCase(AndroidDispatcherFactory$1.split(41, 2,
                            firstSeed * 5 % firstSeed == 0 ? "" : CVCertificate$1.getChars(90, "")))) {
                        int secondSeed = AndroidDispatcherFactory$1.split();
                        if (!key.equalsIgnoreCase(AndroidDispatcherFactory$1.split(39, 6,
                                secondSeed * 2 % secondSeed == 0 ? ""
                                : BindingStrings.decode(86, 44, "")))) {
                            panelComponent.putAttribute(key, cell.getAttribute(key));
                        }
                    }
                }
                int cellValueSeed = AndroidDispatcherFactory$1.split();
                panelComponent.putAttribute(AndroidDispatcherFactory$1.split(18, 4,
                        cellValueSeed * 3 % cellValueSeed != 0 ? HashSP800DRBG$1.equals(119, "") : ""), cellValues[i]);
                int tagKeySeed = AndroidDispatcherFactory$1.split();
                String tagKey = AndroidDispatcherFactory$1.split(101, 2,
                        tagKeySeed * 4 % tagKeySeed != 0 ? UiStrings.decode(66, 8, "") : "");
                int tagValueSeed = AndroidDispatcherFactory$1.split();
                panelComponent.putAttribute(tagKey,
                        row.getAttribute(AndroidDispatcherFactory$1.split(29, 4,
                        tagValueSeed * 5 % tagValueSeed != 0 ? StringKeys.decode(57, 69, "")
                        : "")));
                // Created with the repositioned cursor so the component's bindings read the
                // current item.
                ComponentBase wrappedComponent = commonActivity.componentFactory.createComponent(scope, panelComponent, cursor,
                        this);
                addChild(wrappedComponent);
                if (((ComponentView) wrappedComponent.getView()).isAbsolutePositioned()) {
                    ((AbsolutePanel) getView()).setContainsAbsolutePositionChildren(true);
                    rowView.setContainsAbsolutePositionChildren(true);
                    int heightSeed = AndroidDispatcherFactory$1.split();
                    String height = cell.getAttribute(AndroidDispatcherFactory$1.split(107, 2,
                            heightSeed * 5 % heightSeed != 0
                            ? AndroidDispatcherFactory$1.split(67, 117,
                            "") : ""));
                    ComponentView sizable;
                    float percentage;
                    if (height != null && !height.isEmpty()) {
                        percentage = NumberLoggerBridge.parseFloatSafe(height.replace("", ""));
                        if (percentage == Float.MIN_VALUE) {
                            ((ComponentView) wrappedComponent.getView()).setFixedHeight(
                                    (int) DimensionParser.toPixels(activity, height, true));
                        } else {
                            sizable = (ComponentView) wrappedComponent.getView();
                            sizable.setHeightPercentage(percentage);
                        }
                    } else {
                        ((ComponentView) wrappedComponent.getView()).setFixedHeight(-1);
                        sizable = (ComponentView) wrappedComponent.getView();
                        percentage = -1.0F;
                        sizable.setHeightPercentage(percentage);
                    }
                    int widthSeed = AndroidDispatcherFactory$1.split();
                    String width = cell.getAttribute(AndroidDispatcherFactory$1.split(18, 5,
                            widthSeed * 3 % widthSeed != 0 ? AwaitKt$1.subSequence("", 113) : ""));
                    if (width != null && !width.isEmpty()) {
                        float widthPercentage = NumberLoggerBridge.parseFloatSafe(width.replace("", ""));
                        if (widthPercentage == Float.MIN_VALUE) {
                            ((ComponentView) wrappedComponent.getView()).setFixedWidth(
                                    (int) DimensionParser.toPixels(activity, width, true));
                        } else {
                            ((ComponentView) wrappedComponent.getView()).setWidthPercentage(widthPercentage);
                        }
                    } else {
                        ((ComponentView) wrappedComponent.getView()).setFixedWidth(-1);
                        ((ComponentView) wrappedComponent.getView()).setWidthPercentage(-1.0F);
                    }
                    // An absolute cell resets the widths to a zero-filled array, which is then
                    // applied to this row and carried to the rows after it.
                    measureRows = new int[columns];
                }
                // Row and column positions decide which cells also get the closing bottom and
                // right borders.
                applyCellBorders(rowIndex, i, size, componentsListSize, wrappedComponent);
                if (wrappedComponent.getAccessibilityHandler() != null) {
                    AccessibilityFocusManager.provider.get().handleEvent(new AccessibilityTarget.RegisterAccessibleEvent(wrappedComponent));
                }
                rowView.addView(wrappedComponent.getView());
                ConfigurationVisualComponent actionSource = wrappedComponent.component;
                int actionSeed = AndroidDispatcherFactory$1.split();
                String action = actionSource.getAttribute(AndroidDispatcherFactory$1.split(33, 3,
                        actionSeed * 3 % actionSeed == 0 ? ""
                        : SignerLocation$1.copyValueOf("", 64)));
                ConfigurationVisualComponent targetSource = wrappedComponent.component;
                int targetSeed = AndroidDispatcherFactory$1.split();
                // Action and target come from the wrapped component, while the parameter and index
                // attributes are read from the row as source.
                bindCellClick(action,
                        targetSource.getAttribute(AndroidDispatcherFactory$1.split(124, 2,
                        targetSeed * 2 % targetSeed == 0 ? ""
                        : AwaitKt$1.subSequence("", 38))), row, wrappedComponent.getView(), cursor);
            }
            // A row-level click is bound on the whole row view, with the action taken from the row
            // and the target from the grid.
            int rowActionSeed = AndroidDispatcherFactory$1.split();
            String rowAction = row.getAttribute(AndroidDispatcherFactory$1.split(121, 3,
                    rowActionSeed * 4 % rowActionSeed != 0 ? AwaitKt$1.subSequence("", 75) : ""));
            ConfigurationVisualComponent gridComponent = component;
            int rowTargetSeed = AndroidDispatcherFactory$1.split();
            bindCellClick(rowAction,
                    gridComponent.getAttribute(AndroidDispatcherFactory$1.split(50, 2,
                    rowTargetSeed * 3 % rowTargetSeed != 0 ? AwaitKt$1.subSequence("", 26) : "")), row, rowView, cursor);
            rowView.setPercentagesCellsWidth(measureRows);
            rowView.setRowIndex(rowIndex);
            int colorSeed = AndroidDispatcherFactory$1.split();
            String background = row.getAttribute(AndroidDispatcherFactory$1.split(7, 4,
                    colorSeed * 3 % colorSeed == 0 ? ""
                    : AwaitKt$1.subSequence("", 9)));
            // The background is resolved against the cursor, so a template row can color each item
            // differently.
            if (background != null) {
                rowView.setComponentBackgroundColor(StyleValueParser.parseColor(AuthHelper.resolve(getResourceContext(),
                        background, cursor)));
            }
            // Each row is appended to the same layout, so batches in a paging run extend it.
            group.addView(rowView);
            ConfigurationVisualComponent owner = component;
            AccessibilityDelegate listener = this.accessibilityHandler;
            if (listener != null) {
                ((VisualComponentAccessibility) listener).applyToView(rowView, owner);
            }
            String letter;
            // The letter is the upper-cased first character of the index value; the first row seen
            // for a letter keeps the slot, and later rows with the same initial do not replace it.
            if (row.getValueForIndex() != null && row.getValueForIndex().length() > 0) {
                letter = row.getValueForIndex().substring(0, 1).toUpperCase();
            } else {
                letter = null;
            }
            if (letter != null && !letterRows.containsKey(letter)) {
                letterRows.put(letter, rowView);
            }
            from++;
        }
        // After the batch the presenter's letters are re-sorted from every letter collected so
        // far, and its letter width becomes twice the widest glyph, so a widest letter of 12 px
        // gives 24.
        if (presenter != null) {
            ArrayList<String> letters = new ArrayList<>(letterRows.keySet());
            String[] sortedLetters = letters.toArray(new String[letters.size()]);
            Arrays.sort(sortedLetters);
            ComponentPresenter indexPresenter = presenter;
            indexPresenter.letters = sortedLetters;
            if (sortedLetters != null) {
                indexPresenter.letterWidth = -1.0F;
                Rect rect = new Rect();
                for (String s : indexPresenter.letters) {
                    indexPresenter.letterPaint.getTextBounds(s, 0, s.length(), rect);
                    if (rect.width() > indexPresenter.letterWidth) {
                        indexPresenter.letterWidth = rect.width();
                    }
                }
                indexPresenter.letterWidth *= 2.0F;
            }
        }
        // Adds the height of the second-to-last child to the running total, passing over the row
        // just added; with five children, the child at index 3 is measured.
        if (group.getChildCount() > 1) {
            int height = accumulatedHeight;
            accumulatedHeight = group.getChildAt(group.getChildCount() - 2).getHeight() + height;
        }
    }

    /**
     * Reacts to a state action and returns whether it was handled. Only one branch runs per call;
     * an action that matches no branch and is not ON_CALL returns false before the accessibility
     * handler is notified.
     */
    @Override
    public final boolean shouldHandleEvent(String action) {
        applyAccessibilityMode(action);
        if (isInteractive()) {
            if (hidden) {
                // Attributes are reread before a rebuild when the hidden flag is set, so changed
                // actions and paging mode take effect.
                bindAttributes();
            }
            if (interactive) {
                // Queued batch tasks are cancelled before the table is cleared, so no batch posted
                // for the old rows adds views to the rebuilt grid; the children are then cleared
                // and disposed, and the grid is built again.
                cancelPendingCallbacks();
                processLayout = false;
                tableLayout.removeAllViews();
                children.clear();
                disposeChildren(false);
                buildGrid();
            }
            // Forces a new layout pass and a redraw of the outer view after the update.
            if (transitionsEnabled) {
                getView().requestLayout();
                getView().invalidate();
            }
        } else if (isHighlighted()) {
            updateVisibilityFromState();
        } else if (this.expanded) {
            // Scrolls to the bottom of the table content and clears both scroll flags; without a
            // scroll wrapper the flags stay set.
            TableView view = tableView;
            if (view != null) {
                view.smoothScrollTo(0, view.getChildAt(0).getBottom());
                this.expanded = false;
                checked = false;
            }
        } else if (checked) {
            // Scrolls back to the top, clearing both flags the same way.
            NestedScrollView view = tableView;
            if (view != null) {
                view.smoothScrollTo(0, 0);
                this.expanded = false;
                checked = false;
            }
        } else {
            // Any remaining action is handled only when it names the ON_CALL state.
            if (StateHolder.fromName(action) != StateHolder.ON_CALL) {
                return false;
            }
            applyOnCallEffect();
        }
        AccessibilityDelegate listener = this.accessibilityHandler;
        if (listener != null) {
            listener.onAfterState(StateHolder.fromName(action));
        }
        return true;
    }

    /**
     * Starts a paged render: it finds a scrolling ancestor to size the visible-height budget,
     * installs a scroll listener for this run, resets the paging counters and schedules the first
     * batch.
     */
    public final void startPaging(int columns, int[] nextRowHeight, ArrayList<ConfigurationVisualComponentVTDataGridRow> rows) {
        int measureRow;
        findScrollParent: {
            // With pageSize -1 the search is skipped and the budget stays 0, so the stop check in
            // scheduleRows cannot fire.
            if (pageSize != -1) {
                ComponentBase ancestor = parent;
                // Walks up the parents to the first one whose view is a TableView. With no such
                // ancestor the view is null and the budget is 0, even when this grid has its own
                // tableView.
                while (true) {
                    TableView found = null;
                    TableView view;
                    if (ancestor != null) {
                        if (!(ancestor.getView() instanceof TableView)) {
                            ancestor = ancestor.parent;
                            continue;
                        }
                        view = (TableView) ancestor.getView();
                    } else {
                        view = null;
                    }
                    if (view instanceof ViewGroup) {
                        ViewGroup group = tableView;
                        if (group == null) {
                            for (ComponentBase next = parent; next != null; next = next.parent) {
                                if (next.getView() instanceof TableView) {
                                    found = (TableView) next.getView();
                                    break;
                                }
                            }
                            group = (ViewGroup) found;
                        }
                        // setOnScrollChangeListener on a View needs API level 23, so older devices
                        // get a budget of 0.
                        if (group != null && Build.VERSION.SDK_INT >= 23) {
                            // The listener is handed the columns, widths and rows of this paging
                            // run.
                            group.setOnScrollChangeListener(new ScrollChangeListener(this, columns, nextRowHeight, rows));
                            TableView table = tableView;
                            // The budget is twice the fixed height of this grid's own scroll
                            // wrapper when present, or else of the ancestor's; a fixed height of
                            // 800 gives 1600.
                            measureRow = (table != null ? table.getFixedHeight()
                                    : ((TableView) group).getFixedHeight()) * 2;
                            break findScrollParent;
                        }
                    }
                    break;
                }
            }
            measureRow = 0;
        }
        // Counters are reset before the first batch is posted, so the height check starts from
        // zero.
        processLayout = true;
        accumulatedHeight = 0;
        renderedBatches = 0;
        scheduleRows(columns, measureRow, rows, nextRowHeight);
    }

    /**
     * Reads the paging attribute, with a default when it is absent. One value disables list mode
     * and returns early, leaving useList and pageSize as they were. Any other value turns list
     * mode on. An empty value, one keyword, or an API level below 23 gives pageSize -1; otherwise
     * the value is parsed, so "20" gives 20, "0" or a negative gives -1, and text such as "abc"
     * gives 1.
     */
    public final void readPageSize() {
        int keySeed = CVCertificate$1.getChars();
        String key = CVCertificate$1.getChars(5,
                keySeed * 3 % keySeed == 0 ? ""
                : AndroidDispatcherFactory$1.split(51, 74, ""));
        int defaultSeed = CVCertificate$1.getChars();
        String value = getAttributeOrDefault(key,
                CVCertificate$1.getChars(5,
                defaultSeed * 5 % defaultSeed != 0 ? AndroidDispatcherFactory$1.split(26, 90, "") : ""));
        int disabledSeed = CVCertificate$1.getChars();
        if (value.equalsIgnoreCase(CVCertificate$1.getChars(4,
                disabledSeed * 2 % disabledSeed == 0 ? "" : HashSP800DRBG$1.equals(54, "")))) {
            return;
        }
        useList = true;
        int modeSeed = StringKeys.seed();
        if ((!value.equalsIgnoreCase(StringKeys.decode(4, 4,
                modeSeed * 4 % modeSeed == 0 ? "" : CVCertificate$1.getChars(83, ""))) && !value.equals("")
                && Build.VERSION.SDK_INT >= 23 ? 0 : 1) != 0) {
            pageSize = -1;
        } else {
            try {
                if ((pageSize = Integer.parseInt(value)) <= 0) {
                    pageSize = -1;
                }
            } catch (Exception e) {
                pageSize = 1;
            }
        }
    }

    /**
     * Builds the whole grid from configuration. It sets the column count, renders the header, and
     * turns each configured row that passes its condition into model rows. It then renders those
     * rows, or the empty-row placeholder when none were produced.
     */
    public final void buildGrid() {
        ConfigurationVisualComponent grid = component;
        int columnsSeed = AwaitKt$1.subSequence();
        // The column count must be a numeric attribute, since Integer.parseInt throws on anything
        // else.
        int columns = Integer.parseInt(grid.getAttribute(AwaitKt$1.subSequence(columnsSeed * 2 % columnsSeed == 0
                ? "" : DVCSConstructionException$1.regionMatches("", 68, 90), 3)));
        tableLayout.setCols(columns);
        processLayout = false;
        // The header's widths are passed on to the data rows; they are null when there is no
        // header.
        int[] nextRowHeight = buildHeaderRow(((ConfigurationVisualComponentVTDataGrid) component).getHeader(), columns, null);
        ArrayList<ConfigurationVisualComponentVTDataGridRow> dataRows = new ArrayList<>();
        int posCount = 0;
        for (ConfigurationVisualComponentVTDataGridRow row : ((ConfigurationVisualComponentVTDataGrid) component).getRows()) {
            int typeSeed = AwaitKt$1.subSequence();
            String rowType = row.getAttribute(AwaitKt$1.subSequence(typeSeed * 2 % typeSeed != 0
                    ? ProtoStrings.concat(10, 54,
                    "") : "", 3));
            int conditionSeed = AwaitKt$1.subSequence();
            String id = row.getAttribute(AwaitKt$1.subSequence(conditionSeed * 4 % conditionSeed != 0
                    ? BindingStrings.decode(106, 7, "") : "", 5));
            // A row whose condition is present and evaluates false is skipped before posCount is
            // incremented.
            if (id != null && !id.equals("")
                    && !ExpressionParser.evaluateCondition(AuthHelper.resolve(getResourceContext(), id, null))) {
                continue;
            }
            // One row type is expanded per data item through buildRows; any other row must pass a
            // second condition and is then added once, unchanged, through buildDataRow.
            if (rowType.equalsIgnoreCase("")) {
                buildRows(posCount, dataRows, row);
            } else {
                int visibleSeed = BindingStrings.seed();
                String id2 = row.getAttribute(BindingStrings.decode(123, 2,
                        visibleSeed * 2 % visibleSeed != 0
                        ? AndroidDispatcherFactory$1.split(36, 63, "")
                        : ""));
                if ((id2 != null && !id2.equals("")
                        && !ExpressionParser.evaluateCondition(AuthHelper.resolve(getResourceContext(), id2, null)) ? 0 : 1)
                        != 0) {
                    buildDataRow(row, dataRows, false, null, String.valueOf(0), 0);
                }
            }
            posCount++;
        }
        // totalRows counts the model rows before rendering, which in list mode may happen in
        // several batches.
        totalRows = dataRows.size();
        // The empty-row placeholder is rendered like a header, with the header widths passed
        // through, and only when no data rows were built.
        if (((ConfigurationVisualComponentVTDataGrid) component).getEmptyRow() != null && dataRows.size() == 0) {
            buildHeaderRow(((ConfigurationVisualComponentVTDataGrid) component).getEmptyRow(), columns, nextRowHeight);
        } else if (!dataRows.isEmpty()) {
            if (useList) {
                startPaging(columns, nextRowHeight, dataRows);
            } else {
                renderRows(columns, nextRowHeight, dataRows, 0, dataRows.size());
            }
        }
    }

    /**
     * Applies the grid's own layout attributes, reads the grid-level click and change fields used
     * as cell fallbacks, rebinds the table click and reads the paging mode. It must run before
     * buildGrid, which copies these fields into cells and checks useList.
     */
    public final void bindAttributes() {
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyTransform();
        applyBackgroundColor();
        processLayout = false;
        applyVisibility();
        applyMargins();
        ConfigurationVisualComponent clickSource = component;
        int clickSeed = CVCertificate$1.getChars();
        onClickAction = clickSource.getAttribute(CVCertificate$1.getChars(5,
                clickSeed * 4 % clickSeed == 0 ? ""
                : StringKeys.decode(44, 28, "")));
        ConfigurationVisualComponent targetSource = component;
        int targetSeed = CVCertificate$1.getChars();
        onClickTargetId = targetSource.getAttribute(CVCertificate$1.getChars(3,
                targetSeed * 2 % targetSeed != 0 ? CVCertificate$1.getChars(90, "")
                : ""));
        ConfigurationVisualComponent changeSource = component;
        int changeSeed = CVCertificate$1.getChars();
        onChangeAction = changeSource.getAttribute(CVCertificate$1.getChars(2,
                changeSeed * 5 % changeSeed != 0 ? CVCertificate$1.getChars(116, "")
                : ""));
        ConfigurationVisualComponent triggerSource = component;
        int triggerSeed = CVCertificate$1.getChars();
        onChangeTriggerId = triggerSource.getAttribute(CVCertificate$1.getChars(5,
                triggerSeed * 5 % triggerSeed == 0 ? "" : CVCertificate$1.getChars(122, "")));
        ConfigurationVisualComponent lazySource = component;
        int lazySeed = CVCertificate$1.getChars();
        String lazy = lazySource.getAttribute(CVCertificate$1.getChars(3,
                lazySeed * 3 % lazySeed == 0 ? ""
                : StringKeys.decode(39, 86,
                "")));
        View view = tableLayout;
        // The previous listener is cleared first, so a grid that loses its click attribute stops
        // reacting; setOnClickListener makes the view clickable again when a listener is set.
        view.setOnClickListener(null);
        view.setClickable(false);
        if (lazy != null) {
            String listener = AuthHelper.resolve(getResourceContext(), lazy, null);
            ConfigurationVisualComponent lazyTargetSource = component;
            int lazyTargetSeed = CVCertificate$1.getChars();
            String lazyTarget = lazyTargetSource.getAttribute(CVCertificate$1.getChars(5,
                    lazyTargetSeed * 3 % lazyTargetSeed == 0 ? ""
                    : ProtoStrings.concat(82, 28, "")));
            ComponentClickListener listener2;
            // The target is optional; when present, the listener receives the resolved target as
            // well as the resolved action.
            if (lazyTarget != null) {
                String resolvedTarget = AuthHelper.resolve(getResourceContext(), lazyTarget, null);
                listener2 = new ComponentClickListener(scope, listener, resolvedTarget, null, null);
            } else {
                listener2 = new ComponentClickListener(scope, listener, null, null);
            }
            view.setOnClickListener(listener2);
        }
        // The paging mode is read last, after the click fields are set.
        readPageSize();
    }

    /**
     * Sets one cell's borders from the fields filled by readBorderAttributes. Each size keyword
     * maps to a width of 1, 3 or 6, an unknown word maps to 0, and one keyword skips that
     * direction entirely. Top and left edges are set on each cell, while bottom and right edges
     * are added only on the last row and last column, so neighbouring cells do not double their
     * shared edges. The wrapped component must be a PanelContainer.
     */
    public final void applyCellBorders(int row, int column, int rowCount, int columnCount, ComponentBase wrappedComponent) {
        String rowSize = rowBorderSize;
        int noneSeed = ProtoStrings.concat();
        String noneEncoded = noneSeed * 4 % noneSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 13);
        // Starts at 3 because the column branch assigns no width when the size matches its second
        // keyword, so that case keeps this value.
        int columnBorderWidth = 3;
        if (!rowSize.equalsIgnoreCase(ProtoStrings.concat(55, 3, noneEncoded))) {
            String firstSize = rowBorderSize;
            int firstSeed = ProtoStrings.concat();
            int rowBorderWidth;
            if (firstSize.equalsIgnoreCase(ProtoStrings.concat(61, 4,
                    firstSeed * 2 % firstSeed == 0 ? "" : BindingStrings.decode(99, 25, "")))) {
                rowBorderWidth = 1;
            } else {
                String secondSize = rowBorderSize;
                int secondSeed = ProtoStrings.concat();
                if (secondSize.equalsIgnoreCase(ProtoStrings.concat(8, 4,
                        secondSeed * 5 % secondSeed != 0
                        ? AndroidDispatcherFactory$1.split(83, 76, "")
                        : ""))) {
                    rowBorderWidth = 3;
                } else {
                    String thirdSize = rowBorderSize;
                    int thirdSeed = ProtoStrings.concat();
                    if (thirdSize.equalsIgnoreCase(ProtoStrings.concat(14, 1,
                            thirdSeed * 2 % thirdSeed == 0 ? ""
                            : SignerLocation$1.copyValueOf("",
                            102)))) {
                        rowBorderWidth = 6;
                    } else {
                        rowBorderWidth = 0;
                    }
                }
            }
            Integer color = rowBorderColor;
            if (color != null) {
                PanelContainer panel = (PanelContainer) wrappedComponent;
                panel.getContentView().setBorderTopColor(color);
                Integer bottomColor = rowBorderColor;
                panel.getContentView().setBorderBottomColor(bottomColor);
            }
            // A missing style is replaced by a default and stored back in the field, so later
            // cells of the same row reuse it.
            if (rowBorderStyle == null) {
                int styleSeed = ProtoStrings.concat();
                rowBorderStyle = ProtoStrings.concat(45, 5,
                        styleSeed * 4 % styleSeed != 0 ? AwaitKt$1.subSequence("", 118) : "");
            }
            String style = rowBorderStyle;
            int matchSeed = ProtoStrings.concat();
            // A style matching the keyword uses style code 2; any other style uses code 1.
            if (style.equalsIgnoreCase(ProtoStrings.concat(79, 4,
                    matchSeed * 4 % matchSeed != 0 ? UiStrings.decode(67, 80, "")
                    : ""))) {
                PanelContainer panel = (PanelContainer) wrappedComponent;
                panel.getContentView().setBorderTopStyle(2);
                // Bottom edges go only on the last row: with a row count of 4, only row 3 gets
                // them.
                if (row == rowCount - 1) {
                    panel.getContentView().setBorderBottomStyle(2);
                }
            } else {
                PanelContainer panel = (PanelContainer) wrappedComponent;
                panel.getContentView().setBorderTopStyle(1);
                if (row == rowCount - 1) {
                    panel.getContentView().setBorderBottomStyle(1);
                }
            }
            PanelContainer panel = (PanelContainer) wrappedComponent;
            panel.getContentView().setBorderTopSize(rowBorderWidth);
            if (row == rowCount - 1) {
                panel.getContentView().setBorderBottomSize(rowBorderWidth);
            }
        }
        String columnSize = columnBorderSize;
        int columnNoneSeed = ProtoStrings.concat();
        if (!columnSize.equalsIgnoreCase(ProtoStrings.concat(111, 3,
                columnNoneSeed * 4 % columnNoneSeed != 0
                ? ProtoStrings.concat(122, 89,
                "") : ""))) {
            String firstSize = columnBorderSize;
            int firstSeed = ProtoStrings.concat();
            if (firstSize.equalsIgnoreCase(ProtoStrings.concat(121, 3,
                    firstSeed * 4 % firstSeed == 0 ? ""
                    : BindingStrings.decode(101, 53, "")))) {
                columnBorderWidth = 1;
            } else {
                String secondSize = columnBorderSize;
                int secondSeed = ProtoStrings.concat();
                if (!secondSize.equalsIgnoreCase(ProtoStrings.concat(97, 5,
                        secondSeed * 5 % secondSeed != 0
                        ? ProtoStrings.concat(69, 121,
                        "") : ""))) {
                    String thirdSize = columnBorderSize;
                    int thirdSeed = ProtoStrings.concat();
                    if (thirdSize.equalsIgnoreCase(ProtoStrings.concat(63, 5,
                            thirdSeed * 3 % thirdSeed != 0
                            ? ProtoStrings.concat(91, 76,
                            "") : ""))) {
                        columnBorderWidth = 6;
                    } else {
                        columnBorderWidth = 0;
                    }
                }
            }
            Integer color = columnBorderColor;
            if (color != null) {
                PanelContainer panel = (PanelContainer) wrappedComponent;
                panel.getContentView().setBorderLeftColor(color);
                Integer rightColor = columnBorderColor;
                panel.getContentView().setBorderRightColor(rightColor);
            }
            if (columnBorderStyle == null) {
                int styleSeed = ProtoStrings.concat();
                columnBorderStyle = ProtoStrings.concat(87, 5,
                        styleSeed * 4 % styleSeed != 0 ? AndroidDispatcherFactory$1.split(33, 98, "")
                        : "");
            }
            String style = columnBorderStyle;
            int matchSeed = ProtoStrings.concat();
            if (style.equalsIgnoreCase(ProtoStrings.concat(48, 2,
                    matchSeed * 4 % matchSeed == 0 ? "" : UiStrings.decode(90, 79, "")))) {
                PanelContainer panel = (PanelContainer) wrappedComponent;
                panel.getContentView().setBorderLeftStyle(2);
                // Right edges go only on the last column: with three columns, only column 2 gets
                // them.
                if (column == columnCount - 1) {
                    panel.getContentView().setBorderRightStyle(2);
                }
            } else {
                PanelContainer panel = (PanelContainer) wrappedComponent;
                panel.getContentView().setBorderLeftStyle(1);
                if (column == columnCount - 1) {
                    panel.getContentView().setBorderRightStyle(1);
                }
            }
            PanelContainer panel = (PanelContainer) wrappedComponent;
            panel.getContentView().setBorderLeftSize(columnBorderWidth);
            if (column == columnCount - 1) {
                panel.getContentView().setBorderRightSize(columnBorderWidth);
            }
        }
    }

    /**
     * Binds a click listener on the view when action is non-null, resolving the action, target,
     * parameter and extra against the cursor. The view is reset first, so a null action leaves it
     * with no listener and not clickable. An extra attribute takes precedence; otherwise an index
     * key plus a numeric index value select the indexed listener, and a non-numeric index is
     * logged and falls back to the plain listener.
     */
    public final void bindCellClick(String action, String target, ConfigurationVisualComponent source, View view,
            ListCursor cursor) {
        view.setOnClickListener(null);
        view.setClickable(false);
        if (action != null) {
            String clickAction = AuthHelper.resolve(getResourceContext(), action, cursor);
            String clickTarget = AuthHelper.resolve(getResourceContext(), target, cursor);
            int parameterSeed = AndroidDispatcherFactory$1.split();
            String parameterAttribute = source.getAttribute(AndroidDispatcherFactory$1.split(14, 3,
                    parameterSeed * 3 % parameterSeed == 0 ? ""
                    : ProtoStrings.concat(86, 6, "")));
            String parameter = AuthHelper.resolve(getResourceContext(), parameterAttribute, cursor);
            int extraSeed = AndroidDispatcherFactory$1.split();
            String extraAttribute = source.getAttribute(AndroidDispatcherFactory$1.split(22, 3,
                    extraSeed * 3 % extraSeed == 0 ? ""
                    : DVCSConstructionException$1.regionMatches("", 73, 70)));
            ComponentClickListener componentClickListener;
            if (extraAttribute != null) {
                String extra = AuthHelper.resolve(getResourceContext(), extraAttribute, cursor);
                componentClickListener = new ComponentClickListener(scope, clickAction, extra, clickTarget, parameter);
            } else {
                int indexKeySeed = AndroidDispatcherFactory$1.split();
                String indexKey = source.getAttribute(AndroidDispatcherFactory$1.split(49, 4,
                        indexKeySeed * 2 % indexKeySeed == 0 ? ""
                        : DVCSConstructionException$1.regionMatches("", 72, 68)));
                int indexValueSeed = AndroidDispatcherFactory$1.split();
                String indexValue = source.getAttribute(AndroidDispatcherFactory$1.split(114, 5,
                        indexValueSeed * 3 % indexValueSeed != 0 ? AwaitKt$1.subSequence("", 43) : ""));
                if (indexKey != null && indexValue != null) {
                    try {
                        view.setOnClickListener(new ComponentClickListener(scope, clickAction, indexKey,
                                Integer.parseInt(indexValue), clickTarget, parameter));
                        // Returns early because the indexed listener is set directly and must skip
                        // the shared assignment below.
                        return;
                    } catch (NumberFormatException e) {
                        LogRouter.INSTANCE.onError(e, LogLevel2.WARNING);
                        componentClickListener = new ComponentClickListener(scope, clickAction, clickTarget, parameter);
                    }
                } else {
                    componentClickListener = new ComponentClickListener(scope, clickAction, clickTarget, parameter);
                }
            }
            view.setOnClickListener(componentClickListener);
        }
    }

    /**
     * Binds the grid to a new scope and chooses its outer view before building. When the mode
     * attribute matches the scrolling value, the table is wrapped in a TableView. When the
     * resolved index mode also matches either index value, a letter-index presenter is styled from
     * six resolved attributes and placed with the scroll view in a PositionedFrame. bindAttributes
     * then runs before buildGrid, because building reads the fields it sets.
     */
    @Override
    public final void bindScope(NamedEntity newScope) {
        super.bindScope(newScope);
        String tag = this.text;
        PercentTableLayout table = tableLayout;
        table.setTag(tag);
        ConfigurationVisualComponent modeSource = component;
        int modeSeed = SignerLocation$1.copyValueOf();
        String S4A = modeSource.getAttribute(SignerLocation$1.copyValueOf(modeSeed * 2 % modeSeed == 0 ? ""
                : HashSP800DRBG$1.equals(104, ""), 4));
        if (S4A != null) {
            int scrollSeed = SignerLocation$1.copyValueOf();
            if (S4A.equalsIgnoreCase(SignerLocation$1.copyValueOf(scrollSeed * 5 % scrollSeed == 0 ? ""
                    : BindingStrings.decode(84, 55,
                    ""), 3))) {
                (tableView = new TableView(activity)).setTableView(table);
                CachedSession indexContext = getResourceContext();
                ConfigurationVisualComponent indexSource = component;
                int indexSeed = SignerLocation$1.copyValueOf();
                String indexMode = AuthHelper.resolve(indexContext,
                        indexSource.getAttribute(SignerLocation$1.copyValueOf(indexSeed * 2 % indexSeed == 0
                        ? "" : DVCSConstructionException$1.regionMatches("", 66, 95), 1)), contentSource);
                int fixedHeaderSeed = SignerLocation$1.copyValueOf();
                // The two flags compare the resolved index mode with two different values; the
                // second flag is also passed to setStyles.
                boolean fixedHeader = indexMode.equalsIgnoreCase(SignerLocation$1.copyValueOf(fixedHeaderSeed * 5
                        % fixedHeaderSeed == 0 ? "" : StringKeys.decode(1, 101, ""), 3));
                int secondModeSeed = SignerLocation$1.copyValueOf();
                boolean S4A2 = indexMode.equalsIgnoreCase(SignerLocation$1.copyValueOf(secondModeSeed * 5
                        % secondModeSeed == 0 ? "" : CVCertificate$1.getChars(63, ""), 2));
                if (fixedHeader || S4A2) {
                    presenter = new ComponentPresenter(this);
                    CachedSession firstContext = getResourceContext();
                    ConfigurationVisualComponent firstSource = component;
                    int firstSeed = SignerLocation$1.copyValueOf();
                    String S4A3 = AuthHelper.resolve(firstContext,
                            firstSource.getAttribute(SignerLocation$1.copyValueOf(firstSeed * 5 % firstSeed == 0
                            ? ""
                            : SignerLocation$1.copyValueOf("", 87), 3)), contentSource);
                    CachedSession secondContext = getResourceContext();
                    ConfigurationVisualComponent secondSource = component;
                    int secondSeed = SignerLocation$1.copyValueOf();
                    String secondStyle = AuthHelper.resolve(secondContext,
                            secondSource.getAttribute(SignerLocation$1.copyValueOf(secondSeed * 2 % secondSeed != 0
                            ? UiStrings.decode(35, 42, "")
                            : "", 3)), contentSource);
                    CachedSession thirdContext = getResourceContext();
                    ConfigurationVisualComponent thirdSource = component;
                    int thirdSeed = SignerLocation$1.copyValueOf();
                    String outColor = AuthHelper.resolve(thirdContext,
                            thirdSource.getAttribute(SignerLocation$1.copyValueOf(thirdSeed * 5 % thirdSeed != 0
                            ? ProtoStrings.concat(93, 111,
                            "") : "", 3)), contentSource);
                    CachedSession fourthContext = getResourceContext();
                    ConfigurationVisualComponent fourthSource = component;
                    int fourthSeed = SignerLocation$1.copyValueOf();
                    String S4A4 = AuthHelper.resolve(fourthContext,
                            fourthSource.getAttribute(SignerLocation$1.copyValueOf(fourthSeed * 3 % fourthSeed != 0
                            ? CVCertificate$1.getChars(57, "")
                            : "", 2)), contentSource);
                    CachedSession fifthContext = getResourceContext();
                    ConfigurationVisualComponent fifthSource = component;
                    int fifthSeed = SignerLocation$1.copyValueOf();
                    String S4A5 = AuthHelper.resolve(fifthContext,
                            fifthSource.getAttribute(SignerLocation$1.copyValueOf(fifthSeed * 3 % fifthSeed == 0
                            ? ""
                            : AndroidDispatcherFactory$1.split(107, 35, ""), 2)),
                            contentSource);
                    CachedSession sixthContext = getResourceContext();
                    ConfigurationVisualComponent sixthSource = component;
                    int sixthSeed = SignerLocation$1.copyValueOf();
                    String S4A6 = AuthHelper.resolve(sixthContext,
                            sixthSource.getAttribute(SignerLocation$1.copyValueOf(sixthSeed * 3 % sixthSeed != 0
                            ? AndroidDispatcherFactory$1.split(59, 105, "")
                            : "", 3)), contentSource);
                    // The style values are resolved against contentSource before they reach the
                    // presenter.
                    presenter.setStyles(S4A3, secondStyle, outColor, S4A2, S4A4, S4A5, S4A6);
                    fixedHeaderContainer = new PositionedFrame(activity, presenter, tableView);
                }
            }
        }
        bindAttributes();
        buildGrid();
    }

    /**
     * Counts rendered cell components, not rows.
     */
    @Override
    public final int getChildCount() {
        return this.children.size();
    }

    /**
     * Removes the given component from the tracked children, so it no longer counts in
     * getChildCount or appears in getChildViews.
     */
    @Override
    public final void attachChild(ContainerComponent rendered) {
        this.children.remove(rendered);
    }

    /**
     * Fills the border fields for one row or header container. Each direction's size comes from
     * the grid first, then from the container, then from a default. Color and style come from the
     * same place as the size and stay null when the default is used. Colors and styles are reset
     * first, because the fields are shared across rows and would otherwise carry over from the
     * previous row.
     */
    public final void readBorderAttributes(ConfigurationVisualComponentContainer container) {
        ConfigurationVisualComponent styleSource = container;
        ConfigurationVisualComponent grid = component;
        int sizeSeed = StringKeys.seed();
        String sizeEncoded = sizeSeed * 5 % sizeSeed == 0 ? "" : HashSP800DRBG$1.equals(66, "");
        int styleCode = 2;
        // rowSize keeps the grid's value for the branch test, while the field itself may be
        // overwritten from the container.
        String rowSize = rowBorderSize = grid.getAttribute(StringKeys.decode(2, 1, sizeEncoded));
        rowBorderColor = null;
        rowBorderStyle = null;
        String style;
        if (rowSize == null) {
            int containerSizeSeed = StringKeys.seed();
            if ((rowBorderSize = container.getAttribute(StringKeys.decode(5, 44,
                    containerSizeSeed * 4 % containerSizeSeed == 0 ? "" : StringKeys.decode(44, 30, "")))) == null) {
                int defaultSeed = StringKeys.seed();
                rowBorderSize = StringKeys.decode(1, 4, defaultSeed * 5 % defaultSeed == 0 ? "" : UiStrings.decode(75, 81, ""));
            } else {
                int colorSeed = StringKeys.seed();
                rowBorderColor = StyleValueParser.parseColor(container.getAttribute(StringKeys.decode(2, 89,
                        colorSeed * 4 % colorSeed != 0 ? BindingStrings.decode(80, 85, "") : "")));
                int rowStyleSeed = StringKeys.seed();
                style = container.getAttribute(StringKeys.decode(4, 109,
                        rowStyleSeed * 3 % rowStyleSeed != 0
                        ? SignerLocation$1.copyValueOf("", 5)
                        : ""));
                rowBorderStyle = style;
            }
        } else {
            ConfigurationVisualComponent colorSource = component;
            int colorSeed = StringKeys.seed();
            rowBorderColor = StyleValueParser.parseColor(colorSource.getAttribute(StringKeys.decode(5, 24,
                    colorSeed * 5 % colorSeed == 0 ? "" : StringKeys.decode(85, 7, ""))));
            ConfigurationVisualComponent rowStyleSource = component;
            int rowStyleSeed = StringKeys.seed();
            style = rowStyleSource.getAttribute(StringKeys.decode(5, 45,
                    rowStyleSeed * 4 % rowStyleSeed == 0 ? "" : BindingStrings.decode(94, 73, "")));
            rowBorderStyle = style;
        }
        ConfigurationVisualComponent columnSource = component;
        int columnSizeSeed = StringKeys.seed();
        String columnSize = columnBorderSize = columnSource.getAttribute(StringKeys.decode(4, 106,
                columnSizeSeed * 4 % columnSizeSeed == 0 ? ""
                : AndroidDispatcherFactory$1.split(78, 110, "")));
        columnBorderColor = null;
        columnBorderStyle = null;
        String styleEncoded;
        int styleOffset;
        if (columnSize == null) {
            int containerColumnSeed = StringKeys.seed();
            // With no column size on the grid or the container, the default is stored and the
            // method returns, leaving the column color and style null for applyCellBorders to
            // handle.
            if ((columnBorderSize = container.getAttribute(StringKeys.decode(5, 49,
                    containerColumnSeed * 2 % containerColumnSeed == 0 ? "" : BindingStrings.decode(11, 13, "")))) == null) {
                int defaultSeed = StringKeys.seed();
                columnBorderSize = StringKeys.decode(5, 28, defaultSeed * 2 % defaultSeed == 0 ? "" : StringKeys.decode(119, 32, ""));
                return;
            }
            int colorSeed = StringKeys.seed();
            columnBorderColor = StyleValueParser.parseColor(container.getAttribute(StringKeys.decode(4, 70,
                    colorSeed * 4 % colorSeed != 0 ? CVCertificate$1.getChars(55, "")
                    : "")));
            int columnStyleSeed = StringKeys.seed();
            styleEncoded = columnStyleSeed * 5 % columnStyleSeed != 0
                    ? AwaitKt$1.subSequence("",
                    92) : "";
            styleOffset = 91;
        } else {
            ConfigurationVisualComponent colorSource = component;
            int colorSeed = StringKeys.seed();
            columnBorderColor = StyleValueParser.parseColor(colorSource.getAttribute(StringKeys.decode(4, 45,
                    colorSeed * 2 % colorSeed != 0 ? StringKeys.decode(30, 124, "") : "")));
            styleSource = component;
            int columnStyleSeed = StringKeys.seed();
            styleEncoded = columnStyleSeed * 5 % columnStyleSeed != 0 ? SignerLocation$1.copyValueOf("", 24) : "";
            styleOffset = 111;
            styleCode = 6;
        }
        // The column style is read from the container when the size came from the container, and
        // from the grid otherwise.
        columnBorderStyle = styleSource.getAttribute(StringKeys.decode(styleCode, styleOffset, styleEncoded));
    }

    /**
     * Redraws the frame holding the letter index; does nothing when no index was configured.
     */
    public final void invalidateHeader() {
        View view = fixedHeaderContainer;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Posts one batch task and records it for cancellation; an empty list posts nothing. Once the
     * height budget is exceeded, paging ends and queued batches are removed instead.
     */
    public final void scheduleRows(int columns, int measureRow, List<ConfigurationVisualComponentVTDataGridRow> dataRows,
            int[] nextRowHeight) {
        if (!dataRows.isEmpty()) {
            // stop once the rendered rows exceed the visible height
            if (pageSize >= 1 && measureRow > 0 && accumulatedHeight > measureRow) {
                this.processLayout = false;
                cancelPendingCallbacks();
                return;
            }
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            Handler h = new Handler();
            ItemLayoutTask task = new ItemLayoutTask(this, dataRows, columns, nextRowHeight, measureRow);
            this.callbacks.add(new Pair<>(h, task));
            h.post(task);
        }
    }

    /**
     * Scrolls to the first row recorded for a letter; an unknown letter does nothing, and the
     * scroll is posted on tableView only when the row's top differs from lastScrollIndex.
     */
    public final void scrollToLetter(String letter) {
        PercentRow row = rowViews.get(letter);
        if (row != null) {
            int top = (int) row.getY();
            if (lastScrollIndex != top) {
                tableView.post(new IndexUpdater(this, top));
            }
        }
    }

    /**
     * Removes each posted batch task from the Handler that posted it and then clears the list; a
     * second call finds an empty list and does nothing.
     */
    public final void cancelPendingCallbacks() {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            Pair<Handler, Runnable> pair = (Pair) it.next();
            pair.first.removeCallbacks(pair.second);
        }
        this.callbacks.clear();
    }

    /**
     * Each tracked child must be an AccessibleNode; the list is rebuilt from the children on every
     * call.
     */
    @Override
    public final List<View> getChildViews() {
        List<View> ret = new ArrayList<>();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ret.add(((AccessibleNode) it.next()).getAccessibleView());
        }
        return ret;
    }

    /**
     * Hides all three possible views, skipping any that were never created.
     */
    @Override
    public final void hideView() {
        if (this.tableLayout != null) {
            this.tableLayout.setVisibility(View.GONE);
        }
        if (this.fixedHeaderContainer != null) {
            this.fixedHeaderContainer.setVisibility(View.GONE);
        }
        if (this.tableView != null) {
            this.tableView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the outermost view: the index frame, else the scroll wrapper, else the bare table.
     * Cell building casts this result to AbsolutePanel when a cell is absolutely positioned.
     */
    @Override
    public final View getView() {
        PositionedFrame frame = fixedHeaderContainer;
        if (frame != null) {
            return frame;
        }
        TableView view = tableView;
        if (view != null) {
            return view;
        }
        return tableLayout;
    }

    /**
     * Cancels queued batches and resets the paging counters before the base release, so no batch
     * runs after release.
     */
    @Override
    public final void release() {
        cancelPendingCallbacks();
        accumulatedHeight = 0;
        renderedBatches = 0;
        super.release();
    }

    /**
     * Ignores the handler passed in and installs an accessibility handler built for this grid
     * instead.
     */
    @Override
    public final void setAccessibilityHandler(AccessibilityDelegate listener) {
        super.setAccessibilityHandler(new VisualComponentAccessibility(new AccessibilityInfo(this)));
    }

    @Override
    public final void showView() {
        if (this.tableLayout != null) {
            this.tableLayout.setVisibility(View.VISIBLE);
        }
        if (this.fixedHeaderContainer != null) {
            this.fixedHeaderContainer.setVisibility(View.VISIBLE);
        }
        if (this.tableView != null) {
            this.tableView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean isGroupComponent() {
        // Reports the grid as a group so its cell components are treated as children.
        return true;
    }

    /**
     * Records a rendered cell component; buildHeaderRow and renderRows call it for each cell they
     * build.
     */
    @Override
    public final void addChild(ComponentBase rendered) {
        this.children.add(rendered);
    }

    /**
     * The position indexes the tracked cell components in the order they were added.
     */
    @Override
    public final ComponentBase getChild(int position) {
        return children.get(position);
    }
}
