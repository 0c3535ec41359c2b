/*
 * Binds a list of repeated configuration components into a RecyclerView. Each row is read through
 * one shared ListCursor: the adapter takes its row count from it and moves it to each row before
 * binding. Row views are built by the ScreenRenderer with the presenter's scope. setState must be
 * called and presenter assigned before the RecyclerView asks for counts or views, because both are
 * lateinit. When a given key is in values, a row gets a click listener that carries its position
 * and the name looked up in values.
 */
package app.components

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.crypto.ListCursor
import app.layout.async.FlexContainer
import app.layout4.FlexLayoutView
import app.ui.AccessibilityFlag
import app.bridge4.ScreenRenderer

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentRepeaterItem

import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class RepeaterAdapter(
    private val components: List<ConfigurationVisualComponent>,
    var values: Map<String, String>,
    private val factory: ScreenRenderer,
) : RecyclerView.Adapter<RepeaterAdapter.RepeaterViewHolder>() {
    lateinit var presenter: ConfigurationContainerView

    private lateinit var state: ListCursor

    inner class RepeaterViewHolder(val binding: FlexContainer) : RecyclerView.ViewHolder(binding.flexView as FlexLayoutView) {
        val rootView = binding.flexView as FlexLayoutView
    }

    fun setState(cursor: ListCursor) {
        state = cursor
        // Starts the cursor at -1, so no row is selected until onBindViewHolder sets one.
        state.position = -1
    }

    override fun getItemCount(): Int = state.items?.rows ?: -1

    override fun onBindViewHolder(holder: RepeaterViewHolder, position: Int) {
        // The same cursor is handed to the renderer in onCreateViewHolder, so it is moved to this
        // row before the row is bound.
        state.setPosition(position)
        val keyCheck = MessageStrings.concat()
        if (values.containsKey(MessageStrings.concat(118, 4, if (keyCheck * 2 % keyCheck == 0) "" else `HashSP800DRBG$1`.equals(69, "")))) {
            val nameCheck = MessageStrings.concat()
            values[MessageStrings.concat(73, 3, if (nameCheck * 2 % nameCheck != 0) MessageStrings.concat(113, 49, "") else "")]?.let { buttonName ->
                holder.rootView.setOnClickListener(ComponentClickListener(this@RepeaterAdapter, position, buttonName))
            }
        }
        holder.binding.accessibleLiveRegion = AccessibilityFlag.current.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeaterViewHolder {
        val component = ConfigurationVisualComponentRepeaterItem.buildComponent(components, values)
        // The renderer's result is cast to FlexContainer, so any other type throws
        // ClassCastException.
        return RepeaterViewHolder(factory.createTaggedComponent(presenter.scope, component, state, presenter) as FlexContainer)
    }
}
