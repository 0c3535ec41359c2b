package columns

/** Where a key/value result goes in the row a command hands back: the key first, then the value. */
enum class ResultColumn(@JvmField val index: Int) {
    KEY(0),
    VALUE(1);
}
