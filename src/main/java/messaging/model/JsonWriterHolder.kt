package messaging.model

import com.google.gson.Gson
import java.io.Writer

/** The JSON encoder session events are written with. */
object JsonWriterHolder {
    @JvmField
    val jsonWriter = JsonEncoder()

    class JsonEncoder {
        fun encode(value: Any, writer: Writer) {
            Gson().toJson(value, writer)
        }
    }
}
