/*
 * Pairs a lambda Context with an optional code and an optional tag.
 */
package app.request

import com.dorlevan.lambda.Context

class SessionInfo(val context: Context, val code: String?, val tag: String?)
