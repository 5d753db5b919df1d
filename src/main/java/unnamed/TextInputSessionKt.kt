/*
 * Opens a text input session for a modifier node. The node must be attached. The request runs
 * through the node's owner only when the layout node's local map has nothing under
 * textInputSessionKey. Otherwise Failures.unreachable is called.
 */
package unnamed

import unnamed.TextInputFailures as Failures

val textInputSessionKey = LocalKey(LocalKeyDefault(10), 1)

suspend fun TextInputModifierNode.establishTextInputSession(SessionRequest: suspend SessionRequest.() -> Nothing): Nothing {
    if (!node.isAttached) {
        Failures.illegalState("establishTextInputSession called from an unattached node")
    }
    val owner = NodeLookup.ownerOf(this)
    if (NodeLookup.layoutNodeOf(this).localMap[textInputSessionKey] == null) {
        startTextInputSession(owner, SessionRequest)
    } else {
        Failures.unreachable()
    }
}

suspend fun startTextInputSession(owner: ViewOwner, SessionRequest: suspend SessionRequest.() -> Nothing): Nothing {
    // The request lambda returns Nothing, so this call can only suspend or end by throwing.
    owner.runTextInputSession(SessionRequest)
}
