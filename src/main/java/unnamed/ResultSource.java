package unnamed;

/** The scope that intrinsic measurements run in (Compose's IntrinsicMeasureScope). */
public interface ResultSource extends Density {
}
