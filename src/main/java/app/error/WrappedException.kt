/*
 * Wraps an exception as the cause of a new Exception whose message is the cause's toString.
 */
package app.error

class WrappedException(e: Exception) : Exception(e)
