/*
 * Wraps single standard-library collection calls in top-level functions placed in the
 * CollectionsKt multifile facade, and none of them holds state. Functions that return a list build
 * a new one and leave their inputs unchanged, while a, b, c, i and p change an argument they are
 * given.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import app.search.SearchKey
import java.util.EnumSet
import kotlin.ranges.CharRange
import kotlin.sequences.Sequence

fun a(list: ArrayList<Any?>, elements: Array<Any?>) {
    list.addAll(elements)
}

fun b(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.addAll(elements)
}

fun c(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}

/**
 * list must already be sorted ascending. A miss returns minus the insertion point minus one, so
 * searching 4 among keys ordered like 1, 3, 5 gives -3.
 */
fun d(list: List<SearchKey>, key: SearchKey): Int {
    return list.binarySearch(key)
}

/**
 * Gives the size when iterable is a Collection, and otherwise 10 as a capacity guess.
 */
@PublishedApi
internal fun e(iterable: Iterable<Any?>): Int {
    return iterable.collectionSizeOrDefault(10)
}

/**
 * A negative count throws IllegalArgumentException, and a count at or above the size gives an
 * empty list.
 */
fun f(list: List<Any?>, count: Int): List<Any?> {
    return list.drop(count)
}

fun g(list: List<Any?>): List<Any?> {
    return list.dropLast(1)
}

fun h(list: List<Iterable<Any?>>): List<Any?> {
    return list.flatten()
}

fun i(list: List<Any?>, builder: StringBuilder, separator: String): Appendable {
    return list.joinTo(builder, separator)
}

/**
 * With defaultsMask 7 the call ignores separator, prefix and postfix, so elements 1 and 2 give 1,
 * 2.
 */
fun j(
    iterable: Iterable<Any?>,
    separator: String,
    prefix: String,
    postfix: String,
    transform: ((Any?) -> CharSequence)?,
    defaultsMask: Int
): String {
    // Each set bit of defaultsMask restores the default of one argument;
    // limit and truncated are never supplied, so they keep their defaults.
    return iterable.joinToString(
        if ((defaultsMask and 1) != 0) ", " else separator,
        if ((defaultsMask and 2) != 0) "" else prefix,
        if ((defaultsMask and 4) != 0) "" else postfix,
        transform = if ((defaultsMask and 32) != 0) null else transform
    )
}

fun k(list: ArrayList<Any?>): Any? {
    return list.lastOrNull()
}

@SinceKotlin("1.4")
fun l(list: ArrayList<Comparable<Any>>): Comparable<Any>? {
    return list.maxOrNull()
}

@SinceKotlin("1.4")
fun m(list: ArrayList<Comparable<Any>>): Comparable<Any>? {
    return list.minOrNull()
}

fun n(list: List<Any?>, other: List<Any?>): List<Any?> {
    return list + other
}

/**
 * For example, 'a'..'b' plus 'x'..'y' gives [a, b, x, y].
 */
fun o(range: CharRange, other: CharRange): List<Char> {
    return range + other
}

/**
 * Removes every element for which predicate returns false; the Boolean result of retainAll is
 * dropped.
 */
fun <E : Enum<E>> p(set: EnumSet<E>, predicate: (E) -> Boolean) {
    set.retainAll(predicate)
}

fun q(list: List<Comparable<Any>>): List<Comparable<Any>> {
    return list.sorted()
}

fun r(list: ArrayList<Any?>, comparator: Comparator<Any?>): List<Any?> {
    return list.sortedWith(comparator)
}

fun s(list: List<Any?>, count: Int): List<Any?> {
    return list.take(count)
}

fun t(list: List<Boolean>): BooleanArray {
    return list.toBooleanArray()
}

fun u(list: List<Char>): CharArray {
    return list.toCharArray()
}

fun v(list: List<Any?>): HashSet<Any?> {
    return list.toHashSet()
}

fun w(list: ArrayList<Int>): IntArray {
    return list.toIntArray()
}

/**
 * The result is as long as the shorter list, and any extra elements are dropped.
 */
fun x(list: List<Any?>, other: ArrayList<Any?>): List<Pair<Any?, Any?>> {
    return list.zip(other)
}
