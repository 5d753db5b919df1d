package unnamed;

/** The composition locals in effect ({@link CompositionLocalMap}) under their obfuscated name. */
public interface tg3 extends java.util.Map<Object, Object> {
}
