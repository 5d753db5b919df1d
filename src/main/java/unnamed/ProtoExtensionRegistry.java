package unnamed;

/** protobuf's ExtensionRegistryLite (a plain stand-in): the extensions a parser knows. */
public class ProtoExtensionRegistry {
}
