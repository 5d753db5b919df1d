/*
 * Two ChatStore collectors: one upserts each contact identity into contactDao, the other builds a
 * public profile for only the latest mesh node.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

private suspend fun ChatStore.collectIdentity() {
    coordinator.identity.contactIdentity.collect {
        contactDao.upsert(it.asEntity())
    }
}

private suspend fun ChatStore.collectMesh() {
    mesh.meshIdentity.collectLatest { node ->
        IdentityAssembler.createPublicProfile(node)
    }
}
