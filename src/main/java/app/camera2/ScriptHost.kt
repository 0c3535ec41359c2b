/*
 * Wraps one untyped state object that, depending on the constructor or on setShape, is a
 * MainThreadPoster holding decrypted function commands, a Duktape instance or a BorderDrawer. The
 * script methods (setGlobal, the bind methods, evaluate) cast state to Duktape, while the border
 * methods (draw, flush, the size getters) cast it to BorderDrawer. Each method therefore throws
 * ClassCastException when state holds the other kind. setShape replaces state with a drawer chosen
 * from the attributes, so it must run before any border method is used.
 */
package app.camera2

import android.graphics.Canvas
import android.graphics.RectF
import app.command2.FunctionCommand
import app.command2.Marker
import app.session2.CachedSession
import app.style.BorderAttributes
import app.text.AuthHelper
import border.BorderDrawer
import border.ComplexBorderDrawer
import border.SymmetricBorderDrawer
import border.UniformBorderDrawer
import com.squareup.duktape.Duktape
import com.dorlevan.lambda.bridge.cache.CacheBridge
import com.dorlevan.lambda.bridge.callapi.CallApiBridge
import com.dorlevan.lambda.bridge.command.CommandBridge
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import com.dorlevan.lambda.bridge.console.ConsoleBridge
import com.dorlevan.lambda.bridge.context.ContextBridge
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import com.dorlevan.lambda.bridge.error.ErrorBridge
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServicesBridge
import com.dorlevan.lambda.bridge.tracking.TrackingBridge
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation
import java.util.Vector
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTStringUtils
import render.BorderRenderer

class ScriptHost : BorderRenderer, dependencies.AppContext {

    /**
     * Decrypts every function call in utils with cachedSession and appends one FunctionCommand per
     * call to the poster's handler, in the order the calls appear. utils must be non-null.
     */
    constructor(cachedSession: CachedSession?, utils: ConfigurationProcessFunctionVTStringUtils?) {
        state = MainThreadPoster(2)
        for (call in utils!!.functionCalls) {
            val method = AuthHelper.decryptWithParams(cachedSession, call.method, null)
            val output = AuthHelper.decryptWithParams(cachedSession, call.output, null)
            val command = FunctionCommand(method, output, cachedSession)
            for (param in call.params) {
                val order = AuthHelper.decryptWithParams(cachedSession, param.order, null)
                val value = AuthHelper.decryptWithParams(cachedSession, param.value, null)
                // The decrypted order must be a decimal integer, otherwise parseInt throws
                // NumberFormatException and construction fails partway.
                val marker = Marker(Integer.parseInt(order), value)
                command.params.add(marker)
            }
            ((state as MainThreadPoster).handler as Vector<Any?>).addElement(command)
        }
    }

    /**
     * Stays null for the Int constructor with kind 2, and for the state constructor when it is
     * given null.
     */
    @JvmField
    var state: Any? = null

    constructor(state: Any?) {
        this.state = state
    }
    constructor(kind: Int) {
        // Kind 2 leaves state null; any other kind stores the result of Duktape.a().
        if (kind != 2) {
            state = Duktape.a()
        }
    }

    override fun draw(canvas: Canvas?, width: Float, height: Float) {
        val state = state as BorderDrawer
        // Bounds always start at the origin and span the given size, so 120 by 40 gives the
        // rectangle from 0,0 to 120,40.
        val bounds = RectF(0f, 0f, width, height)
        state.canvas = canvas
        state.bounds = bounds
        // Canvas and bounds are stored even when nothing is drawn; draw runs only when the
        // attributes report a border.
        if (state.attributes.hasBorder()) {
            state.draw()
        }
    }

    override fun flush() {
        val state = state as BorderDrawer
        if (state.attributes.hasBorder()) {
            state.flush()
        }
    }

    fun setGlobal(key: String, name: String) {
        var state = state as Duktape
        state.e(key, name)
    }

    override fun getTop(): Int {
        val state = state as BorderDrawer
        // The float width is truncated toward zero, so 2.9 becomes 2.
        return state.attributes.topWidth.toInt()
    }

    override fun getLeft(): Int {
        val state = state as BorderDrawer
        return state.attributes.leftWidth.toInt()
    }

    fun bindCache(key: String, bridge: CacheBridge) {
        var state = state as Duktape
        // Every bind method follows this pattern, pairing the key with its bridge interface class
        // and the given implementation.
        state.j(key, CacheBridge::class.java, bridge)
    }

    fun bindCallApi(key: String, bridge: CallApiBridge) {
        var state = state as Duktape
        state.j(key, CallApiBridge::class.java, bridge)
    }

    fun bindCommand(key: String, implementation: CommandBridgeImplementation) {
        val state = state as Duktape
        state.j(
            key,
            CommandBridge::class.java,
            implementation
        )
    }

    fun bindConsole(key: String, bridge: ConsoleBridge) {
        var state = state as Duktape
        state.j(key, ConsoleBridge::class.java, bridge)
    }

    fun bindContext(key: String, implementation: ContextBridgeImplementation) {
        val state = state as Duktape
        state.j(
            key,
            ContextBridge::class.java,
            implementation
        )
    }

    fun bindError(key: String, implementation: ErrorBridgeImplementation) {
        val state = state as Duktape
        state.j(
            key,
            ErrorBridge::class.java,
            implementation
        )
    }

    fun bindServices(key: String, implementation: ServiceBridgeImplementation) {
        val state = state as Duktape
        state.j(
            key,
            ServicesBridge::class.java,
            implementation
        )
    }

    fun bindTracking(key: String, implementation: TrackingBridgeImplementation) {
        val state = state as Duktape
        state.j(
            key,
            TrackingBridge::class.java,
            implementation
        )
    }

    override fun setShape(attributes: BorderAttributes) {
        // Equal widths, one color and no corner radii allow the simplest drawer
        val uniform = attributes.leftWidth == attributes.bottomWidth && attributes.leftWidth == attributes.rightWidth && attributes.leftWidth == attributes.topWidth
        val sameColor = attributes.leftColor == attributes.bottomColor && attributes.leftColor == attributes.rightColor && attributes.leftColor == attributes.topColor
        val noRadius = attributes.topLeftRadius == 0f && attributes.topRightRadius == 0f && attributes.bottomRightRadius == 0f && attributes.bottomLeftRadius == 0f
        // Widths of 2 on all four sides, one color and zero radii give UniformBorderDrawer. A
        // single nonzero radius rules that out, leaving SymmetricBorderDrawer when isSymmetric
        // holds and ComplexBorderDrawer otherwise.
        state =
            if (uniform && sameColor && noRadius) UniformBorderDrawer(attributes)
            else if (attributes.isSymmetric()) SymmetricBorderDrawer(attributes)
            else ComplexBorderDrawer(attributes)
    }

    override fun getWidth(): Int {
        val bounds = (state as BorderDrawer).attributes
        // The sum of the two side widths is truncated after adding, so 1.5 + 1.2 = 2.7 gives 2,
        // not 1 + 1.
        return (bounds.leftWidth + bounds.rightWidth).toInt()
    }

    override fun getHeight(): Int {
        val bounds = (state as BorderDrawer).attributes
        // Top plus bottom widths, truncated the same way as getWidth.
        return (bounds.topWidth + bounds.bottomWidth).toInt()
    }

    fun evaluate(src: String) {
        val state = state as Duktape
        state.c(src)
    }

    override fun isReady(): Boolean {
        // True only when state is non-null. A non-null state that is not a BorderDrawer makes the
        // cast throw instead of returning false.
        return (state as BorderDrawer?) != null
    }
}
