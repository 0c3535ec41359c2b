package app.info

import errors3.ImageDisplayMode

/**
 * The images a push message names: how the notification shows them ([displayMode], from the
 * message's mode text: LONG downloads the pictures first, anything else posts at once), the big
 * picture's url and the large icon's url.
 */
class ProductInfo(mode: String?, @JvmField val pictureUrl: String?, @JvmField val largeIconUrl: String?) {
    @JvmField
    val displayMode: ImageDisplayMode =
        if (ImageDisplayMode.LONG.name.equals(mode, ignoreCase = true)) ImageDisplayMode.LONG else ImageDisplayMode.SHORT
}
