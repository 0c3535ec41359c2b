/*
 * Validates consent data in two stages: ruleResolver turns the list into a Label whose value
 * serves as an alias, then checkAndReport checks the Outcome's index for that alias and its status
 * and calls exactly one of the two callbacks. A zero index with a usable status yields a
 * CompositeRecord; anything else yields an error code.
 */
package app.validation2

import license.AuthErrorCode
import app.model6.CompositeRecord
import app.model6.Label
import app.keygen.KeyGenerationException
import app.layout.ResultResolver
import biometric.BiometricStatusProvider
import provider.ActionHandler
import result.Result2
import result2.Outcome
import app.text.CryptoHelper
import app.text.CryptoHelper.StorageKey

class ValueChecker(
    private val ruleResolver: ResultResolver,
    defaultOutcome: BiometricStatusProvider,
) : ActionHandler<(CompositeRecord) -> Unit> {

    private val settings: Outcome = defaultOutcome

    override fun validate(
        consentData: ArrayList<Any>,
        onSuccess: (CompositeRecord) -> Unit,
        onError: (Int) -> Unit,
    ) {
        when (val initResult = ruleResolver.resolve(consentData)) {
            is Result2.Success -> { checkAndReport((initResult.value as Label).value, onSuccess, onError) }
            is Result2.Error -> { onError(initResult.code) }
        }
    }

    fun checkAndReport(
        alias: String,
        onSuccess: (CompositeRecord) -> Unit,
        onError: (Int) -> Unit,
    ) {
        val outcome = settings
        // Zero means success; any other value goes through mapCode.
        var pinGenerationFailed: Int = outcome.lookupIndex(alias)
        val strongBoxFailed = when (val statusResult = outcome.getStatus()) {
            is Outcome.Status2.BooleanStatus -> !statusResult.value
            is Outcome.Status2.Failure -> {
                // A KeyGenerationException forces the mapCode path with 11 as input; any other
                // failure reports STATUS_FAILURE and stops.
                if (statusResult.cause is KeyGenerationException) {
                    // a key generation failure is reported with code 11
                    pinGenerationFailed = 11
                    true
                } else {
                    onError(AuthErrorCode.STATUS_FAILURE.code)
                    return
                }
            }
        }
        if (pinGenerationFailed == 0) {
            // Arguments follow CompositeRecord's constructor order, so QUINARY comes after SENARY.
            onSuccess(CompositeRecord(outcome.describe(), CryptoHelper.lookup(StorageKey.PRIMARY), CryptoHelper.lookup(StorageKey.SECONDARY), CryptoHelper.lookup(StorageKey.TERTIARY), CryptoHelper.lookup(StorageKey.QUATERNARY), CryptoHelper.lookup(StorageKey.SENARY), CryptoHelper.lookup(StorageKey.QUINARY), strongBoxFailed.toString()))
        } else {
            onError(outcome.mapCode(pinGenerationFailed))
        }
    }
}
