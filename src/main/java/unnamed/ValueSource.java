package unnamed;

public interface ValueSource extends SourceBase {
    Object getValue();
}
