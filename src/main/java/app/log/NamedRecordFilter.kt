package app.log

import app.cache.CacheReader

import app.callback8.LogCategory
import app.callback8.LogLevel2
import app.callback8.RecordFilter

class NamedRecordFilter(reporterName: String?, reader: CacheReader) : RecordFilter {
    private val delegate = reader.read(reporterName)

    override fun acceptsKey(reporterName: String, level: LogLevel2): Boolean {
        return delegate?.isAllowedWith(reporterName, level) ?: true
    }

    override fun acceptsValue(reporterName: String, category: LogCategory): Boolean {
        return delegate?.isAllowed(reporterName, category) ?: true
    }
}
