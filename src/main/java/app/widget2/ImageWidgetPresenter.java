/*
 * Presents an image component through a BitmapView. bindScope creates the view and then applies
 * every attribute. shouldHandleEvent reapplies them on later events, updates visibility while
 * highlighted, or handles click and call events. setUpView reads the image source, icon tint and
 * click effect from attributes. onClick sends the click effect through AppController, first
 * resolving a cached session and removing a configuration row when a page location is set.
 * Everything that touches view needs bindScope to have run first.
 */
package app.widget2;

import android.view.View;

import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.camera2.ClientInfo;
import app.config4.ConfigurationEngine;
import app.session2.CachedSession;
import app.ui.ComponentBase;
import app.ui.DisplayUtils;
import app.ui.StateHolder;
import app.ui2.AppController;

import kotlinx.coroutines.AwaitKt$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ImageWidgetPresenter extends ComponentBase implements View.OnClickListener {
    public BitmapView view;
    public String onClickEffect = null;

    public ImageWidgetPresenter(VTCommonActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false only for events that none of the branches handle.
     */
    @Override
    public final boolean shouldHandleEvent(String event) {
        applyAccessibilityMode(event);
        if (isInteractive()) {
            // The result decides whether a repaint is still needed when transitions are off.
            boolean containsChildKey = updateTextState();
            setUpView();
            applyWidth();
            applyHeight();
            applyLayoutAlignment();
            applyTransform();
            applyVisibility();
            applyMargins();
            // With transitions a layout pass is requested before the invalidate; without them and
            // with no state change, the method returns without redrawing.
            if (transitionsEnabled) {
                view.requestLayout();
            } else if (!containsChildKey) {
                return true;
            }
            view.invalidate();
        } else if (isHighlighted()) {
            updateVisibilityFromState();
        } else {
            // A click event is routed through performClick, so it ends in this object's onClick.
            if (StateHolder.StateMatcher.match(event) == StateHolder.CLICK) {
                view.performClick();
            } else {
                if (StateHolder.StateMatcher.match(event) == StateHolder.CALL) {
                    applyOnCallEffect();
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void bindScope(NamedEntity entity) {
        super.bindScope(entity);
        // A new view is created on each bind, and the setup calls below must come after it because
        // they dereference view.
        view = new BitmapView(this);
        setUpView();
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyTransform();
        applyVisibility();
        applyMargins();
    }

    @Override
    public final void onClick(View v) {
        // A null click effect makes the click do nothing.
        if ((onClickEffect != null ? 1 : 0) != 0) {
            NamedEntity obj = scope;
            String profileName = null;
            CachedSession session = null;

            // A session is looked up only for a scope that exists and is not enabled; a ready
            // scope is replaced by Navigator.current, and when that is null the lookup is by a
            // null name.
            if (obj != null && !obj.isEnabled()) {
                if (obj.isReady()) {
                    obj = Navigator.current;
                }
                session = CachedSession.findCached(obj != null ? obj.getName() : profileName);
            }
            // The row is removed before the message is sent, using whichever session was found,
            // possibly null.
            if (pageLocation != null) {
                ConfigurationEngine engine = ConfigurationEngine.getInstance();
                ClientInfo info = pageLocation;
                int version = info.version;
                String installId = info.installId;
                engine.removeRow(version, installId, session);
            }
            AppController ctrl = AppController.getInstance();
            String msg = onClickEffect;
            ctrl.sendMessage(msg, session);
        }
    }

    /**
     * A null attribute leaves the view's earlier source or tint as it was, but onClickEffect is
     * always overwritten, so a missing effect turns clicks off.
     */
    public final void setUpView() {
        captureCurrentValue();
        int subSequence = AwaitKt$1.subSequence();
        String source = lookupString(AwaitKt$1.subSequence(subSequence * 5 % subSequence != 0
                ? DVCSConstructionException$1.regionMatches("",
                75, 121) : "", 3));
        if (source != null) {
            view.setSource(source);
        }
        int subSequence1 = AwaitKt$1.subSequence();
        Integer color = getColorAttribute(AwaitKt$1.subSequence(subSequence1 * 2 % subSequence1 == 0 ? ""
                : AwaitKt$1.subSequence("", 116), 3));
        if (color != null) {
            view.setIconColor(color.intValue());
        }
        int regionMatches = DVCSConstructionException$1.regionMatches();
        onClickEffect = lookupString(DVCSConstructionException$1.regionMatches(regionMatches * 4 % regionMatches == 0 ? ""
                : DisplayUtils.transform(124, 80, ""), 4, 121));
        // The listener is set again on every call, replacing any other listener on the view.
        view.setOnClickListener(this);
    }

    @Override
    public final View getView() {
        return view;
    }

    /**
     * Always reports this component as a group component.
     */
    @Override
    public final boolean isGroupComponent() {
        return true;
    }
}
