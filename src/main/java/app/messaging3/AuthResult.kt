package app.messaging3

/** The authenticator status a check reports: [first] whether it is usable now, [second] whether the device has one. */
data class AuthResult(val first: Boolean, val second: Boolean)
