/*
 * Stand-in for the Duktape JavaScript engine (com.squareup.duktape), whose Android build runs native
 * code that the JVM here cannot load. It keeps the obfuscated member names the app calls and hands
 * the work on to Mozilla Rhino (org.mozilla:rhino): a() creates an engine, c() and e() evaluate a
 * script, j() binds a Java object under a global name through one interface, close() drops the engine.
 */
package com.squareup.duktape;

import java.io.Closeable;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public final class Duktape implements Closeable {
    private ScriptableObject scope;

    private Duktape() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    /** Creates a new engine with its own global scope. */
    public static Duktape a() {
        return new Duktape();
    }

    /** Evaluates a script and returns its value (String, Double, Boolean or null). */
    public synchronized Object c(String script) {
        return e(script, "?");
    }

    /** Evaluates a script under the given file name and returns its value. */
    public synchronized Object e(String script, String fileName) {
        Context cx = enter();
        try {
            return toJava(cx.evaluateString(scope(), script, fileName, 1, null));
        } finally {
            Context.exit();
        }
    }

    /** Binds an object as a global; scripts see only the members of the interface {@code type}. */
    public synchronized <T> void j(String name, Class<T> type, T object) {
        Context cx = enter();
        try {
            ScriptableObject.putProperty(scope(), name, new NativeJavaObject(scope(), object, type));
        } finally {
            Context.exit();
        }
    }

    @Override
    public synchronized void close() {
        scope = null;
    }

    private Scriptable scope() {
        if (scope == null) {
            throw new IllegalStateException("engine closed");
        }
        return scope;
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        cx.getWrapFactory().setJavaPrimitiveWrap(false);
        return cx;
    }

    private static Object toJava(Object value) {
        if (value == null || value instanceof Undefined) {
            return null;
        }
        if (value instanceof Wrapper) {
            value = ((Wrapper) value).unwrap();
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return value;
        }
        return Context.toString(value);
    }
}
