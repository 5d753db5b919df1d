package unnamed;

/** A Kotlin function value of four parameters under another name ({@code kotlin.jvm.functions.Function4}). */
public interface ComposeFunction4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
