package unnamed;

import com.dorlaza.meshchat.domain.PeerID;

/** The local identity as the QR share reads it: its peer id and its fingerprint, worked out once. */
public abstract class LocalProfile {
    public final kotlin.Lazy<String> fingerprint = kotlin.LazyKt.lazy(this::fingerprint);

    public abstract PeerID peerId();

    public abstract String fingerprint();
}
