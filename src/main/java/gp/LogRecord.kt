package gp

interface LogRecord {
    val name: String
}
