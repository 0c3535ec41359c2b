/*
 * Stores entries grouped by key and sub-key, answers exact lookups from a derived index and
 * filters entries by whichever settings are present.
 */
package app.translation

import app.error.TranslationSource
import app.evaluation.ConfiguredEndpoint
import app.evaluation.TaggedRequest
import java.util.Locale

class TranslationStore(config: ConfigFile) : TranslationSource {

    val entries = mutableMapOf<String, Map<String, List<Entry>>>()
    var index: Map<String, Map<String, Map<String, String>>> = emptyMap()

    /**
     * The tag is uppercased in the default locale, so it only matches index keys stored in that
     * form.
     */
    override fun lookup(request: TaggedRequest): String? =
        index[request.key]?.get(request.subKey)?.get(request.tag.uppercase(Locale.getDefault()))

    override fun filter(endpoint: ConfiguredEndpoint): List<String> {
        val list = entries[endpoint.key]?.get(endpoint.subKey) ?: return emptyList()
        val settings = endpoint.settings
        // Only the settings that are present take part in the match.
        val filters = listOfNotNull(
            settings.name?.let { pattern -> { e: Entry -> pattern.equals(e.nameField) } },
            settings.value?.let { pattern -> { e: Entry -> pattern.equals(e.valueField) } },
            settings.tag?.let { pattern -> { e: Entry -> pattern.equals(e.tagField) } }
        )
        // With no settings present, filters is empty and every entry in the group passes.
        return list.filter { entry -> filters.all { it(entry) } }.map { it.value }
    }

    fun rebuildIndex() {
        // If one group holds duplicate entry keys, associate keeps the last value.
        index = entries.mapValues { (_, byGroup) ->
            byGroup.mapValues { (_, entries) ->
                entries.associate { it.key to it.value }
            }
        }
    }

    fun addEntries(map: Map<String, Map<String, List<Entry>>>) {
        // putAll replaces a key's whole group instead of merging sub-keys; the rebuild keeps index
        // in step.
        entries.putAll(map)
        rebuildIndex()
    }
}
