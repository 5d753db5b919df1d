package unnamed;

import kotlinx.serialization.internal.EnumSerializer;

/** kotlinx's serializer of an enum's {@code values} under its {@code serialName}. */
public final class c91 extends DelegatingSerializer {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public c91(String serialName, Enum[] values) {
        super(new EnumSerializer(serialName, values));
    }
}
