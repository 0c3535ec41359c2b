/*
 * An EventListener tied to a single progress display through a random session id. onComplete,
 * onError and onCancel each dismiss that display through AppController.getInstance() rather than
 * the client field. onMessage does nothing, and onStatus computes a string and discards it.
 * sendDetails reads a title and a body from the client's key store and shows a dialog under the
 * same id.
 */
package net.dorlevan.contract;

import app.util2.ResponseParser;

import app.ui.DisplayUtils;

import app.ui2.AppController;
import app.ui2.EventListener;

import app.database.SecurityHelper;

import app.archive.SecureRandomSource;

import org.spongycastle.asn1.esf.SignerLocation$1;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public final class SyncListener implements EventListener {

    public final AppController client;
    public final String sessionId;

    public SyncListener(AppController client) {
        this.client = client;
        // The same id is passed to dismissProgress and to showDialog, so both calls address the
        // same display.
        this.sessionId = String.valueOf(SecureRandomSource.getInstance().nextInt());
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onComplete() {
        AppController.getInstance().dismissProgress(sessionId);
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        AppController.getInstance().dismissProgress(sessionId);
    }

    @Override
    public final void onCancel() {
        AppController.getInstance().dismissProgress(sessionId);
    }

    @Override
    public final void onStatus(int percentage) {
        int seed = DisplayUtils.nextRandomDelay();
        DisplayUtils.decryptStringWithOffset(83, 5, seed * 3 % seed == 0 ? "" : ResponseParser.decode(53, 23, ""));
    }

    public final void sendDetails() {
        final SecurityHelper keyStore = client.keyStore;
        int titleSeed = DisplayUtils.nextRandomDelay();
        // Both the title and the body are read as key store preferences; their keys are built by
        // the decode helpers.
        String title = keyStore.readPreference(DisplayUtils.decryptStringWithOffset(2, 5, titleSeed * 3 % titleSeed != 0 ? AndroidDispatcherFactory$1.split(14, 114, "") : ""));
        int bodySeed = DisplayUtils.nextRandomDelay();
        String body = keyStore.readPreference(DisplayUtils.decryptStringWithOffset(112, 2, bodySeed * 4 % bodySeed == 0 ? "" : SignerLocation$1.copyValueOf("", 121)));
        AppController.getInstance().showDialog(sessionId, title, body);
    }
}
