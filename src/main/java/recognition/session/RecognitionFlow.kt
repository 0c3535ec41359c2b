/*
 * Drives one document recognition run and reports its outcome through CardsCallback. start stores
 * the processor and passes this listener to the executor. The executor's setLevel codes lead
 * either to complete, for cancellations and errors, or to dispatchResult, which filters the result
 * by the endpoint's rule lists and serializes it in processResult. Every terminal path writes a
 * code into resultStrings, clears the SharedHolder listener and drops sink, so later outcomes
 * reach no callback unless sink is set again.
 */
package recognition.session

import app.callbacks4.ResultTextUtils
import app.camera3.AppContext
import app.cards.CardsCallback
import app.parsing.ProtocolParser
import app.scan.barcode.ScanResult
import app.workflow.ExtendedStepListener
import app.workflow.StepExecutor
import app.workflow.StepProcessor
import app.workflow.StepRequest
import dimension.DimensionParser
import holder.SharedHolder
import identity.document.DocumentResult
import json.GsonFactory
import recognition.RecognizerType

class RecognitionFlow(
    val config: ProtocolParser,
    val resultStrings: ArrayList<String>?,
) : ExtendedStepListener {

    var listener: StepProcessor? = null
    var sink: CardsCallback? = null

    override fun setLevel(level: Int) {
        when (level) {
            // Code 0 ends as CANCELLED and -1 takes the result held in SharedHolder. 900 to 904
            // each map to their own error outcome, and any other value becomes UNEXPECTED_RESULT.
            0 -> setOutcome(AppContext.CANCELLED)
            -1 -> {
                val result = SharedHolder.getInstance().getListener()
                if (result == null) setOutcome(AppContext.NO_RESULT) else dispatchResult(result)
            }
            900 -> setOutcome(AppContext.ERROR_900)
            901 -> setOutcome(AppContext.ERROR_901)
            902 -> setOutcome(AppContext.ERROR_902)
            903 -> setOutcome(AppContext.ERROR_903)
            904 -> setOutcome(AppContext.ERROR_904)
            else -> setOutcome(AppContext.UNEXPECTED_RESULT)
        }
    }

    override fun setOutcome(outcome: AppContext) {
        complete(outcome)
    }

    fun processResult(result: ScanResult) {
        val documentResult = DocumentResult(
            result.countryCode, result.documentType,
            DimensionParser.encodeImage(result.frontImage), DimensionParser.encodeImage(result.backImage),
            result.pageCount.toString(), result.isComplete, result.mrzText,
            DimensionParser.encodeFaceImage(result.mrzData),
            result.barcodeText,
            DimensionParser.formatDate(result.barcodeData),
            ResultTextUtils.describeMatch(result.dataMatch),
        )
        // HTML escaping is turned off on the factory. Any Throwable during serialization yields
        // null, which ends the run as NO_RESULT below.
        val json: String? = try {
            val factory = GsonFactory()
            factory.escapeHtmlChars = false
            factory.create().toJson(documentResult)
        } catch (e: Throwable) {
            null
        }
        if (json != null) {
            listener?.process(result, config.endpoint)
            // resultStrings must hold at least two entries: index 0 receives the JSON and index 1
            // the SUCCESS code, and a shorter list throws.
            resultStrings?.set(0, json)
            resultStrings?.set(1, AppContext.SUCCESS.code.toString())
            sink?.onResult(resultStrings)
            SharedHolder.getInstance().setListener(null)
            sink = null
        } else {
            complete(AppContext.NO_RESULT)
        }
    }

    fun start(request: StepRequest, executor: StepExecutor, processor: StepProcessor) {
        // The processor is stored before execution so that processResult can forward a successful
        // result to it.
        listener = processor
        if (config.isValid()) {
            executor.execute(request, RecognizerType.DOCUMENT, config.endpoint, config.mode, this)
        } else {
            complete(config.state)
        }
    }

    fun complete(outcome: AppContext) {
        resultStrings?.set(1, outcome.code.toString())
        sink?.onSelected(outcome.code)
        SharedHolder.getInstance().setListener(null)
        sink = null
    }

    fun dispatchResult(result: ScanResult) {
        val endpoint = config.endpoint
        // A null endpoint gives empty lists, so every result passes. For example, allowed regions
        // ["us"] accept countryCode "US" but not "us".
        val matcher = RuleMatcher(endpoint?.enabledCountriesCodes, endpoint?.supportedTypesCodes)
        val validation = if (matcher.matches(result.documentType, result.countryCode)) AppContext.SUCCESS else AppContext.DOCUMENT_NOT_ALLOWED
        when (validation) {
            AppContext.SUCCESS -> processResult(result)
            else -> complete(validation)
        }
    }
}
