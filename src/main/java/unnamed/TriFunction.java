package unnamed;

/** A Kotlin function value under another name ({@code kotlin.jvm.functions.Function3}). */
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
