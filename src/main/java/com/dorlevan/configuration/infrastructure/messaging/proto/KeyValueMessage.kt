package com.dorlevan.configuration.infrastructure.messaging.proto

/** A named value of the configuration: the first commit's Property message, under the name the color converter reads. */
typealias KeyValueMessage = Property
