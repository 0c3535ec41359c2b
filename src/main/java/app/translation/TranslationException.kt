/*
 * Carries a message describing a failed translation.
 */
package app.translation

class TranslationException(message: String) : Exception(message)
