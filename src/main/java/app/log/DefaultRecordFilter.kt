package app.log

import app.cache.CacheReader

import app.callback8.LogCategory
import app.callback8.LogLevel2
import app.callback8.RecordFilter

class DefaultRecordFilter(reader: CacheReader) : RecordFilter {
    private val delegate = reader.readFallback()

    override fun acceptsKey(r: String, k: LogLevel2): Boolean {
        return delegate?.isAllowedWith(r, k) ?: true
    }

    override fun acceptsValue(r: String, f: LogCategory): Boolean {
        return delegate?.isAllowed(r, f) ?: true
    }
}
