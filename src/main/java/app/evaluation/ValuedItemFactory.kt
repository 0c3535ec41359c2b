package app.evaluation

interface ValuedItemFactory {
    fun createValuedItem(map: Map<String, String>): ValuedItem
}
