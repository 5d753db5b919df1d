package unnamed;

/** A Kotlin function value under another name ({@code kotlin.jvm.functions.Function2}). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
