package app.download

import android.os.Bundle
import app.AppContext
import app.bridge3.ResultCallback
import cipher.TextCipher
import codec.StringCodec
import android.content.SharedPreferences
import app.database.SecurityHelper
import java.io.File
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.json.JSONException
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import app.error2.ErrorCodeException
import app.text.AuthHelper
import app.download.SessionManager
import app.files.OverlayListener

object ServiceLocator {

    /** Seguridad */
    val keyStore: SharedPreferences? = SecurityHelper.createEncryptedPreferences(AppContext.context())
    /** Parsing de protocolo */
    val parser: Lazy<ProtocolParser> = lazy { JsonFactory() }
    /** RequestSender */
    val requestSender: Lazy<MessageSender> = lazy { AuthClient(parser.value) }
    val settings: Lazy<DataCache> = lazy { FileCache(keyStore, DataCache.settingsFile) }
    val storage: Lazy<FileStore> = lazy { CachedDownloader(requestSender.value, settings.value, DataCache.settingsFile) }
    val tokenStore: Lazy<SessionStore> = lazy { PreferenceSessionStore(settings.value) }
    val cacheFile = lazy { FileCleaner(File(DataCache.settingsFile)) }
    val fileStore = lazy { Transfer(storage.value) }
    val client: Lazy<SessionApi> = lazy { createSession() }
    val cacheManager: Lazy<MemoryCacheable> = lazy { DownloadTask(storage.value) }
    val dispatcher: Lazy<AuthRequestHandler> = lazy { RemoteRequestHandler(client.value, crypto.value, cacheManager.value) }
    val authService: Lazy<TokenResolver> = lazy { ResourceUrlBuilder(client.value) }
    val serializer: Lazy<PayloadBuilder> = lazy { ResponseBuilder(authService.value) }
    val crypto: Lazy<RequestEncryptor> = lazy { RequestRouter(serializer.value) }

    /** Sesión compartida. */
    lateinit var session: AuthHelper

    /** Crea sesión activa. */
    @JvmStatic
    fun createSession(): SessionManager =
        if (::session.isInitialized) SessionManager(tokenStore.value, session) else SessionManager(tokenStore.value, null)

    /** Devuelve el token guardado o un valor por defecto. */
    @JvmStatic
    fun getToken(): String? {
        val token = tokenStore.value.token
        if (token.isNullOrEmpty()) {
            // Valor por defecto cuando no hay token guardado.
            val seed = TextCipher.seed()
            val check = seed * 2 % seed
            val split = `AndroidDispatcherFactory$1`.split()
            return TextCipher.decode(
                68, 1,
                if (check == 0)
                    `AndroidDispatcherFactory$1`.split(95, 5,
                        if (split * 4 % split == 0) "" else `AndroidDispatcherFactory$1`.split(34, 76, ""))
                else
                    StringCodec.decode(11, 41,
                        `AndroidDispatcherFactory$1`.split(49, 3,
                            if (split * 5 % split != 0) `HashSP800DRBG$1`.equals(64, "") else ""))
            )
        }
        return tokenStore.value.token
    }

    /** Actualiza token. */
    fun saveToken(token: String) {
        tokenStore.value.token = token
    }

    /** Guarda sesión proporcionada. */
    fun initSession(session: AuthHelper) {
        this.session = session
    }

    /**
     * Envía [message] al dispatcher; [callback] recibe el resultado.
     */
    @Throws(JSONException::class, ErrorCodeException::class)
    fun sendRequest(message: String, callback: ResultCallback, remove: Boolean) {
        dispatcher.value.onRequest(
            ResourceRegistry.Descriptor(message, remove, false),
            callback
        )
    }

    /** Lee el id guardado en [data] y lo entrega al dispatcher. */
    @Throws(JSONException::class, ErrorCodeException::class)
    fun handleBundle(data: Bundle, callback: OverlayListener) {
        val id = data.getString(getToken())
        if (id == null) return
        dispatcher.value.onLoaded(id, callback)
    }

}
