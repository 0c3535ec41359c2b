/*
 * Shows a configured popup as an Android dialog whose content is a container component built from
 * the popup's child configuration. openPopup registers the component in the shared
 * FragmentRegistry under an id read from the configuration, and adopts the dialog and content of
 * an earlier entry that has the same id. shouldHandleEvent turns event keys into show, hide or
 * call actions. bindScope rebuilds the content and the dialog each time it runs, and updateLayout
 * sizes the window from percentage attributes. The host activity's pendingTasks list holds the
 * component as a Releasable from construction until clearAccessibilityHandler takes it out.
 */
package app.ui;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.y_2;

import app.accessibility.AccessibilityDelegate;
import app.accessibility.BaseAccessibilityDelegate;
import app.accessibility.tree.AccessibilityInfo;
import app.accessibility.tree.AccessibleNode;
import app.accessibility.tree.Refreshable;
import app.bridge2.NamedEntity;
import app.bridge4.FragmentRegistry;
import app.bridge4.Navigator;
import app.bridge4.ScreenRenderer;
import app.callback8.LogCategory;
import app.callback8.LogLevel2;
import app.database.NumberLoggerBridge;
import app.log.LogRouter;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui2.Releasable;
import app.ui2.SystemBarsActivity;
import app.util2.ResponseParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class PopupDialogComponent extends ComponentBase implements Releasable, Refreshable {

    public final VTCommonActivity hostActivity;
    /**
     * Built by bindScope; null before that and set back to null after a hide, dismissal or
     * release, so every reader checks it first.
     */
    public ContainerComponent content;
    public PopupDialog dialog;
    /**
     * Reset to true at the start of every bindScope and cleared only when the configured attribute
     * matches the expected text; it picks the base height in updateLayout and turns on the status
     * bar handling.
     */
    public boolean fullScreen = true;
    public boolean notifyOnDismiss = false;
    /**
     * Passed to every PopupDialog this component creates.
     */
    public final boolean allowCancel;

    public PopupDialogComponent(VTCommonActivity activity, boolean allowCancel, NamedEntity scope) {
        hostActivity = activity;
        // The list is created lazily, so the first popup made for an activity does not meet a null
        // list.
        if (hostActivity.pendingTasks == null) {
            hostActivity.pendingTasks = new ArrayList<Releasable>();
        }
        hostActivity.pendingTasks.add(this);
        CryptoHelper.decryptString(94, 4, "");
        CryptoHelper.decryptString(80, 3, "");
        this.allowCancel = allowCancel;
        this.activity = activity;
        this.scope = scope;
    }

    /**
     * Sets the configuration, resolves the popup id, then either adopts an earlier registered
     * popup's dialog and content or creates a fresh dialog, and finally registers itself under
     * that id.
     */
    public final void openPopup(ConfigurationVisualComponentVTPopup component) {
        this.setConfiguration(component);
        CVCertificate$1.getChars(2, "");
        CVCertificate$1.getChars(1, "");
        this.component.getAttribute(CVCertificate$1.getChars(2, ""));
        String s = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(CVCertificate$1.getChars(2, "")), contentSource);
        CVCertificate$1.getChars(4, "");
        CVCertificate$1.getChars(4, "");
        FragmentRegistry r = FragmentRegistry.INSTANCE;
        PopupDialogComponent c = r.get(s);
        CVCertificate$1.getChars(4, "");
        CVCertificate$1.getChars(2, "");
        if (c != null) {
            CVCertificate$1.getChars(2, "");
            CVCertificate$1.getChars(4, "");
            // Adoption happens only when the earlier entry still has a dialog; otherwise the null
            // check below creates a new one.
            if (c.dialog != null) {
                CVCertificate$1.getChars(5, "");
                CVCertificate$1.getChars(5, "");
                this.dialog = c.dialog;
                content = c.content;
                // With no content to share, bindScope builds it, and that also replaces the
                // adopted dialog with a new one.
                if (content == null) {
                    this.bindScope(scope);
                } else {
                    content.registerComponent();
                }

            }
        }
        if (dialog == null) {
            CVCertificate$1.getChars(5, "");
            CVCertificate$1.getChars(6, "");
            dialog = new PopupDialog(activity, allowCancel);

        }
        // put overwrites any existing entry, so the registry always maps the id to the most
        // recently opened popup.
        r.fragments.put(s, this);
    }

    @Override
    public boolean shouldHandleEvent(String event) {
        AccessibilityDelegate handler = accessibilityHandler;
        if (handler != null) {
            handler.onBeforeState(StateHolder.Companion.fromKey(event));
        }

        applyAccessibilityMode(event);

        // In interactive mode the event only relayouts the popup and forwards UPDATE to the
        // content; no show or hide happens.
        if (isInteractive()) {
            if (hidden)
                updateLayout();

            if (interactive)
                if (content != null)
                    content.dispatchAccessibilityEvent(StateHolder.UPDATE.key);

        } else {

            StateHolder sh = StateHolder.Companion.fromKey(event);
            if (sh == StateHolder.SHOW) {
                // A second SHOW while visible is ignored and returns false before the after-state
                // notification.
                if (dialog != null && dialog.isShowing()) {
                    return false;
                }
                boolean cleanInit = false;
                ConfigurationVisualComponent model = component;
                String id = AuthHelper.decrypt(model.getAttribute(CryptoHelper.decryptString(1, 4, "")), contentSource);
                FragmentRegistry r = FragmentRegistry.INSTANCE;
                // Registers only when the id is free, unlike openPopup, which always overwrites.
                if (r.get(id) == null)
                    r.fragments.put(id, this);

                // First show: an empty group list is made for the id in the renderer's
                // groupedViews (skipped for an empty id) before binding, and the groups are then
                // sorted; cleanInit stops the second bindScope below.
                if (content == null) {
                    if (!id.isEmpty())
                        hostActivity.renderer.groupedViews.put(id, new ArrayList<>());
                    bindScope(scope);
                    ScreenRenderer.sortValues(hostActivity.renderer.groupedViews);
                    cleanInit = true;

                }
                // Later shows rebind as well, so every SHOW gets newly built content and a new
                // dialog.
                if (!cleanInit) {
                    bindScope(scope);
                }
                updateLayout();

                // Focus in the activity is cleared before showing only on API levels above
                // TIRAMISU (33).
                if (hostActivity.getCurrentFocus() != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    hostActivity.getCurrentFocus().clearFocus();
                }
                dialog.show();
            } else {
                StateHolder state = StateHolder.Companion.fromKey(event);
                if (state == StateHolder.HIDE) {

                    if (dialog != null && dialog.isShowing()) {
                        // If the activity is already destroyed, the references are dropped without
                        // cancelling. An IllegalArgumentException from cancel is logged as a
                        // warning and handled the same way, and both cases return false.
                        content.clearAccessibilityHandler();
                        try {
                            if (hostActivity.isDestroyed()) {
                                dialog = null;
                                content = null;
                                return false;
                            }
                            dialog.cancel();
                        } catch (IllegalArgumentException e) {
                            LogRouter.INSTANCE.onEvent(LogCategory.WARNING, CryptoHelper.decryptString(41, 2, ""), null);
                            dialog = (null);
                            content = (null);
                            return false;
                        }

                        content = null;
                    } else {
                        return false;
                    }
                } else if (StateHolder.Companion.fromKey(event) == StateHolder.CALL) {
                    applyOnCallEffect();
                } else {
                    return false;
                }
            }
        }

        handler = accessibilityHandler;
        if (handler != null) {
            handler.onAfterState(StateHolder.Companion.fromKey(event));
        }
        return true;
    }

    @Override
    public void bindScope(NamedEntity context) {
        unregisterComponent();
        super.bindScope(context);
        CachedSession cachedSession;
        // A cached session is looked up only when the context exists and is disabled, using the
        // Navigator's current screen if the context is ready and the context itself otherwise; in
        // all other cases a null session goes to decryptWithParams.
        if (context != null && !context.isEnabled()) {
            NamedEntity bridge = context.isReady() ? Navigator.current : context;
            String lastEnabledScreen = bridge != null ? bridge.getName() : null;
            cachedSession = CachedSession.findCached(lastEnabledScreen);
        } else {
            cachedSession = null;
        }
        fullScreen = true;
        UiStrings.decode(98, 1, "");
        UiStrings.decode(80, 5, "");

        String isFullScreen = AuthHelper.decryptWithParams(cachedSession, component.getAttribute(UiStrings.decode(24, 5, "")), contentSource);
        if (isFullScreen.equalsIgnoreCase(UiStrings.decode(40, 4, "")))
            fullScreen = false;

        // Only attributes that are present are copied, so absent keys are left out of the map
        // passed to buildComponent.
        HashMap<String, String> decryptedAttributes = new HashMap<>();
        String[] wantedAttributes = {UiStrings.decode(76, 3, ""),
                UiStrings.decode(71, 2, ""),
                UiStrings.decode(53, 4, ""),
                UiStrings.decode(56, 4, ""),
                UiStrings.decode(39, 2, ""),
                UiStrings.decode(44, 5, ""),
                UiStrings.decode(96, 5, ""),
                UiStrings.decode(77, 4, ""),
                UiStrings.decode(102, 5, ""),
                UiStrings.decode(13, 2, ""),
                UiStrings.decode(33, 3, ""),
                UiStrings.decode(97, 2, ""),
                UiStrings.decode(92, 5, ""),
                UiStrings.decode(86, 1, ""),
                UiStrings.decode(70, 4, "")};

        for (String key : wantedAttributes) {
            String attribute = component.getAttribute(key);
            if (attribute != null)
                decryptedAttributes.put(key, attribute);
        }

        ConfigurationVisualComponentVTPanel content_component;
        try {
            // Children are read from a clone of the popup configuration. If cloning fails, the
            // error is logged and the no-argument buildComponent supplies the panel instead.
            ConfigurationVisualComponentVTPopup clone = (ConfigurationVisualComponentVTPopup) component.clone();
            List<ConfigurationVisualComponent> children = clone.getComponentsList();
            content_component = ConfigurationVisualComponentVTPanel.buildComponent(children, decryptedAttributes);
        } catch (CloneNotSupportedException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            content_component = ConfigurationVisualComponentVTPanel.buildComponent();
        }
        // The renderer builds the content with this popup as its parent, and the result is cast to
        // ContainerComponent.
        content = (ContainerComponent) hostActivity.renderer.createComponent(context, content_component, contentSource, this);

        // A new dialog is made on every bind, replacing any earlier one, including one adopted in
        // openPopup.
        dialog = new PopupDialog(activity, allowCancel);
        String dimStr = AuthHelper.decryptWithParams(cachedSession, component.getAttribute(UiStrings.decode(115, 2, "")), contentSource);
        if (!dimStr.equals("")) {
            // The attribute is a percentage: "40" parses to 40 and gives a dim amount of 0.4.
            float dim = NumberLoggerBridge.parseIntSafe(dimStr);
            // the parser returns this value when the text is not a number
            if (dim != -2.1474836E9F)
                dialog.getWindow().setDimAmount(dim / 100);
        }

        // Android requires window features to be requested before setContentView, which comes last
        // in this method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        String onClick = AuthHelper.decryptWithParams(cachedSession, component.getAttribute(UiStrings.decode(91, 3, "")), contentSource);

        ComponentBase rootComponent = content;
        // The root view is first made non-clickable with no listener, so it reacts to clicks only
        // when an onClick action is configured; setting a listener makes it clickable again.
        rootComponent.getView().setOnClickListener(null);
        rootComponent.getView().setClickable(false);
        if (!onClick.equals("")) {
            rootComponent.getView().setOnClickListener(new ComponentClickListener(context, onClick, null, null));
        }

        // Below API 28 (P), the decor view's top padding becomes the height of the view in y_2.b
        // and the other paddings are kept; from P onward, short-edge cutout mode and an insets
        // listener are used instead.
        if (fullScreen) {
            int currentapiVersion = Build.VERSION.SDK_INT;
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (currentapiVersion < Build.VERSION_CODES.P) {
                View statusBar = y_2.b;
                dialog.getWindow().getDecorView().setPadding(dialog.getWindow().getDecorView().getPaddingLeft(), statusBar.getHeight(), dialog.getWindow().getDecorView().getPaddingRight(), dialog.getWindow().getDecorView().getPaddingBottom());
            } else {
                DisplayCutoutHelper.enableShortEdgeCutout(dialog.getWindow().getAttributes());
                dialog.getWindow().getDecorView().setOnApplyWindowInsetsListener(new InsetsListener());
            }
        }

        updateLayout();

        dialog.setContentView(rootComponent.getView());
    }


    @Override
    public List<AccessibleNode> getChildren() {
        // Returns an empty list rather than null when nothing is built.
        return content == null ? new ArrayList<AccessibleNode>() : content.getChildren();
    }

    @Override
    public View getAccessibleView() {
        return content != null ? content.getView() : null;
    }


    @Override
    public void clearAccessibilityHandler() {
        if (accessibilityHandler != null) {
            accessibilityHandler.onBeforeState(StateHolder.DESTROY);
        }
        super.clearAccessibilityHandler();
        if (hostActivity != null) {
            if (hostActivity.pendingTasks != null && !hostActivity.pendingTasks.isEmpty()) {
                int index = 0;
                for (Releasable r : hostActivity.pendingTasks) {
                    // Matching is by hashCode and only the first match is removed; the loop breaks
                    // straight after remove so the iterator is never advanced over the changed
                    // list.
                    if (r.hashCode() == this.hashCode()) {
                        hostActivity.pendingTasks.remove(index);
                        break;
                    }

                    index++;
                }
            }
        }
    }

    @Override
    public void setAccessibilityHandler(AccessibilityDelegate handler) {
        // the popup always installs its own handler instead of the given one
        super.setAccessibilityHandler(new BaseAccessibilityDelegate(new AccessibilityInfo(this)));
    }

    @Override
    public void applyPendingAccessibility() {
        super.applyPendingAccessibility();
        if (notifyOnDismiss && accessibilityHandler != null) {
            accessibilityHandler.onFocusLost();
        }
    }

    /**
     * Width comes from getHeightPercent (default 100) times the display width: 80 on a 1080 px
     * display gives 864. Height comes from getWidthPercent, where -1 means WRAP_CONTENT; otherwise
     * 50 on a 1920 px full-screen base gives 960. Without a dialog nothing is applied.
     */
    public final void updateLayout() {
        int widthMargin = getHeightPercent(); // percent value from config
        int width = (int) ((float) SystemBarsActivity.displayWidth * (float) widthMargin / 100f);
        ResponseParser.decode(4, 109, "");
        ResponseParser.decode(1, 122, "");
        ResponseParser.decode(4, 96, "");
        ResponseParser.decode(4, 45, "");

        getWidthPercent();
        int heightMargin = getWidthPercent(); // percent value from config
        // Full-screen popups are measured against the whole display height, others against
        // y_2.j().
        int defaultHeight = fullScreen ?
                SystemBarsActivity.displayHeight :
                y_2.j();
        int height = heightMargin != -1 ? (int) ((float) defaultHeight * (float) heightMargin / 100f) : WindowManager.LayoutParams.WRAP_CONTENT;
        Dialog window = dialog;
        if (window != null) {
            window.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void refresh() {
        if (content != null) {
            content.refresh();
        }
    }

    /** Closes the popup, as a hide event does, and tells its accessibility handler the event it closed with. */
    public void dismissWith(String event) {
        // Unlike the HIDE path, this uses dismiss, does not check whether the activity is
        // destroyed, and reports the after-state even when the dialog was not showing.
        if (dialog != null && dialog.isShowing()) {
            if (content != null) {
                content.clearAccessibilityHandler();
            }
            dialog.dismiss();
            content = null;
        }
        AccessibilityDelegate handler = accessibilityHandler;
        if (handler != null) {
            handler.onAfterState(StateHolder.Companion.fromKey(event));
        }
    }

    @Override
    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        content = null;
    }

    /**
     * Strips the text given by decryptString(124, 2) from the attribute and parses the rest as an
     * int. Any failure, including a missing attribute, gives -1, which updateLayout treats as wrap
     * content.
     */
    public final int getWidthPercent() {
        try {
            String value = component.getAttribute(CryptoHelper.decryptString(4, 5, ""));
            value = value.replace("", "");
            String val = Integer.parseInt(value
                    .replace(CryptoHelper.decryptString(124, 2, ""), "")) + "";
            return Integer.parseInt(val);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Parses the attribute directly and falls back to 100 on any failure, so a missing value means
     * the full base size.
     */
    public final int getHeightPercent() {
        int widthPercent = 100;
        try {
            String value = component.getAttribute(HashSP800DRBG$1.equals(4, ""));
            value = value.replace("", "");
            widthPercent = Integer.parseInt(value);
        } catch (Exception e) {
            HashSP800DRBG$1.equals(1, "");
            HashSP800DRBG$1.equals(4, "");
        }
        return widthPercent;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public boolean isGroupComponent() {
        return true;
    }
}
