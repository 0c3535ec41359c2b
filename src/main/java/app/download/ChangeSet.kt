/*
 * Wraps a versioned set of RequestRange entries with descriptive fields and two flags, built from
 * a ResourceManifest by Builder.create. entriesAfter selects the entries whose start lies between
 * a caller's version and this set's version, keeping only the longest range per start.
 */
package app.download

class ChangeSet(
    val version: Int,
    val revision: Int,
    val label: String,
    val order: Int,
    val name: String,
    val entries: List<RequestRange>,
    val enabled: Boolean,
    @JvmField val active: Boolean
) {
    // Entries newer than the given version and not newer than this one, keeping for each start only those with the highest end.
    fun entriesAfter(version: Int?): ArrayList<RequestRange> {
        // A null version gives an empty list, not every entry.
        return if (version == null) {
            ArrayList()
        } else {
            val result = ArrayList<RequestRange>()
            for (entry in entries) {
                // With version 3 and this.version 5, entries starting at 4 or 5 qualify, while a
                // start of 3 does not.
                if (entry.start > version && entry.start <= this.version) {
                    var hasRange = false
                    var maxEnd = -1
                    // Scans all entries, including the current one, for the largest end sharing
                    // its start, so (4,10) and (4,12) keep only (4,12), while equal duplicates are
                    // both kept.
                    for (item in entries) {
                        if (item.start == entry.start) {
                            hasRange = true
                            if (maxEnd < item.end) {
                                maxEnd = item.end
                            }
                        }
                    }
                    if (hasRange && entry.end == maxEnd) {
                        result.add(entry)
                    }
                }
            }
            result
        }
    }

    class Builder {
        companion object {
            /**
             * Fills the constructor by position: size becomes order, resourcesListHash becomes
             * name, and the two flags become enabled and active.
             */
            fun create(manifest: ResourceManifest, showOnlyFromTags: Boolean, fromImport: Boolean): ChangeSet {
                return ChangeSet(
                    manifest.major,
                    manifest.minor,
                    manifest.name,
                    manifest.size,
                    manifest.resourcesListHash,
                    manifest.entries,
                    showOnlyFromTags,
                    fromImport
                )
            }
        }
    }
}
