package supply

import inject.ValueProvider

/** A value supplied on demand, under the name the scan providers read their inputs by. */
typealias InstanceSource = ValueProvider<Any?>
