/*
 * Hosts a configured sub-screen inside a full-size linear layout. bindScope reads page and
 * base-name attributes from the component, builds and caches a CachedSession, and points location
 * at it by base name and sequence. It then binds the interface's inputs, outputs, messages and
 * events into that session. Finally loadScreen builds the panel for the interface's action and
 * swaps it into the container. getCurrentModel finds the session again through location or
 * Navigator.current, so most later methods depend on bindScope having set location first.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.accessibility.tree.AccessibleNode;
import app.action.ConfigSource;
import app.action.ConfigurationLoader;
import app.action.DisposableHost;
import app.bridge2.ContextDefaults;
import app.bridge2.ContextKey;
import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.bridge4.ScreenRenderer;
import app.callback8.LogLevel2;
import app.config4.ServiceLocator;
import app.config8.ConfigScope;
import app.factory.ConfigStore;
import app.log.LogRouter;
import app.holder2.ProcessFunctionSender;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.ui.widget.PercentLinearLayout;
import app.ui2.AppController;
import app.util2.ResponseParser;
import ui.panel.PanelContainer;

/**
 * Acts as a container whose view is the container layout and whose child views and accessibility
 * children come from the single current panel. isContainer and isGroupComponent report true, while
 * isEnabled reports false.
 */
public final class ConfigurationScreen extends ComponentBase implements ConfigSource, NetworkError {
    public final PercentLinearLayout container;
    /**
     * Built by loadScreen and null until a screen has been loaded; getChildViews and getChildren
     * treat null as having no children.
     */
    public ComponentBase currentPanel;
    /**
     * Created in the constructor, handed out by getConfig, and disposed by both resetHandler and
     * the interactive path of shouldHandleEvent.
     */
    public DisposableHost eventHandler;
    public final ScreenRenderer environment;
    /**
     * Set by refreshValidity from whether each resolved attribute text is null or empty;
     * buildAttributeMap adds an entry only while the matching flag is false.
     */
    public boolean isFirstEmpty = false;
    public boolean isSecondEmpty = false;
    /**
     * Key that getCurrentModel uses to find the cached session; it starts with no base name and
     * the default sequence until bindScope replaces it with the new session's values.
     */
    public ContextKey location = new ContextKey(null, ContextDefaults.DEFAULT.sequence);

    /**
     * The activity and renderer are stored before the layout and loader are created, and both of
     * those receive this instance.
     */
    public ConfigurationScreen(VTCommonActivity vTCommonActivity, ScreenRenderer screenRenderer) {
        this.activity = vTCommonActivity;
        this.environment = screenRenderer;
        this.container = new PercentLinearLayout(this);
        this.eventHandler = new ConfigurationLoader(this);
    }

    /**
     * Returns null when location is null or reports enabled. Otherwise the name comes from
     * location, or from Navigator.current when location is ready, and the cache is searched by
     * that name. The name may be null if the chosen entity is null.
     */
    public final CachedSession getCurrentModel() {
        NamedEntity location = this.location;
        String name = null;
        if (location != null && !this.location.isEnabled()) {
            if (this.location.isReady()) {
                location = Navigator.current;
            }
            if (location != null) {
                name = location.getName();
            }
            return CachedSession.findCached(name);
        }
        return null;
    }

    /**
     * Treats the action string as page id, session id and parameter in that order. The parameter
     * starts two characters past their combined lengths, leaving one separator character after
     * each id. A current session is required, because its baseName scopes the component query.
     */
    public final void loadScreen(String pageToLoadName) {
        String pageId = pageToLoadName.substring(0, pageToLoadName.indexOf(""));
        String sessionId = pageToLoadName.substring(pageId.length() + 1, pageToLoadName.indexOf(""));
        String parameter = pageToLoadName.substring(sessionId.length() + pageId.length() + 2);
        List<ConfigurationVisualComponent> panelData = AppController.getInstance().getConfiguration2().queryComponents(this.getCurrentModel().baseName, pageId, sessionId, parameter);
        // The attribute map depends on the two emptiness flags, so refreshValidity must have run
        // first to give the panel the right attributes.
        ConfigurationVisualComponentVTPanel panelComponent = ConfigurationVisualComponentVTPanel.buildComponent(panelData, this.buildAttributeMap());
        // The panel is created through ConfigStore under the current location and page id, with
        // PanelFactory doing the construction; the result must be a ComponentBase.
        this.currentPanel = (ComponentBase) ConfigStore.createComponent(this.location, pageId, new PanelFactory(this, panelComponent));
        // Old views are removed before the new panel's view is added, so the container holds just
        // the new panel, stretched to fill both dimensions.
        this.container.removeAllViews();
        this.container.addView(this.currentPanel.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Reapplies the inherited style, dimensions, alignment, transform, visibility, enabled state
     * and margins. Between those steps it resolves two attributes through the resource session and
     * contentSource to set the emptiness flags.
     */
    public final void refreshValidity() {
        super.applyStyle();
        super.applyDimensions();
        CachedSession resourceContext = this.getResourceContext();
        ConfigurationVisualComponent cfg = this.component;
        int checkSum = HashSP800DRBG$1.equals();
        String text1 = AuthHelper.decryptWithParams(resourceContext, cfg.getAttribute(HashSP800DRBG$1.equals(3, checkSum * 3 % checkSum == 0 ? "" : StringDecoder.decode(104, 60, ""))), this.contentSource);
        // A null result and an empty string both count as empty here, and again for the second
        // text below.
        this.isFirstEmpty = text1 == null || text1.isEmpty();
        CachedSession resourceContext2 = this.getResourceContext();
        ConfigurationVisualComponent cfg2 = this.component;
        int checkSum2 = MessageStrings.concat();
        String text2 = AuthHelper.decryptWithParams(resourceContext2, cfg2.getAttribute(MessageStrings.concat(57, 5, checkSum2 * 5 % checkSum2 == 0 ? "" : MessageStrings.concat(54, 124, ""))), this.contentSource);
        this.isSecondEmpty = text2 == null || text2.isEmpty();
        super.applyLayoutAlignment();
        super.applyTransform();
        super.applyVisibility();
        super.applyEnabledState();
        super.applyMargins();
    }

    /**
     * Takes one of three paths and returns true on every one. Interactive components refresh
     * inputs and the panel. Highlighted ones only update their visibility. All others either apply
     * the on-call effect or run the processes bound to a matching event.
     */
    @Override
    public final boolean shouldHandleEvent(String eventName) {
        super.applyAccessibilityMode(eventName);
        if (this.isInteractive()) {
            CachedSession model = this.getCurrentModel();
            // Requires getCurrentModel to find a session; inputs are re-bound only when that
            // session has an interface.
            ConfigurationInterface iface = model.configuration;
            if (iface != null) {
                this.bindInputs(iface.getInputs());
            }
            this.eventHandler.dispose();
            // The result of updateTextState decides whether the current activity moves its focus
            // to this container.
            boolean shouldRequestFocus = super.updateTextState();
            PercentLinearLayout layout = this.container;
            if (shouldRequestFocus) {
                ((VTCommonActivity) AppController.getInstance().getCurrentActivity()).defineNewViewInFocus(layout);
            }
            // Only a hidden component recomputes its emptiness flags on this path.
            if (this.hidden) {
                this.refreshValidity();
            }
            // The refresh code is forwarded only when the component is interactive and a panel has
            // been loaded.
            if (this.interactive && this.currentPanel != null) {
                this.currentPanel.dispatchAccessibilityEvent(StateHolder.REFRESH.code);
            }
            // With transitions enabled the layout is both re-measured and redrawn, so size and
            // appearance changes show at once.
            if (this.transitionsEnabled) {
                layout.requestLayout();
                layout.invalidate();
            }
        } else if (this.isHighlighted()) {
            super.updateVisibilityFromState();
        } else {
            // The event name is converted through StateHolder.fromName before being compared with
            // ON_CALL.
            if (StateHolder.fromName(eventName) == StateHolder.ON_CALL) {
                super.applyOnCallEffect();
            } else {
                CachedSession model = this.getCurrentModel();
                ArrayList<ConfigurationInterfaceProcessBind> events = model.pendingEvents;
                // Every pending event whose name matches ignoring case is run, so two registered
                // events with the same name both execute.
                for (ConfigurationInterfaceProcessBind event : events) {
                    if (event.getName().equalsIgnoreCase(eventName)) {
                        // The process text is resolved against the session with no content source
                        // before the registry's controller executes it.
                        String processMessage = AuthHelper.decryptWithParams(model, event.getProcess(), null);
                        AppController controller = (AppController) ServiceLocator.getAppRegistry();
                        controller.executeProcess(processMessage, model);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns an empty list before a panel exists, and otherwise a one-element list holding the
     * panel's view; the panel must be a PanelContainer.
     */
    @Override
    public final List<View> getChildViews() {
        ArrayList<View> list = new ArrayList<>();
        PanelContainer container = (PanelContainer) this.currentPanel;
        if (container != null) {
            list.add(container.getView());
        }
        return list;
    }

    /**
     * Inherited binding runs first and refreshValidity second, so the emptiness flags are already
     * set when loadScreen later builds the attribute map.
     */
    @Override
    public final void bindScope(NamedEntity searchSource) {
        super.bindScope(searchSource);
        this.refreshValidity();
        ConfigurationVisualComponent cfg1 = this.component;
        int checkSum = AndroidDispatcherFactory$1.split();
        // Three attributes are read: a page id or name, a default base name and a base name.
        String pageIdOrName = cfg1.getAttribute(AndroidDispatcherFactory$1.split(58, 5, checkSum * 4 % checkSum == 0 ? "" : AwaitKt$1.subSequence("", 119)));
        ConfigurationVisualComponent cfg2 = this.component;
        int checkSum2 = AndroidDispatcherFactory$1.split();
        String defaultBaseName = cfg2.getAttribute(AndroidDispatcherFactory$1.split(88, 1, checkSum2 * 4 % checkSum2 == 0 ? "" : AndroidDispatcherFactory$1.split(58, 43, "")));
        ConfigurationVisualComponent cfg3 = this.component;
        int checkSum3 = AndroidDispatcherFactory$1.split();
        String baseName = cfg3.getAttribute(AndroidDispatcherFactory$1.split(107, 5, checkSum3 * 5 % checkSum3 == 0 ? "" : SignerLocation$1.copyValueOf("", 1)));
        CachedSession resourceContext = this.getResourceContext();
        // When initialized and a resource session exists, the base name is prefixed with that
        // session's alias.
        if (this.initialized && resourceContext != null) {
            baseName = resourceContext.alias + "" + baseName;
        }
        // A session can be built only when both the page attribute and the default base name are
        // present; otherwise the container is simply emptied.
        if (pageIdOrName != null && defaultBaseName != null) {
            try {
                AppController.getInstance().getClass();
                ConfigScope configurationManager = AppController.getConfiguration2().getModule(pageIdOrName).getConfigurationManager();
                // The new session is cached and sent before location points at it. location must
                // change before the binding steps below, because getCurrentModel finds the session
                // through it.
                CachedSession newModel = new CachedSession(resourceContext, pageIdOrName, configurationManager, defaultBaseName, baseName);
                CachedSession.addToCache(newModel);
                ProcessFunctionSender sender = ProcessFunctionSender.getInstance();
                sender.sendMessage(newModel);
                String baseName2 = newModel.baseName;
                int sequence = newModel.sequence;
                this.location = new ContextKey(baseName2, sequence);
                ConfigurationInterface iface = newModel.configuration;
                if (iface != null) {
                    this.bindInputs(iface.getInputs());
                    // Each output binding stores its resolved and interpolated text in the
                    // session's registerBindings, keyed by the bind.
                    for (ConfigurationInterfaceRegisterBind bind : iface.getOutputs()) {
                        String interpolated = AuthHelper.decryptWithParams(this.getResourceContext(), this.resolveKey(bind.getName()), this.contentSource);
                        this.getCurrentModel().registerBindings.put(bind, interpolated);
                    }
                    List<ConfigurationInterfaceProcessBind> messages = iface.getMessages();
                    // Message bindings store only the resolved attribute key, not interpolated
                    // text.
                    for (ConfigurationInterfaceProcessBind message : messages) {
                        String key = this.resolveKey(message.getName());
                        this.getCurrentModel().processBindings.put(message, key);
                    }
                    // Events are appended to pendingEvents so that shouldHandleEvent can match
                    // them later.
                    for (ConfigurationInterfaceProcessBind event : iface.getEvents()) {
                        ArrayList<ConfigurationInterfaceProcessBind> events = this.getCurrentModel().pendingEvents;
                        events.add(event);
                    }
                    // The interface's action names the screen to load.
                    this.loadScreen(iface.getAction());
                } else {
                    // Without an interface no panel is loaded, so the container is left empty.
                    this.container.removeAllViews();
                    // the decoded texts are not used
                    int checkSum4 = AndroidDispatcherFactory$1.split();
                    AndroidDispatcherFactory$1.split(105, 5, checkSum4 * 2 % checkSum4 == 0 ? "" : AwaitKt$1.subSequence("", 57));
                    int checkSum5 = AndroidDispatcherFactory$1.split();
                    AndroidDispatcherFactory$1.split(109, 3, checkSum5 * 4 % checkSum5 == 0 ? "" : ResponseParser.decode(38, 21, ""));
                }
            } catch (Exception e) {
                // Any failure while building or binding is logged at error level, and the
                // container is emptied.
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                this.container.removeAllViews();
                int checkSum6 = AndroidDispatcherFactory$1.split();
                AndroidDispatcherFactory$1.split(44, 3, checkSum6 * 4 % checkSum6 == 0 ? "" : AwaitKt$1.subSequence("", 45));
                int checkSum7 = AndroidDispatcherFactory$1.split();
                AndroidDispatcherFactory$1.split(117, 2, checkSum7 * 5 % checkSum7 == 0 ? "" : SignerLocation$1.copyValueOf("", 100));
            }
        } else {
            this.container.removeAllViews();
            int checkSum8 = AndroidDispatcherFactory$1.split();
            AndroidDispatcherFactory$1.split(73, 5, checkSum8 * 4 % checkSum8 == 0 ? "" : AndroidDispatcherFactory$1.split(6, 76, ""));
            int checkSum9 = AndroidDispatcherFactory$1.split();
            AndroidDispatcherFactory$1.split(44, 4, checkSum9 * 4 % checkSum9 == 0 ? "" : SignerLocation$1.copyValueOf("", 31));
        }
    }

    /**
     * Returns a new empty list before any panel exists; otherwise it delegates to the panel, which
     * must be a ContainerComponent.
     */
    @Override
    public final List<AccessibleNode> getChildren() {
        return this.currentPanel == null ? new ArrayList<AccessibleNode>() : ((ContainerComponent) this.currentPanel).getChildren();
    }

    /**
     * For each register bind, finds the attribute key with resolveKey, interpolates it through the
     * resource session and contentSource, and writes it into the current session's register. An
     * empty list changes nothing.
     */
    public final void bindInputs(List<ConfigurationInterfaceRegisterBind> regBinds) {
        for (ConfigurationInterfaceRegisterBind bind : regBinds) {
            String interpolated = AuthHelper.decryptWithParams(this.getResourceContext(), this.resolveKey(bind.getName()), this.contentSource);
            CachedSession model = this.getCurrentModel();
            model.updateRegister(bind, interpolated);
        }
    }

    /**
     * Produces up to three entries: one for each emptiness flag that is false, plus one that is
     * always added.
     */
    public final HashMap buildAttributeMap() {
        HashMap map = new HashMap();
        if (!this.isFirstEmpty) {
            int checkSum = StringDecoder.checksum();
            String key1 = StringDecoder.decode(83, 3, checkSum * 3 % checkSum == 0 ? "" : StringDecoder.decode(73, 46, ""));
            int checkSum2 = StringDecoder.checksum();
            map.put(key1, StringDecoder.decode(7, 6, checkSum2 * 2 % checkSum2 != 0 ? AwaitKt$1.subSequence("", 77) : ""));
        }
        if (!this.isSecondEmpty) {
            int checkSum3 = StringDecoder.checksum();
            String key2 = StringDecoder.decode(68, 6, checkSum3 * 2 % checkSum3 == 0 ? "" : AndroidDispatcherFactory$1.split(110, 37, ""));
            int checkSum4 = StringDecoder.checksum();
            String value2 = StringDecoder.decode(7, 2, checkSum4 * 4 % checkSum4 != 0 ? DVCSConstructionException$1.regionMatches("", 42, 15) : "");
            map.put(key2, value2);
        }
        int checkSum5 = StringDecoder.checksum();
        String key3 = StringDecoder.decode(27, 3, checkSum5 * 4 % checkSum5 != 0 ? CVCertificate$1.getChars(69, "") : "");
        int checkSum6 = StringDecoder.checksum();
        String value3 = StringDecoder.decode(115, 3, checkSum6 * 5 % checkSum6 == 0 ? "" : StringDecoder.decode(110, 16, ""));
        map.put(key3, value3);
        return map;
    }

    @Override
    public final void resetHandler() {
        // Disposes the same handler that the interactive path of shouldHandleEvent disposes.
        this.eventHandler.dispose();
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final DisposableHost getConfig() {
        return this.eventHandler;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final View getView() {
        return this.container;
    }

    @Override
    public final void onRestoreState(Bundle args) {
    }

    @Override
    public final void onSaveState(Bundle args) {
    }

    @Override
    public final boolean isGroupComponent() {
        return true;
    }

    // Tries the attribute key without and then with each prefix in turn
    public final String resolveKey(String nameOrRegisterToken) {
        // Each attempt returns as soon as it finds an attribute. The last attempt's result is
        // returned as is, so null means no variant matched.
        String val1 = this.buildKey(nameOrRegisterToken, "");
        if (val1 != null) {
            return val1;
        }
        int checkSum = AwaitKt$1.subSequence();
        String val2 = this.buildKey(nameOrRegisterToken, ((AwaitKt$1.subSequence(checkSum * 2 % checkSum == 0 ? "" : AndroidDispatcherFactory$1.split(40, 98, ""), 4))));
        if (val2 != null) {
            return val2;
        }
        int checkSum2 = AwaitKt$1.subSequence();
        String val3 = this.buildKey(nameOrRegisterToken, ((AwaitKt$1.subSequence(checkSum2 * 3 % checkSum2 != 0 ? ResponseParser.decode(36, 47, "") : "", 2))));
        if (val3 != null) {
            return val3;
        }
        int checkSum3 = AwaitKt$1.subSequence();
        String res = this.buildKey(nameOrRegisterToken, ((AwaitKt$1.subSequence(checkSum3 * 4 % checkSum3 == 0 ? "" : CVCertificate$1.getChars(107, ""), 4))));
        return res;
    }

    /**
     * Joins a fixed prefix and the upper-cased target name, each passed through replace with
     * layoutMarker, then looks the result up as an attribute of this component. Upper-casing makes
     * the lookup ignore the case of bind names, and null means the attribute is absent.
     */
    public final String buildKey(String targetName, String layoutMarker) {
        ConfigurationVisualComponent cfg = this.component;
        StringBuilder builder = new StringBuilder();
        int checkSum = AwaitKt$1.subSequence();
        String pre = AwaitKt$1.subSequence(checkSum * 3 % checkSum == 0 ? "" : DVCSConstructionException$1.regionMatches("", 4, 97), 5).replace("", layoutMarker);
        builder.append(pre);
        String upper = targetName.toUpperCase().replace("", layoutMarker);
        builder.append(upper);
        String finalToken = builder.toString();
        return cfg.getAttribute(finalToken);
    }
}
