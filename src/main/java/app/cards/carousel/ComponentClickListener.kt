/*
 * Handles a click on the configuration component at a given row index. With a cursor present, it
 * moves the cursor to that index and asks the RowStore singleton to remove that row. It then
 * stores the index under the configuration's store key, if there is one, and sends the component's
 * attribute to AppController with the current session.
 */
package app.cards.carousel

import android.view.View
import app.bridge2.NamedEntity
import app.bridge4.Navigator
import app.config4.ConfigurationEngine
import app.crypto.ListCursor
import app.session2.CachedSession
import app.config4.ConfigurationEngine as RowStore
import app.ui2.AppController
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer

class ComponentClickListener(
    val screen: ListCursor?,
    val context: ConfigurationPanelAdapter,
    val index: Int,
    val container: ConfigurationVisualComponentContainer,
    val attributeName: String?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val adapter = context
        val component = container
        val cursor = screen

        if (cursor != null) {
            cursor.setPosition(index)
            var entity: NamedEntity? = adapter.configuration.selectedEntity
            val currentId = cursor.getCurrentId()
            val position = cursor.position
            // Removal needs a current id and a non-negative position after setPosition. If either
            // is missing, removal is skipped and the rest of the click still runs.
            if (currentId != null && position >= 0) {
                var session: CachedSession? = null
                // Only a selected entity that is not enabled yields a cached session, looked up by
                // name; a ready entity is first replaced by Navigator.current. Otherwise removeRow
                // gets a null session.
                if (entity != null && !entity.isEnabled) {
                    if (entity.isReady) {
                        entity = Navigator.current
                    }
                    session = CachedSession.findCached(entity?.name)
                }
                RowStore.getInstance().removeRow(position, currentId, session)
            }
        }
        val configuration = adapter.configuration
        val attributeName = attributeName
        val rowIndex = index

        val attribute = component.getAttribute(attributeName)
        if (configuration.storeKey != null) {
            val ontology = RowStore.getInstance()
            val session = configuration.currentSession()
            ontology.storeRowValue(configuration.storeKey, rowIndex.toString(), session)
        }
        if (attribute != null) {
            AppController.getInstance().sendMessage(attribute, configuration.currentSession())
        }
    }
}
