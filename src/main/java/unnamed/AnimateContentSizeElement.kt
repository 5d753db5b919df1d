/*
 * Compose modifier element carrying a SizeAnimationSpec: create builds an AnimateContentSizeNode
 * with it, and update copies it onto an existing node instead of building a new one. Equality and
 * the hash vary only with the spec. The inspector reports the spec with the shared default
 * alignment and no finished listener.
 */
package unnamed

internal class AnimateContentSizeElement(
    val animationSpec: SizeAnimationSpec
) : ModifierNodeElement<AnimateContentSizeNode>() {
    override fun create(): AnimateContentSizeNode {
        return AnimateContentSizeNode(
            animSpec = animationSpec
        )
    }

    override fun update(node: AnimateContentSizeNode) {
        node.animSpec = animationSpec
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AnimateContentSizeElement) {
            return false
        }

        if (other.animationSpec == animationSpec && AnimationDefaults.alignment == AnimationDefaults.alignment) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        return ((-1082130432 * 31) - 1082130432 +
            animationSpec.hashCode() * 31) * 31
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "animateContentSize"
        with(properties) {
            set("animationSpec", animationSpec)
            set("alignment", AnimationDefaults.alignment)
            set("finishedListener", null)
        }
    }
}
