package app.request

class ProfileRecord(val title: String, val category: String, val description: String, val active: Boolean, val locale: String, val path: String)
