package unnamed;

/** A request that failed on the network (a connection that could not be made or was lost). */
public class NetworkError extends java.io.IOException {
    public NetworkError(String message) {
        super(message);
    }
}
