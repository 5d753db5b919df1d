package unnamed;

public interface ResultHandler {
    boolean handleException(Exception e);

    boolean handleResult(Result result);
}
