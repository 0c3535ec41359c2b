/*
 * Base for state objects handed between components through a session id stored in an Intent.
 * saveToIntent creates the id on first use and stores it under the subclass's extra key. The value
 * of MicroblinkSDK.b then selects how the state travels. Value 1 marshals the parcel into the
 * intent, keyed by the id. Any other value stores the object in SessionRegistry's map, and value 3
 * also posts a SessionOpenEvent on the registry bus. register and unregister repeat the registry
 * step for an existing id and do nothing under value 1.
 */
package app.session4;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import camera2.SessionOpenEvent;
import camera2.SessionRegistry;
import app.tasks.TaskRunnable;

import com.microblink.blinkid.MicroblinkSDK;

import java.util.UUID;

public abstract class SavedStateParcelable<T extends SavedStateParcelable<T>> implements StateParcelable {
    public String sessionId;

    /**
     * Name of the intent extra that carries the session id.
     */
    public abstract String getExtraKey();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base writes only the id; under value 1, saveToIntent measures whatever an overriding
        // subclass writes.
        dest.writeString(sessionId);
    }

    public void saveToIntent(Intent intent) {
        // The id is created once and kept, so later saves, register and unregister all use the
        // same key.
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        intent.putExtra(getExtraKey(), sessionId);
        String key;
        int mode = MicroblinkSDK.b;

        if (mode == 1) {
            key = sessionId;

            // The parcel is recycled right after marshalling; only the byte copy is used
            // afterwards.
            Parcel p = Parcel.obtain();
            writeToParcel(p, 0);
            byte[] bytes = p.marshall();
            p.recycle();

            // Payloads over 65536 bytes are refused, so a 70000-byte parcel throws instead of
            // going into the intent.
            if (bytes.length > 65536) {
                throw new IllegalStateException("Data cannot be saved to intent because its size exceeds intent limit!");
            }
            intent.putExtra(key, bytes);
        } else {
            SessionRegistry registry = SessionRegistry.getInstance();
            Context appContext = MicroblinkSDK.a;
            // A null MicroblinkSDK.a stops the save before anything is put in the registry.
            if (appContext == null) {
                throw new IllegalStateException("Application context has not been passed to the Microblink SDK. Please check whether you have set the license key for the Microblink SDK, where application context also has to be provided.");
            }

            boolean useBroadcastForStateSaving = mode == 3;

            String key2 = sessionId;
            // put replaces any object already stored under the same id.
            registry.sessions.put(key2, this);
            if (useBroadcastForStateSaving) {
                SessionOpenEvent event = new SessionOpenEvent(appContext, key2, this);
                registry.bus.post(event);
            }
        }
    }

    public final void register() {
        // Without an id the object was never saved, so there is no key to register under.
        if (sessionId == null) return;

        int mode = MicroblinkSDK.b;
        // Under value 1 the state lives in the intent, so the registry is left alone.
        if (mode == 1) return;
        SessionRegistry registry = SessionRegistry.getInstance();
        Context appContext = MicroblinkSDK.a;
        if (appContext == null) {
            throw new IllegalStateException("Application context has not been passed to the Microblink SDK. Please check whether you have set the license key for the Microblink SDK, where application context also has to be provided.");
        }

        boolean useBroadcastForStateSaving = mode == 3;

        String key = sessionId;
        registry.sessions.put(key, this);
        if (useBroadcastForStateSaving) {
            SessionOpenEvent event = new SessionOpenEvent(appContext, key, this);
            registry.bus.post(event);
        }
    }

    /**
     * Removes the entry stored under the id; under value 3 it also posts a TaskRunnable carrying
     * the id on the registry bus.
     */
    public final void unregister() {
        if (sessionId == null) return;

        int mode = MicroblinkSDK.b;
        if (mode == 1) return;
        SessionRegistry registry = SessionRegistry.getInstance();
        Context appContext = MicroblinkSDK.a;
        if (appContext == null) {
            throw new IllegalStateException("Application context has not been passed to the Microblink SDK. Please check whether you have set the license key for the Microblink SDK, where application context also has to be provided.");
        }

        boolean useBroadcastForStateSaving = mode == 3;

        String key = sessionId;
        registry.sessions.remove(key);
        if (useBroadcastForStateSaving) {
            TaskRunnable event = new TaskRunnable(appContext, key);
            registry.bus.post(event);
        }
    }
}
