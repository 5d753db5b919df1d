package unnamed;

/** The status of a {@link TaskResult}. */
public class ye4 {
}
