/*
 * Builds ItemGroup results from a ChangeSet for the full and incremental cases. Each path calls
 * settings.setEnabled with changeSet.active before reading any text, because the shared settings
 * object is read right after that setter. A full result holds a page plus one main ConnectionInfo.
 * An incremental result holds the page, no main info and one ConnectionInfo for each entry after
 * the client index.
 */
package app.download

class ResponseBuilder(
    private val settings: TextResolver
) : ItemFactory {

    override fun createItem(changeSet: ChangeSet): ItemGroup {
        val page = buildPage(changeSet)
        val serverVersion = changeSet.version
        val serverId = changeSet.revision
        val label = changeSet.label
        val isMandatory = changeSet.active

        settings.setEnabled(isMandatory)
        val name = settings.getName()
        val path = settings.getLabel(serverVersion)
        val size = changeSet.order

        val connectionInfo = ConnectionInfo(
            serverVersion,
            serverId,
            name,
            path,
            LabelConstants.firstLabel,
            label,
            size
        )

        return ItemGroup(page, connectionInfo, ArrayList())
    }

    /**
     * Each entry's start becomes the first ConnectionInfo value and is also the key used to look
     * up its description text.
     */
    override fun createItemWithId(changeSet: ChangeSet, clientIndex: Int?): ItemGroup {
        val entries = changeSet.entriesAfter(clientIndex)
        val isMandatory = changeSet.active

        settings.setEnabled(isMandatory)
        val name = settings.getName()

        val itemList = entries.map { entry ->
            val path = settings.getDescription(entry.start)
            ConnectionInfo(
                entry.start,
                entry.end,
                name,
                path,
                LabelConstants.thirdLabel,
                entry.name,
                entry.priority
            )
        }

        return ItemGroup(buildPage(changeSet), null, itemList)
    }

    fun buildPage(changeSet: ChangeSet): ConnectionInfo {
        val serverVersion = changeSet.version
        val serverId = changeSet.revision
        val label = changeSet.name
        val isMandatory = changeSet.active

        settings.setEnabled(isMandatory)
        val name = settings.getName()
        val path = settings.getText(serverVersion)

        // The page always gets size -1, whereas the full item uses changeSet.order.
        return ConnectionInfo(
            serverVersion,
            serverId,
            name,
            path,
            LabelConstants.secondLabel,
            label,
            -1
        )
    }
}
