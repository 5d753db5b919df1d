package unnamed;

/** A Kotlin function value under another name ({@code kotlin.jvm.functions.Function2}). */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
