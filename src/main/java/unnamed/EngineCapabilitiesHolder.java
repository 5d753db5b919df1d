/*
 * Builds, at class load, a NamedKey called EngineCapabilities whose type info describes a Map with
 * EngineCapability keys and Object values. It then registers DefaultCapability through SetOps.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class EngineCapabilitiesHolder {
    public static final NamedKey engineCapabilities;
    static {
        PolymorphicClassDescriptor mapClass = ReflectionFactory.getOrCreateKotlinClass(Map.class);

        GenericTypeDescriptor cacheSerializer = null;
        // Any Throwable while building the generic descriptor leaves it null, so the key is still
        // created with only the raw Map class.
        try {
            TypeProjection[] projections = {
                    TypeProjections.invariant(ReflectionFactory.typeOfWithArgument(EngineCapability.class, TypeProjection.STAR)),
                    TypeProjections.invariant(ReflectionFactory.typeOf(Object.class))};
            PolymorphicClassDescriptor a = ReflectionFactory.getOrCreateKotlinClass(Map.class);
            List listAsList = Arrays.asList(projections);
            cacheSerializer = new GenericTypeDescriptor(a, listAsList, 2);
        } catch (Throwable ignored) {
        }
        TypeInfoHolder typeInfo = new TypeInfoHolder(mapClass, false, cacheSerializer);
        engineCapabilities = new NamedKey("EngineCapabilities", typeInfo);

        SetOps.register(DefaultCapability.INSTANCE);
    }

}
