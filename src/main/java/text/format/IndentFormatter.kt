package text.format

/**
 * Lays out a lambda script for the wrapper [app.model7.LambdaContextFactory] puts around it: each line
 * that holds text is indented one block level. Scripts longer than [limit] characters are refused.
 */
class IndentFormatter(private val limit: Int) {

    fun alignBlocks(text: String): String {
        require(text.length <= limit) { "script longer than $limit characters" }
        return text.lines().joinToString("\n") { line -> if (line.isBlank()) line else "    $line" }
    }
}
