package com.microblink.blinkid.activity;

import android.content.Intent;

import app.misavio.result.MisaVioResult;
import app.settings.ErrorInfo;
import app.misavio.session.ScanSession;
import app.scan.activity.ScanActivity;

/**
 * High-level class for scanning id document. <br>
 * This activity offers prebuilt user interface for scanning the document.
 */
public final class MisaVioActivity extends ScanActivity<MisaVioResult, ScanSession> {

    /**
     * The launching intent's settings are parsed into a MisaVioResult, which is returned as the
     * ErrorInfo.
     */
    @Override
    public final ErrorInfo readSettings(Intent intent) {
        // Parse given settings
        return new MisaVioResult(intent);
    }

    @Override
    public final void deliverResult(Intent data) {
        // The settings' intent reader receives the result intent first, then the pending results.
        scanner.settings.intentReader.saveToIntent(data);
        scanner.pendingResults.saveToIntent(data);
    }
}
