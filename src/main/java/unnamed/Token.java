package unnamed;

/** Noise handshake tokens, in the order their ordinals are used. */
public enum Token {
    E, S, EE, ES, SE, SS
}
