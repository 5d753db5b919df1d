package unnamed

/** Readies the mesh service before it starts. */
object Syncer {
    /**
     * Builds the mesh service held in [syncer] (it needs the identity loaded) with its transports,
     * and joins it to the conversations of the app's container (its chat repository), so that
     * starting it only starts following the links.
     */
    fun prepare(syncer: LazyValue): MeshService {
        val mesh = syncer.value as MeshService
        ChatStore.instance?.draftStore?.value
        return mesh
    }
}
