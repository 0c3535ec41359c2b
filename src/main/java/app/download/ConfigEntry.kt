package app.download

import org.json.JSONObject

/** The stored download session: who it is for, and the installed resource version ([priority]) and revision ([count]). */
class ConfigEntry(
    title: String?,
    url: String?,
    token: String?,
    email: String?,
    @JvmField var width: Int,
    @JvmField var height: Int,
    apiKey: String?,
) {
    private var titleValue = title
    private var urlValue = url
    private var tokenValue = token
    private var emailValue = email
    private var apiKeyValue = apiKey

    /** An empty session at revision [width]. */
    constructor(width: Int) : this(null, null, null, null, width, 0, null)

    val title: String? get() = titleValue
    val url: String get() = urlValue ?: ""
    val token: String? get() = tokenValue
    val email: String? get() = emailValue
    val apiKey: String? get() = apiKeyValue
    val count: Int get() = width
    val priority: Int get() = height
    val key: String get() = apiKeyValue ?: ""
    val summary: String get() = tokenValue ?: ""
    val path: String get() = emailValue ?: ""

    fun setTitle(value: String) { titleValue = value }
    fun setUrl(value: String) { urlValue = value }
    fun setToken(value: String) { tokenValue = value }
    fun setEmail(value: String) { emailValue = value }
    fun setApiKey(value: String) { apiKeyValue = value }

    fun toJson(): String = JSONObject()
        .put("title", titleValue).put("url", urlValue).put("token", tokenValue).put("email", emailValue)
        .put("width", width).put("height", height).put("apiKey", apiKeyValue)
        .toString()

    companion object {
        @JvmStatic
        fun fromJson(json: String): ConfigEntry {
            val js = JSONObject(json)
            fun text(key: String): String? = if (js.isNull(key)) null else js.optString(key)
            return ConfigEntry(text("title"), text("url"), text("token"), text("email"),
                js.optInt("width"), js.optInt("height"), text("apiKey"))
        }
    }
}
