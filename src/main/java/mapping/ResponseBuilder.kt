package mapping

import app.archive.ArchiveExtractor
import app.columns.ColumnIndex
import app.picker.PickerResult
import app.result2.Either
import app.label.LabeledValue

/**
 * Reads a command's inputs into the value its request runs on: the label in the first column
 * ([ArchiveExtractor.wrapFirstItem]); inputs without that column fail with the invalid-input code.
 */
class ResponseBuilder(@JvmField val extractor: ArchiveExtractor) {

    fun buildResult(model: ArrayList<String>): Either<Int, LabeledValue<*>> =
        if (model.size > ColumnIndex.LABEL.position) Either.Success(ArchiveExtractor.wrapFirstItem(model))
        else Either.Failure(PickerResult.Invalid.code)
}
