package app.download

class ItemGroup(
    val first: ConnectionInfo,
    val second: ConnectionInfo?,
    items: ArrayList<ConnectionInfo>
) {
    val items: List<ConnectionInfo> = items
}
