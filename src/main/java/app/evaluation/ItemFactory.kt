package app.evaluation

interface ItemFactory {
    fun createItem(map: Map<String, String>): Item
}
