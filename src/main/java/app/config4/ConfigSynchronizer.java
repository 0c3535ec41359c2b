/*
 * Resolves which configuration a screen uses and keeps the outcome as the instance's current
 * PropertyMap. With no current map, resolve picks a configuration name from the provider and fills
 * its view's areas. Otherwise it parses a compact configuration string through splitSections,
 * splitPair and parseConfig, and checks a labelled result against the provider's view, reporting
 * failures through AppController with a message from buildUrl. On the way it consumes pending deep
 * links and, through applyParams, stores callback parameters in ConfigurationEngine; merge and
 * setCurrent update current afterwards.
 */
package app.config4;

import codec.ChunkDecoder;
import app.database.SecurityHelper;
import app.deeplink.DeepLinkData;
import provider.ConfigurationProvider;
import strings.StringTable;
import app.ui2.AppController;
import app.util2.ResponseParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class ConfigSynchronizer {

    /**
     * Null sends resolve down the default path, which resolveDefault forces by clearing it
     * temporarily; merge requires it to be set.
     */
    public PropertyMap current = null;
    /**
     * Static, so observers are shared by every instance; they are notified only from resolve,
     * while the instance monitor is held.
     */
    public static final Vector<ConfigObserver> listeners;



    /**
     * Returns the label followed by each key and value in enumeration order; a null map or an
     * empty label returns an empty result with no entries appended. resolve passes this as the
     * third argument of buildUrl.
     */
    public static String serialize(PropertyMap map) {

        String label = map != null ? map.label : "";
        if (label.isEmpty()) {
            return label;
        } else {
            Enumeration<String> keys = map.keys();

            while(keys.hasMoreElements()) {
                String key = keys.nextElement();
                String value = map.getValue(key);
                label = label + "" + key + "" + value + (keys.hasMoreElements() ? "" : "");
            }

            return label;
        }
    }


    /**
     * Folds map into current, which must already be set or a RuntimeException is thrown. If map
     * has a label differing from the current one ignoring case, map itself becomes current;
     * otherwise, also when map has no label, its entries overwrite equal keys in current. Example:
     * current V1 {a=S1} merged with v1 {a=S2,b=S3} leaves V1 {a=S2,b=S3}.
     */
    public final synchronized void merge(PropertyMap map) {
        int copyValueOf;
        new StringBuilder(SignerLocation$1.copyValueOf((copyValueOf = SignerLocation$1.copyValueOf()) * 5 % copyValueOf
                != 0 ? CVCertificate$1.getChars(44, "") : "", 2));
        Objects.toString(map);
        new Hashtable<>();
        PropertyMap existing = this.current;
        if (existing == null) {
            int copyValueOf1;
            throw new RuntimeException(SignerLocation$1.copyValueOf((copyValueOf1 = SignerLocation$1.copyValueOf()) * 3
                    % copyValueOf1 == 0 ? ""
                    : HashSP800DRBG$1.equals(50, ""), 3));
        }
        String currentLabel = existing.label;
        String newLabel = map.label;
        if (newLabel != null && !currentLabel.equalsIgnoreCase(newLabel)) {
            this.current = map;
        } else {
            // Same label: copy the new entries into the current map
            Enumeration<String> keys = map.keys();
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                String value = map.getValue(key);
                // Writes into the existing map object, so other holders of that reference see the
                // new entries too.
                this.current.values.put(key, value);
            }
        }
        int copyValueOf1;
        new StringBuilder(SignerLocation$1.copyValueOf((copyValueOf1 = SignerLocation$1.copyValueOf()) * 3
                % copyValueOf1 == 0 ? ""
                : SignerLocation$1.copyValueOf("", 108), 2));
        Objects.toString(this.current);
    }


    /**
     * Builds the configuration for configName, or returns null after reporting through
     * AppController when no view or an invalid pair is found. It re-enters itself through
     * resolveDefault, which Java's reentrant monitors allow.
     */
    public final synchronized PropertyMap resolve(ConfigurationProvider configProvider, String configName, String password) {

        int subSequence;
        new StringBuilder(AwaitKt$1.subSequence((subSequence = AwaitKt$1.subSequence()) * 2 % subSequence != 0
                ? ChunkDecoder.decodeChunk(63, 78, "")
                : "", 3));
        PropertyMap result = new PropertyMap();
        PropertyMap existing = this.current;
        int i = 0;
        if (existing == null) {
            ConfigurationEngine.getInstance();
            AppController controller = (AppController) ServiceLocator.appController();
            DeepLinkData deepLink = controller.getDeepLink();

            // A pending deep link goes to setState and is then consumed through consumeDeepLink.
            if (!deepLink.getParams().isEmpty()) {
                AppController.getInstance().setState(true, true, deepLink);
                controller.consumeDeepLink();
            }

            String configToLoad;
            // Only with active2 set does a provider parameter supply the name, and it is kept only
            // if applyParams succeeds; otherwise password takes its place.
            if (controller.active2) {
                int subSequence1 = AwaitKt$1.subSequence();
                ConfigurationParameter configurationParameter = configProvider.getParameter(AwaitKt$1.subSequence(subSequence1 * 5 % subSequence1 == 0
                        ? ""
                        : DVCSConstructionException$1.regionMatches("", 23, 15), 4));
                if (configurationParameter != null) {
                    configToLoad = configurationParameter.getValue();
                } else {
                    configToLoad = null;
                }

                ConfigurationEngine.getInstance();
                ParamSource callback = ((AppController) ServiceLocator.appController()).callback;

                // Evaluated left to right, so applyParams runs, and stores values, only once the
                // name is non-empty and the callback has parameters.
                if (configToLoad != null && !configToLoad.isEmpty() && callback != null && callback.getParams() != null
                        && callback.getParams().size() > 0 && applyParams(configProvider, callback)) {
                    ((AppController) ServiceLocator.appController()).setState(false, false, null);
                } else {
                    configToLoad = password;
                }
            } else {
                configToLoad = password;
            }

            ConfigurationEngine.getInstance();
            // After login the name is taken from the provider's values, overriding the choice
            // above, and the flag is cleared so this happens once.
            if (((AppController) ServiceLocator.appController()).isLoggedIn) {
                Map<String, String> values = configProvider.getValues();
                int subSequence1 = AwaitKt$1.subSequence();
                configToLoad = values.get(AwaitKt$1.subSequence(subSequence1 * 2 % subSequence1 == 0 ? ""
                        : ResponseParser.decode(39, 92, ""), 2));
                ((AppController) ServiceLocator.appController()).isLoggedIn = false;
            }

            // Last resort; for example resolveDefault passes a null password, so with active2
            // unset the name comes from here.
            if (configToLoad == null || configToLoad.equals("")) {
                Map<String, String> values = configProvider.getValues();
                int subSequence1 = AwaitKt$1.subSequence();
                configToLoad = values.get(AwaitKt$1.subSequence(subSequence1 * 3 % subSequence1 == 0 ? ""
                        : AwaitKt$1.subSequence("", 108), 5));
            }

            ConfigurationView visual = configProvider.getView(configToLoad);
            // No view for the name: report, clear the cache and return null, so listeners are not
            // refreshed.
            if (visual == null) {
                ((AppController) ServiceLocator.appController()).reportError(557, null);
                ((AppController) ServiceLocator.appController()).clearCache();
                return null;
            } else {
                List<String> visualAreaInstances = visual.getAllVisualAreaInstances();
                result.label = configToLoad;

                for (String area : visualAreaInstances) {
                    int subSequence1 = AwaitKt$1.subSequence();
                    String value = AwaitKt$1.subSequence(subSequence1 * 2 % subSequence1 != 0
                            ? DVCSConstructionException$1.regionMatches("", 16, 90)
                            : "", 5);
                    result.values.put(area, value);
                }

                // Listeners are refreshed only on success, once result is complete.
                while(i < listeners.size()) {
                    listeners.elementAt(i).onRefresh();
                    ++i;
                }

                return result;
            }
        } else {
            // Current map exists: deep link and callback parameters are handled as above, but the
            // name comes from parsing configName.
            ConfigurationEngine.getInstance();
            AppController controller2 = (AppController) ServiceLocator.appController();
            DeepLinkData co = controller2.getDeepLink();
            if (!co.getParams().isEmpty()) {
                AppController.getInstance().setState(true, true, co);
                controller2.consumeDeepLink();
            }

            if (controller2.active2) {
                ConfigurationEngine.getInstance();
                ParamSource callback = ((AppController) ServiceLocator.appController()).callback;

                // Here applyParams only decides whether setState is reset; it never changes which
                // configuration loads.
                if (callback != null && callback.getParams().size() > 0 && applyParams(configProvider, callback)) {
                    ((AppController) ServiceLocator.appController()).setState(false, false, null);
                }
            }

            PropertyMap newConfig = parseConfig(configName);
            // Nothing parseable in configName falls back to the default configuration.
            if (newConfig == null) {
                int subSequence1 = AwaitKt$1.subSequence();
                AwaitKt$1.subSequence(subSequence1 * 3 % subSequence1 == 0
                        ? ""
                        : SignerLocation$1.copyValueOf("", 86), 5);
                return resolveDefault(configProvider, configName);
            } else {
                String configToLoad = newConfig.label;
                // An unlabelled configuration skips view validation; listeners get its keys
                // through onLoaded and the parsed map is returned unchanged.
                if (configToLoad == null) {
                    for(; i < listeners.size(); ++i) {
                        listeners.elementAt(i).onLoaded(newConfig.keys());
                    }

                    return newConfig;
                } else {
                    int index = 0;

                    // Listeners are refreshed before validation, so they are notified even when
                    // null is returned below.
                    while(index < listeners.size()) {
                        listeners.elementAt(index).onRefresh();
                        ++index;
                    }

                    result.label = configToLoad;
                    ConfigurationView view = configProvider.getView(configToLoad);
                    // Unknown label: the error message combines the label, configName and the
                    // serialized current map, and null is returned.
                    if (view == null) {
                        PropertyMap previous = this.current;
                        if (previous != null) {
                            String role = buildUrl(configToLoad, configName, serialize(previous));
                            ((AppController) ServiceLocator.appController()).dispatchError(617, null, role);
                        }

                        return null;
                    } else {
                        // View areas are filled first, so parsed pairs below overwrite the values
                        // of matching areas.
                        for (String area : view.getAllVisualAreaInstances()) {
                            int subSequence1 = AwaitKt$1.subSequence();
                            String value = AwaitKt$1.subSequence(subSequence1 * 5 % subSequence1 != 0
                                    ? AndroidDispatcherFactory$1.split(25, 82, "") : "",
                                    2);
                            result.values.put(area, value);
                        }

                        Enumeration<String> kit = newConfig.keys();

                        while (kit.hasMoreElements()) {
                            String role = kit.nextElement();
                            String sec = newConfig.getValue(role);
                            result.values.put(role, sec);
                            // A pair is invalid when the provider has no area value for that view,
                            // key and value; the first invalid pair ends the method with null
                            // after reporting.
                            boolean isInvalidValue = configProvider.findAreaValue(view.getId(), role, sec) == null;

                            if (isInvalidValue) {
                                String path = configToLoad + "" + role + "" + sec;
                                PropertyMap previous = this.current;
                                if (previous != null) {
                                    String message = buildUrl(path, configName, serialize(previous));
                                    ((AppController) ServiceLocator.appController()).dispatchError(617, null, message);
                                }
                                return null;
                            }
                        }

                        return result;
                    }
                }
            }
        }
    }


    /**
     * Builds the message passed to dispatchError. When the preference read through SecurityHelper
     * is missing or matches a fixed text ignoring case, fixed pieces are joined around sO and dO,
     * adding ext with its own prefix only when ext is non-empty; otherwise the preference is a
     * template whose three patterns are replaced by sO, dO and ext.
     */
    public static String buildUrl(String sO, String dO, String ext) {
        SecurityHelper sh = ServiceLocator.getConfigRepository();
        int concat = MessageStrings.concat();
        String key = MessageStrings.concat(37, 2,
                concat * 5 % concat != 0 ? ResponseParser.decode(8, 12, "") : "");
        String us = sh.readPreference(key);
        boolean isPdt = true;

        // isPdt stays true without a stored preference, so the template branch only runs with a
        // non-null us.
        if (us != null) {
            int seed = StringTable.seed();
            isPdt = us.equalsIgnoreCase(StringTable.decode(47, 2,
                    seed * 4 % seed == 0 ? "" : MessageStrings.concat(49, 126, "")));
        }

        if (isPdt) {
            int concat1 = MessageStrings.concat();
            StringBuilder SB = (new StringBuilder(MessageStrings.concat(3, 5,
                    concat1 * 4 % concat1 == 0 ? "" : MessageStrings.concat(94, 49, "")))).append(sO);
            int concat2 = MessageStrings.concat();
            SB.append(MessageStrings.concat(94, 5,
                    concat2 * 3 % concat2 != 0 ? HashSP800DRBG$1.equals(75, "") : ""));
            SB.append(dO);
            SB.append("");
            int concat3;
            SB.append(ext.isEmpty() ? ""
                    : android.support.v4.media.b_2.c(new StringBuilder(MessageStrings.concat(10, 2,
                    (concat3 = MessageStrings.concat()) * 3 % concat3 != 0
                    ? DVCSConstructionException$1.regionMatches("", 29, 124)
                    : "")), ext, ""));
            return SB.toString();
        } else {
            // The stored template carries placeholders for both names and the serialized map
            int concat1 = MessageStrings.concat();
            // replaceAll reads each pattern as a regular expression and treats '$' and '\' in the
            // replacement specially, so values containing them are not inserted literally.
            us = us.replaceAll(MessageStrings.concat(32, 3,
                    concat1 * 2 % concat1 == 0 ? "" : AwaitKt$1.subSequence("", 34)), sO);
            int concat2 = MessageStrings.concat();
            us = us.replaceAll(MessageStrings.concat(81, 5,
                    concat2 * 2 % concat2 == 0 ? "" : ResponseParser.decode(122, 72, "")), dO);
            int concat3 = MessageStrings.concat();
            us = us.replaceAll(MessageStrings.concat(83, 4,
                    concat3 * 3 % concat3 == 0 ? "" : MessageStrings.concat(76, 31, "")), ext);
            return us;
        }
    }


    /**
     * Stores the callback's parameters in ConfigurationEngine under integer keys read from three
     * provider parameters: an override table from parameter names to keys, one key for all other
     * parameters combined, and one for the callback's extra. Returns false if the callback has no
     * parameters or neither overrides nor a combined key exist; otherwise true, even when nothing
     * ends up stored.
     */
    public static boolean applyParams(ConfigurationProvider configProvider, ParamSource callback) {

        if (callback.getParams() != null && callback.getParams().size() != 0) {
            int equals = HashSP800DRBG$1.equals();
            String pOverrides = HashSP800DRBG$1.equals(5,
                    equals * 2 % equals == 0 ? "" : ResponseParser.decode(70, 96, ""));
            int equals1 = HashSP800DRBG$1.equals();
            String pSlow = HashSP800DRBG$1.equals(4,
                    equals1 * 4 % equals1 == 0 ? "" : MessageStrings.concat(32, 106, ""));
            int equals2 = HashSP800DRBG$1.equals();
            String pWS = HashSP800DRBG$1.equals(4,
                    equals2 * 4 % equals2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 81, 102));
            ConfigurationParameter paramOverrides = configProvider.getParameter(pOverrides);
            ConfigurationParameter paramSlow = configProvider.getParameter(pSlow);
            ConfigurationParameter paramWS = configProvider.getParameter(pWS);
            Hashtable<String, Integer> overrides = parseOverrides(paramOverrides);
            int valueSlow = parseVersion(paramSlow);
            int valueWS = parseVersion(paramWS);
            // A key for the extra alone is not enough; this returns before it is used.
            if (overrides.size() == 0 && valueSlow == -1) {
                return false;
            } else {
                String sFS = "";
                Enumeration<String> keys = callback.getParams().keys();

                while (keys.hasMoreElements()) {
                    String key = keys.nextElement();
                    // Example: overrides {a=12} with params {a=x, b=y} store x under 12 and leave
                    // b and y for the combined value.
                    if (overrides.containsKey(key)) {
                        ConfigurationEngine
                                .getInstance()
                                .storeValueByKey(String.valueOf(overrides.get(key)), callback.getParams().get(key), false, false);
                        continue;
                    }
                    // Keys without an override are collected into one combined value
                    sFS = android.support.v4.media.b_2.c(new StringBuilder().append(sFS).append(key).append(""),
                            callback.getParams().get(key), "");
                }

                // The combined value is stored only if some parameter had no override and a
                // combined key is configured; otherwise it is dropped.
                if (sFS != null && !sFS.isEmpty() && valueSlow != -1) {
                    for(; sFS.endsWith(""); sFS = sFS.substring(0, sFS.length() - 1)) {
                    }

                    ConfigurationEngine
                            .getInstance()
                            .storeValueByKey(String.valueOf(valueSlow), sFS, false, false);
                }

                if (valueWS != -1 && callback.getExtra() != null && !callback.getExtra().isEmpty()) {
                    ConfigurationEngine
                            .getInstance()
                            .storeValueByKey(String.valueOf(valueWS), callback.getExtra(), false, false);
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Splits each element at its first '=' (character 61) into a name and an integer key. Elements
     * without '=' or ending in it are skipped, a non-integer value is printed and skipped, and a
     * repeated name keeps its last value; a null or empty parameter gives an empty table.
     */
    public static Hashtable<String, Integer> parseOverrides(ConfigurationParameter param) {
        Hashtable<String, Integer> overrides = new Hashtable<>();
        if (param != null && param.getValue() != null && !param.getValue().isEmpty()) {
            String[] vS = param.getValue().split("");

            for (String v : new ArrayList<>(Arrays.asList(vS))) {
                int p = v.indexOf(61);
                if (p != -1 && p != v.length() - 1) {
                    String key = v.substring(0, p);
                    String value = v.substring(p + 1);

                    try {
                        overrides.put(key, Integer.parseInt(value));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return overrides;
    }

    /**
     * -1 marks an unset key, so a parameter whose value is -1 is treated as unset too.
     */
    public static int parseVersion(ConfigurationParameter param) {
        if (param != null && param.getValue() != null && !param.getValue().isEmpty()) {
            try {
                return Integer.parseInt(param.getValue());
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    public ConfigSynchronizer() {
        int chars = CVCertificate$1.getChars();
        CVCertificate$1.getChars(2,
                chars * 4 % chars != 0 ? DVCSConstructionException$1.regionMatches("", 87, 27) : "");
    }

    /**
     * The finally block restores the saved map even if resolve throws; the null password lets the
     * default path fall back to the provider's values.
     */
    public final synchronized PropertyMap resolveDefault(ConfigurationProvider configProvider, String dO) {
        // Resolved as without a current map (the default screen), else resolve falls back here again
        PropertyMap existing = this.current;
        this.current = null;
        try {
            return this.resolve(configProvider, dO, null);
        } finally {
            this.current = existing;
        }
    }

    /**
     * The version section becomes the label and every element of the configuration section must
     * pass splitPair or a RuntimeException naming it is thrown; null results when there is neither
     * label nor pair, which resolve answers with resolveDefault.
     */
    public final synchronized PropertyMap parseConfig(String cS) {
        PropertyMap config = new PropertyMap();
        String[] ver_cfg = splitSections(cS);
        String version = ver_cfg[0];
        String cfg = ver_cfg[1];
        if (version != null) {
            // splitSections has already dropped the outer leading 'V', so valid input with a
            // version section starts with two 'V's.
            if (version.charAt(0) != 'V') {
                int subSequence;
                throw new RuntimeException(new StringBuilder(AwaitKt$1.subSequence((subSequence = AwaitKt$1.subSequence())
                        * 2 % subSequence == 0 ? "" : ResponseParser.decode(48, 112, ""), 2))
                        .append(version).toString());
            }

            config.label = version;
        }

        if (cfg != null) {
            String[] elements = cfg.split("");
            for (int index = 0; index < elements.length; ++index) {
                String e = elements[index];
                String[] kv = splitPair(e);
                if (kv == null) {
                    int subSequence;
                    throw new RuntimeException(new StringBuilder(AwaitKt$1.subSequence((subSequence = AwaitKt$1.subSequence())
                            * 2 % subSequence != 0
                            ? DVCSConstructionException$1.regionMatches("", 54, 31) : "", 6)).append(e).toString());
                }

                String key = kv[0];
                String value = kv[1];
                config.values.put(key, value);
            }
        }

        if (config.label == null && config.values.size() == 0) {
            return null;
        } else {
            return config;
        }
    }

    /**
     * Accepts only exactly two parts with a non-empty key and a value of at least two characters
     * starting with 'S'; example: S1 passes, S and T1 give null, which parseConfig turns into an
     * exception.
     */
    public static String[] splitPair(String p) {
        String[] kv = p.split("");

        if (kv.length != 2) {
            return null;
        } else if (kv[0].length() <= 0) {
            return null;
        } else if (kv[1].length() < 2) {
            return null;
        } else {
            char first = kv[1].charAt(0);
            return first != 'S' ? null : kv;
        }
    }

    /**
     * Returns a two-element array of version and configuration, either possibly null; null,
     * one-character or non-'V' input gives two nulls. After the leading 'V', text before the first
     * separator is the version and text after it the configuration; without a separator the rest
     * is the version if the second character is 'V', else the configuration.
     */
    public static String[] splitSections(String cS) {
        String v_cS_ = null;
        String c_cS_ = null;
        if (cS == null) {
            return new String[]{v_cS_, c_cS_};
        } else if (cS.length() <= 1) {
            return new String[]{v_cS_, c_cS_};
        } else if (cS.charAt(0) != 'V') {
            return new String[]{v_cS_, c_cS_};
        } else {
            int vS = cS.indexOf("");
            String v_cS;
            String c_cS;
            if (vS >= 0) {
                v_cS = cS.substring(1, vS);
                c_cS = cS.substring(vS + 1);
            } else if (cS.charAt(1) == 'V') {
                v_cS = cS.substring(1);
                c_cS = null;
            } else {
                c_cS = cS.substring(1);
                v_cS = null;
            }

            // A one-character version or a configuration of up to three characters voids both;
            // example: VV without a separator yields version V and is rejected.
            if (v_cS != null && v_cS.length() <= 1) {
                return new String[]{v_cS_, c_cS_};
            } else {
                return c_cS != null && c_cS.length() <= 3 ? new String[]{v_cS_, c_cS_} : new String[]{v_cS, c_cS};
            }
        }
    }

    /**
     * Replaces current outright, unlike merge, and notifies no listener; null sends the next
     * resolve down the default path.
     */
    public final void setCurrent(PropertyMap newCurrent) {
        this.current = newCurrent;
        int chars;
        new StringBuilder(CVCertificate$1.getChars(1,
                (chars = CVCertificate$1.getChars()) * 4 % chars != 0
                ? ChunkDecoder.decodeChunk(54, 95, "")
                : ""));
        Objects.toString(this.current);

    }
    static {
        listeners = new Vector<>();
    }
}
