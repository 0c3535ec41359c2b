/*
 * Keeps named TortaLiaComponent entries in insertion order and serves their content by path as a
 * DataRepository, through one lazily created shared instance.
 */
package tortalia

import com.dorlevan.debug_interfaces.tortalia.TortaLiaComponent

import repository.DataRepository

class TortaLiaRegistry : DataRepository{
    companion object {
        val holder = InstanceHolder()
        @Volatile var instance: TortaLiaRegistry? = null
    }

    class InstanceHolder{
        /**
         * The volatile read skips the lock once an instance exists, and the second check inside
         * the lock stops two threads from each creating one.
         */
        fun getInstance(): TortaLiaRegistry {
            return instance ?: synchronized(this){
                instance ?: TortaLiaRegistry().also { instance = it }
            }
        }
    }
    val components : LinkedHashMap<String, TortaLiaComponent> = LinkedHashMap()
    override fun getContent(path: String): ByteArray?{
        // Returns null when no component is stored under that path.
        return components.toMap()[path]?.getContent()
    }
}
