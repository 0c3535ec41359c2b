/*
 * Pairs a lambda Context with a required name and an optional value.
 */
package app.request

import com.dorlevan.lambda.Context

class RequestContext(val context: Context, val name: String, val value: String?)
