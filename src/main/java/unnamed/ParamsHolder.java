package unnamed;

/** Parameters that go with a key. */
public interface ParamsHolder {
}
