package unnamed;

/** What a remembered value is first made by (a {@link Provider2} is one). */
public interface ValueFactory extends kotlin.jvm.functions.Function0 {
}
