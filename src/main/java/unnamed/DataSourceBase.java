package unnamed;

/** Library base class that EmptyDataSource extends; it declares nothing that the first commit calls. */
public abstract class DataSourceBase {
}
