package app.download

/** Chooses how the client's installed resources ([clientIndex] version, [clientVersion] revision) reach a change set. */
class ResolverStrategy {
    enum class ResolutionKind { FULL, INCREMENTAL, NONE }

    fun resolve(clientIndex: Int?, clientVersion: Int?, changeSet: ChangeSet): ResolutionKind {
        if (clientIndex == null || clientVersion == null || clientIndex <= 0) return ResolutionKind.FULL
        if (changeSet.version < clientIndex
            || (changeSet.version == clientIndex && changeSet.revision <= clientVersion)) return ResolutionKind.NONE
        return if (changeSet.version > clientIndex && changeSet.entriesAfter(clientIndex).isNotEmpty())
            ResolutionKind.INCREMENTAL else ResolutionKind.FULL
    }
}
