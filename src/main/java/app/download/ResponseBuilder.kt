package app.download

class ResponseBuilder(
    private val settings: TextResolver
) : ItemFactory {

    override fun createItem(changeSet: ChangeSet): ItemGroup {
        val metadata = buildPage(changeSet)
        val serverVersion = changeSet.version
        val serverId = changeSet.revision
        val shouldDownload = changeSet.label
        val isMandatory = changeSet.active

        settings.setEnabled(isMandatory)
        val name = settings.getName()
        val applyMetadata = settings.getLabel(serverVersion)
        val action = changeSet.order

        val connectionInfo = ConnectionInfo(
            serverVersion,
            serverId,
            name,
            applyMetadata,
            LabelConstants.firstLabel,
            shouldDownload,
            action
        )

        return ItemGroup(metadata, connectionInfo, ArrayList())
    }

    override fun createItemWithId(changeSet: ChangeSet, clientIndex: Int?): ItemGroup {
        val entries = changeSet.entriesAfter(clientIndex)
        val isMandatory = changeSet.active

        settings.setEnabled(isMandatory)
        val name = settings.getName()

        val itemList = entries.map { instr ->
            val applyMetadata = settings.getDescription(instr.start)
            val itemData = ConnectionInfo(
                instr.start,
                instr.end,
                name,
                applyMetadata,
                LabelConstants.thirdLabel,
                instr.name,
                instr.priority
            )
            itemData
        }

        return ItemGroup(buildPage(changeSet), null, itemList)
    }

    fun buildPage(changeSet: ChangeSet): ConnectionInfo {
        val serverVersion = changeSet.version
        val serverId = changeSet.revision
        val shouldDownload = changeSet.name
        val isMandatory = changeSet.active

        settings.setEnabled(isMandatory)
        val name = settings.getName()
        val clientIndex = settings.getText(serverVersion)

        return ConnectionInfo(
            serverVersion,
            serverId,
            name,
            clientIndex,
            LabelConstants.secondLabel,
            shouldDownload,
            -1
        )
    }
}
