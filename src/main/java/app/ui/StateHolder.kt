package app.ui

/**
 * The named events that components dispatch and react to (refresh, show, hide, call, mask, ...),
 * and the accessibility states told to a component's AccessibilityDelegate before and after an event.
 * An event name that matches no constant is NONE.
 */
enum class StateHolder(@JvmField val code: String) {
    LOAD("load"),
    SHOW("show"),
    REFRESH("refresh"),
    FOCUS("focus"),
    HIDE("hide"),
    CALL("call"),
    ON_CALL("on_call"),
    CLICK("click"),
    UPDATE("update"),
    REFRESH_TEXT("refresh_text"),
    RELOAD("reload"),
    CLEAR("clear"),
    MASK("mask"),
    UNMASK("unmask"),
    CHECK("check"),
    UNCHECK("uncheck"),
    TOGGLE("toggle"),
    ACTION("action"),
    TRIGGER("trigger"),
    ACTIVE("active"),
    VISIBLE("visible"),
    ALL("all"),
    INTERACTIVE("interactive"),
    HIDDEN("hidden"),
    NO_TRANSITIONS("no_transitions"),
    EXPANDED("expanded"),
    CHECKED("checked"),
    SELECTED("selected"),
    PRESSED("pressed"),
    FOCUSED("focused"),
    SHOW_PASSWORD("show_password"),
    HIDE_PASSWORD("hide_password"),
    BACK("back"),
    FORWARD("forward"),
    ATTACH("attach"),
    DETACH("detach"),
    RELEASE("release"),
    DESTROY("destroy"),
    CLOSE("close"),
    CLOSE_ALL("close_all"),
    CLOSED("closed"),
    NONE("");

    @JvmField
    val key: String = code

    @JvmField
    val eventName: String = code

    companion object {
        @JvmField
        val INSTANCE = StateMatcher

        @JvmStatic
        fun fromName(name: String?): StateHolder =
            entries.firstOrNull { it != NONE && it.code.equals(name, ignoreCase = true) } ?: NONE

        @JvmStatic
        fun fromKey(name: String?): StateHolder = fromName(name)

        @JvmStatic
        fun fromCode(name: String?): StateHolder = fromName(name)

        @JvmStatic
        operator fun get(name: String?): StateHolder = fromName(name)
    }

    object StateMatcher {
        @JvmStatic
        fun fromValue(name: String?): StateHolder = fromName(name)

        @JvmStatic
        fun fromName(name: String?): StateHolder = Companion.fromName(name)

        @JvmStatic
        fun match(name: String?): StateHolder = fromName(name)

        @JvmStatic
        fun fromCode(name: String?): StateHolder = fromName(name)
    }

    object Resolver {
        @JvmStatic
        fun resolve(name: String?): StateHolder = fromName(name)
    }

    object Lookup {
        @JvmStatic
        fun fromCommand(name: String?): StateHolder = fromName(name)
    }
}
