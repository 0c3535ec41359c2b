/*
 * Fetches remote configuration as JSON. fetch turns the request parameters into a query map and
 * wraps it with the fixed URL in a NetworkRequest. It adds headers in two passes, executes the
 * request, and passes the response through handleResponse and then parseJson. An IOException, a
 * status outside 200 to 203, or a body that is not a JSON object becomes a null result rather than
 * an exception, so callers must check for null. Failures are reported to the logger only as a
 * level number.
 */
package app.dispatch4;

import android.text.TextUtils;

import app.messaging2.MessageLogger;
import app.ui2.RequestInfo;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import core.AppInfo;
import core.LazyValue;
import core.StringHolder;

import app.text.CryptoHelper;

import java.io.IOException;
import java.util.HashMap;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import network.NetworkRequest;
import network.NetworkResponse;

import org.json.JSONObject;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.util2.ResponseParser;

import app.ui.DisplayUtils;

public final class ConfigFetcher implements KeyHelper {

    public final MessageLogger logger;
    public final RequestInfo client;
    public final String url;

    /**
     * url must be non-null or construction fails with IllegalArgumentException. client is not
     * checked here, and a null client only surfaces later in buildRequest.
     */
    public ConfigFetcher(String url, RequestInfo client) {
        this.logger = MessageLogger.DEFAULT;
        if (url == null) {
            int equals = HashSP800DRBG$1.equals();
            throw new IllegalArgumentException(HashSP800DRBG$1.equals(2, equals * 3 % equals == 0 ? "" : AwaitKt$1.subSequence("", 118)));
        } else {
            this.client = client;
            this.url = url;
        }
    }

    /**
     * Returns the parsed response object, or null on failure. Runtime exceptions, for example from
     * reading params or the install id source, are not caught and reach the caller.
     */
    public final JSONObject fetch(ConfigRequestParams params) {
        MessageLogger logger = this.logger;
        JSONObject jsonResponse;
        try {
            HashMap paramsMap = buildParams(params);
            NetworkRequest request = buildRequest(paramsMap);
            // buildRequest sets the fixed headers and then populateRequest adds the per-request
            // ones. Both write into the same map, so a key set by both keeps the later value.
            populateRequest(request, params);
            // Log messages are decoded and discarded; only the level is reported.
            int concat = MessageStrings.concat();
            MessageStrings.concat(35, 5, concat * 2 % concat == 0 ? "" : DisplayUtils.decryptStringWithOffset(68, 29, ""));
            logger.log(3);
            int concat2 = MessageStrings.concat();
            MessageStrings.concat(73, 3, concat2 * 5 % concat2 == 0 ? "" : DisplayUtils.decryptStringWithOffset(42, 17, ""));
            paramsMap.toString();
            logger.log(2);
            // execute runs only after all parameters and headers are in place. Its IOException is
            // the only failure this method absorbs.
            jsonResponse = handleResponse(request.execute());
        } catch (IOException e) {
            int concat = MessageStrings.concat();
            MessageStrings.concat(104, 5, concat * 3 % concat == 0 ? "" : HashSP800DRBG$1.equals(97, ""));
            logger.log(6);
            jsonResponse = null;
        }
        return jsonResponse;
    }

    /**
     * Build version, display version and the numeric source are always added; a source of 4, for
     * example, becomes the string "4". The instance id is added only when TextUtils.isEmpty is
     * false, so a null or "" id leaves no entry at all rather than a blank one.
     */
    public static HashMap buildParams(ConfigRequestParams params) {
        HashMap map = new HashMap();
        int equals = HashSP800DRBG$1.equals();
        map.put(HashSP800DRBG$1.equals(2, equals * 3 % equals == 0 ? "" : HashSP800DRBG$1.equals(53, "")), params.buildVersion);
        int equals2 = HashSP800DRBG$1.equals();
        map.put(HashSP800DRBG$1.equals(4, equals2 * 3 % equals2 != 0 ? AndroidDispatcherFactory$1.split(48, 97, "") : ""), params.displayVersion);
        int equals3 = HashSP800DRBG$1.equals();
        map.put(HashSP800DRBG$1.equals(3, equals3 * 2 % equals3 == 0 ? "" : DisplayUtils.decryptStringWithOffset(64, 39, "")), Integer.toString(params.source));
        String str = params.instanceId;
        if (!TextUtils.isEmpty(str)) {
            int equals4 = HashSP800DRBG$1.equals();
            map.put(HashSP800DRBG$1.equals(2, equals4 * 3 % equals4 != 0 ? MessageStrings.concat(62, 74, "") : ""), str);
        }
        return map;
    }

    public final NetworkRequest buildRequest(HashMap params) {
        // Dereferencing client makes a null client fail here with NullPointerException before any
        // request is built.
        this.client.getClass();
        NetworkRequest request = new NetworkRequest(this.url, params);
        int nextRandomDelay = DisplayUtils.nextRandomDelay();
        String headerKey = DisplayUtils.decryptStringWithOffset(111, 3, nextRandomDelay * 3 % nextRandomDelay != 0 ? AndroidDispatcherFactory$1.split(41, 65, "") : "");
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        // The header value is a computed prefix followed by the app version from AppInfo.
        String headerValue = DisplayUtils.decryptStringWithOffset(36, 5, nextRandomDelay * 4 % nextRandomDelay == 0 ? "" : CVCertificate$1.getChars(111, "")) + AppInfo.getVersion();
        // Headers go straight into the request's own map, so they travel with this request object.
        HashMap headers = request.headers;
        headers.put(headerKey, headerValue);
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        String secondKey = DisplayUtils.decryptStringWithOffset(54, 2, nextRandomDelay * 4 % nextRandomDelay == 0 ? "" : AwaitKt$1.subSequence("", 93));
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        headers.put(secondKey, DisplayUtils.decryptStringWithOffset(65, 3, nextRandomDelay * 4 % nextRandomDelay == 0 ? "" : SignerLocation$1.copyValueOf("", 62)));
        return request;
    }

    /**
     * Adds the per-request headers: the app id, two computed fixed values, the app version, the
     * device model, the OS build and display, and the install id. Each goes through putIfNotNull,
     * so a null value omits its header instead of sending an empty one.
     */
    public static void populateRequest(NetworkRequest request, ConfigRequestParams params) {
        int nextRandomDelay = DisplayUtils.nextRandomDelay();
        putIfNotNull(request, DisplayUtils.decryptStringWithOffset(122, 2, nextRandomDelay * 4 % nextRandomDelay == 0 ? "" : CryptoHelper.decryptString(79, 31, "")), params.appId);
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        String key = DisplayUtils.decryptStringWithOffset(14, 4, nextRandomDelay * 2 % nextRandomDelay == 0 ? "" : ResponseParser.decode(6, 78, ""));
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        putIfNotNull(request, key, DisplayUtils.decryptStringWithOffset(121, 5, nextRandomDelay * 2 % nextRandomDelay == 0 ? "" : AwaitKt$1.subSequence("", 91)));
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        putIfNotNull(request, DisplayUtils.decryptStringWithOffset(84, 4, nextRandomDelay * 4 % nextRandomDelay == 0 ? "" : HashSP800DRBG$1.equals(17, "")), AppInfo.getVersion());
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        String key2 = DisplayUtils.decryptStringWithOffset(83, 2, nextRandomDelay * 3 % nextRandomDelay == 0 ? "" : MessageStrings.concat(67, 8, ""));
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        putIfNotNull(request, key2, DisplayUtils.decryptStringWithOffset(13, 1, nextRandomDelay * 2 % nextRandomDelay == 0 ? "" : CryptoHelper.decryptString(53, 27, "")));
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        putIfNotNull(request, DisplayUtils.decryptStringWithOffset(126, 5, nextRandomDelay * 2 % nextRandomDelay == 0 ? "" : DVCSConstructionException$1.regionMatches("", 47, 96)), params.deviceModel);
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        putIfNotNull(request, DisplayUtils.decryptStringWithOffset(120, 3, nextRandomDelay * 2 % nextRandomDelay == 0 ? "" : CryptoHelper.decryptString(17, 116, "")), params.osBuild);
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        putIfNotNull(request, DisplayUtils.decryptStringWithOffset(13, 6, nextRandomDelay * 2 % nextRandomDelay == 0 ? "" : ResponseParser.decode(74, 121, "")), params.osDisplay);
        nextRandomDelay = DisplayUtils.nextRandomDelay();
        // The install id source is cast to LazyValue and its result to StringHolder. Any other
        // type fails with ClassCastException, and a null holder fails with NullPointerException.
        putIfNotNull(request, DisplayUtils.decryptStringWithOffset(99, 3, nextRandomDelay * 4 % nextRandomDelay == 0 ? "" : HashSP800DRBG$1.equals(41, "")), ((StringHolder) ((LazyValue) params.installIdSource).get()).value);
    }

    /**
     * Only null is skipped; an empty string is still stored as a header value.
     */
    public static void putIfNotNull(NetworkRequest request, String key, String value) {
        if (value != null) {
            request.headers.put(key, value);
        }
    }

    /**
     * Only statuses 200 through 203 count as success. Any other code, including 204, redirects and
     * errors, yields null without reading the body.
     */
    public final JSONObject handleResponse(NetworkResponse response) {
        JSONObject json;
        int delay = DisplayUtils.nextRandomDelay();
        DisplayUtils.decryptStringWithOffset(91, 3, delay * 3 % delay == 0 ? "" : DisplayUtils.decryptStringWithOffset(13, 121, ""));
        this.logger.log(2);
        int statusCode = response.statusCode;
        int success;
        // For example, 201 sets success to 1 and the body is parsed, while 304 sets it to 0 and
        // the method returns null.
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            success = 1;
        } else {
            success = 0;
        }
        if (success != 0) {
            json = parseJson(response.body);
        } else {
            delay = DisplayUtils.nextRandomDelay();
            DisplayUtils.decryptStringWithOffset(65, 2, delay * 2 % delay == 0 ? "" : AndroidDispatcherFactory$1.split(110, 52, ""));
            delay = DisplayUtils.nextRandomDelay();
            DisplayUtils.decryptStringWithOffset(47, 5, delay * 4 % delay == 0 ? "" : DisplayUtils.decryptStringWithOffset(105, 45, ""));
            this.logger.log(6);
            json = null;
        }
        return json;
    }

    /**
     * Any exception while parsing, such as a body holding a JSON array instead of an object, is
     * caught. The method then logs twice at level 5 and returns null instead of throwing.
     */
    public final JSONObject parseJson(String body) {
        try {
            return new JSONObject(body);
        } catch (Exception exception) {
            MessageLogger logger = this.logger;
            int concat = MessageStrings.concat();
            MessageStrings.concat(51, 2, concat * 2 % concat == 0 ? "" : SignerLocation$1.copyValueOf("", 48));
            logger.log(5);
            int concat2 = MessageStrings.concat();
            MessageStrings.concat(69, 5, concat2 * 5 % concat2 == 0 ? "" : ResponseParser.decode(115, 116, ""));
            logger.log(5);
            return null;
        }
    }
}
