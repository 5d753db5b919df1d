package unnamed;

/** Library base class that EmptyConfig extends; it declares nothing that the first commit calls. */
public abstract class BaseConfig {
}
