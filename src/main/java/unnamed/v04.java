package unnamed;

/** A database connection as the DAO lambdas take it: {@code M} prepares a statement. */
public interface v04 {
    SqlStatement M(String sql);
}
