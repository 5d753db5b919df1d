package unnamed;

/** The composition locals in effect, as a node keeps them. */
public final class LocalsMap extends java.util.AbstractMap<Object, Object> implements tg3, CompositionScope {
    private final java.util.Map<Object, Object> locals;

    public LocalsMap(java.util.Map<Object, Object> locals) {
        this.locals = locals;
    }

    @Override
    public java.util.Set<Entry<Object, Object>> entrySet() {
        return locals.entrySet();
    }
}
