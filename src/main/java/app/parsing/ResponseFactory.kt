package app.parsing

import app.parsing.json.ValueReader

/** Reads one value from JSON, scaled by [scale]. */
interface ResponseFactory {
    fun parseValue(reader: ValueReader, scale: Float): Any
}
