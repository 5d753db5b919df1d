package unnamed;

public abstract class Defaults {
    /** Where a pipeline phase goes when nothing places it: last (ktor's PipelinePhaseRelation.Last). */
    public static final Object DEFAULT = "Last";
    public static final RestartableLambda defaultLambda = new RestartableLambda(-1548712596, false, LambdaDefaults.DEFAULT_BODY);
}
