/*
 * Runs a read or an update against a store engine: the first function falls back to writing the
 * current value when the read fails as corrupted, and the second checks that the transform did not
 * mutate the snapshot before writing.
 */
package unnamed

suspend fun updateRotation(completable: SafeCompletable, store: StoreEngine, rotation: RotationState) {
    try {
        completable.value = (store.connection.value as StorageConnection).readScope(InitialReadBlock(3, null))
        rotation.value = (store.coordinator().currentVersion() as Number).toInt()
    } catch (e: CorruptedDataException) {
        rotation.value = (store.writeData(completable.value, true) as Number).toInt()
    }
}

suspend fun updateData(
    store: StoreEngine,
    context: ExecutionContext,
    transform: UpdateTransform
): Any? {
    // The transform runs in the given context before the hash check, so the check finds any
    // in-place change the transform made to the snapshot's data.
    val snapshot = store.readState(true) as DataSnapshot
    val result = Launcher.runWith(context, TransformBlock(transform, snapshot, null, 24))
    val current = snapshot.data
    // Null data hashes to 0. Equal hashes are accepted, and the write happens only when the result
    // differs from the snapshot data.
    val currentHash = if (current != null) current.hashCode() else 0
    if (currentHash == snapshot.dataHash) {
        if (!Contracts.equal(snapshot.data, result)) store.writeData(result, true)
        return result
    }
    Diagnostics.fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    return null
}
