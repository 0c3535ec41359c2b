package app.push

import app.model.PushFilter
import com.google.gson.reflect.TypeToken

/** The JSON shapes PushReceiver reads: the push properties, the stored filters, and one filter's entries. */
class PropertyMapTypeToken : TypeToken<Map<String?, String?>>()

class ObjectMapTypeToken : TypeToken<HashMap<String, PushFilter>>()

class FilterMapTypeToken : TypeToken<HashMap<String, String>>()
