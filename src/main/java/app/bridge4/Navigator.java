/*
 * Moves the app between configured interface screens and keeps a back stack for them. A static
 * current route is shared by every instance and read by ScreenRegistry when building keys. Each
 * instance holds its own stack of earlier routes with their action tags. Both push methods save
 * the current route on the stack, create and cache a CachedSession whose parent is looked up from
 * a route, make a new ContextKey current, navigate the activity and then call runOnload. pop
 * restores the top entry and releases the popped screen's session, while reset returns to the root
 * key and empties the session cache.
 */
package app.bridge4;

import app.bridge2.ContextDefaults;
import app.bridge2.ContextKey;
import app.bridge2.NamedEntity;
import app.config8.ConfigScope;
import app.ui2.AppController;
import app.database.DebugLogger;
import eval.ExpressionCodec;
import app.text.ExpressionResolver;
import app.holder2.ProcessFunctionSender;
import scope.EvaluationScope;
import screen.ActivityCallbacks;
import app.config4.ServiceLocator;
import app.session2.CachedSession;
import text.TextCodec;
import app.push2.LabelCodec;
import app.util.AppUtils;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Navigator {
    /**
     * Starts as the root context key with no name; reset restores that value, and the push and pop
     * methods replace it.
     */
    public static NamedEntity current = new ContextKey(null, ContextDefaults.ROOT.id);
    /**
     * Push methods append entries and pop takes them from the end, so the last entry is the screen
     * to return to.
     */
    public final ArrayList<Entry> stack = new ArrayList<>();

    public static final class Entry {
        public final NamedEntity route;
        public String tag;

        public Entry(NamedEntity route, String tag) {
            this.route = route;
            this.tag = tag;
        }
    }

    /**
     * Instance stacks are left untouched; only the static route and the shared session cache are
     * reset, and the debug logger is told only when one is registered and enabled.
     */
    public static void reset() {
        current = new ContextKey(null, ContextDefaults.ROOT.id);
        CachedSession.activeInstances.clear();
        ProcessFunctionSender.getInstance().getClass();
        DebugLogger printer = ServiceLocator.printer;
        if (printer != null && printer.getEnabled()) {
            ServiceLocator.printer.notifyAllModulesRemoved();
        }
    }

    /**
     * Finds the session owning the current route and, when its configuration has an onload action,
     * sends that action through the AppController with the session as context. A null or enabled
     * route, or no cached session, means nothing is sent.
     */
    public static void runOnload() {
        NamedEntity route = current;
        CachedSession cachedSession = null;
        if (route != null && !route.isEnabled()) {
            // A ready route resolves to the current route before the name lookup; pop, both push
            // methods and ScreenRegistry.buildKey apply the same rule.
            if (route.isReady()) {
                route = current;
            }
            cachedSession = CachedSession.findCached(route != null ? route.getName() : null);
        }
        if (cachedSession != null) {
            ConfigurationInterface configurationInterface = cachedSession.configuration;
            if (configurationInterface != null && configurationInterface.getOnload() != null) {
                AppController.getInstance().sendMessage(configurationInterface.getOnload(), cachedSession);
            }
        }
    }

    public void pop(NamedEntity namedEntity, ActivityCallbacks activityCallbacks) {
        // Saved before the current route can change below, so the session lookup at the end still
        // sees the route that was current when pop began.
        NamedEntity popped = current;
        // Removes at most one entry: the first whose route shares the popped entity's context.
        Iterator it = this.stack.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (Objects.equals(((Entry) it.next()).route.getContext(), namedEntity.getContext())) {
                it.remove();
                break;
            }
        }
        // When the popped entity is the screen on display, the top entry is taken off and becomes
        // current. Example: after pushing B from A, the stack holds A's entry and current is B;
        // pop(B) restores A, assuming the contexts differ, and navigates with A's saved tag. The
        // stack must not be empty here, or get(-1) throws IndexOutOfBoundsException.
        if (Objects.equals(namedEntity.getContext(), current.getContext())) {
            Entry entry = (Entry) this.stack.get(this.stack.size() - 1);
            ArrayList arrayList = this.stack;
            arrayList.remove(arrayList.size() - 1);
            // A null saved tag reaches navigateTo as the text "null", because it is joined to a
            // string.
            current = entry.route;
            ((VTCommonActivity) activityCallbacks).navigateTo(current, entry.tag + "");
        }
        CachedSession cachedSession = null;
        // A ready entity stands for the route that was current on entry, not the one just
        // restored, so that screen's session is the one released.
        if (!namedEntity.isEnabled()) {
            if (namedEntity.isReady()) {
                namedEntity = popped;
            }
            cachedSession = CachedSession.findCached(namedEntity != null ? namedEntity.getName() : null);
        }
        if (cachedSession != null) {
            cachedSession.release();
        }
    }

    /**
     * Builds an interface from a definition string, pushes it as a new screen, and stores target
     * on the new session as its pending target.
     */
    public void pushBuiltInterface(ActivityCallbacks activityCallbacks, String applicationId, String definition,
            String target) {
        AppController.getInstance().getClass();
        ConfigScope configurationSet = AppController.getConfigurationSet();
        // A different application id switches to that application's configuration manager; a null
        // or matching id is replaced by the active set's id, so the id and manager given to the
        // session belong together.
        if (applicationId != null && !applicationId.equals(configurationSet.getApplicationId())) {
            configurationSet = configurationSet.getApplication(applicationId).getConfigurationManager();
        } else {
            applicationId = configurationSet.getApplicationId();
        }
        int nameGuard = MessageStrings.concat();
        ConfigurationInterface configurationInterface = ConfigurationInterface.buildInterface(MessageStrings.concat(26, 3,
                nameGuard * 2 % nameGuard != 0 ? SignerLocation$1.copyValueOf("", 28) : ""), definition);
        VTCommonActivity activity = (VTCommonActivity) activityCallbacks;
        // The entry is added before current is replaced, so pop can return to this screen with the
        // activity's current action tag.
        this.stack.add(new Entry(current, activity.screenState.currentAction));
        NamedEntity route = current;
        CachedSession parent = null;
        // The parent session is the one owning the route that was current before the push.
        if (route != null && !route.isEnabled()) {
            if (route.isReady()) {
                route = current;
            }
            parent = CachedSession.findCached(route != null ? route.getName() : null);
        }
        // Caching the session before current moves to its key lets runOnload and later lookups
        // through the current route find it.
        CachedSession session = new CachedSession(parent, applicationId, configurationSet, configurationInterface);
        CachedSession.addToCache(session);
        ProcessFunctionSender.getInstance().getClass();
        ProcessFunctionSender.track(session);
        ContextKey key = new ContextKey(session.baseName, session.sequence);
        current = key;
        session.pendingTarget = target;
        // Navigation uses the built interface's action, and runOnload then fires its onload action
        // if it has one.
        activity.navigateTo(key, session.configuration.getAction());
        runOnload();
    }

    /**
     * Pushes a named interface of an application and, for interfaces of one particular type, fills
     * the new session's bindings from a parameter string. Unlike pushBuiltInterface, the parent
     * session is looked up from the given entity rather than from the current route.
     */
    public void pushWithInterface(ActivityCallbacks activityCallbacks, NamedEntity namedEntity, String applicationId,
            String interfaceName, String parameters) {
        AppController.getInstance().getClass();
        ConfigScope configurationManager = AppController.getConfigurationSet().getApplication(applicationId)
                .getConfigurationManager();
        ConfigurationInterface configurationInterface = configurationManager.findInterface(interfaceName);
        VTCommonActivity activity = (VTCommonActivity) activityCallbacks;
        this.stack.add(new Entry(current, activity.screenState.currentAction));
        CachedSession parent = null;
        if (namedEntity != null && !namedEntity.isEnabled()) {
            if (namedEntity.isReady()) {
                namedEntity = current;
            }
            parent = CachedSession.findCached(namedEntity != null ? namedEntity.getName() : null);
        }
        CachedSession session = new CachedSession(parent, applicationId, configurationManager, interfaceName);
        CachedSession.addToCache(session);
        ProcessFunctionSender.getInstance().getClass();
        ProcessFunctionSender.track(session);
        current = new ContextKey(session.baseName, session.sequence);
        // Without an interface, no parameters are read, yet the session is still cached and shown.
        if (configurationInterface != null) {
            String type = configurationInterface.getType();
            int typeGuard = AwaitKt$1.subSequence();
            if (type.equals(AwaitKt$1.subSequence(typeGuard * 4 % typeGuard != 0
                    ? DVCSConstructionException$1.regionMatches("", 18, 89) : "", 2))) {
                // The key/value text is read only when both delimiter positions are positive;
                // start then moves one past the opening delimiter so the delimiter is left out.
                int start = parameters.indexOf("");
                int end = parameters.lastIndexOf("");
                if (start > 0 && end > 0) {
                    start++;
                    // The text between the delimiters holds the key/value pairs passed to the interface.
                    HashMap values = AppUtils.parseKeyValues(parameters.substring(start, end));
                    int targetGuard = AwaitKt$1.subSequence();
                    // An optional target entry becomes the session's pending target, as in
                    // pushBuiltInterface.
                    if (values.containsKey(AwaitKt$1.subSequence(targetGuard * 2 % targetGuard == 0
                            ? "" : TextCodec.unscramble(114, 18, ""), 5))) {
                        int valueGuard = AwaitKt$1.subSequence();
                        session.pendingTarget = (String) values.get(AwaitKt$1.subSequence(valueGuard * 3 % valueGuard != 0
                                ? ExpressionCodec.restore(18, 120, "") : "", 2));
                    }
                    // Each input bind whose prefixed name is among the keys gets its value
                    // resolved as an expression against the parent session, in a fresh
                    // EvaluationScope, and written through updateRegister.
                    for (ConfigurationInterfaceRegisterBind bind : configurationInterface.getInputs()) {
                        StringBuilder keyBuilder = new StringBuilder();
                        int keyGuard = AwaitKt$1.subSequence();
                        if (values.containsKey(keyBuilder.append(AwaitKt$1.subSequence(keyGuard * 4 % keyGuard != 0
                                ? AndroidDispatcherFactory$1.split(81, 119, "") : "", 2))
                                .append(bind.getName()).toString())) {
                            StringBuilder valueKeyBuilder = new StringBuilder();
                            int valueGuard = AwaitKt$1.subSequence();
                            session.updateRegister(bind, ExpressionResolver.resolve(parent,
                                    (String) values.get(valueKeyBuilder.append(AwaitKt$1.subSequence(valueGuard * 5
                                            % valueGuard == 0 ? "" : LabelCodec.decode(48, 33, ""), 3))
                                            .append(bind.getName()).toString()), new EvaluationScope()));
                        }
                    }
                    // Outputs are resolved the same way but stored straight into registerBindings
                    // instead of going through updateRegister.
                    for (ConfigurationInterfaceRegisterBind bind : configurationInterface.getOutputs()) {
                        StringBuilder keyBuilder = new StringBuilder();
                        int keyGuard = AwaitKt$1.subSequence();
                        if (values.containsKey(keyBuilder.append(AwaitKt$1.subSequence(keyGuard * 3 % keyGuard != 0
                                ? DVCSConstructionException$1.regionMatches("", 110, 120) : "", 2))
                                .append(bind.getName()).toString())) {
                            StringBuilder valueKeyBuilder = new StringBuilder();
                            int valueGuard = AwaitKt$1.subSequence();
                            String prefix = valueGuard * 2 % valueGuard != 0 ? SignerLocation$1.copyValueOf("", 57) : "";
                            String value = ExpressionResolver.resolve(parent,
                                    (String) values.get(valueKeyBuilder.append(AwaitKt$1.subSequence(prefix, 2))
                                            .append(bind.getName()).toString()), new EvaluationScope());
                            session.registerBindings.put(bind, value);
                        }
                    }
                    // Message binds keep the raw parameter text in processBindings, with no
                    // expression resolution.
                    for (ConfigurationInterfaceProcessBind bind : configurationInterface.getMessages()) {
                        StringBuilder keyBuilder = new StringBuilder();
                        int keyGuard = AwaitKt$1.subSequence();
                        if (values.containsKey(keyBuilder.append(AwaitKt$1.subSequence(keyGuard * 3 % keyGuard == 0
                                ? "" : CVCertificate$1.getChars(51, ""), 5)).append(bind.getName()).toString())) {
                            StringBuilder valueKeyBuilder = new StringBuilder();
                            int valueGuard = AwaitKt$1.subSequence();
                            String prefix = valueGuard * 5 % valueGuard != 0 ? AndroidDispatcherFactory$1.split(49, 67, "") : "";
                            String value = (String) values.get(valueKeyBuilder.append(AwaitKt$1.subSequence(prefix, 5))
                                    .append(bind.getName()).toString());
                            session.processBindings.put(bind, value);
                        }
                    }
                }
            }
        }
        // A null action reaches navigateTo as the text "null" because of the concatenation.
        activity.navigateTo(current, "" + session.configuration.getAction());
        runOnload();
    }
}
