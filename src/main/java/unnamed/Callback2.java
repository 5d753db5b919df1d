package unnamed;

/** A Kotlin function of two arguments under another name; effects are suspend blocks (scope, continuation). */
public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
