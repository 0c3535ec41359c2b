/*
 * Holds a screen's state in public mutable fields with no logic, so every value starts at Java's
 * default of null, false or zero.
 */
package app.session8;

import android.app.Activity;

import app.bridge2.ContextKey;
import app.contacts.sync.SyncTarget;

import java.util.List;

public final class ScreenState {
    public String message;
    public boolean enabled;
    public boolean visible;
    public List<String> items;
    public int retryCount;
    public SyncTarget listener;
    public int errorCode;
    public int timeoutMs;
    public Activity activity;
    public ContextKey session;
}
