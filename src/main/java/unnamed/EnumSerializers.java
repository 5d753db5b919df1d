package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** kotlinx's enum serializers. */
public final class EnumSerializers {
    private EnumSerializers() {
    }

    /** The serializer of {@code values} under their serial {@code names}, with each entry's annotations. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer createAnnotated(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
