package unnamed;

/** A Kotlin function value under another name ({@code kotlin.jvm.functions.Function1}). */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
