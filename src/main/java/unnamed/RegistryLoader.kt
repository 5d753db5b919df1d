package unnamed

/** protobuf's GeneratedExtensionRegistryLoader, under whose name a failed load is logged. */
class RegistryLoader
