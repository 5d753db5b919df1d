package unnamed;

/**
 * The colour scheme ({@link ColorScheme}) under its obfuscated field names: a primary, b on primary,
 * c and d the primary container and its content, n background, p surface, q on surface, r surface
 * variant, s on surface variant, w error, F surface container.
 */
public abstract class vd0 {
    public long a;
    public long b;
    public long c;
    public long d;
    public long n;
    public long p;
    public long q;
    public long r;
    public long s;
    public long w;
    public long F;
}
