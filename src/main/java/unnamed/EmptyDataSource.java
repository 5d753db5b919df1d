/*
 * Declares a final subclass of the base data source with no members of its own.
 */
package unnamed;

public final class EmptyDataSource extends DataSourceBase {
}
