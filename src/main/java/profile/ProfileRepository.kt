package profile

/** The profiles known to the app, by name. */
class ProfileRepository {
    class Profile(val id: String, val name: String)

    val profiles = LinkedHashMap<String, Profile>()

    fun find(name: String, fallback: Profile?): Profile? = profiles[name] ?: fallback

    companion object {
        private val instance = ProfileRepository()

        @JvmStatic
        fun getInstance(): ProfileRepository = instance
    }
}
