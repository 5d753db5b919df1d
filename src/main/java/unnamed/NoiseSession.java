/*
 * Runs a Noise XX handshake over X25519, ChaChaPoly and SHA-256 for either side, using the local
 * static key pair given at construction. The session moves through states held in state. An
 * initiator calls beginInitiator from NoneState, then completeInitiator with message 2 to produce
 * message 3. A responder calls respond with message 1, then completeResponder with message 3. Both
 * finishing calls move to EstablishedState, which holds the transport cipher pair, the remote
 * static key and the handshake hash. recordMessage collects message bytes while the session is in
 * an in-between state.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NoiseSession {


    /**
     * The local static key pair, handed to every HandshakeState this session creates.
     */
    public final KeyPair params;

    public HandshakeState2 state;


    public NoiseSession(KeyPair localStatic) {
        this.params = localStatic;
        // Every session starts here, and only beginInitiator checks for it.
        state = NoneState.INSTANCE;
    }

    public final byte[] beginInitiator() throws InvalidKeyException {
        HandshakeState2 current = this.state;
        if (current instanceof NoneState) {
            byte[] bytes;
            try {
                List patterns = HandshakeState.tokenPatterns;
                byte[] prologue = new byte[0];


                // The protocol name seeds the handshake's symmetric state, and the empty prologue
                // is mixed into the hash next, so both sides must use the same name and prologue
                // or their handshake hashes differ.
                Identity hs = new Identity(StringUtilsKt.toUtf8Bytes("Noise_XX_25519_ChaChaPoly_SHA256"));

                byte[] p = prologue;
                hs.mixHash(p);
                HandshakeState hs2 = new HandshakeState(true, hs, this.params);

                // Message 1 carries an empty payload; in XX it holds only the initiator's
                // ephemeral key.
                HandshakeResult r = hs2.writeMessage(new byte[0]);
                this.state = new InitiatorState(hs2, new ArrayList());
                bytes = r.message;
            } catch (Throwable ex) {
                // Any failure leaves the session in FailedState with the cause's message, and the
                // exception is rethrown to the caller.
                this.state = new FailedState("initiate failed: " + ex.getMessage());
                throw ex;
            }

            return bytes;
        }
        // Calling from any other state reports the current state through StateChecks.fail.
        StateChecks.fail("Session not in None state (was ", current, ")");
        return null;
    }


    public final SessionResult completeInitiator(InitiatorState s, byte[] msg2) throws InvalidKeyException {
        HandshakeState hs = s.initiator;
        // Reading message 2 takes in the responder's ephemeral and static keys, and writing
        // message 3 then sends the initiator's static key and ends the handshake, so r3 should
        // carry the transport pair.
        hs.readMessage(msg2);

        HandshakeResult r3 = hs.writeMessage(new byte[0]);

        CipherStatePair pair = r3.ciphers;
        // If any of the three finishing values is missing, the problem is reported, null is
        // returned and state stays as it was.
        if (pair == null) {
            String msg = "Initiator: no transport pair after msg 3";
            Diagnostics.report(msg);
            return null;
        }
        byte[] remoteStatic = r3.remoteStatic;
        if (remoteStatic == null) {
            String staticMsg = "Initiator: no remote static after msg 3";
            Diagnostics.report(staticMsg);
            return null;
        }
        byte[] handshakeHash = r3.handshakeHash;
        if (handshakeHash == null) {
            String msg3 = "Initiator: no handshake hash after msg 3";
            Diagnostics.report(msg3);
            return null;
        }

        List defensiveCopy = CollectionsUtils.toList(s.messages);

        // Only once all three values are present does the session switch to EstablishedState;
        // message 3 is then returned for sending, along with the recorded messages.
        this.state = new EstablishedState(pair, remoteStatic, handshakeHash);
        return new SessionResult(r3.message, defensiveCopy);
    }


    public final ResponseMessage respond(byte[] msg1) throws InvalidKeyException {
        // There is no state check here: a call in any state starts a fresh responder handshake and
        // replaces state.
        List patterns = HandshakeState.tokenPatterns;
        byte[] prologue = new byte[0];


        Identity hs = new Identity(StringUtilsKt.toUtf8Bytes("Noise_XX_25519_ChaChaPoly_SHA256"));

        byte[] p = prologue;
        hs.mixHash(p);
        HandshakeState hs2 = new HandshakeState(false, hs, this.params);

        // Message 1 must be read before message 2 is written, since the DH steps of message 2 need
        // the initiator's ephemeral key.
        hs2.readMessage(msg1);

        HandshakeResult r2 = hs2.writeMessage(new byte[0]);

        this.state = new ResponderState(hs2, new ArrayList());
        return new ResponseMessage(r2.message);
    }


    public final SessionResult completeResponder(ResponderState s, byte[] msg3) throws InvalidKeyException {
        HandshakeState hs = s.handshake;
        HandshakeResult r = hs.readMessage(msg3);

        CipherStatePair pair = r.ciphers;
        if (pair == null) {
            String msg = "Responder: no transport pair after msg 3";
            Diagnostics.report(msg);
            return null;
        }
        byte[] remoteStatic = r.remoteStatic;
        if (remoteStatic == null) {
            String msg2 = "Responder: no remote static after msg 3";
            Diagnostics.report(msg2);
            return null;
        }
        byte[] handshakeHash = r.handshakeHash;
        if (handshakeHash == null) {
            String hashMsg = "Responder: no handshake hash after msg 3";
            Diagnostics.report(hashMsg);
            return null;
        }

        List defensiveCopy = CollectionsUtils.toList(s.messages);

        this.state = new EstablishedState(pair, remoteStatic, handshakeHash);
        // The responder has nothing left to send after message 3, so the outgoing message is null.
        return new SessionResult(null, defensiveCopy);
    }


    public final void recordMessage(byte[] message) {
        // The bytes are copied so later changes to the caller's array leave the record intact. In
        // any other state the message is dropped, and a null message throws.
        if (this.state instanceof InitiatorState) {
            ((InitiatorState) this.state).messages.add(Arrays.copyOf(message, message.length));
        } else if (this.state instanceof ResponderState) {
            ((ResponderState) this.state).messages.add(Arrays.copyOf(message, message.length));
        }
    }
}
