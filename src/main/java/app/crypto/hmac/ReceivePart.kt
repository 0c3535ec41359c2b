package app.crypto.hmac

enum class ReceivePart { SEND }
