package app.parsing

import app.parsing.json.ValueReader

/** Reads one value from JSON, scaled by [scale]. Implementers write it as parseValue or toFloatValue; each hands on to the other. */
interface ResponseFactory {
    fun parseValue(reader: ValueReader, scale: Float): Any? = toFloatValue(reader, scale)

    fun toFloatValue(model: ValueReader, f: Float): Any? = parseValue(model, f)
}
