package unnamed

import androidx.compose.ui.platform.ValueElementSequence

/* Compose UI's modifier element and inspector types under the names the element files use: the served androidx.compose.ui classes. */

typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>

typealias InspectorInfo = androidx.compose.ui.platform.InspectorInfo

/** Adds an inspector property: [value] under [name]. */
fun ValueElementSequence.add(value: Any?, name: String) = set(name, value)
