package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import java.util.concurrent.atomic.AtomicBoolean;

/** Tink's FIPS setting: restricted is true when Tink was restricted to FIPS when this was read. */
public final class FipsMode {
    public static final FipsMode current = new FipsMode();

    public final Object restricted = new AtomicBoolean(TinkFipsUtil.useOnlyFips());

    private FipsMode() {
    }
}
