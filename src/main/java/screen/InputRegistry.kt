package screen

import java.util.Hashtable

/**
 * The input views of each screen, by screen key, that the activity saves into and restores from
 * its instance state: type 0/1 text input, 2 selector, 5 check box, 6 switch.
 */
class InputRegistry {
    class Input(val type: Int, val view: Any?, val component: Any?)

    val inputs = Hashtable<String, MutableList<Input>>()

    fun getInputs(key: String): List<Input>? = inputs[key]

    companion object {
        @JvmField
        val instance = InputRegistry()
    }
}
