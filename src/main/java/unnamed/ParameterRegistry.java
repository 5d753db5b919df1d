/*
 * Process-wide registry that maps names to ParameterSets. Each name can be bound once: registering
 * an equal set again does nothing, while a differing set raises GeneralSecurityException. Both
 * methods lock the same instance. registerAll takes the lock again for each nested register call,
 * and it is not all-or-nothing: entries registered before a conflicting one stay in the map.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ParameterRegistry {
    public static final ParameterRegistry INSTANCE = new ParameterRegistry();
    public final HashMap parameters = new HashMap();

    public final synchronized void register(String name, ParameterSet parameterSet) throws GeneralSecurityException {
        if (this.parameters.containsKey(name)) {
            // Equality is judged by the stored set's equals, so the existing entry decides whether
            // the new one counts as a duplicate.
            if (!((ParameterSet) this.parameters.get(name)).equals(parameterSet)) {
                throw new GeneralSecurityException(
                        "Parameters object with name " + name + " already exists (" +
                                String.valueOf(this.parameters.get(name)) + "), cannot insert " +
                                String.valueOf(parameterSet));
            }
        } else {
            this.parameters.put(name, parameterSet);
        }
    }

    public final synchronized void registerAll(Map parameterSets) throws GeneralSecurityException {
        Iterator it = parameterSets.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            ParameterSet sessionKeyParams = (ParameterSet) entry.getValue();
            // The first conflicting entry throws, which stops the iteration and leaves the
            // remaining entries unregistered.
            register(str, sessionKeyParams);
        }
    }
}
