package app.evaluation

class ValuedItem(val id: String, val label: String, val value: String)
