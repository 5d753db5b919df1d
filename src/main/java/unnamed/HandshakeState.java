/*
 * Runs a three-message X25519 handshake. Each writeMessage or readMessage call takes the next
 * token list from pendingTokens, so the two peers must alternate calls in the same order. E and S
 * tokens add or parse public keys and mix each into the symmetric hash. The DH tokens pass a
 * shared secret through mixDh, which updates the chaining key and rekeys the handshake cipher.
 * Once the last token list has been used, split turns the chaining key into two transport cipher
 * states, and the result also carries copies of the final hash and of the peer's static key.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handshake state machine: drives token processing and produces CipherState pairs.
 */
public final class HandshakeState {

    
    /**
     * Decides which private key ES and SE use and the order in which split pairs the two transport
     * cipher states.
     */
    public final boolean initiator;
    public final Identity symmetricState;
    public final KeyPair localStatic;
    public final ActionQueue pendingTokens;

    /**
     * Local ephemeral pair, created by an E token in writeMessage; EE, ES and SE read its private
     * key, so on the sending side they must come after it is set.
     */
    public KeyPair ephemeralKeys;
    /**
     * Set by E in readMessage, and S in readMessage sets remoteStatic.
     */
    public byte[] remoteEphemeral;
    public byte[] remoteStatic;
    
    /**
     * Token lists in message order: the first message carries only E, the second E, EE, S, ES, and
     * the third S, SE.
     */
    public static final List<List<Token>> tokenPatterns = BitmaskUtils.listOf(
        BitmaskUtils.singleton(Token.E),                             
        BitmaskUtils.listOf(Token.E, Token.EE, Token.S, Token.ES),   
        BitmaskUtils.listOf(Token.S, Token.SE)                      
    );
 
    public HandshakeState(boolean initiator, Identity symmetricState, KeyPair localStatic) {
        this.initiator = initiator;
        this.symmetricState = symmetricState;
        this.localStatic = localStatic;
        // Each instance gets its own queue built from the shared table, so every new handshake
        // starts at the first message.
        this.pendingTokens = new ActionQueue(tokenPatterns);
    }
    public CipherStatePair split() throws InvalidKeyException {
        // Derives key material from the chaining key alone, with empty input and info; bytes 0–31
        // and 32–63 become the two keys.
        byte[] material = Hkdf.derive(new byte[0], (byte[]) symmetricState.chainingKey, new byte[0]);
        byte[] key1 = ArrayUtils.copyRange(material, 0, 32);
        byte[] key2 = ArrayUtils.copyRange(material, 32, 64);

        NoiseCipherState cs1 = new NoiseCipherState();
        cs1.setKey(key1);
        NoiseCipherState cs2 = new NoiseCipherState();
        cs2.setKey(key2);

        // The initiator gets (cs1, cs2) and the responder (cs2, cs1), so the state one side places
        // first is the one its peer places second.
        if (initiator) {
            return new CipherStatePair(cs1, cs2);
        } else {
            return new CipherStatePair(cs2, cs1);
        }
    }
    public void mixDh(byte[] privateKey, byte[] publicKey)
            throws InvalidKeyException {
        int x = ProtocolConstants.VALUE;
        // Both keys must be exactly 32 bytes; otherwise Preconditions4.fail is called and nothing
        // is mixed.
        if (privateKey.length == 32) {
            if (publicKey.length == 32) {
                byte[] shared = new byte[32];
                X25519.scalarMult(shared, privateKey, publicKey);

                byte[] output =
                        (byte[]) Hkdf.derive(shared, (byte[]) this.symmetricState.chainingKey, new byte[0]);
                // The first 32 output bytes replace the chaining key and the next 32 rekey the
                // handshake cipher, so later S tokens and payloads are encrypted under a key that
                // depends on every DH result so far.
                this.symmetricState.chainingKey = ArrayUtils.copyRange(output, 0, 32);
                byte[] key = ArrayUtils.copyRange(output, 32, 64);
                NoiseCipherState cipher = (NoiseCipherState) this.symmetricState.cipherState;
                cipher.setKey(key);
                return;
            }
            Preconditions4.fail("X25519 public key must be 32 bytes");
            return;
        }
        Preconditions4.fail("X25519 private key must be 32 bytes");
    }

    public HandshakeResult readMessage(byte[] message) throws InvalidKeyException {
        NoiseCipherState cipherState = (NoiseCipherState) this.symmetricState.cipherState;
        // A call after the last token list has been used logs a warning and returns null without
        // changing any state.
        if (this.pendingTokens.isEmpty()) {
            Diagnostics.warn("Handshake already complete; use transport CipherStates");
            return null;
        }
        List currentPatterns = (List) this.pendingTokens.removeFirst();
        // Walks the message from the front: each E or S token consumes its bytes, and whatever
        // remains after the last token is the payload ciphertext.
        int offset = 0;

        for (Object element : currentPatterns) {
            Token token = (Token) element;
            ByteArrayPair newoffset;
            switch (token.ordinal()) {
                case 0: { // E
                    if (message.length - offset < 32) {
                        Preconditions4.fail("E token: truncated message");
                        return null;
                    }

                    this.remoteEphemeral = ArrayUtils.copyRange(message, offset, offset + 32);
                    this.symmetricState.mixHash(this.remoteEphemeral);
                    offset += 32;
                    break;
                }

                case 1: { // S
                    // Encrypted static key carries a 16-byte tag once a cipher key is set
                    int expectedLen;
                    // Before any DH the cipher has no key and the static key travels as 32 plain
                    // bytes; after one it is 32 bytes plus a 16-byte tag. In the second message, E
                    // takes bytes 0–31, EE sets the key, and S then takes bytes 32–79.
                    if (cipherState.state != null) {
                        expectedLen = 32 + 16;
                    } else {
                        expectedLen = 32;
                    }

                    if (message.length - offset < expectedLen) {
                        Logger2.error("S token: truncated message (need " + expectedLen + ", have " + (message.length - offset) + ")");
                        return null;
                    }

                    int end = offset + expectedLen;
                    byte[] enc = ArrayUtils.copyRange(message, offset, end);
                    // Decrypts with the hash as associated data before mixing the ciphertext into
                    // it, matching the order in writeMessage; swapping the two steps would give
                    // the peers different associated data.
                    byte[] pubkey = cipherState.decrypt((byte[]) symmetricState.hash, enc);
                    this.symmetricState.mixHash(enc);
                    offset = end;
                    if (pubkey.length != 32) {
                        Logger2.error("S token: invalid pub key size " + pubkey.length);
                        return null;
                    }

                    this.remoteStatic = pubkey;
                    break;
                }

                case 2: { // EE
                    this.mixDh(this.ephemeralKeys.privateKey, this.remoteEphemeral);
                    break;
                }

                case 3: { // ES
                    // ES always pairs the initiator's ephemeral key with the responder's static
                    // key, so which private key this side supplies depends on its role; SE is the
                    // mirror image.
                    newoffset = this.initiator ? new ByteArrayPair((ephemeralKeys.privateKey), remoteStatic) : new ByteArrayPair(localStatic.privateKey, remoteEphemeral);
                    this.mixDh(((byte[]) newoffset.first), ((byte[]) newoffset.second));
                    break;
                }

                case 4: { // SE
                    newoffset = !this.initiator ? new ByteArrayPair((ephemeralKeys.privateKey), remoteStatic) : new ByteArrayPair(localStatic.privateKey, remoteEphemeral);
                    this.mixDh(((byte[]) newoffset.first), ((byte[]) newoffset.second));
                    break;
                }

                case 5: { // SS
                    this.mixDh(localStatic.privateKey, remoteStatic);
                    break;
                }
                default:
                    Preconditions4.unreachable();
                    return null;
            }
        }

        // With no bytes left this is an empty array, which is still decrypted and mixed so that
        // the hash matches the sender's.
        byte[] payloadCipherText = ArrayUtils.copyRange(message, offset, message.length);
        byte[] payload = cipherState.decrypt((byte[]) this.symmetricState.hash, payloadCipherText);
        this.symmetricState.mixHash(payloadCipherText);
        // Transport keys and the handshake hash come only from the call that uses the last token
        // list; earlier calls return null for both.
        CipherStatePair cipherStates = pendingTokens.isEmpty() ? split() : null;

        byte[] handshakeHash = pendingTokens.isEmpty() ? ((byte[]) symmetricState.hash).clone() : null;

        // Copied so the caller cannot change this state's stored key through the result.
        byte[] remoteStatic = this.remoteStatic != null ? this.remoteStatic.clone() : null;

        return new HandshakeResult(payload, cipherStates, handshakeHash, remoteStatic);
    }
    public HandshakeResult writeMessage(byte[] payload) throws InvalidKeyException {
            NoiseCipherState cipherState = (NoiseCipherState) symmetricState.cipherState;

            // Same guard as readMessage: once the queue is empty, a warning is logged and null is
            // returned.
            if ( pendingTokens.isEmpty()) {
               Diagnostics.warn("Handshake already complete; use transport CipherStates");
               return null;
            }
            List patterns = (List) pendingTokens.removeFirst();
            ArrayList<byte[]> parts = new ArrayList<>();

            Iterator it = patterns.iterator();
            byte[] pubKey;
            while (it.hasNext()) {
                switch (((Token) it.next()).ordinal()) {
                    case 0: // E
                        // An ephemeral pair is generated at most once per handshake; a second E
                        // token logs a warning and returns null.
                        if (ephemeralKeys != null) {
                            Diagnostics.warn("E token: ephemeral already set");
                            return null;
                        }
                        int x = ProtocolConstants.VALUE;
                        byte[] localEphemeralKeyPair = new byte[32];
                        // 32 random bytes serve as the private scalar, and the public key is that
                        // scalar multiplied by the base point.
                        RandomSource.INSTANCE.nextBytes(localEphemeralKeyPair);
                        byte[] localEphemeralPubKey = new byte[32];
                        // X25519 base point u = 9
                        byte[] base9 = new byte[32];
                        base9[0] = 9;
                        X25519.scalarMult(localEphemeralPubKey, localEphemeralKeyPair, base9);
                        ephemeralKeys = new KeyPair(localEphemeralKeyPair, localEphemeralPubKey);
                        parts.add(localEphemeralPubKey);
                        symmetricState.mixHash(localEphemeralPubKey);
                        break;
                    case 1: // S
                        // Encrypts with the current hash as associated data, then mixes the
                        // ciphertext into the hash, the same order readMessage uses to decrypt.
                        byte[] encrypted = cipherState.encrypt((byte[]) symmetricState.hash, localStatic.publicKey);
                        symmetricState.mixHash(encrypted);
                        parts.add(encrypted);
                        break;
                    case 2: // EE
                        mixDh(ephemeralKeys.privateKey, remoteEphemeral);
                        break;
                    case 3: // ES
                        // Picks the keys by role so that both sides compute the same
                        // initiator-ephemeral and responder-static secret.
                        if (initiator) {
                            pubKey = ephemeralKeys.privateKey;
                            byte[] b = remoteStatic;
                            mixDh(pubKey, b);
                        } else {
                            pubKey = localStatic.privateKey;
                            byte[] b = remoteEphemeral;
                            mixDh(pubKey, b);
                        }
                        break;
                    case 4: // SE
                        if (initiator) {
                            pubKey = localStatic.privateKey;
                            byte[] b = remoteEphemeral;
                            mixDh(pubKey, b);
                        } else {
                            pubKey = ephemeralKeys.privateKey;
                            byte[] b = remoteStatic;
                            mixDh(pubKey, b);
                        }
                        break;
                    case 5: // SS
                        mixDh(localStatic.privateKey, remoteStatic);
                        break;
                    default: {
                        Preconditions4.unreachable();
                        return null;
                    }
                }
            }
            // Encrypt payload and add to output
            byte[] encryptedPayload = cipherState.encrypt((byte[]) symmetricState.hash, payload);
            symmetricState.mixHash(encryptedPayload);
            parts.add(encryptedPayload);

            // Concatenate all parts into final output
            byte[] output = new byte[parts.stream().mapToInt(b -> b.length).sum()];
            int offset = 0;
            // The parts appear in token order with the payload last, which is the layout
            // readMessage parses.
            for (byte[] part : parts) {
                ArrayUtils.copyInto(part, output, offset, 0, 0, 12);
                offset += part.length;
            }
            // Check if handshake complete and return result
            CipherStatePair cipherPair = pendingTokens.isEmpty() ? split() : null;

            byte[] handshakeHash = pendingTokens.isEmpty() ? ((byte[]) symmetricState.hash).clone() : null;

            byte[] remStatic = remoteStatic != null ? remoteStatic.clone() : null;

            return new HandshakeResult(output, cipherPair, handshakeHash, remStatic);
        }
    }
