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
        val session = store.session
        val tokenChanged = (title.isNullOrBlank() || title != session.title)
                || (url.isNullOrBlank() || url != session.url)
                || (token.isNullOrBlank() || token != session.token)
                || userId.isBlank() || userId != session.email
        if (tokenChanged) {
            session.width = 1
            session.height = 0
        }
        title?.let { session.setTitle(it) }
        url?.let { session.setUrl(it) }
        token?.let { session.setToken(it) }
        session.setEmail(userId)
        session.setApiKey(apiKey)
        store.setSession(session)
    }
}
