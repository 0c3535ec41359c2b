/*
 * Turns an input string into display text. Input that matches PLACEHOLDER_PATTERN is resolved by
 * AuthHelper.decryptWithParams against the cursor's parameters and returned with no translation
 * step. Other input is treated as a translation id. A language is chosen from the session's scope,
 * or from the engine's scope when there is no session, with fallbacks to a flagged default and
 * then a built-in default. The id is looked up in that language's translation map, and the
 * caller's default text is used when no entry exists.
 */
package app.crypto;

import java.util.Iterator;
import java.util.regex.Pattern;

import app.config4.ConfigurationEngine;
import app.config8.ConfigScope;
import app.model5.LabeledMapEntry;
import app.model5.NamedMap;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;

import collections.CollectionUtils;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguage;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguageTranslation;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class StringTranslator {

    /**
     * Compiled once when the class loads and shared by every translate call.
     */
    public static final Pattern PLACEHOLDER_PATTERN;

    static {
        int chars = CVCertificate$1.getChars();
        PLACEHOLDER_PATTERN = Pattern.compile(CVCertificate$1.getChars(2,
                chars * 2 % chars != 0 ? HashSP800DRBG$1.equals(126, "") : ""));
    }

    public static String translate(CachedSession session, ListCursor params, String input, String deflt) {
        String out = input;

        // 1) Placeholder pass
        if (PLACEHOLDER_PATTERN.matcher(input).find()) {
            // resolve until none or max 2 iterations
            int iter = 0;
            String cur = input;
            // Two passes at most, so resolving stops even if each pass leaves placeholders behind;
            // if the first pass leaves none, the loop ends with iter = 1.
            while (PLACEHOLDER_PATTERN.matcher(cur).find() && iter < 2) {
                cur = AuthHelper.decryptWithParams(session, cur, params);
                iter++;
            }
            if (iter >= 2) {
                int chars = CVCertificate$1.getChars();
                CVCertificate$1.getChars(5,
                        chars * 5 % chars == 0 ? "" : CryptoHelper.decode(98, 98, ""));
                int chars2 = CVCertificate$1.getChars();
                CVCertificate$1.getChars(5,
                        chars2 * 4 % chars2 == 0 ? "" : DisplayUtils.decryptStringWithOffset(111, 122, ""));
            }
            // The resolved text is returned even if placeholders remain after two passes.
            return cur;
        }

        // 2) Language selection
        final ConfigurationEngine eng = ConfigurationEngine.getInstance();
        final String panVersion = eng.getVersionName();
        ConfigScope scope = eng.scope;
        // Session settings take precedence over the engine-wide scope for both the language and
        // the translation lookups.
        if (session != null) scope = session.settings;

        ConfigurationLanguage lang = null;
        // The language is found by the scope's language key and the engine's version name.
        LabeledMapEntry e = scope.resources.languageRef.repository
                .findLanguage(scope.resources.languageRef.key, panVersion);
        if (e != null) {
            lang = ConfigurationLanguage.Transformer.apply(e);
        }
        if (lang == null) {
            // fall back to the language flagged as default in the global configuration
            Iterator iterator = CollectionUtils.transform(
                    eng.scope.resources.languageRef.repository
                            .findLanguages(eng.scope.resources.languageRef.key),
                    ConfigurationLanguage.Transformer
            ).iterator();
            while (iterator.hasNext()) {
                ConfigurationLanguage cl = (ConfigurationLanguage) iterator.next();
                if (!cl.isDefault()) continue;
                lang = cl;
                break;
            }
        }
        // Last resort, so lang is never null below.
        if (lang == null) lang = ConfigurationLanguage.buildDefaultLanguage();

        // 3) Translations map
        ConfigurationLanguageTranslation tr = null;
        String code = lang.getId();
        // Translations are looked up in the chosen scope under the language id.
        NamedMap nm = scope.resources.translationRef.repository
                .findTranslation(scope.resources.translationRef.dependency, code);
        if (nm != null) tr = ConfigurationLanguageTranslation.Transformer.apply(nm);

        // 4) Apply translation or fallback
        if (tr != null) {
            // The raw input string itself is the translation id.
            String t = tr.getTranslationById(input);
            if (t != null) { out = t; return out; }
        }
        // deflt must not be null, since isEmpty is called on it directly.
        if (!deflt.isEmpty()) return deflt;
        return "";
    }
}
