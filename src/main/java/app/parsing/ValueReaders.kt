package app.parsing

import android.util.JsonToken
import app.parsing.json.ValueReader

/** Value readers for the JSON parsers. */
object ValueReaders {
    /** A number, or the first number of an array. */
    @JvmStatic
    fun readFloat(reader: ValueReader): Float {
        val token = reader.peek()
        return when (token) {
            JsonToken.NUMBER -> reader.nextDouble().toFloat()
            JsonToken.BEGIN_ARRAY -> {
                reader.beginArray()
                val value = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                reader.endArray()
                value
            }
            else -> throw IllegalArgumentException("Unknown value for token of type $token")
        }
    }

    /** A number read as by [readFloat], scaled by [scale]. */
    @JvmStatic
    fun parseValue(reader: ValueReader, scale: Float): Float = readFloat(reader) * scale
}
