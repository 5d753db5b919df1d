package unnamed;

/** Library base class of sinks; it declares nothing that the first commit calls. */
public abstract class SinkBase {
}
