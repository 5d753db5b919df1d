package unnamed;

/** A Kotlin function value of five arguments under another name ({@code kotlin.jvm.functions.Function5}). */
public interface QuintFunction extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
