package app.download

import android.os.Build
import app.config4.ConfigurationEngine
import app.text.AuthHelper

class SessionManager(
    val store: SessionStore,
    val config: AuthHelper?,
) : Viewport {

    init {
        if (config != null) {
            setSize(
                ConfigurationEngine.getInstance().configStore.settings.getString(26).toInt(),
                ConfigurationEngine.getInstance().configStore.settings.getString(27).toInt(),
            )
            updateSession(
                AuthHelper.getTitle(),
                AuthHelper.getUrl(),
                AuthHelper.getToken(),
                AuthHelper.getUserId(),
                AuthHelper.getApiKey(),
            )
        }
    }

    override fun getBounds(): ConfigEntry? =
        if (config != null) ConfigEntry(
            AuthHelper.getTitle(),
            AuthHelper.getUrl(),
            AuthHelper.getToken(),
            AuthHelper.getUserId(),
            ConfigurationEngine.getInstance().configStore.settings.getString(26).toInt(),
            ConfigurationEngine.getInstance().configStore.settings.getString(27).toInt(),
            AuthHelper.getApiKey(),
        ) else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) store.session else null

    override fun setSize(width: Int, height: Int) {
        val session = store.session
        session.width = width
        session.height = height
        store.setSession(session)
    }

    fun updateSession(title: String?, url: String?, token: String?, userId: String, apiKey: String) {
        val s = store.session
        val tokenChanged = (title.isNullOrBlank() || title != s.title)
                || (url.isNullOrBlank() || url != s.url)
                || (token.isNullOrBlank() || token != s.token)
                || userId.isBlank() || userId != s.email
        if (tokenChanged) {
            s.width = 1
            s.height = 0
        }
        title?.let { s.setTitle(it) }
        url?.let { s.setUrl(it) }
        token?.let { s.setToken(it) }
        s.setEmail(userId)
        s.setApiKey(apiKey)
        store.setSession(s)
    }
}
