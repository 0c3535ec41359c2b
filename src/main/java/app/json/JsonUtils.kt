package app.json

import com.google.gson.reflect.TypeToken as TypeHolder
import serialization.ContextSerializer

object JsonUtils {
    @JvmStatic
    fun parseList(s: String): List<String> {
        val result = ContextSerializer().deserialize(s, object : TypeHolder<List<String>>(){}.type) as List<String>
        return result
    }

    @JvmStatic
    fun parseMap(s: String): Map<String, String> {
        val result = ContextSerializer().deserialize(s, object : TypeHolder<Map<String, String>>(){}.type) as Map<String, String>
        return result
    }
}
