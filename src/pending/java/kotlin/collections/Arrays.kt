/*
 * Wraps single standard-library array calls (copyInto, fill, joinTo, joinToString) in top-level
 * functions placed in the ArraysKt multifile facade. None of them holds state, and each returns
 * whatever its wrapped call gives, or nothing.
 */
@file:JvmName("ArraysKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import app.arrays.ArrayOps
import app.config2.ByteHexFormatter
import java.io.IOException
import kotlinx.coroutines.internal.Symbol

/**
 * Copies source elements from startIndex up to, but not including, endIndex into destination,
 * starting at destinationOffset; indices out of range throw IndexOutOfBoundsException.
 */
@SinceKotlin("1.3")
fun a(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
fun b(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
fun c(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
fun d(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * The destination offset is always 0, so with defaultsMask 12 and a five-byte source, all five
 * bytes land in destination[0..4].
 */
fun e(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int, defaultsMask: Int) {
    // Bits 2 and 3 of defaultsMask select the default start and end index.
    source.copyInto(
        destination,
        0,
        if ((defaultsMask and 4) != 0) 0 else startIndex,
        if ((defaultsMask and 8) != 0) source.size else endIndex
    )
}

fun f(source: Array<Any?>, destination: Array<Any?>) {
    source.copyInto(destination)
}

/**
 * fromIndex is inclusive and toIndex exclusive, so equal indices change nothing.
 */
fun g(array: Array<Any?>, element: ArrayOps.Element, fromIndex: Int, toIndex: Int) {
    array.fill(element, fromIndex, toIndex)
}

fun h(array: IntArray) {
    array.fill(-1)
}

fun i(array: Array<Any?>, symbol: Symbol) {
    array.fill(symbol)
}

/**
 * When transform is null, an array holding 1 and 2 appends <1, 2> to builder.
 */
fun j(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/**
 * The formatter outputs for the bytes are joined with no separator, and an empty array gives an
 * empty string.
 */
@Throws(IOException::class)
fun k(bytes: ByteArray, formatter: ByteHexFormatter): String {
    return bytes.joinToString("", transform = formatter)
}

fun l(array: Array<Any?>): String {
    return array.joinToString()
}
