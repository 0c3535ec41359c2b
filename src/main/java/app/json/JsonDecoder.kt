package app.json

import android.util.JsonReader
import java.io.IOException

/** Reads report models from their JSON form. */
object JsonDecoder {
    /** Reads one JSON element into its model. */
    interface ElementReader {
        @Throws(IOException::class)
        fun read(reader: JsonReader): Any
    }
}
