package unnamed;

public abstract class Defaults {
    public static final RestartableLambda defaultLambda = new RestartableLambda(-1548712596, false, LambdaDefaults.DEFAULT_BODY);
}
