package app.evaluation

class Item(val id: String, val label: String)
