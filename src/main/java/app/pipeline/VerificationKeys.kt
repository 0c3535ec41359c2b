package app.pipeline

import app.crypto4.ByteCombiner
import app.crypto4.ByteTransform
import un.SigningKeys

/** The rules a server response's signature is checked with: the same ones a request is signed with. */
class VerificationKeys(combiner: ByteCombiner, transformer: ByteTransform) : SigningKeys(combiner, transformer)
