package app.json

import reflection.TypeHolder
import serialization.ContextSerializer

object JsonUtils {
    @JvmStatic
    fun parseList(s: String): List<String> {
        val result = ContextSerializer().deserialize(s, object : TypeHolder<List<String>>(){}.capturedType) as List<String>
        return result
    }

    @JvmStatic
    fun parseMap(s: String): Map<String, String> {
        val result = ContextSerializer().deserialize(s, object : TypeHolder<Map<String, String>>(){}.capturedType) as Map<String, String>
        return result
    }
}
