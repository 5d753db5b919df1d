package unnamed;

/** A function of one argument ({@link ContentLambda}) under another name. */
public interface ContentLambda2 extends ContentLambda {
}
