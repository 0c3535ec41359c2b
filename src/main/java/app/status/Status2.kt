package app.status

/**
 * The error kinds that the EXTENDED message registry matches (registry.config.ExtendedRegistries):
 * each carries the code, name and description it is raised with.
 */
sealed class Status2(
    @JvmField val code: Int,
    @JvmField val name: String,
    @JvmField val description: String,
) : ErrorInfo {
    override fun getCode(): Int = code

    override fun getName(): String = name

    override fun getDescription(): String = description

    class Interrupted(code: Int, name: String, description: String) : Status2(code, name, description)
    class Busy(code: Int, name: String, description: String) : Status2(code, name, description)
    class Unreachable(code: Int, name: String, description: String) : Status2(code, name, description)
    class Stale(code: Int, name: String, description: String) : Status2(code, name, description)
    class Overloaded(code: Int, name: String, description: String) : Status2(code, name, description)
    class Throttled(code: Int, name: String, description: String) : Status2(code, name, description)
    class Corrupted(code: Int, name: String, description: String) : Status2(code, name, description)
    class Duplicate(code: Int, name: String, description: String) : Status2(code, name, description)
    class Locked(code: Int, name: String, description: String) : Status2(code, name, description)
    class Aborted(code: Int, name: String, description: String) : Status2(code, name, description)
    class Incomplete(code: Int, name: String, description: String) : Status2(code, name, description)
    class Unsupported(code: Int, name: String, description: String) : Status2(code, name, description)
    class Rejected(code: Int, name: String, description: String) : Status2(code, name, description)
    class Mismatch(code: Int, name: String, description: String) : Status2(code, name, description)
}
