package app.session9

import android.app.Application
import app.net.result.Outcome
import app.net.result.QueryKey
import app.request2.RequestSender
import config.RandomSource
import features.FeatureRegistry
import features.FeatureTable
import java.util.Locale
import profile.ProfileRepository
import vault.KeyVault
import vault.LocalKeyVault

class SessionManager(application: Application) {

    // Core dependencies
    private val sessionStore = LocalKeyVault.getInstance(application)
    private val preferences = RequestSender(application)
    private val keyStore = RandomSource()
    private val settings = Settings2()
    private val tokenStore = Outcome(keyStore)

    /**
     * Builds the lookup key for [user] and resolves the stored key for it.
     */
    fun login(user: String): SessionResult {
        val table = FeatureRegistry.current
        val enabled = if (table != null) {
            val feature = if (!table.hasLowercaseKey(user)) {
                table.resolve(user)
            } else {
                table.byLowercaseName[user.lowercase(Locale.getDefault())] as FeatureTable.Feature?
            }
            feature?.enabled ?: false
        } else {
            false
        }
        if (!enabled) {
            return SessionResult.Empty
        }

        // Validation of the required settings (delegated to tokenStore)
        when (val validation = tokenStore.preLoginCheck(user)) {
            is Outcome.Result2.Success -> { /* Proceed */ }
            is Outcome.Result2.Failure -> return SessionResult.Failure(validation.cause)
            else -> { /* Proceed */ }
        }

        // Lookup key derivation
        val loginEmail = QueryKey().let { query ->
            query.host = keyStore.host()
            query.applyEndpointUrl(keyStore.endpointUrl())
            query.basePath = keyStore.basePath()
            query.resourcePath = keyStore.resourcePath()
            query.profileId = ProfileRepository.getInstance().find("", null)?.id ?: ""
            query.version = keyStore.version()
            query.applyEndpointUrl(keyStore.endpointUrl())
            query.user = user
            query.buildKey()
        }

        try {
            preferences.send(user, loginEmail)
        } catch (e: Exception) {
            return SessionResult.Failure(e)
        }

        // Look up the stored key
        return when (val resolveResult = sessionStore.find(loginEmail)) {
            is KeyVault.Lookup.Failed -> {
                val cause = resolveResult.error
                if (cause is KeyVault.MissingKeyException) {
                    SessionResult.Empty
                } else {
                    SessionResult.Failure(cause)
                }
            }
            is KeyVault.Lookup.Found -> {
                val key = resolveResult.key
                val storedKeyId = resolveResult.keyId
                SessionResult.Success(SessionData(loginEmail, storedKeyId, key))
            }
        }
    }

    class Settings2
}
