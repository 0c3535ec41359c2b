package provider

import java.util.ArrayList

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

interface ActionHandler<T> {

    fun process(data: ArrayList<*>, action: Lambda<*>, callback: Function1<*, *>)
}
