package sessions

/** One step of a field-by-field hash code: adds [value]'s hash to [accumulated] and multiplies by [multiplier]. */
object HashHelper {
    @JvmStatic
    fun combine(value: String, accumulated: Int, multiplier: Int): Int = (accumulated + value.hashCode()) * multiplier
}
