/*
 * Builds a list widget for a list configuration component and fills it from the component's
 * attributes. bindScope creates the ShapeView, fills it through populateList, then registers a
 * VisualComponentBinding that ties the scope, the component and the view together. populateList
 * runs the shared layout steps, applies the list's own style attributes, expands each configured
 * list item into concrete items, filters them by an optional condition, and installs a
 * ListItemAdapter plus a selection listener. dispatchAccessibilityEvent calls populateList again
 * when the component is interactive, so the items and adapter are rebuilt from current data.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.bridge2.NamedEntity;
import app.bridge4.ListenerRegistry;
import app.callback8.LogLevel2;
import app.crypto.ListCursor;
import app.expression.ExpressionParser;
import app.log.LogRouter;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.widget.ShapeView;
import app.ui2.ListItemAdapter;
import app.ui2.VisualComponentBinding;
import app.util2.ResponseParser;
import style.StyleValueParser;

/**
 * Reports itself as a group component, and its view exists only after bindScope has run.
 */
public final class ListComponent extends ActivityComponent {

    /**
     * Null until bindScope creates it, so getView and every method that touches the view depend on
     * bindScope having been called first.
     */
    public ShapeView listView;

    public ListComponent(VTCommonActivity activity) {
        super(activity);
    }

    @Override
    public final View getView() {
        return listView;
    }

    @Override
    public final boolean isGroupComponent() {
        return true;
    }

    @Override
    public final void bindScope(NamedEntity scope) {
        super.bindScope(scope);
        listView = new ShapeView(activity);
        populateList();
        // The component is cast to ConfigurationVisualComponentVTList here and in populateList, so
        // this class works only with list configuration components; any other type fails with a
        // ClassCastException.
        ListenerRegistry registry = ListenerRegistry.INSTANCE;
        int seed = SignerLocation$1.copyValueOf();
        registry.register(SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
                        : SignerLocation$1.copyValueOf("", 37), 5),
                new VisualComponentBinding(this.scope, (ConfigurationVisualComponentVTList) component, listView));
    }

    @Override
    public final boolean dispatchAccessibilityEvent(String arg) {
        applyAccessibilityMode(arg);
        if (isInteractive()) {
            // The interactive case rebuilds the items and adapter. When transitionsEnabled is set
            // it also forces a new layout pass and a redraw, so the changed content shows at once.
            populateList();
            if (transitionsEnabled) {
                listView.requestLayout();
                listView.invalidate();
            }
            return true;
        }
        if (isHighlighted()) {
            // The highlighted case only refreshes visibility and leaves the list contents alone.
            updateVisibilityFromState();
            return true;
        }
        // The match result is compared by identity with StateHolder.ON_CALL, so only that exact
        // constant triggers the on-call effect.
        var match = StateHolder.INSTANCE.match(arg);
        if (match == StateHolder.ON_CALL) {
            applyOnCallEffect();
            return true;
        }
        return false;
    }

    /**
     * Reads five style attributes and resolves each through AuthHelper.decryptWithParams against
     * contentSource. The three colour values pass through StyleValueParser.parseColor, and the two
     * shape and style strings are kept as they are. The background is built once, after all values
     * have been read.
     */
    public final void applyAttributes() {
        try
        {
            int seed1 = ResponseParser.seed();
            // The variable stroke holds each raw attribute value in turn, not only the stroke
            // value. Each read overwrites it before the next resolve.
            String stroke = component.getAttribute(ResponseParser.decode(3, 84,
                    seed1 * 2 % seed1 != 0 ? CryptoHelper.decode(90, 71, "") : ""));
            Integer strokeColor = StyleValueParser.parseColor(AuthHelper.decryptWithParams(getResourceContext(), stroke, contentSource));
            int seed2 = ResponseParser.seed();
            stroke = component.getAttribute(ResponseParser.decode(5, 108,
                    seed2 * 3 % seed2 == 0 ? "" : ResponseParser.decode(50, 95, "")));
            String shape = AuthHelper.decryptWithParams(getResourceContext(), stroke, contentSource);
            int seed3 = ResponseParser.seed();
            stroke = component.getAttribute(ResponseParser.decode(4, 111,
                    seed3 * 4 % seed3 != 0 ? MessageStrings.concat(64, 69, "") : ""));
            Integer fillColor = StyleValueParser.parseColor(AuthHelper.decryptWithParams(getResourceContext(), stroke, contentSource));
            int seed4 = ResponseParser.seed();
            stroke = component.getAttribute(ResponseParser.decode(4, 87,
                    seed4 * 3 % seed4 == 0 ? "" : AndroidDispatcherFactory$1.split(41, 62, "")));
            Integer pathColor = StyleValueParser.parseColor(AuthHelper.decryptWithParams(getResourceContext(), stroke, contentSource));
            int seed5 = ResponseParser.seed();
            stroke = component.getAttribute(ResponseParser.decode(1, 51,
                    seed5 * 2 % seed5 == 0 ? "" : HashSP800DRBG$1.equals(68, "")));
            String backgroundStyle = AuthHelper.decryptWithParams(getResourceContext(), stroke, contentSource);
            // All fields are assigned only after every read and parse has succeeded, so a failure
            // in those steps leaves the view's previous styling untouched. If buildBackground
            // itself throws, the new fields are already set.
            ShapeView activeInfoView = listView;
            activeInfoView.borderColor = strokeColor;
            activeInfoView.shapeType = shape;
            activeInfoView.styleType = backgroundStyle;
            activeInfoView.fillColor = fillColor;
            activeInfoView.pathColor = pathColor;
            activeInfoView.buildBackground();
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed1 = ResponseParser.seed();
            ResponseParser.decode(6, 92, seed1 * 5 % seed1 != 0 ? CryptoHelper.decode(44, 5, "") : "");
            int seed2 = ResponseParser.seed();
            ResponseParser.decode(4, 84, seed2 * 5 % seed2 != 0 ? HashSP800DRBG$1.equals(11, "") : "");
        }
    }

    /**
     * Rebuilds the list from scratch on every call: a new item list, adapter and selection
     * listener replace the previous ones. It must run after bindScope because it writes to
     * listView.
     */
    public final void populateList() {
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyTransform();
        applyBackgroundColor();
        applyAttributes();
        applyBackgroundDrawable();
        applyVisibility();
        applyMargins();
        int seed = MessageStrings.concat();
        String padding = component.getAttribute(MessageStrings.concat(100, 5,
                seed * 3 % seed == 0 ? "" : MessageStrings.concat(104, 73, "")));
        // The padding, and the four font values after it, are resolved against contentSource and
        // passed to the adapter as plain strings without further parsing here.
        padding = AuthHelper.decryptWithParams(getResourceContext(), padding, contentSource);

        int seed1 = MessageStrings.concat();
        String font = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(MessageStrings.concat(85, 1,
                seed1 * 3 % seed1 == 0 ? "" : MessageStrings.concat(40, 11, ""))), contentSource);
        int seed2 = MessageStrings.concat();
        String fontSize = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(MessageStrings.concat(44, 4,
                seed2 * 4 % seed2 == 0 ? "" : ResponseParser.decode(40, 53, ""))), contentSource);
        int seed3 = MessageStrings.concat();
        String fontColor  = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(MessageStrings.concat(108, 5,
                seed3 * 3 % seed3 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 74, 35))), contentSource);
        int seed4 = MessageStrings.concat();
        String fontColorSelected = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(MessageStrings.concat(59, 3,
                seed4 * 4 % seed4 != 0 ? CVCertificate$1.getChars(96, "") : "")), contentSource);

        ArrayList<ConfigurationVisualItem> items = new ArrayList<>();
        for (ConfigurationVisualItemVTList it: ((ConfigurationVisualComponentVTList) component).getListItems())
        {
            int seed5 = MessageStrings.concat();
            // When this attribute of the item is empty, the item acts as a template repeated once
            // per row of a ListCursor. Otherwise it yields at most one static item.
            if (it.getAttribute(MessageStrings.concat(6, 2,
                    seed5 * 4 % seed5 != 0 ? MessageStrings.concat(48, 41, "") : "")).equalsIgnoreCase(""))
            {
                int seed6 = MessageStrings.concat();
                String dataSource = it.getAttribute(MessageStrings.concat(35, 3,
                        seed6 * 3 % seed6 != 0 ? DVCSConstructionException$1.regionMatches("", 63, 100) : ""));
                // The cursor is built from the item's dataSource attribute and the resource
                // context, and position is set to -1 before the loop. The loop body then runs once
                // for each successful moveNext.
                ListCursor cursor = new ListCursor(dataSource, getResourceContext());
                cursor.position = -1;
                int index = 0;
                while (cursor.moveNext())
                {
                    int seed7 = MessageStrings.concat();
                    String expression = it.getAttribute(MessageStrings.concat(95, 2,
                            seed7 * 3 % seed7 != 0 ? HashSP800DRBG$1.equals(80, "") : ""));
                    int seed8 = MessageStrings.concat();
                    MessageStrings.concat(96, 4, seed8 * 4 % seed8 == 0 ? "" : CryptoHelper.decode(70, 86, ""));
                    int seed9 = MessageStrings.concat();
                    MessageStrings.concat(15, 6, seed9 * 3 % seed9 != 0 ? ResponseParser.decode(49, 55, "") : "");
                    boolean append = true;
                    // A null or empty expression means the row is always kept. Otherwise the
                    // expression is first resolved against the cursor, so it can use the current
                    // row's values, and a false result from evaluateCondition drops the row.
                    if (expression != null && !expression.equals(""))
                    {
                        String condition = AuthHelper.decryptWithParams(getResourceContext(), expression, cursor);
                        int seed10 = MessageStrings.concat();
                        MessageStrings.concat(70, 2, seed10 * 2 % seed10 == 0 ? "" : MessageStrings.concat(35, 52, ""));
                        int seed11 = MessageStrings.concat();
                        MessageStrings.concat(28, 6, seed11 * 2 % seed11 != 0 ? CryptoHelper.decode(43, 47, "") : "");
                        if (!ExpressionParser.evaluateCondition(condition))
                        {
                            append = false;
                        }
                    }
                    if (append)
                    {
                        // Each kept row gets its own fresh item with the template's parent, so
                        // rows never share attribute storage with the template or with each other.
                        ConfigurationVisualItem newItem = ConfigurationVisualItemVTList.buildItem(it.getParent());
                        newItem.setParent(it.getParent());

                        // Every template attribute is copied and resolved against the current
                        // cursor row. The same template therefore gives different values per row.
                        for (String key : it.getAttributesKeys())
                        {
                            String attrvalue = it.getAttribute(key);
                            attrvalue = AuthHelper.decryptWithParams(getResourceContext(), attrvalue, cursor);
                            newItem.putAttribute(key, attrvalue);
                        }

                        // For a selected row, the selected attributes are written after the normal
                        // ones, so a key present in both takes the selected value.
                        if (cursor.isSelected())
                        {
                            for (String key : it.getSelectedAttributesKeys())
                            {
                                String attrvalue = it.getSelectedAttribute(key);
                                int seed10 = MessageStrings.concat();
                                MessageStrings.concat(10, 2,
                                        seed10 * 4 % seed10 != 0 ? AndroidDispatcherFactory$1.split(43, 25, "") : "");
                                int seed11 = MessageStrings.concat();
                                MessageStrings.concat(43, 5, seed11 * 3 % seed11 == 0 ? "" : ResponseParser.decode(23, 25, ""));
                                int seed12 = MessageStrings.concat();
                                MessageStrings.concat(40, 3, seed12 * 2 % seed12 != 0 ? StringCodec.decode(95, 117, "") : "");
                                attrvalue = AuthHelper.decryptWithParams(getResourceContext(), attrvalue, cursor);
                                int seed13 = MessageStrings.concat();
                                MessageStrings.concat(53, 2, seed13 * 4 % seed13 != 0 ? CVCertificate$1.getChars(42, "") : "");
                                int seed14 = MessageStrings.concat();
                                MessageStrings.concat(74, 2, seed14 * 5 % seed14 == 0 ? "" : AwaitKt$1.subSequence("", 98));
                                int seed15 = MessageStrings.concat();
                                MessageStrings.concat(46, 5, seed15 * 5 % seed15 != 0 ? StringCodec.decode(91, 65, "") : "");
                                newItem.putAttribute(key, attrvalue);
                            }
                        }

                        int seed10 = MessageStrings.concat();
                        // The stored index counts cursor rows, not kept items. For example, with
                        // rows 0, 1 and 2 where row 1 fails its condition, the two items get
                        // indexes "0" and "2".
                        newItem.putAttribute(MessageStrings.concat(126, 6,
                                seed10 * 3 % seed10 == 0 ? "" : StringCodec.decode(126, 74, "")), index + "");
                        int seed11 = MessageStrings.concat();
                        MessageStrings.concat(110, 2, seed11 * 3 % seed11 == 0 ? "" : SignerLocation$1.copyValueOf("", 122));
                        int seed12 = MessageStrings.concat();
                        MessageStrings.concat(96, 4, seed12 * 3 % seed12 == 0 ? "" : CryptoHelper.decode(44, 115, ""));
                        int seed13 = MessageStrings.concat();
                        MessageStrings.concat(118, 4,
                                seed13 * 5 % seed13 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 22, 5));

                        items.add(newItem);
                    }
                    // Rows skipped by the condition still advance the index
                    index++;

                }
            } else
            {
                // A static item is filtered and resolved with null where the row branch passes the
                // cursor, and it adds exactly one item or none.
                int seed6 = MessageStrings.concat();
                String expression = it.getAttribute(MessageStrings.concat(50, 2,
                        seed6 * 2 % seed6 != 0 ? CryptoHelper.decode(36, 5, "") : ""));
                int seed7 = MessageStrings.concat();
                MessageStrings.concat(3, 3, seed7 * 3 % seed7 == 0 ? "" : MessageStrings.concat(10, 126, ""));
                int seed8 = MessageStrings.concat();
                MessageStrings.concat(109, 5, seed8 * 4 % seed8 == 0 ? "" : AndroidDispatcherFactory$1.split(101, 86, ""));
                boolean append = true;
                if (expression != null && !expression.equals(""))
                {
                    String condition = AuthHelper.decryptWithParams(getResourceContext(), expression, null);
                    int seed9 = MessageStrings.concat();
                    MessageStrings.concat(122, 1, seed9 * 4 % seed9 == 0 ? "" : ResponseParser.decode(64, 42, ""));
                    int seed10 = MessageStrings.concat();
                    MessageStrings.concat(4, 5, seed10 * 5 % seed10 != 0 ? MessageStrings.concat(83, 103, "") : "");
                    if (!ExpressionParser.evaluateCondition(condition))
                    {
                        append = false;
                    }
                }
                if (append)
                {
                    ConfigurationVisualItem newItem = ConfigurationVisualItemVTList.buildItem(it.getParent());
                    newItem.setParent(it.getParent());
                    for (String key : it.getAttributesKeys())
                    {
                        String attrvalue = it.getAttribute(key);
                        attrvalue = AuthHelper.decryptWithParams(getResourceContext(), attrvalue, null);
                        newItem.putAttribute(key, attrvalue);
                    }
                    items.add(newItem);
                }
            }
        }

        int seed5 = MessageStrings.concat();
        // An empty default value means no item is preselected and defaultPosition stays at -1.
        String defaultValue = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(MessageStrings.concat(50, 3,
                seed5 * 2 % seed5 == 0 ? "" : AwaitKt$1.subSequence("", 54))), null);
        int defaultPosition = -1;
        if (!defaultValue.equals(""))
        {
            // The first item whose resolved attribute equals the default, ignoring case, wins, and
            // the loop stops there. For example, with items "a", "B", "c" and default "b",
            // defaultPosition becomes 1.
            for (int i = 0; i < items.size(); i++)
            {
                int seed6 = MessageStrings.concat();
                if (defaultValue.equalsIgnoreCase(AuthHelper.decryptWithParams(getResourceContext(),
                        ((ConfigurationVisualItemVTList) items.get(i)).getAttribute(MessageStrings.concat(5, 5,
                                seed6 * 2 % seed6 == 0 ? "" : CVCertificate$1.getChars(14, ""))), null)))
                {
                    defaultPosition = i;
                    break;
                }
            }
        }

        // The adapter receives the filtered items, the resolved font and padding strings, and this
        // component.
        ListItemAdapter adapter = new ListItemAdapter(listView.getContext(), items, font, fontSize, fontColor, fontColorSelected, padding, this);
        listView.setAdapter(adapter);



        // The listener is bound to the current scope and is replaced on each rebuild along with
        // the adapter.
        listView.setOnItemSelectedListener(new ItemSelectionListener(scope));

        // setSelection runs only when a default match was found, so without one the view keeps the
        // adapter's own initial selection.
        if (defaultPosition >= 0)
        {
            listView.setSelection(defaultPosition);
        }
    }

}
