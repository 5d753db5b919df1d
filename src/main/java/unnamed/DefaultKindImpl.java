/*
 * A final subclass of BaseKind that adds no members of its own.
 */
package unnamed;

public final class DefaultKindImpl extends BaseKind {
}
