/*
 * Holds a first connection, an optional second, and a list of connections.
 */
package app.download

class ItemGroup(
    val first: ConnectionInfo,
    val second: ConnectionInfo?,
    items: List<ConnectionInfo>
) {
    val items: List<ConnectionInfo> = items
}
