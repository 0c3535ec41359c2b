/*
 * Runs one remote configuration fetch as a continuation. The fetched JSON is parsed into a
 * ConfigSnapshot and cached with its expiry time, and the request's instance id is written to the
 * settings preferences. The snapshot is then published to the owner's current reference and to its
 * pending result. All the state it touches lives on the AppContext passed in. When the fetch
 * yields null none of this happens, and the same j4.m_2.d(null) value is returned either way.
 */
package app.dispatch4;

import android.content.SharedPreferences;

import app.messaging2.MessageLogger;

import core.SettingsPreferences;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.json.JSONObject;
import org.spongycastle.asn1.eac.CVCertificate$1;

public final class ConfigFetchTask implements j4.i_2 {
    public final AppContext owner;

    public ConfigFetchTask(AppContext owner) {
        this.owner = owner;
    }

    /**
     * The incoming value is ignored, and each call starts a new fetch.
     */
    @Override
    public final j4.j_2 then(Object obj) {
        return fetchConfig();
    }

    public final j4.j_2 fetchConfig() {
        AppContext appContext = this.owner;
        ConfigFetcher fetcher = (ConfigFetcher) appContext.fetcher;
        ConfigRequestParams requestParams = appContext.requestParams;
        JSONObject json = fetcher.fetch(requestParams);
        if (json != null) {
            ConfigSnapshot snapshot = appContext.snapshotParser.parse(json);
            // The raw JSON is cached rather than the parsed snapshot, stored with the snapshot's
            // expiry time.
            appContext.cache.save(snapshot.expiryTime, json);
            // The log message is decoded and discarded; only the level is reported.
            int chars = CVCertificate$1.getChars();
            CVCertificate$1.getChars(5, chars * 3 % chars != 0 ? AwaitKt$1.subSequence("", 83) : "");
            MessageLogger logger = MessageLogger.DEFAULT;
            json.toString();
            logger.log(3);
            String instanceId = requestParams.instanceId;
            SharedPreferences.Editor edit = SettingsPreferences.open(appContext.context).edit();
            int chars2 = CVCertificate$1.getChars();
            edit.putString(CVCertificate$1.getChars(3, chars2 * 2 % chars2 == 0 ? "" : AndroidDispatcherFactory$1.split(36, 15, "")), instanceId);
            // apply updates the in-memory preferences at once and writes to disk asynchronously.
            edit.apply();
            // The current reference is set before the pending result completes, so code woken by
            // completion already finds the new snapshot there.
            appContext.currentSnapshot.set(snapshot);
            appContext.snapshotResult.get().complete(snapshot);
        }
        return j4.m_2.d(null);
    }
}
