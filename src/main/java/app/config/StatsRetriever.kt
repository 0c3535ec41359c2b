package app.config

/** The proto message converter under the name the mappers of this package implement. */
typealias StatsRetriever = app.codec.ByteConverter<Any, com.google.protobuf.MessageLite>
