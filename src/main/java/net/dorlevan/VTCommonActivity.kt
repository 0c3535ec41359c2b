/*
 * Hosts the screens a ScreenRenderer draws and ties the activity lifecycle to the shared
 * SessionManager singleton. onCreate hands setup to initActivity, which themes the window, builds
 * the renderer and the WebAppHost, and picks the bundle kept in ResponseParser.savedState.
 * initViews then acts on the session manager's state: it either runs LoadTask, which ends in
 * finishLoad and restoreViewState, or starts the LoadingScreen. Form inputs and stateful modules
 * are written into that shared bundle by saveViewState from onSaveInstanceState and onStop, and
 * read back from it by restoreViewState. The current action and context, with stacks of earlier
 * ones, drive back presses, while the touch and focus handlers manage the soft keyboard,
 * FLAG_SECURE and picture-in-picture.
 */
package net.dorlevan

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ContextMenu
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.Keep
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import app.ui.CheckboxComponent as CheckBoxComponent
import components.DialogComponent
import app.ui.DisplayUtils
import components.ModuleComponent
import app.ui.RadioButtonField as SwitchComponent
import app.ui.TextInputField as TextInputComponent
import app.session2.CachedSession as ScreenDefinition
import consent.ConsentDialog
import app.ui2.SystemBarsActivity as BaseActivity
import app.ui2.FrameMetricsListener
import app.ui2.Releasable as PendingTask
import app.ui2.SecureFlagUpdater as RefreshRunnable
import core.RendererBinder
import core.SessionManager
import core.ShowScreenRunnable
import hooks.ActivityHooks
import app.money.TextEdit as TextChange
import java.util.Enumeration
import java.util.Hashtable
import java.util.Objects
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import app.log.LogRouter
import app.config4.ConfigurationEngine
import app.config4.ConfigObserver
import app.config4.ConfigSynchronizer as NavigationListeners
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import pip.PipComponent
import pip.PipComponentFactory
import viewmodel.RemoteConfigLoader
import app.bridge2.NamedEntity as Route
import app.bridge2.ContextDefaults
import app.bridge2.ContextKey as SimpleRoute
import screen.InputRegistry
import screen.LayoutRestoreListener
import app.bridge4.LoadingScreen
import screen.ModuleRegistry
import app.bridge4.Navigator
import app.bridge4.ScreenRenderer
import screen.WebAppHost
import screen.WebAppNavigator
import strings.StringShuffler
import app.callback8.LogLevel2
import tracing.TraceLevel
import util.ComponentLookup
import util.SecureWindowGuard
import app.ui.widget.FixedHeightEditText as FormattedEditText
import views.InputFrame
import app.ui.widget.TextInputView as VTEditText

/**
 * As a ConfigObserver this activity is put into NavigationListeners.listeners by initActivity,
 * which empties the list first, so each new instance replaces the observers registered before it.
 */
open class VTCommonActivity : BaseActivity(), ConfigObserver {
    /**
     * Built in initActivity and read with !! by most lifecycle and navigation methods, so they
     * need initActivity to have got past its early launcher check; an instance finished by that
     * check keeps it null.
     */
    @JvmField var renderer: ScreenRenderer? = null
    // The renderer under the name ActionRouter reads it by
    val appConfigStore: ScreenRenderer
        get() = renderer!!
    /**
     * Created at most once by the synchronized ensureWorkerState; initViews and onScreenChanged
     * call that method right before dereferencing this with !!.
     */
    var loadingScreen: LoadingScreen? = null
    /**
     * Turns true at the end of finishLoad; before that, onBackPressed with no current action does
     * not touch the web app history.
     */
    var hasStarted = false
    /**
     * Raised by navigateTo; if it is still true when finishLoad runs on API 23 or later, a
     * RefreshRunnable is posted to the UI thread.
     */
    @JvmField var isRefreshing = false
    /**
     * Maps a view to its context-menu items. onCreateContextMenu adds item i with id and order i,
     * and onContextItemSelected uses the chosen id as an index back into the same list, so the
     * list has to stay unchanged while the menu is open. Hashtable rejects null keys and values.
     */
    val viewMenuItems: Hashtable<View, List<ConfigurationVisualItemVTList>> = Hashtable()
    /**
     * The view whose context menu was built last; cleared after every context or options item
     * selection.
     */
    var contextMenuView: View? = null
    /**
     * Filled by onActivityResult and consumed by onResume; a second result arriving before
     * onResume overwrites the first.
     */
    var pendingActivityResult: PendingResult2? = null

    // The flow an intent opened the activity for (VTFlowActivity sets it; AppController.StartFlowTask starts it)
    @JvmField var initialFlow: String? = null

    /**
     * Its background step does nothing; the real work, onLoaded, runs in onPostExecute on the main
     * thread after the thread-pool executor has run the empty doInBackground, so initViews returns
     * before loading finishes.
     */
    inner class LoadTask : AsyncTask<Any?, Any?, Any?>() {
        /**
         * initActivity sets initialized to true, so a load that follows it resets the renderer
         * unless the flag was cleared in between; a later load resets only when the session asks
         * for a reload. Both flags are cleared after the reset.
         */
        fun onLoaded() {
            val activity = this@VTCommonActivity
            if (activity.initialized || SessionManager.getInstance().needsReload) {
                activity.renderer!!.reset()
                activity.initialized = false
                SessionManager.getInstance().needsReload = false
            }

            val concat = ProtoStrings.concat()
            ProtoStrings.concat(4, 1, if (concat * 4 % concat == 0) "" else ResponseParser.decode(87, 48, ""))
            // finishLoad runs before restoreViewState: it may clear InputRegistry's inputs and
            // reload the current screen, and only afterwards are the inputs looked up and refilled
            // from ResponseParser.savedState.
            activity.finishLoad()
            restoreViewState(ResponseParser.savedState)
        }

        /**
         * Returns null without doing any work; onPostExecute ignores the result.
         */
        override fun doInBackground(vararg params: Any?): Any? {
            return null
        }

        override fun onPostExecute(result: Any?) {
            onLoaded()
        }
    }

    companion object {
        val DEFAULT_CODE: Int = 0

        /**
         * Marks the session logged in, then clears the stored preference; initActivity calls this
         * when the launching intent's action begins with the current package name.
         */
        @JvmStatic
        fun resumeSession() {
            val copyValueOf = `SignerLocation$1`.copyValueOf()
            `SignerLocation$1`.copyValueOf(if (copyValueOf * 2 % copyValueOf != 0) ProtoStrings.concat(39, 109, "") else "", 2)
            val copyValueOf1 = `SignerLocation$1`.copyValueOf()
            `SignerLocation$1`.copyValueOf(if (copyValueOf1 * 2 % copyValueOf1 == 0) "" else DisplayUtils.decryptStringWithOffset(33, 91, ""), 1)
            SessionManager.getInstance().isLoggedIn = true
            SessionManager.getInstance().clearPreference()
        }

        /**
         * Reverse of saveViewState. Each registered input gets back the value stored under its
         * component's componentId, and each stateful module present in the bundle gets its nested
         * Bundle. The whole bundle is then cleared, so a second call with the same bundle restores
         * nothing. LoadTask passes ResponseParser.savedState itself, so that shared bundle is
         * emptied too.
         */
        @JvmStatic
        fun restoreViewState(bundle: Bundle?) {
            val subSequence = `AwaitKt$1`.subSequence()
            val list = InputRegistry.instance.getInputs(
                `AwaitKt$1`.subSequence(if (subSequence * 5 % subSequence != 0) `CVCertificate$1`.getChars(103, "") else "", 3)
            )
            // A null list skips only the input step; a null bundle skips both the input and module
            // steps, and nothing is cleared.
            if (list != null && bundle != null) {
                for (input in list) {
                    val kind = input.kind
                    val view = input.view
                    val component = input.component
                    // Kinds 0 and 1 are VTEditText fields, 2 a Spinner, 5 a checkbox and 6 a
                    // switch, as the casts below require; any other kind is passed over.
                    if (kind == 1 || kind == 0) {
                        val componentId = (component as ConfigurationVisualComponent).componentId
                        val editText = view as VTEditText
                        var string = bundle.getString(componentId)
                        try {
                            val inputComponent = editText.getVTUIComponent() as TextInputComponent
                            // isSettingText is raised and the component is detached as a
                            // TextWatcher while the field is rebuilt, so none of the intermediate
                            // edits reach it; both steps are undone after the refill.
                            inputComponent.isSettingText = true

                            editText.removeTextChangedListener(inputComponent)

                            // The text shown now is kept before the field is emptied, because a
                            // formatted field refills from it and a plain field prefers it over
                            // the saved string when it is non-empty.
                            val currentText = editText.text.toString()

                            editText.setText("")

                            // Formatted inputs are refilled through their component instead of char by char
                            if (editText is FormattedEditText && `AwaitKt$1`.subSequence(
                                    `AwaitKt$1`.subSequence().let { if (it * 2 % it != 0) StringShuffler.decode(66, 63, "") else "" },
                                    4
                                ).equals(inputComponent.inputType, ignoreCase = true)
                            ) {
                                // Formatted fields of the matching input type are refilled through
                                // the component's applyMaskedText with the current text and its
                                // length, not with the saved string.
                                inputComponent.applyMaskedText(
                                    TextChange(
                                        currentText,
                                        null,
                                        currentText.length,
                                        false
                                    )
                                )
                            } else {
                                // Example: a saved "12" with the field showing "123" refills
                                // "123"; an empty field falls back to the saved value, and a
                                // missing key (null) leaves the field empty.
                                if (currentText.isNotEmpty() && currentText != string) {
                                    string = currentText
                                }
                                // Each character is appended on its own between beginBatchEdit and
                                // endBatchEdit; "123" becomes three appends of "1", "2" and "3".
                                editText.beginBatchEdit()
                                if (string != null) {
                                    var i = 0
                                    while (i < string.length) {
                                        editText.append(string.substring(i, i + 1))
                                        i++
                                    }
                                }

                                editText.endBatchEdit()
                            }

                            inputComponent.isSettingText = false
                            editText.addTextChangedListener(inputComponent)
                        } catch (e: Exception) {
                            // A failure while refilling one field is logged as a warning, and the
                            // loop moves on to the next input.
                            LogRouter.instance.onError(e, LogLevel2.WARNING)
                            val subSequence1 = `AwaitKt$1`.subSequence()
                            `AwaitKt$1`.subSequence(if (subSequence1 * 3 % subSequence1 == 0) "" else ResponseParser.decode(105, 108, ""), 5)
                            val subSequence2 = `AwaitKt$1`.subSequence()
                            `AwaitKt$1`.subSequence(if (subSequence2 * 3 % subSequence2 != 0) `SignerLocation$1`.copyValueOf("", 14) else "", 1)
                        }
                    } else if (kind == 2) {
                        val componentId = (component as ConfigurationVisualComponent).componentId
                        // -1 is the default for a missing key, so the spinner keeps its selection
                        // when nothing was saved.
                        val selectedItemPosition = bundle.getInt(componentId, -1)
                        if (selectedItemPosition != -1) {
                            (view as Spinner).setSelection(selectedItemPosition)
                        }
                    } else if (kind == 5 || kind == 6) {
                        val componentId = (component as ConfigurationVisualComponent).componentId
                        val button = view as CompoundButton
                        // The button's current state is the default, so a missing key leaves it
                        // checked or unchecked as it is.
                        val checked = bundle.getBoolean(componentId, button.isChecked)

                        // The components ignore their own listeners while the state is put back
                        if (input.kind == 5) {
                            val checkBox = ComponentLookup.find(button) as CheckBoxComponent
                            checkBox.suppressEvents = true
                            button.isChecked = checked
                            checkBox.suppressEvents = false
                        } else {
                            val switchComponent = ComponentLookup.find(button) as SwitchComponent
                            switchComponent.suppressEvents = true
                            button.isChecked = checked
                            switchComponent.suppressEvents = false
                        }
                    }
                }
            }

            if (bundle != null) {
                // Every registered module key is resolved against Navigator.current; only a
                // stateful module whose key is present in the bundle gets restoreState with its
                // nested Bundle.
                val keys = ModuleRegistry.instance.modules.keys()
                while (keys.hasMoreElements()) {
                    val str = keys.nextElement()
                    val extraMessagingModule: ModuleComponent? = ModuleRegistry.instance.find(Navigator.current, str)
                    if (extraMessagingModule != null && extraMessagingModule.isStateful() && bundle.containsKey(
                            str
                        )
                    ) {
                        extraMessagingModule.restoreState(bundle.getBundle(str))
                    }
                }

                // Runs only for a non-null bundle, after both the input and module steps have read
                // from it.
                bundle.clear()
            }
        }

        /**
         * Stores each registered input's value under its component's componentId (text as String,
         * spinner position as Int, checked state as Boolean). Each stateful module's saveState
         * output goes in as a nested Bundle under the module's key, the layout restoreViewState
         * expects.
         */
        @JvmStatic
        fun saveViewState(bundle: Bundle?) {
            val c2 = ResponseParser.nextRandom()
            val list = InputRegistry.instance.getInputs(
                ResponseParser.decode(2, 100, if (c2 * 3 % c2 != 0) `SignerLocation$1`.copyValueOf("", 32) else "")
            )
            if (list != null && bundle != null) {
                for (input in list) {
                    val kind = input.kind
                    val view = input.view
                    val component = input.component
                    if (kind == 1 || kind == 0) {
                        val str: String?
                        val componentId = (component as ConfigurationVisualComponent).componentId
                        val editText = view as VTEditText
                        // Formatted fields whose component input type matches save getCurrentText
                        // from the component; every other text field saves the EditText's raw
                        // text.
                        if (editText is FormattedEditText && ResponseParser.decode(
                                5,
                                9,
                                ResponseParser.nextRandom().let { if (it * 5 % it == 0) "" else `AndroidDispatcherFactory$1`.split(80, 99, "") }
                            ).equals((editText.getVTUIComponent() as TextInputComponent).inputType, ignoreCase = true)
                        ) {
                            str = (editText.getVTUIComponent() as TextInputComponent).getCurrentText()
                        } else {
                            str = editText.text.toString()
                        }
                        bundle.putString(componentId, str)
                    } else if (kind == 2) {
                        bundle.putInt((component as ConfigurationVisualComponent).componentId, (view as Spinner).selectedItemPosition)
                    } else if (kind == 5 || kind == 6) {
                        bundle.putBoolean((component as ConfigurationVisualComponent).componentId, (view as CompoundButton).isChecked)
                    }
                }
            }

            // Modules are walked even with a null bundle; saveState then still runs, but its
            // result is not stored. Modules are looked up here with a null route, whereas
            // restoreViewState uses Navigator.current. Each key has to resolve to a module because
            // of the !!.
            val keys = ModuleRegistry.instance.modules.keys()

            while (keys.hasMoreElements()) {
                val str = keys.nextElement()
                val extraMessagingModule: ModuleComponent? = ModuleRegistry.instance.find(null, str)
                if (extraMessagingModule!!.isStateful()) {
                    val bundle2 = Bundle()
                    extraMessagingModule.saveState(bundle2)
                    bundle?.putBundle(str, bundle2)
                }
            }
        }

        /**
         * Returns the name of the running process whose pid equals android.os.Process.myPid in
         * ActivityManager's list. It returns null for a null context or when no entry matches.
         * initActivity uses it on API 28+ to give each non-main process its own WebView data
         * directory suffix.
         */
        @JvmStatic
        fun getProcessName(context: Context?): String? {
            if (context == null) {
                return null
            }

            val chars = `CVCertificate$1`.getChars()
            val activityManager = context.getSystemService(
                `CVCertificate$1`.getChars(3, if (chars * 2 % chars != 0) ResponseParser.decode(91, 21, "") else "")
            ) as ActivityManager
            for (runningAppProcessInfo in activityManager.runningAppProcesses) {
                if (runningAppProcessInfo.pid == android.os.Process.myPid()) {
                    return runningAppProcessInfo.processName
                }
            }

            return null
        }

        @JvmStatic
        @Keep
        fun callbackD() {
            val split = `AndroidDispatcherFactory$1`.split()
            RemoteConfigLoader.handle(
                `AndroidDispatcherFactory$1`.split(118, 3, if (split * 4 % split != 0) `CVCertificate$1`.getChars(20, "") else "")
            )
        }

        /**
         * Same shape as callbackD, with its own looked-up key for RemoteConfigLoader.handle.
         */
        @JvmStatic
        @Keep
        fun callbackI() {
            val subSequence = `AwaitKt$1`.subSequence()
            RemoteConfigLoader.handle(
                `AwaitKt$1`.subSequence(if (subSequence * 2 % subSequence != 0) `AwaitKt$1`.subSequence("", 1) else "", 4)
            )
        }

        /**
         * Same shape as callbackD and callbackI, again with its own key.
         */
        @JvmStatic
        @Keep
        fun callbackR() {
            val equals = `HashSP800DRBG$1`.equals()
            RemoteConfigLoader.handle(
                `HashSP800DRBG$1`.equals(5, if (equals * 4 % equals == 0) "" else `AndroidDispatcherFactory$1`.split(55, 38, ""))
            )
        }
    }

    /**
     * Route of the screen shown now; onBackPressed uses it to look up a cached ScreenDefinition
     * when the route is not enabled.
     */
    @JvmField var currentContext: Route? = null
    /**
     * The action onBackPressed sends to SessionManager.navigateTo; null or "" makes back go
     * through the web app history instead.
     */
    @JvmField var currentAction: String? = null
    /**
     * While false, gaining window focus clears FLAG_SECURE in onWindowFocusChanged; navigateTo
     * sets it back to false.
     */
    @JvmField var focusGuard = false
    /**
     * Set in onSaveInstanceState. While it is true, onStart skips rebinding the renderer,
     * finishLoad keeps the registered inputs and may skip reloading the screen, and onResume waits
     * for a layout pass. finishLoad and the state 5 branch of initViews reset it.
     */
    var inBackground = false
    /**
     * When a key passed to onLoaded equals this, ignoring case, the current context and action are
     * dropped and this is cleared.
     */
    var storedKey: String? = null
    /**
     * Handed once to navigator.resolve in reloadState and cleared right after, whether or not a
     * route comes back.
     */
    var pendingIntentKey: String? = null
    /**
     * History stacks with the newest entry at index 0; within this class they change together,
     * since pushRouteHistory adds to both and resetState clears both.
     */
    @JvmField val pendingActions = ArrayList<String?>()
    @JvmField val pendingContexts = ArrayList<Route?>()
    /**
     * The last view recorded by defineNewViewInFocus or by the tap-outside handling in
     * dispatchTouchEvent, which compares the focused field against it.
     */
    var focusedView: View? = null
    /**
     * Kept by enterPictureInPicture only when the created component is enabled;
     * exitPictureInPicture drops it when it cannot continue.
     */
    var pictureInPictureController: PipComponent? = null
    /**
     * Built in initActivity around the session manager and this activity; onWindowFocusChanged
     * asks it whether FLAG_SECURE is required and records in it whether it set the flag.
     */
    var windowFlagGuard: SecureWindowGuard? = null
    /**
     * May be null; dismissActivePopup releases only the last entry and leaves it in the list,
     * while onDestroy releases every entry.
     */
    @JvmField var pendingTasks: ArrayList<PendingTask?>? = null

    // The renderer under the other names its users read it by: one object, set with renderer
    lateinit var screenRenderer: ScreenRenderer
    lateinit var navigateTo: ScreenRenderer
    lateinit var componentFactory: ScreenRenderer
    lateinit var viewFactory: ScreenRenderer

    // The navigation state (current action and context, the ones before) as app.bridge4.Navigator reads it
    @JvmField val screenState: VTCommonActivity = this

    // Set by app.window.WindowSecurity: the screen asks for FLAG_SECURE; windowFlagGuard applies it
    var secureFlagRequested = false
    var secureFlagChanged = false

    // Other names of focusGuard and isRefreshing
    var isFocusGuard: Boolean
        get() = focusGuard
        set(value) {
            focusGuard = value
        }
    var refreshing: Boolean
        get() = isRefreshing
        set(value) {
            isRefreshing = value
        }

    /** The loading screen hears how the contract update goes. */
    val contractObserver: app.ui2.EventListener?
        get() = loadingScreen

    /** Closes the popup opened last. */
    fun dismissActivePopup() {
        // With pendingTasks null or empty, nothing happens.
        pendingTasks?.lastOrNull()?.release()
    }

    /** Forgets the screen the activity showed and the ones before it, for a new configuration. */
    fun resetState() {
        currentAction = null
        currentContext = null
        pendingActions.clear()
        pendingContexts.clear()
    }

    /**
     * Logs at VERBOSE before super.onCreate; all setup is in initActivity, which may finish the
     * activity and return before doing any of it.
     */
    public override fun onCreate(bundle: Bundle?) {
        val concat = ProtoStrings.concat()
        val s = ProtoStrings.concat(124, 5, if (concat * 2 % concat != 0) ResponseParser.decode(70, 57, "") else "")
        LogRouter.instance.log(TraceLevel.VERBOSE, s, null)

        super.onCreate(bundle)
        initActivity(bundle)
    }

    /**
     * Needs renderer. It marks the content layout for redraw and forces a new layout pass on both
     * the content and root layouts.
     */
    final override fun onLayoutChanged() {
        renderer!!.let {
            it.contentLayout.invalidate()
            it.contentLayout.forceLayout()
            it.rootLayout.forceLayout()
        }
    }

    fun initActivity(bundle: Bundle?) {
        // The callback object overrides no member of ActivityHooks.Callback.
        ActivityHooks.register(this, object : ActivityHooks.Callback {})

        // A launcher intent that reaches a non-root instance just closes it
        if (!isTaskRoot) {
            val intent = getIntent()
            val action = intent.action
            val categorySeed = `HashSP800DRBG$1`.equals()
            if (intent.hasCategory(`HashSP800DRBG$1`.equals(2, if (categorySeed * 5 % categorySeed == 0) "" else `AwaitKt$1`.subSequence("", 28))) && action != null) {
                val actionSeed = `HashSP800DRBG$1`.equals()
                val mainCategory = `HashSP800DRBG$1`.equals(4, if (actionSeed * 3 % actionSeed != 0) `DVCSConstructionException$1`.regionMatches("", 19, 66) else "")
                // Finishing here returns before manager, renderer and the other fields are set, so
                // this instance closes without setup.
                if (action == mainCategory) {
                    finish()
                    return
                }
            }
        }

        // The session manager goes into the inherited manager field, which initViews, reloadState
        // and onScreenChanged read with !!.
        manager = SessionManager.getInstance()
        windowFlagGuard = SecureWindowGuard(manager!!, this)
        val themeSeed = `HashSP800DRBG$1`.equals()
        val activityTheme = `HashSP800DRBG$1`.equals(4, if (themeSeed * 2 % themeSeed != 0) DisplayUtils.decryptStringWithOffset(36, 39, "") else "")
        val secondarySeed = `HashSP800DRBG$1`.equals()
        val secondaryTheme = `HashSP800DRBG$1`.equals(1, if (secondarySeed * 3 % secondarySeed != 0) ResponseParser.decode(41, 86, "") else "")
        // The theme is the session manager's resource id for two looked-up names, converted to Int
        // and applied with setTheme after super.onCreate has already run.
        val theme = manager!!.getResourceId(activityTheme, secondaryTheme).toInt()
        setTheme(theme)
        Intent(this, VTCommonActivity::class.java)

        val density = this.resources.displayMetrics.density
        val equals2 = `HashSP800DRBG$1`.equals()
        `HashSP800DRBG$1`.equals(2, if (equals2 * 4 % equals2 != 0) ProtoStrings.concat(40, 14, "") else "")
        val equals3 = `HashSP800DRBG$1`.equals()
        `HashSP800DRBG$1`.equals(5, if (equals3 * 5 % equals3 == 0) "" else StringShuffler.decode(1, 39, ""))
        // This activity becomes the session's current activity before the renderer and web app
        // host are built.
        SessionManager.getInstance().currentActivity = this

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // One ScreenRenderer serves under five names. The four lateinit ones get their value only
        // here, so reading them earlier throws UninitializedPropertyAccessException.
        renderer = ScreenRenderer(this)
        screenRenderer = renderer!!
        navigateTo = screenRenderer
        componentFactory = screenRenderer
        viewFactory = screenRenderer
        this.updateScreenMetrics()

        val currentPackage = SessionManager.getInstance().currentPackageName()
        val _action = this.intent.action
        // Example: with currentPackageName "a.b", an action "a.b.OPEN" calls resumeSession; a null
        // action or "x.OPEN" does not.
        if (_action != null && _action.startsWith(currentPackage)) {
            VTCommonActivity.resumeSession()
        }

        val sessionManager = SessionManager.getInstance()
        val deepLink = sessionManager.getDeepLink()
        // A deep link with any parameters goes to setState(true, true, ...) before consumeDeepLink
        // is called; one with no parameters is left untouched.
        if (deepLink.getParams().isNotEmpty()) {
            SessionManager.getInstance().setState(true, true, deepLink)
            sessionManager.consumeDeepLink()
        }

        // The web app host is built from the session's web app state and reports to this activity
        // as its listener. It is stored on the session, and its own state takes the place of the
        // old one.
        val webAppHost = WebAppHost(
            this,
            SessionManager.getInstance().webAppState
        )
        webAppHost.listener = this
        val l2 = SessionManager.getInstance()
        l2.webAppHost = webAppHost
        l2.webAppState = webAppHost.state
        // Creates loadingScreen if it is missing, before initViews or onScreenChanged dereference
        // it.
        ensureWorkerState()

        // The shared listener list is emptied first, so this instance replaces whatever observers
        // were registered before.
        val vector = NavigationListeners.listeners
        vector.clear()
        vector.addElement(this)

        // A first start gets a fresh empty Bundle and a recreation reuses the saved one; either
        // way the shared savedState is non-null after creation.
        if (bundle == null) {
            ResponseParser.savedState = Bundle()
        } else {
            ResponseParser.savedState = bundle
        }

        // Read by LoadTask.onLoaded, which resets the renderer and clears this flag.
        this.initialized = true

        // Each process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = VTCommonActivity.getProcessName(this)
            // Example: in the main process the name equals packageName and the default directory
            // stays; in a process named "a.b:web", that full name becomes the suffix.
            if (this.packageName != processName) {
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
    }

    /**
     * Acts on the session manager's state. State 0 first goes through handleKeyAction(0). State 2
     * then starts LoadTask on the thread-pool executor. State 5 makes sure the loading screen
     * exists and starts it, passing true unless the activity is returning from a save, and then
     * clears inBackground.
     */
    final override fun initViews() {
        if (manager!!.state == 0) {
            handleKeyAction(0)
        }

        // The state is read again here, so a change made by handleKeyAction(0) decides which
        // branch runs.
        when (manager!!.state) {
            2 -> {
                val asyncTask = LoadTask()
                val executor = AsyncTask.THREAD_POOL_EXECUTOR
                asyncTask.executeOnExecutor(executor)
            }

            5 -> {
                ensureWorkerState()
                loadingScreen!!.start(!inBackground)
                inBackground = false
            }
        }
    }

    /**
     * Shows consent if needed and, on API 24+, adds a frame-metrics listener, then resolves the
     * configuration scope with the pending intent key into a route. With no route it stops.
     * Otherwise the route becomes current, and ShowScreenRunnable is posted to the UI thread when
     * handleKeyAction accepts the state.
     */
    fun reloadState() {
        showConsentIfNeeded()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            window.addOnFrameMetricsAvailableListener(FrameMetricsListener(this), Handler())
        }

        // Current is cleared before resolving, so a resolve that returns null leaves no current
        // route.
        manager!!.navigator.setCurrent(null)
        val url = ConfigurationEngine.getInstance().scope
        val r = manager!!.navigator.resolve(url, null, this.pendingIntentKey)
        this.pendingIntentKey = null
        if (r == null) {
            return
        }

        manager!!.navigator.setCurrent(r)
        val regionMatches = `DVCSConstructionException$1`.regionMatches()
        `DVCSConstructionException$1`.regionMatches(if (regionMatches * 2 % regionMatches == 0) "" else DisplayUtils.decryptStringWithOffset(60, 81, ""), 4, 3)
        val regionMatches1 = `DVCSConstructionException$1`.regionMatches()
        `DVCSConstructionException$1`.regionMatches(if (regionMatches1 * 3 % regionMatches1 == 0) "" else ProtoStrings.concat(121, 123, ""), 2, 108)

        Intent(this, VTCommonActivity::class.java)
        val state = manager!!.state
        // Locks on the activity itself while handleKeyAction runs.
        synchronized(this) {
            if (this.handleKeyAction(state)) {
                this.runOnUiThread(ShowScreenRunnable(this))
            }
        }
    }

    /**
     * Finishes a load. It clears inputs on a fresh start, updates screen metrics, and reloads the
     * current screen unless the activity is coming back from a save with no reload pending. It
     * then posts RefreshRunnable when a navigation asked for it and marks the activity started.
     */
    fun finishLoad() {
        val concat = ProtoStrings.concat()
        ProtoStrings.concat(89, 3, if (concat * 5 % concat != 0) ResponseParser.decode(93, 101, "") else "")
        val concat1 = ProtoStrings.concat()
        ProtoStrings.concat(77, 2, if (concat1 * 2 % concat1 != 0) StringShuffler.decode(70, 8, "") else "")

        // Only a fresh start empties the registered inputs; after a save they are kept for
        // restoreViewState.
        if (!inBackground) {
            InputRegistry.instance.inputs.clear()
        }

        this.updateScreenMetrics()

        // Example: inBackground true with no reload pending skips reloadCurrentScreen and just
        // clears inBackground, while a fresh start or a pending reload reloads. When reached
        // through LoadTask, onLoaded has already reset needsReload, so only inBackground decides.
        if (!inBackground || SessionManager.getInstance().needsReload) {
            renderer!!.reloadCurrentScreen()
        } else {
            inBackground = false
        }

        // RefreshRunnable is posted only on API 23 or later and only while isRefreshing, which
        // navigateTo raises.
        if (isRefreshing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.runOnUiThread(RefreshRunnable(this))
        }

        hasStarted = true
    }

    /**
     * Shows ConsentDialog unless the looked-up config value equals a looked-up expected value,
     * ignoring case; a missing value also shows the dialog.
     */
    fun showConsentIfNeeded() {
        val subSequence = `AwaitKt$1`.subSequence()
        val c = SessionManager.getInstance().getConfigValue(
            `AwaitKt$1`.subSequence(if (subSequence * 3 % subSequence != 0) `CVCertificate$1`.getChars(38, "") else "", 2)
        )
        if (c != null) {
            val subSequence1 = `AwaitKt$1`.subSequence()
            if (c.equals(`AwaitKt$1`.subSequence(if (subSequence1 * 3 % subSequence1 == 0) "" else `AwaitKt$1`.subSequence("", 20), 3), ignoreCase = true)) {
                return
            }
        }
        ConsentDialog(this).show()
    }

    /**
     * Logs, resets focusGuard and raises isRefreshing, then picks a cached ScreenDefinition for a
     * route that is not enabled. The screen change happens on the UI thread, between entering and
     * leaving picture-in-picture with the FOREGROUND trigger.
     */
    fun navigateTo(route: Route?, str: String?) {
        val c2 = ResponseParser.nextRandom()
        val s1 = ResponseParser.decode(5, 63, if (c2 * 4 % c2 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 89, 6))
        LogRouter.instance.log(TraceLevel.INFO, s1, null)

        focusGuard = false
        isRefreshing = true

        var cachedScreen: ScreenDefinition? = null
        // A ready route is swapped for Navigator.current before the cache lookup; a null or
        // enabled route leaves cachedScreen null.
        if (route != null && !route.isEnabled()) {
            val target = if (route.isReady()) Navigator.current else route
            cachedScreen = ScreenDefinition.findCached(target?.getName())
        }

        val screen = cachedScreen

        this.runOnUiThread(object : Runnable {
            override fun run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this@VTCommonActivity.enterPictureInPicture(PipComponent.Trigger.FOREGROUND)
                }
                // Without a cached screen, the route is ignored and showScreen gets null. With
                // one, a configuration type matching the looked-up value shows the screen
                // directly, and any other type goes through renderer.transitions.
                if (screen != null) {
                    val configuration = screen.configuration
                    val type = configuration.type
                    if (type != null && configuration.type == ResponseParser.decode(
                            4,
                            110,
                            ResponseParser.nextRandom().let { if (it * 3 % it != 0) `SignerLocation$1`.copyValueOf("", 49) else "" }
                        )
                    ) {
                        renderer!!.showScreen(route, str)
                    } else {
                        // str loses its first character here and must be non-null and non-empty;
                        // "/home" navigates with "home".
                        renderer!!.transitions.navigate(route, str!!.substring(1))
                    }
                } else {
                    renderer!!.showScreen(null, str)
                }
                this@VTCommonActivity.exitPictureInPicture(PipComponent.Trigger.FOREGROUND)
                val c3 = ResponseParser.nextRandom()
                val s3 = ResponseParser.decode(4, 23, if (c3 * 5 % c3 != 0) `DVCSConstructionException$1`.regionMatches("", 86, 105) else "")
                LogRouter.instance.log(TraceLevel.INFO, s3, null)
            }
        })
    }

    /**
     * Pushes the current action and context onto the front of the history stacks, then replaces
     * them with a looked-up action and a SimpleRoute on ContextDefaults.ROOT's id.
     */
    fun pushRouteHistory() {
        pendingActions.add(0, currentAction)
        pendingContexts.add(0, currentContext)

        val c2 = ResponseParser.nextRandom()
        currentAction = ResponseParser.decode(1, 11, if (c2 * 3 % c2 != 0) ProtoStrings.concat(117, 54, "") else "")
        currentContext = SimpleRoute(null, ContextDefaults.ROOT.id)
    }

    /**
     * With currentAction null, the next back press goes to the web app history.
     */
    final override fun onRefresh() {
        currentAction = null
    }

    /**
     * Marks the activity as backgrounded, clears the session's focused view and lets each save
     * listener run. It then writes inputs and modules into the outgoing bundle and keeps that
     * bundle as ResponseParser.savedState, so onStop and the next restore use the same bundle.
     */
    public override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        inBackground = true
        SessionManager.getInstance().setFocusedView(null)

        val list = SessionManager.getInstance().saveListeners
        if (list.isNotEmpty()) {
            for (listener in list) {
                listener!!.onSaveState()
            }
        }

        saveViewState(bundle)
        ResponseParser.savedState = bundle
    }

    /**
     * Only a fresh start rebinds the renderer and resets ModuleRegistry, before super.onStart;
     * coming back after a save keeps both.
     */
    public override fun onStart() {
        if (!inBackground) {
            RendererBinder.attach(renderer)
            ModuleRegistry.instance.reset()
        }

        super.onStart()
    }

    /**
     * The title is set to a single space before the base class fills in the event.
     */
    final override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        title = " "
        return super.dispatchPopulateAccessibilityEvent(event)
    }

    /**
     * Saves the views into ResponseParser.savedState, which onSaveInstanceState sets to its own
     * bundle, then leaves picture-in-picture with the BACKGROUND trigger.
     */
    public override fun onStop() {
        super.onStop()

        saveViewState(ResponseParser.savedState)
        exitPictureInPicture(PipComponent.Trigger.BACKGROUND)
    }

    /**
     * Only a finishing activity stops the session's services and releases the session; a
     * recreation keeps them. An IllegalArgumentException from that step is logged and teardown
     * goes on. Dialogs and every pending task are released before super.onDestroy.
     */
    public override fun onDestroy() {
        try {
            if (isFinishing) {
                SessionManager.getInstance().stopServices()
                SessionManager.getInstance().release()
            }
        } catch (e1: IllegalArgumentException) {
            LogRouter.instance.onError(e1, LogLevel2.WARNING)
            val equals = `HashSP800DRBG$1`.equals()
            `HashSP800DRBG$1`.equals(5, if (equals * 2 % equals != 0) DisplayUtils.decryptStringWithOffset(47, 114, "") else "")
            val equals1 = `HashSP800DRBG$1`.equals()
            `HashSP800DRBG$1`.equals(3, if (equals1 * 4 % equals1 == 0) "" else `SignerLocation$1`.copyValueOf("", 121))
        }
        DialogComponent.dismissAll()

        if (pendingTasks != null && this.pendingTasks!!.isNotEmpty()) {
            for (task in this.pendingTasks!!) {
                task!!.release()
            }
        }

        super.onDestroy()
    }

    /**
     * Cleanup tasks come first: when runCleanupTasks returns true, the press ends there.
     * super.onBackPressed is never called, so this method never finishes the activity by itself.
     */
    final override fun onBackPressed() {
        if (!SessionManager.getInstance().runCleanupTasks()) {
            // With no current action, back moves through the web app history, but only after
            // finishLoad has run and only while the web app has state.
            if (currentAction == null || "" == currentAction) {
                if (hasStarted) {
                    val webApp = SessionManager.getInstance().webAppHost
                    if (webApp!!.state != null) {
                        WebAppNavigator.goBack(webApp.controller.getHistory())
                    }
                }
            } else {
                var screen: ScreenDefinition? = null
                var route = currentContext

                // Same choice as in navigateTo: a disabled route that is ready is replaced by
                // Navigator.current, and its cached screen is passed along.
                if (route != null && !route.isEnabled()) {
                    if (route.isReady()) {
                        route = Navigator.current
                    }
                    screen = ScreenDefinition.findCached(route?.getName())
                }
                SessionManager.getInstance().navigateTo(currentAction, screen)
            }
        }
    }

    /**
     * The restored bundle becomes ResponseParser.savedState, which LoadTask and onStop read later.
     */
    public final override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)

        if (bundle == null) {
            ResponseParser.savedState = Bundle()
        } else {
            ResponseParser.savedState = bundle
        }
    }

    /**
     * Notifies resume listeners and swaps in a temporary soft input mode; after 500 ms it hides
     * the keyboard and restores the old mode. It waits for a layout pass if coming back from a
     * save, delivers any held activity result and leaves picture-in-picture.
     */
    public override fun onResume() {
        super.onResume()

        val list = SessionManager.getInstance().resumeListeners
        if (list.isNotEmpty()) {
            for (listener in list) {
                listener!!.onActivityResumed()
            }
        }

        // The current mode is captured before the change so the delayed runnable can put it back.
        val softInputMode = window.attributes.softInputMode
        window.setSoftInputMode(34)

        // Hide the keyboard once the window has settled, then restore the original input mode
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val regionMatches = `DVCSConstructionException$1`.regionMatches()
                val s = `DVCSConstructionException$1`.regionMatches(
                    if (regionMatches * 4 % regionMatches == 0) "" else `DVCSConstructionException$1`.regionMatches("", 96, 76),
                    5,
                    47
                )
                (getSystemService(s) as InputMethodManager).hideSoftInputFromWindow(findViewById<View>(
                    android.R.id.content
                ).getWindowToken(), 0)

                this@VTCommonActivity.window.setSoftInputMode(softInputMode)
            }
        }, 500)

        // After a save, a LayoutRestoreListener on the root layout's tree observer acts on the
        // next global layout.
        if (inBackground) {
            val screenRenderer = renderer!!
            screenRenderer.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(LayoutRestoreListener(screenRenderer))
        }

        // The held result is posted to the session's main handler instead of being run inline, and
        // it is cleared so it goes out once.
        val pendingResult = this.pendingActivityResult
        if (pendingResult != null) {
            SessionManager.getInstance().mainHandler.post(pendingResult)
            this.pendingActivityResult = null
        }

        this.exitPictureInPicture(PipComponent.Trigger.FOREGROUND)
    }

    /**
     * State 2 hides the renderer. State 5 makes sure the loading screen exists and, when its
     * logMode is on, hides the renderer of the loading screen's activity.
     */
    final override fun onScreenChanged() {
        val state = manager!!.state
        if (state == 2) {
            renderer!!.hide()
        } else if (state == 5) {
            ensureWorkerState()
            val screen = loadingScreen!!
            if (screen.logMode) {
                screen.activity.renderer!!.hide()
            }
        }
    }

    @Synchronized
    fun ensureWorkerState() {
        if (loadingScreen == null) {
            loadingScreen = LoadingScreen(this)
        }
    }

    /**
     * Stops at the first key equal to storedKey, ignoring case, and clears context, action and
     * storedKey. Example: storedKey "Home" with keys "a" and "HOME" clears them; a null storedKey
     * matches no key.
     */
    final override fun onLoaded(keys: Enumeration<String>) {
        while (keys.hasMoreElements()) {
            if (keys.nextElement().equals(storedKey, true)) {
                currentContext = null
                storedKey = null
                currentAction = null
                break
            }
        }
    }

    /**
     * dispatchTouchEvent compares the focused field against the view stored here.
     */
    open fun defineNewViewInFocus(v: View?) {
        focusedView = v
    }

    /**
     * Gaining focus with focusGuard false clears FLAG_SECURE if the guard had set it, and marks
     * the guard unsecured. Losing focus, or gaining it while focusGuard is set, adds FLAG_SECURE
     * when the window lacks it and the guard requires it, and records that the guard set it.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && !focusGuard) {
            val guard = windowFlagGuard!!
            if (guard.secured) {
                val guardedWindow = guard.activity.window
                guardedWindow.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            guard.secured = false
        } else {
            val guard = windowFlagGuard!!
            val flags = window.attributes.flags
            if ((flags and WindowManager.LayoutParams.FLAG_SECURE) == 0 && guard.isSecureRequired()) {
                guard.secured = true
                val guardedWindow = guard.activity.window
                guardedWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * v must be a TextView, since its text becomes the menu header. Each listed item is added in
     * group 0 with its list index as id and order, and contextMenuView remembers v for
     * onContextItemSelected.
     */
    final override fun onCreateContextMenu(menu: ContextMenu, v: View, info: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, info)
        val list = viewMenuItems[v]
        menu.setHeaderTitle((v as TextView).text)

        if (list != null) {
            for (i in list.indices) {
                val menuItem = list[i]
                val chars = `CVCertificate$1`.getChars()
                menu.add(0, i, i, menuItem.getAttribute(`CVCertificate$1`.getChars(3, if (chars * 2 % chars == 0) "" else ProtoStrings.concat(66, 7, ""))))
            }
        }

        contextMenuView = v
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pendingActivityResult = PendingResult2(requestCode, resultCode, data)
    }

    /**
     * Uses the chosen item's id as an index into the list stored for contextMenuView and reads an
     * attribute of that entry. An exception inside the try, such as a missing list or an index out
     * of range, is logged at DEBUG. It clears contextMenuView and returns true for every item.
     */
    final override fun onContextItemSelected(item: MenuItem): Boolean {
        val subSequence = `AwaitKt$1`.subSequence()
        `AwaitKt$1`.subSequence(if (subSequence * 4 % subSequence == 0) "" else DisplayUtils.decryptStringWithOffset(85, 51, ""), 4)
        val subSequence1 = `AwaitKt$1`.subSequence()
        `AwaitKt$1`.subSequence(if (subSequence1 * 3 % subSequence1 == 0) "" else `AndroidDispatcherFactory$1`.split(47, 48, ""), 1)
        Objects.toString(item)
        val subSequence2 = `AwaitKt$1`.subSequence()
        `AwaitKt$1`.subSequence(if (subSequence2 * 2 % subSequence2 == 0) "" else StringShuffler.decode(90, 26, ""), 1)
        item.itemId
        val itemId1 = item.itemId
        val list = viewMenuItems[contextMenuView!!]
        try {
            val subSequence3 = `AwaitKt$1`.subSequence()
            `AwaitKt$1`.subSequence(if (subSequence3 * 2 % subSequence3 == 0) "" else `AndroidDispatcherFactory$1`.split(58, 72, ""), 5)
            val subSequence4 = `AwaitKt$1`.subSequence()
            `AwaitKt$1`.subSequence(if (subSequence4 * 4 % subSequence4 == 0) "" else ResponseParser.decode(75, 96, ""), 3)
            item.toString()
            val subSequence5 = `AwaitKt$1`.subSequence()
            `AwaitKt$1`.subSequence(if (subSequence5 * 2 % subSequence5 != 0) `AwaitKt$1`.subSequence("", 63) else "", 3)
            item.itemId
            val subSequence6 = `AwaitKt$1`.subSequence()
            `AwaitKt$1`.subSequence(if (subSequence6 * 2 % subSequence6 == 0) "" else `HashSP800DRBG$1`.equals(31, ""), 2)
            val menuItem = list!![itemId1]
            val subSequence7 = `AwaitKt$1`.subSequence()
            menuItem.getAttribute(`AwaitKt$1`.subSequence(if (subSequence7 * 5 % subSequence7 == 0) "" else ResponseParser.decode(69, 42, ""), 3))
        } catch (e1: Exception) {
            LogRouter.instance.onError(e1, LogLevel2.DEBUG)
            val subSequence3 = `AwaitKt$1`.subSequence()
            `AwaitKt$1`.subSequence(if (subSequence3 * 2 % subSequence3 == 0) "" else `CVCertificate$1`.getChars(61, ""), 6)
            val subSequence4 = `AwaitKt$1`.subSequence()
            `AwaitKt$1`.subSequence(if (subSequence4 * 4 % subSequence4 == 0) "" else ProtoStrings.concat(31, 72, ""), 5)
        }
        contextMenuView = null
        return true
    }

    /**
     * Clears contextMenuView and returns true for every item, so no options item reaches the base
     * class.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val regionMatches = `DVCSConstructionException$1`.regionMatches()
        `DVCSConstructionException$1`.regionMatches(if (regionMatches * 4 % regionMatches != 0) `HashSP800DRBG$1`.equals(94, "") else "", 5, 79)
        val regionMatches1 = `DVCSConstructionException$1`.regionMatches()
        `DVCSConstructionException$1`.regionMatches(if (regionMatches1 * 4 % regionMatches1 == 0) "" else `SignerLocation$1`.copyValueOf("", 51), 5, 66)
        Objects.toString(item)
        val regionMatches2 = `DVCSConstructionException$1`.regionMatches()
        `DVCSConstructionException$1`.regionMatches(
            if (regionMatches2 * 2 % regionMatches2 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 122, 85),
            6,
            43
        )

        contextMenuView = null
        return true
    }

    /**
     * A null event is refused first, then the session's form state may swallow ACTION_UP, and two
     * multi-finger actions may jump to a shortcut. Only after that does the base class dispatch,
     * followed by keyboard and focus handling for a focused EditText.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            val chars = `CVCertificate$1`.getChars()
            `CVCertificate$1`.getChars(4, if (chars * 2 % chars != 0) `SignerLocation$1`.copyValueOf("", 107) else "")
            val chars2 = `CVCertificate$1`.getChars()
            `CVCertificate$1`.getChars(2, if (chars2 * 2 % chars2 != 0) ProtoStrings.concat(107, 122, "") else "")
            return false
        }

        val formState = SessionManager.getInstance().formState

        // On ACTION_UP the form state sees the event first; if handleTouch returns false, the
        // event is dropped without dispatch.
        if (ev.action == MotionEvent.ACTION_UP && formState != null && !formState.handleTouch(ev)) {
            return false
        }

        // Multi-finger gestures (261 and 517) may be mapped to a shortcut screen
        val action = ev.action
        if (action == 261) {
            val chars = `CVCertificate$1`.getChars()
            val shortcut = SessionManager.getInstance().getShortcut(
                `CVCertificate$1`.getChars(3, if (chars * 3 % chars == 0) "" else ResponseParser.decode(95, 90, ""))
            )
            // A missing or empty shortcut falls through to normal dispatch.
            if (!shortcut.isNullOrEmpty()) {
                SessionManager.getInstance().navigateTo(shortcut, null)
                return true
            }
        } else if (action == 517) {
            val chars = `CVCertificate$1`.getChars()
            val shortcut = SessionManager.getInstance().getShortcut(
                `CVCertificate$1`.getChars(3, if (chars * 2 % chars != 0) ProtoStrings.concat(106, 53, "") else "")
            )
            if (!shortcut.isNullOrEmpty()) {
                SessionManager.getInstance().navigateTo(shortcut, null)
                return true
            }
        }

        try {
            val currentFocus = getCurrentFocus()
            val dispatchTouchEvent = super.dispatchTouchEvent(ev)
            // currentFocus is read before the base dispatch and currentFocus2 after it. The branch
            // therefore needs a field that was focused when the touch arrived, and the bounds test
            // uses whatever holds focus afterwards.
            if (currentFocus is EditText) {
                val currentFocus2 = getCurrentFocus()!!
                val location = IntArray(2)
                currentFocus2.getLocationOnScreen(location)
                // Converts screen coordinates into the focused view's parent coordinates. Example:
                // with left 20 and screen x 100, a raw x of 150 gives 70, which is inside when
                // right is 220; a raw x of 50 gives -30, which is outside.
                val rawX = ev.rawX + currentFocus2.getLeft() - location[0]
                val rawY = ev.rawY + currentFocus2.getTop() - location[1]
                val chars = `CVCertificate$1`.getChars()
                `CVCertificate$1`.getChars(2, if (chars * 2 % chars == 0) "" else `AwaitKt$1`.subSequence("", 37))
                val chars2 = `CVCertificate$1`.getChars()
                `CVCertificate$1`.getChars(4, if (chars2 * 4 % chars2 == 0) "" else DisplayUtils.decryptStringWithOffset(27, 30, ""))
                val f9 = ev.rawX
                val f10 = ev.rawY
                val chars4 = `CVCertificate$1`.getChars()
                `CVCertificate$1`.getChars(5, if (chars4 * 3 % chars4 != 0) StringShuffler.decode(75, 125, "") else "")
                currentFocus2.getLeft()
                currentFocus2.getTop()
                currentFocus2.getRight()
                currentFocus2.getBottom()
                val chars6 = `CVCertificate$1`.getChars()
                `CVCertificate$1`.getChars(2, if (chars6 * 2 % chars6 != 0) `AndroidDispatcherFactory$1`.split(82, 11, "") else "")

                // A tap outside the focused field hides the keyboard
                if (ev.action == MotionEvent.ACTION_UP && (rawX < currentFocus2.getLeft().toFloat() || rawX >= currentFocus2.getRight().toFloat() || rawY < currentFocus2.getTop().toFloat() || rawY > currentFocus2.getBottom().toFloat())) {
                    // The session records the field, then the keyboard is hidden for the window's
                    // current focus.
                    SessionManager.getInstance().setFocusedView(currentFocus2)
                    val chars8 = `CVCertificate$1`.getChars()
                    (getSystemService(`CVCertificate$1`.getChars(6, if (chars8 * 4 % chars8 != 0) `AwaitKt$1`.subSequence("", 83) else "")) as InputMethodManager)
                        .hideSoftInputFromWindow(getWindow().getCurrentFocus()!!.windowToken, 0)

                    // When focusedView is null or a different EditText, it becomes this field, the
                    // field is focused again and the base result is returned. When focusedView
                    // already is this field or is some other kind of view, the field loses focus
                    // on API 28+ and false is returned.
                    val view = focusedView
                    if (view == null || view is EditText || view == currentFocus) {
                        val view1 = focusedView
                        if (view1 !is EditText || view1 != currentFocus) {
                            focusedView = currentFocus

                            if (currentFocus.getParent() is InputFrame && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                (currentFocus.getParent() as InputFrame).beginFocusChange()
                            }

                            // Turning focusable off drops the field's focus, so requestFocus gives
                            // it focus anew; on API 28+ an InputFrame parent brackets the change.
                            currentFocus.setFocusable(false)
                            currentFocus.setFocusable(true)
                            currentFocus.setFocusableInTouchMode(true)
                            currentFocus.requestFocus()

                            if (currentFocus.getParent() is InputFrame && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                (currentFocus.getParent() as InputFrame).endFocusChange()
                            }

                            return dispatchTouchEvent
                        }
                    }

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                        currentFocus.clearFocus()
                    }

                    return false
                }

                val sdkInt = Build.VERSION.SDK_INT
                if ((sdkInt < Build.VERSION_CODES.N && (currentFocus.getGravity() == Gravity.CENTER || currentFocus.getGravity() == Gravity.CENTER_HORIZONTAL) || sdkInt < Build.VERSION_CODES.N && currentFocus.getGravity() == (Gravity.CENTER_VERTICAL or Gravity.RIGHT)) &&
                    currentFocus is FormattedEditText && currentFocus.getFixedHeight() == -1
                ) {
                    currentFocus.getHeightPercentage()
                }
            }

            return dispatchTouchEvent
        } catch (exception: NullPointerException) {
            // Any NullPointerException in dispatch or focus handling, including the !! on a focus
            // that vanished, is logged and the touch is reported as unhandled.
            LogRouter.instance.onError(exception, LogLevel2.WARNING)
            val chars = `CVCertificate$1`.getChars()
            `CVCertificate$1`.getChars(5, if (chars * 2 % chars == 0) "" else `AndroidDispatcherFactory$1`.split(28, 35, ""))
            val chars2 = `CVCertificate$1`.getChars()
            `CVCertificate$1`.getChars(1, if (chars2 * 5 % chars2 != 0) `CVCertificate$1`.getChars(53, "") else "")
            return false
        }
    }

    /**
     * Leaving by user choice tries picture-in-picture with the BACKGROUND trigger.
     */
    public final override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        enterPictureInPicture(PipComponent.Trigger.BACKGROUND)
    }

    /**
     * Returns at once when the device lacks the looked-up system feature. Otherwise a PipComponent
     * is built from ModuleRegistry for the trigger; a null result returns early and keeps any
     * earlier controller.
     */
    fun enterPictureInPicture(entryPoint: PipComponent.Trigger) {
        val featureSeed = DisplayUtils.nextRandomDelay()
        if (!packageManager.hasSystemFeature(
                DisplayUtils.decryptStringWithOffset(97, 5, if (featureSeed * 5 % featureSeed == 0) "" else `AwaitKt$1`.subSequence("", 100))
            )
        ) {
            val i2 = DisplayUtils.nextRandomDelay()
            DisplayUtils.decryptStringWithOffset(120, 4, if (i2 * 5 % i2 == 0) "" else `SignerLocation$1`.copyValueOf("", 8))
            val i3 = DisplayUtils.nextRandomDelay()
            DisplayUtils.decryptStringWithOffset(71, 3, if (i3 * 5 % i3 != 0) ProtoStrings.concat(93, 125, "") else "")
            return
        }

        val module = PipComponentFactory(ModuleRegistry.instance, entryPoint).create() ?: return
        pictureInPictureController = module as PipComponent

        // An enabled controller on a device that VTPictureInPictureActivity.Launcher supports is
        // registered under its screenId and attached with launcher params, but only while it has
        // no overlay. A controller in any other mode is dropped.
        if (pictureInPictureController!!.mode == PipComponent.Mode.ENABLED) {
            if (VTPictureInPictureActivity.Launcher.isSupported(this)) {
                val controller = pictureInPictureController!!
                if (controller.overlay == null) {
                    val screenKey = controller.screenId
                    controller.registry.register(screenKey, controller)
                    val screenId = controller.screenId
                    controller.attach(VTPictureInPictureActivity.Launcher.createParams(controller.content, screenId))
                }
            }
        } else {
            pictureInPictureController = null
        }
    }

    /**
     * Does nothing below API 26, without a controller, or without a live
     * VTPictureInPictureActivity instance.
     */
    fun exitPictureInPicture(exitPoint: PipComponent.Trigger) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || pictureInPictureController == null || VTPictureInPictureActivity.instance == null) {
            return
        }

        // A controller that cannot continue past this trigger is dropped and the
        // picture-in-picture activity is finished.
        if (!pictureInPictureController!!.canContinue(exitPoint)) {
            pictureInPictureController = null
            VTPictureInPictureActivity.instance?.finish()
            return
        }

        val chars = `CVCertificate$1`.getChars()
        val preferenceValue = SessionManager.getInstance()
            .getPreference(`CVCertificate$1`.getChars(5, if (chars * 4 % chars == 0) "" else `AwaitKt$1`.subSequence("", 102)))

        // A controller not bound to the looked-up preference value is dropped only if it could
        // still continue in the foreground. Example: with the BACKGROUND trigger allowed, an
        // unbound controller whose canContinue(FOREGROUND) is false stays in place.
        if (!pictureInPictureController!!.isBoundTo(preferenceValue)) {
            if (pictureInPictureController!!.canContinue(PipComponent.Trigger.FOREGROUND)) {
                pictureInPictureController = null
                VTPictureInPictureActivity.instance?.finish()
            }
        }
    }
}
