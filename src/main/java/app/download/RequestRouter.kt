/*
 * Hands both item-creation calls straight to the wrapped ItemFactory and adds no logic, so results
 * match the delegate's.
 */
package app.download

internal class RequestRouter(private val delegate: ItemFactory) : ItemProvider {

    override fun createItem(identifier: ChangeSet): ItemGroup {
        return delegate.createItem(identifier)
    }

    override fun createItemWithId(group: ChangeSet, categoryId: Int?): ItemGroup {
        return delegate.createItemWithId(group, categoryId)
    }
}
