package app.database

import tortalia.TortaLiaRegistry
import app.repository.DataRepository

class ServiceHolder(registry: TortaLiaRegistry) {
    val repository: DataRepository = registry
}
