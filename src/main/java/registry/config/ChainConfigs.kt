package registry.config

import app.filter.CombinedMatcher

/**
 * The error matchers a connection's error handling chooses from (MatcherChooser): the basic,
 * extended and single registries, one matcher each.
 */
fun buildChainConfigs(): Set<CombinedMatcher> = setOf(
    BasicRegistries.createBasicRegistry(),
    ExtendedRegistries.createExtendedRegistry(),
    SingleRegistries.createSingleRegistry(),
)
