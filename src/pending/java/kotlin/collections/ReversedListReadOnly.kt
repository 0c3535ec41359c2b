/*
 * Shows delegate in reverse order without copying it. get maps each index through
 * reverseElementIndex, and the iterator steps the delegate's list iterator backwards, so later
 * changes to delegate show through.
 */
package kotlin.collections

private open class ReversedListReadOnly<out T>(private val delegate: List<T>) : AbstractList<T>() {
    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }

    override val size: Int get() = delegate.size

    override fun iterator(): Iterator<T> = listIterator(0)

    override fun listIterator(): ListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): ListIterator<T> {
        return object : ListIterator<T> {
            /**
             * next calls previous on the delegate iterator, so listIterator(0) visits every
             * element only if reversePositionIndex(0) places the delegate iterator at
             * delegate.size.
             */
            val delegateIterator = delegate.listIterator(reversePositionIndex(index))

            override fun hasNext(): Boolean = delegateIterator.hasPrevious()
            override fun hasPrevious(): Boolean = delegateIterator.hasNext()

            override fun next(): T = delegateIterator.previous()
            override fun previous(): T = delegateIterator.next()

            override fun nextIndex(): Int = reverseIteratorIndex(delegateIterator.previousIndex())
            override fun previousIndex(): Int = reverseIteratorIndex(delegateIterator.nextIndex())
        }
    }
}
