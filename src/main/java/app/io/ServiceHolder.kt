package app.io

import app.messaging.session.ModeResolver

/**
 * Holds a [ModeResolver].
 */
class ServiceHolder(val delegate: ModeResolver)
