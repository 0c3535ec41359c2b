/*
 * Holds a request builder, exposed only as its RequestFactory type.
 */
package app.socket

import app.network.DefaultRequestBuilder
import app.network.RequestFactory

class ChannelHolder(config: DefaultRequestBuilder) {
    val config: RequestFactory = config
}
