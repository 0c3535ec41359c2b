package app.random

import app.evaluation.ConfiguredEndpoint
import app.evaluation.Evaluator
import app.evaluation.ListenerHolder
import app.evaluation.TaggedRequest

/**
 * The request keys of a cached repository (RepositoryModule), as NetworkHelper and ArchiveExtractor write
 * them: the value under the lookup key, the entry's name and the value under the tag key. The key names
 * are hidden strings; like every undecoded key here they stay empty.
 */
class RandomSource : Evaluator, ListenerHolder {
    override fun evaluate(map: Map<String, String>): TaggedRequest =
        TaggedRequest(map[LOOKUP_KEY], NAME, map.getValue(TAG_KEY))

    override fun resolve(map: Map<String, String>): ConfiguredEndpoint = ConfiguredEndpoint(map[LOOKUP_KEY], NAME)

    private companion object {
        const val LOOKUP_KEY = ""
        const val NAME = ""
        const val TAG_KEY = ""
    }
}
