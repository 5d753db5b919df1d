/*
 * Compose modifier element holding four edge paddings in Dp. create builds a PaddingNode from
 * them, and update copies them onto an existing node; both set enabled to true. Equality and the
 * hash use only the four values, while the inspector output comes from the supplied inspectorInfo
 * lambda.
 */
package unnamed

import androidx.compose.ui.unit.Dp

internal class PaddingElement(
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val bottom: Dp,
    val inspectorInfo: ContentLambda,
) : ModifierNodeElement<PaddingNode>() {
    init {
        require(
            value = listOf(start, top, end, bottom).all { dp ->
                val value = dp.value
                // NaN passes this check, so unspecified Dp values are accepted; only negative
                // values are rejected.
                value >= 0f || value.isNaN()
            },
        ) { "Padding must be non-negative" }
    }

    override fun create() = PaddingNode().apply {
        start = this@PaddingElement.start
        top = this@PaddingElement.top
        end = this@PaddingElement.end
        bottom = this@PaddingElement.bottom
        enabled = true
    }

    override fun update(node: PaddingNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.enabled = true
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo.invoke(this)
    }

    override fun hashCode() =
        (((start.hashCode() * 31 + top.value.hashCode()) * 31 + end.value.hashCode()) * 31 + bottom.value.hashCode()) * 31 + 1231

    override fun equals(other: Any?) = other is PaddingElement && start == other.start && top == other.top && end == other.end && bottom == other.bottom
}
