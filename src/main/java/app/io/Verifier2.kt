package app.io

/** The pinned-certificate hostname verifier under the name the composite verifier uses. */
typealias Verifier2 = app.network.tls.PinnedHostnameVerifier
