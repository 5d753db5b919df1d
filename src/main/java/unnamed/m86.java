package unnamed;

/** The owner of a {@link TaskResult}. */
public class m86 implements az5 {
}
