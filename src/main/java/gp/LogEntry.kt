package gp

interface LogEntry {
    val name: String
}
