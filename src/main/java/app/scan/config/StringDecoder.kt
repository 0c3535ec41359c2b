package app.scan.config

/** One entry of the scan configuration's mandatory fields; the configured recognizer counts them. */
class StringDecoder
