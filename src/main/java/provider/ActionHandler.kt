package provider

import java.util.ArrayList

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

interface ActionHandler<T> {

    // Handlers write one of these names and callers use any of them: each hands on to the next.
    fun process(data: ArrayList<*>, onResult: T, onError: (Int) -> Unit) = dispatch(data, onResult, onError)

    fun request(data: ArrayList<*>, onResult: T, onError: (Int) -> Unit) = process(data, onResult, onError)

    fun publish(data: ArrayList<*>, onResult: T, onError: (Int) -> Unit) = process(data, onResult, onError)

    fun load(data: ArrayList<*>, onResult: T, onError: (Int) -> Unit) = process(data, onResult, onError)

    @Suppress("UNCHECKED_CAST")
    fun dispatch(data: ArrayList<*>, onResult: T, onError: (Int) -> Unit) = validate(data as ArrayList<Any>, onResult, onError)

    fun validate(data: ArrayList<Any>, onResult: T, onError: (Int) -> Unit): Unit = dispatch(data, onResult, onError)
}
