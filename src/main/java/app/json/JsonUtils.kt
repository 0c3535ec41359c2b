package app.json

import com.google.gson.reflect.TypeToken
import serialization.ContextSerializer

object JsonUtils {
    @JvmStatic
    fun parseList(json: String): List<String> {
        return ContextSerializer().deserialize(json, object : TypeToken<List<String>>(){}.type) as List<String>
    }

    @JvmStatic
    fun parseMap(json: String): Map<String, String> {
        return ContextSerializer().deserialize(json, object : TypeToken<Map<String, String>>(){}.type) as Map<String, String>
    }
}
