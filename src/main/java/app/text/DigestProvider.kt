package app.text

import androidx.biometric.t0
import database.KeyHelper

/** The encoding a server response is signed in: the session key's once it is set, else the digest. */
class DigestProvider : KeyHelper(t0())
