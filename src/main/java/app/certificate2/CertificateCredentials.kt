/*
 * Holds a key of type ApiException paired with a string alias.
 */
package app.certificate2

import app.status.ApiException

class CertificateCredentials internal constructor(val key: ApiException, val alias: String)
