package unnamed

/** The mesh's relay policy as the mesh service is given it; the service lowers TTLs and relays itself. */
class PacketRelay
