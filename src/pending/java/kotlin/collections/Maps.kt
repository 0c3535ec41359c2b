/*
 * Forwards to standard-library map operators, each building a new map in which a later entry
 * replaces an earlier one with the same key.
 */
@file:JvmName("MapsKt")
@file:JvmMultifileClass

package kotlin.collections

fun a(map: HashMap<Any?, Any?>, other: Map<Any?, Any?>): Map<Any?, Any?> {
    return map + other
}

fun b(map: LinkedHashMap<Any?, Any?>, pair: Pair<Any?, Any?>): Map<Any?, Any?> {
    return map + pair
}

fun c(list: List<Pair<Any?, Any?>>): Map<Any?, Any?> {
    return list.toMap()
}
