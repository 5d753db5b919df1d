/*
 * Keeps two maps, constructors and registered, which start empty or are copied from a snapshot.
 * register stores a constructor under a class and drops any registered entry for that class.
 * registerConstructor keys constructors by key type and format, and refuses a different
 * constructor for a key that is already present.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry implements EncoderRegistry {
    public final byte mode;
    /**
     * Holds both the class-keyed entries from register and the ConstructorKey-keyed entries from
     * registerConstructor in one map.
     */
    public final HashMap constructors;
    public final HashMap registered;
    public static final PrimitiveHelper defaultHelper = new PrimitiveHelper((byte) 3);

    public PrimitiveRegistry(RegistrySnapshot registryInfo) {
        this.mode = (byte) 2;
        HashMap hashMap = new HashMap();
        this.constructors = hashMap;
        HashMap hashMap2 = new HashMap();
        this.registered = hashMap2;
        hashMap.putAll(registryInfo.constructors);
        hashMap2.putAll(registryInfo.registered);
    }

    public PrimitiveRegistry(byte b) {
        this.mode = b;
        switch (b) {
            case 1:
                this.constructors = new HashMap();
                this.registered = new HashMap();
                break;
            case 2:
            default:
                this.constructors = new HashMap();
                this.registered = new HashMap();
                break;
        }
    }

    @Override // unnamed.RegistryBuilder
    public final RegistryBuilder register(Class primitiveClass, Action2 primitiveConstructor) {
        // Both branches do the same work, so mode does not change the result.
        switch (this.mode) {
            case 0:
                this.constructors.put(primitiveClass, primitiveConstructor);
                this.registered.remove(primitiveClass);
                break;
            default:
                this.constructors.put(primitiveClass, primitiveConstructor);
                this.registered.remove(primitiveClass);
                break;
        }
        return this;
    }

    public final void registerConstructor(PrimitiveConstructor constructor) throws GeneralSecurityException {
        // A null constructor only triggers a warning and is ignored; nothing is thrown.
        if (constructor == null) {
            Diagnostics.warn("primitive constructor must be non-null");
            return;
        }
        ConstructorKey key = new ConstructorKey(constructor.keyType, constructor.keyFormat);
        HashMap hashMap = this.constructors;
        if (hashMap.containsKey(key)) {
            PrimitiveConstructor existing = (PrimitiveConstructor) hashMap.get(key);
            // Re-registration passes only when the very same instance is given again; an equal but
            // separate object still throws.
            if (existing.equals(constructor) && constructor == existing) {
                return;
            }
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(key.toString()));
        }
        hashMap.put(key, constructor);
    }
}
