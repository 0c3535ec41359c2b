/*
 * Holds a TortaLiaRegistry, exposed only through its DataRepository type.
 */
package app.database

import tortalia.TortaLiaRegistry
import repository.DataRepository

class ServiceHolder(registry: TortaLiaRegistry) {
    val repository: DataRepository = registry
}
