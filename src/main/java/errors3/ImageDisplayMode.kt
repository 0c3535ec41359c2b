package errors3

/** How a push notification shows its images: SHORT posts it at once, LONG downloads the pictures first. */
enum class ImageDisplayMode {
    SHORT,
    LONG
}
