package app.parsing

import app.camera3.ParseStatus
import app.scan.config.ScanConfig
import app.scan.config.UiConfig
import serialization.ContextSerializer

class ProtocolParser(private val args: ArrayList<String>?) {
    var state: ParseStatus = ParseStatus.MISSING;
    var endpoint: ScanConfig? = null
    var mode: UiConfig? = null;

    // Expects two entries: a serialized scan config followed by a UI mode.
    fun isValid(): Boolean {
        args?.run {
            val filtered = filter { arg -> arg.isNotEmpty() }
            when (filtered.size) {
                0 -> {
                    state = ParseStatus.EMPTY;
                };
                1 -> {
                    state = ParseStatus.INCOMPLETE;
                };
                2 -> {
                    ParseStatus.VALID.also { okay ->
                        state = okay;
                        filtered[0].also { task ->
                            if (task.isNotEmpty()) {
                                val config = try {
                                    ContextSerializer().deserialize(ScanConfig::class.java, task)
                                } catch (e: Throwable) {
                                    null
                                }
                                if (config != null) {
                                    endpoint = config
                                } else {
                                    state = ParseStatus.INVALID_CONFIG
                                }
                            }
                        }
                        if (state == okay) {
                            filtered[1].also { task1 ->
                                if (task1.isNotEmpty()) {
                                    UiConfig.Parser.parse(task1)?.let {
                                        mode = it
                                    } ?: run {
                                        state = ParseStatus.INVALID_MODE
                                    }
                                }
                            }
                        }
                    }
                };
                else -> {
                    state = ParseStatus.MISSING;
                };
            };
        } ?: run {
            state = ParseStatus.MISSING;
        };
        return state == ParseStatus.VALID;
    }
}
