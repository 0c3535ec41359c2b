package text;

import app.config4.ConfigurationEngine;
import app.config8.ConfigScope;
import app.data.ConfigValues;
import app.lookup.QueryRepository;
import app.model5.LabeledMapEntry;
import app.model5.NamedMap;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguage;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguageTranslation;

/**
 * The texts of one language (ConfigRegistry.current, made anew when the language changes): a text is
 * looked up by its id in the configuration's translations of that language, as StringTranslator reads
 * them for the set language.
 */
public final class ConfigHandle implements ConfigValues {
    public final String language;

    public ConfigHandle(String language) {
        this.language = language;
    }

    @Override
    public String getDefaultConfigValue() {
        return language;
    }

    /** The text under the id in this language's translations; "" when there is none (or no configuration is loaded yet). */
    public String lookup(String id) {
        ConfigScope scope = ConfigurationEngine.getInstance().scope;
        if (scope == null || scope.resources == null) {
            return "";
        }
        LabeledMapEntry entry = ((QueryRepository) scope.resources.languageRef.repository)
                .findLanguage(scope.resources.languageRef.key, language);
        ConfigurationLanguage lang = entry == null
                ? ConfigurationLanguage.buildDefaultLanguage() : ConfigurationLanguage.Transformer.apply(entry);
        NamedMap map = ((QueryRepository) scope.resources.translationRef.repository)
                .findTranslation((String) scope.resources.translationRef.dependency, lang.getId());
        String text = map == null ? null : ConfigurationLanguageTranslation.Transformer.apply(map).getTranslationById(id);
        return text == null ? "" : text;
    }
}
