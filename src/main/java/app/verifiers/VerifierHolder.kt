package app.verifiers

import javax.net.ssl.HostnameVerifier

/** One hostname verifier a composite verifier tries. */
class VerifierHolder(val verifier: HostnameVerifier)
