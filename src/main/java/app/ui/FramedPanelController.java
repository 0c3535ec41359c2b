/*
 * Builds and maintains a framed panel view from a configuration component and its child
 * configurations. bindScope has to run first: it creates the FramedPanelView, applies frame,
 * title, layout and click attributes through applyViewAttributes, then turns the child
 * configurations into components whose views go into the panel, either grouped in PercentageLayout
 * containers or, once a child is flagged for absolute positioning, one at a time in z-index order.
 * The children list is the shared state behind getChild, getChildCount, addChild and attachChild.
 * shouldHandleEvent later re-applies attributes, refreshes children or relays out the panel,
 * depending on the component's state flags.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import app.accessibility.AccessibilityDelegate;
import app.accessibility.ImportantAccessibility;
import app.accessibility.tree.AccessibilityInfo;
import app.bridge2.NamedEntity;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.widget.ComponentView;
import app.ui.widget.FramedPanelView;
import app.ui.widget.PercentageLayout;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTFramedPanel;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class FramedPanelController extends ContainerComponent
{
    /**
     * Fallback for applyFrameWidths: four empty strings, each of which fails Float.parseFloat and
     * so gives a width of 0 on every side.
     */
    public static final String[] defaultFrameWidths = new String[] { "", "", "", "" };
    public FramedPanelView panelView;
    /**
     * Child components in panel order; in absolute-position mode insertChildByZIndex keeps it
     * sorted by z-index and aligned index for index with the panel's child views.
     */
    public final ArrayList<ComponentBase> children = new ArrayList<>();
    public final VTCommonActivity hostActivity;

    /**
     * Keeps the activity both as the typed host, used for its view factory, and in the inherited
     * activity field used when creating views.
     */
    public FramedPanelController(VTCommonActivity activity)
    {
        this.hostActivity = activity;
        this.activity = activity;
    }

    /**
     * Creates a component for every configuration whose type does not match the excluded type name
     * (ignoring case) and hands each non-null result to addChild, so in absolute-position mode it
     * is inserted in z-index order and also added to the panel view.
     */
    public void addComponents(List<ConfigurationVisualComponent> components)
    {
        for (ConfigurationVisualComponent component : components)
        {
            String componentType = component.getComponentType();
            // attribute names and type names are decoded at run time
            int key = DVCSConstructionException$1.regionMatches();
            if (!componentType.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(key * 5 % key == 0 ? "" : AwaitKt$1.subSequence("", 107), 4, 19)))
            {
                ComponentBase child = hostActivity.viewFactory.createComponent(scope, component, contentSource, this);
                if (child != null)
                {
                    addChild(child);
                }
            }
        }
    }

    public void applyViewAttributes()
    {
        int key = AwaitKt$1.subSequence();
        // Each attribute is read from the component's configuration and passed straight to a panel
        // view setter; panelView must already exist, which bindScope ensures by creating it before
        // calling this method.
        panelView.setFrameImageName(component.getAttribute(AwaitKt$1.subSequence(key * 5 % key != 0 ? CryptoHelper.decode(30, 43, "") : "", 5)));
        key = AwaitKt$1.subSequence();
        panelView.setFrameImageOrigin(component.getAttribute(AwaitKt$1.subSequence(key * 2 % key == 0 ? "" : MessageStrings.concat(69, 18, ""), 2)));
        key = AwaitKt$1.subSequence();
        String frameWidth = component.getAttribute(AwaitKt$1.subSequence(key * 3 % key != 0 ? AndroidDispatcherFactory$1.split(123, 119, "") : "", 2));
        // Splitting on an empty pattern yields one element per character, so the frame width value
        // needs at least four characters here, or the method throws before any later attribute is
        // applied.
        if (frameWidth.split("").length < 4)
        {
            key = AwaitKt$1.subSequence();
            throw new RuntimeException(AwaitKt$1.subSequence(key * 4 % key != 0 ? DVCSConstructionException$1.regionMatches("", 52, 101) : "", 4));
        }

        applyFrameWidths(frameWidth);
        key = AwaitKt$1.subSequence();
        panelView.setTitleValue(component.getAttribute(AwaitKt$1.subSequence(key * 5 % key != 0 ? AndroidDispatcherFactory$1.split(31, 66, "") : "", 4)));
        key = AwaitKt$1.subSequence();
        panelView.setTitleFontSize(component.getAttribute(AwaitKt$1.subSequence(key * 4 % key != 0 ? AwaitKt$1.subSequence("", 117) : "", 2)));
        key = AwaitKt$1.subSequence();
        panelView.setTitleFontFamily(component.getAttribute(AwaitKt$1.subSequence(key * 5 % key != 0 ? SignerLocation$1.copyValueOf("", 17) : "", 4)));
        key = AwaitKt$1.subSequence();
        panelView.setTitleFontColor(component.getAttribute(AwaitKt$1.subSequence(key * 2 % key != 0 ? SignerLocation$1.copyValueOf("", 69) : "", 6)));
        key = AwaitKt$1.subSequence();
        panelView.setTitleFontStyle(component.getAttribute(AwaitKt$1.subSequence(key * 4 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 30, 30), 4)));
        key = AwaitKt$1.subSequence();
        panelView.setTitleFontWeight(component.getAttribute(AwaitKt$1.subSequence(key * 2 % key == 0 ? "" : CVCertificate$1.getChars(99, ""), 5)));
        // The remaining layout attributes are applied through inherited helpers, after the frame
        // and title settings.
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyTransform();
        applyBackgroundColor();
        applyBackgroundDrawable();
        applyInnerAlignment();
        applyVerticalAlignment();
        applyMargins();
        applyPadding();
        applyVisibility();
        key = AwaitKt$1.subSequence();
        String clickValue = component.getAttribute(AwaitKt$1.subSequence(key * 4 % key == 0 ? "" : CVCertificate$1.getChars(13, ""), 5));
        // The listener is cleared and clicking disabled first, so a re-apply with an empty or
        // missing click value leaves no handler from an earlier call.
        panelView.setOnClickListener(null);
        panelView.setClickable(false);
        if (clickValue != null && !clickValue.equals(""))
        {
            // Both the click action and the optional challenge action go through AuthHelper with
            // the resource context before reaching the listener; a null challenge value selects
            // the listener constructor without it.
            String onClickAction = AuthHelper.decryptWithParams(getResourceContext(), clickValue, null);
            key = AwaitKt$1.subSequence();
            String onClickChallengeAction = component.getAttribute(AwaitKt$1.subSequence(key * 2 % key != 0 ? AndroidDispatcherFactory$1.split(113, 18, "") : "", 4));
            if (onClickChallengeAction != null)
            {
                onClickChallengeAction = AuthHelper.decryptWithParams(getResourceContext(), onClickChallengeAction, null);
                panelView.setOnClickListener(new ComponentClickListener(scope, onClickAction, onClickChallengeAction, null, null));
            }
            else
            {
                panelView.setOnClickListener(new ComponentClickListener(scope, onClickAction, null, null));
            }
        }

    }

    /**
     * Reads left, top, right and bottom from elements 0 to 3 of the split value and falls back to
     * the all-empty defaults when fewer than four elements come out. For example, "2468" splits
     * into "2", "4", "6", "8" and gives left 2, top 4, right 6, bottom 8; an element that is not a
     * number, such as "a", becomes 0 for that side.
     */
    public void applyFrameWidths(String framewidth)
    {
        String[] frameWidth = FramedPanelController.defaultFrameWidths;
        try
        {
            String[] splittedValues = framewidth.split("");
            if (splittedValues.length >= 4)
            {
                frameWidth = splittedValues;
            }
        }
        catch (PatternSyntaxException e) {}
        float valueLeft;
        try
        {
            valueLeft = Float.parseFloat(frameWidth[0]);
        }
        catch (NumberFormatException err)
        {
            valueLeft = 0.0F;
        }
        panelView.setFrameWidthLeft(valueLeft);
        float valueTop;
        try
        {
            valueTop = Float.parseFloat(frameWidth[1]);
        }
        catch (NumberFormatException err)
        {
            valueTop = 0.0F;
        }
        
        panelView.setFrameWidthTop(valueTop);
        float valueRight;
        try
        {
            valueRight = Float.parseFloat(frameWidth[2]);
        }
        catch (NumberFormatException err)
        {
            valueRight = 0.0F;
        }
        panelView.setFrameWidthRight(valueRight);
        float valueBottom;
        try
        {
            valueBottom = Float.parseFloat(frameWidth[3]);
        }
        catch (NumberFormatException err)
        {
            valueBottom = 0.0F;
        }

        panelView.setFrameWidthBottom(valueBottom);
    }

    @Override
    public boolean shouldHandleEvent(String command)
    {
    	// Accessibility mode is applied for every command before any state branch, including
    	// commands that end up returning false.
    	applyAccessibilityMode(command);
		if (isInteractive()) 
		{
			// Within the interactive branch, hidden triggers a full re-apply of the view
			// attributes, the interactive field makes every child refresh, and transitionsEnabled
			// forces a new layout and a redraw; several of these can run for one command.
			if (hidden) 
			{
				applyViewAttributes();
			}
			if (interactive) 
			{
				for (ComponentBase ac : children) 
				{
					ac.dispatchAccessibilityEvent(StateHolder.REFRESH.code);
				}
			}
			if (transitionsEnabled)
			{
				panelView.requestLayout();
				panelView.invalidate();
			}
		}
		else if (isHighlighted())
		{
			updateVisibilityFromState();
		}
		else
		{
			// When the panel is neither interactive nor highlighted, only a command naming ON_CALL
			// is handled; any other command returns false to report it as not handled.
			StateHolder incomingFlag = StateHolder.fromName(command);
			if (incomingFlag != StateHolder.ON_CALL)
			{
				return false;
			}
			applyOnCallEffect();
		}
        return true;
    }

    @Override
    public void bindScope(NamedEntity scope)
    {
        super.bindScope(scope);
        // The view is created here, before applyViewAttributes, because every setter there writes
        // to it; a panel with no parent is marked as the root.
        this.panelView = new FramedPanelView(activity);
        this.panelView.setTag(text);

        if (parent == null)
        {
            this.panelView.setRoot(true);
        }
        applyViewAttributes();
        ViewGroup panelRelativeLayout = new PercentageLayout(activity);
        List<ConfigurationVisualComponent> childComponents = new ArrayList<>();
        // Child configurations are buffered until one of the separator type appears; the separator
        // itself is not built, but it flushes the buffer into the panel. One buffered child goes
        // straight into the panel, and two or more are wrapped together in one PercentageLayout.
        // For example, children A, B, separator, C give a layout holding A and B, and C is handled
        // after the loop.
        for (ConfigurationVisualComponent componentAttributeHolder : ((ConfigurationVisualComponentVTFramedPanel) component).getConfigurationVisualComponentList())
        {
            int key = ResponseParser.key();
            // The attribute goes through AuthHelper with contentSource; a match with the
            // absolute-position value stops the scan at once and leaves the remaining children to
            // the absolute branch below.
            String visualComponentZIndex = AuthHelper.decryptWithParams(getResourceContext(), componentAttributeHolder.getAttribute(ResponseParser.decode(4, 31, key * 2 % key != 0 ? AndroidDispatcherFactory$1.split(2, 51, "") : "")), contentSource);
            key = ResponseParser.key();
            if (visualComponentZIndex.equalsIgnoreCase(ResponseParser.decode(4, 85, key * 2 % key == 0 ? "" : CryptoHelper.decode(124, 123, ""))))
            {
                // Has absolute children!
                this.panelView.setContainsAbsolutePositionChildren(true);
                break;
            }
            else
            {
                String componentType = componentAttributeHolder.getComponentType();
                key = ResponseParser.key();
                if (componentType.equalsIgnoreCase(ResponseParser.decode(3, 55, key * 3 % key == 0 ? "" : MessageStrings.concat(89, 16, ""))))
                {
                    if (childComponents.size() == 1)
                    {
                        ConfigurationVisualComponent singleComp = childComponents.get(0);
                        ComponentBase compBase = hostActivity.viewFactory.createComponent(scope, singleComp, contentSource, this);
                        if (compBase!=null && compBase.getView() != null)
                        {
                            panelView.addView(compBase.getView());
                            children.add(compBase);
                        }
                    }
                    else
                    {
                        for (int i = 0; i < childComponents.size(); i++)
                        {
                            ComponentBase component = hostActivity.viewFactory.createComponent(scope, (childComponents.get(i)), contentSource, this);
                            if (component!=null && component.getView() != null)
                            {
                                panelRelativeLayout.addView(component.getView());
                                children.add(component);
                            }
                        }
                        if (panelRelativeLayout.getChildCount() > 0)
                        {
                            panelView.addView(panelRelativeLayout);
                            // A fresh layout is needed only after one was attached, since a view
                            // can have only one parent; an empty layout is reused for the next
                            // group.
                            panelRelativeLayout = new PercentageLayout(activity);
                        }
                    }
                    childComponents.clear();
                }
                else
                {
                    childComponents.add(componentAttributeHolder);
                }
            }
        }

        // In absolute mode the grouped children list is dropped and every configuration is rebuilt
        // through addComponents, so each child passes through insertChildByZIndex.
        if (panelView.containsAbsolutePositionChildren)
        {
            this.children.clear();
            addComponents(((ConfigurationVisualComponentVTFramedPanel) component).getConfigurationVisualComponentList());
        }
        else if (!childComponents.isEmpty())
        {
            // Children left after the last separator are flushed in the same way, except that here
            // the layout is attached even when no child produced a view.
            if (childComponents.size() == 1)
            {
                ConfigurationVisualComponent singleComp = childComponents.get(0);
                ComponentBase compBase = hostActivity.viewFactory.createComponent(scope, singleComp, contentSource, this);
                if (compBase!=null && compBase.getView() != null)
                {
                    panelView.addView(compBase.getView());
                    children.add(compBase);
                }
            }
            else
            {
                for (int i = 0; i < childComponents.size(); i++)
                {
                    ComponentBase component = hostActivity.viewFactory.createComponent(scope, (childComponents.get(i)), contentSource, this);
                    if (component!=null && component.getView() != null)
                    {
                        panelRelativeLayout.addView(component.getView());
                        children.add(component);
                    }
                }
                panelView.addView(panelRelativeLayout);
            }
        }
    }

    @Override
    public void addChild(ComponentBase child)
    {
        // Outside absolute mode only the list is updated; the child's view is not added to the
        // panel here.
        if (panelView.containsAbsolutePositionChildren)
        {
            this.insertChildByZIndex(child);
        }
        else
        {
            this.children.add(child);
        }
    }

    @Override
    public ComponentBase getChild(int position)
    {
        return children.get(position);
    }

    @Override
    public int getChildCount()
    {
        return children.size();
    }

    @Override
    public void attachChild(ContainerComponent child)
    {
        // Removes the given child from the children list only; the panel view is not touched here.
        children.remove(child);
    }

    @Override
    public boolean isGroupComponent()
    {
        return true;
    }

    /**
     * Attempts to add the given child of this vtFrame to the viewgroup so
     * that it is in the correct z index location. We also add the child to the
     * children list at this index. This method is to be called only with
     * having absolute position children.
     *
     * @param child The child to be added at the correct position within this
     *              vtFrame so z index calculations are occurring correctly
     */
    public void insertChildByZIndex(ComponentBase child)
    {
        // The scan stops at the first existing child with a strictly greater z-index, so children
        // with equal z-indexes keep their insertion order. For example, existing z-indexes 1, 3, 5
        // and a new child at 3 give index 2 and the order 1, 3, 3, 5. The view goes in at the same
        // index, so view order matches list order. Every child view must be a ComponentView, or
        // the casts fail.
        if (!this.children.isEmpty())
        {
            int childInsertIndex = 0;
            // search for component index where you need to insert these
            for (ComponentBase currBaseComponent : children)
            {
                ComponentView componentView = (ComponentView) currBaseComponent.getView();
                if (((ComponentView)child.getView()).getzIndex() < componentView.getzIndex())
                {
                    break;
                }
                childInsertIndex = childInsertIndex + 1;
            }
            children.add(childInsertIndex, child);
            panelView.addView(child.getView(), childInsertIndex);
        }
        else {
            this.children.add(child);
            this.panelView.addView(child.getView());
        }
    }

    @Override
    public View getView()
    {
        return this.panelView;
    }

    @Override
    public void setAccessibilityHandler(AccessibilityDelegate newAccessibilityRequestHandler) {
        // The handler passed in is ignored; the panel always installs an ImportantAccessibility
        // wrapping accessibility info built for itself.
        super.setAccessibilityHandler(new ImportantAccessibility(new AccessibilityInfo(this)));
    }
}
