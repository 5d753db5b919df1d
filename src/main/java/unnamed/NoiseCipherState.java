/*
 * One class that plays several roles, chosen by the constructor and by what state holds. With a
 * 32-byte key, encrypt and decrypt apply Poly1305-authenticated encryption using counter as the
 * nonce. With an Axis, smoothValue treats counter as two floats packed into one long. With a
 * PrefsHolder, resetHealthMonitor rewrites health-monitor preferences, and with a holder object,
 * onFailure stores counter into its AtomicLong. Each method casts state to the type it expects, so
 * callers must use only the methods that match how the object was built.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class NoiseCipherState implements OnFailureListener {
    // Selects which kind of object "state" holds and how onFailure treats it.
    public byte mode;
    /**
     * A 32-byte key, an Axis, a PrefsHolder, or a holder used by onFailure, depending on how the
     * object was constructed.
     */
    public Object state;
    /**
     * Holds the message nonce counter, a packed float pair (x in the high 32 bits, y in the low
     * 32), an interval, or the value onFailure stores.
     */
    public long counter;

    public NoiseCipherState(PrefsHolder prefsHolder, long interval) {
        this.mode = 3;
        this.state = prefsHolder;
        Preconditions2.checkNotEmpty("health_monitor");
        // The interval must be positive, otherwise checkArgument rejects it.
        Preconditions2.checkArgument(interval > 0L);
        this.counter = interval;
    }

    public NoiseCipherState(Axis axis) {
        this(axis, 0L, (byte) 1);
    }

    public NoiseCipherState(Object state, long counter, byte mode) {
        this.mode = mode;
        this.state = state;
        this.counter = counter;
    }

    /**
     * With state left null, encrypt and decrypt pass data through unchanged until setKey is
     * called.
     */
    public NoiseCipherState() {
        this.mode = 0;
    }

    /**
     * Adds the target to the accumulated delta in counter and measures it, using the full vector
     * when there is no axis or only the axis component otherwise. A zero magnitude or one below
     * the threshold returns the fixed constant. Otherwise the threshold is removed along the
     * measured direction.
     */
    public static long smoothValue(NoiseCipherState thiz, long targetLong, float threshold) {
        long newDelta = FloatMath.advance(thiz.counter, targetLong);
        thiz.counter = newDelta;
        float magnitude = thiz.state == null
                ? FloatMath.magnitude(newDelta)
                : Math.abs(thiz.toFloat(newDelta));
        if (!(magnitude > 0.0f && magnitude >= threshold)) {
            return 9205357640488583168L;
        }
        long delta = thiz.counter;
        if (thiz.state == null) {
            float length = FloatMath.magnitude(delta);
            // Dividing by length is safe because the check above ensured a magnitude greater than
            // zero.
            float nx = Float.intBitsToFloat((int) (delta >> 32)) / length;
            float ny = Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) / length;
            long clamped = FloatMath.clampVector(
                    ((long) Float.floatToRawIntBits(nx) << 32) | (Float.floatToRawIntBits(ny) & 0xFFFFFFFFL),
                    threshold);
            return FloatMath.subtractVector(thiz.counter, clamped);
        }
        // Pulls the axis component toward zero by the threshold. With component 10 and threshold 4
        // this gives 6, and with -10 it gives -6.
        float majorPart = thiz.toFloat(delta) - (Math.signum(thiz.toFloat(thiz.counter)) * threshold);
        long vector = thiz.counter;
        // The component on the other axis is kept as it is. For Horizontal the axis value goes in
        // the high 32 bits and the other value in the low 32.
        float minorPart = Float.intBitsToFloat((int) (thiz.state == Axis.Horizontal ? vector & 0xFFFFFFFFL : vector >> 32));
        if (thiz.state == Axis.Horizontal) {
            return ((long) Float.floatToRawIntBits(majorPart) << 32) | (Float.floatToRawIntBits(minorPart) & 0xFFFFFFFFL);
        }
        return ((long) Float.floatToRawIntBits(minorPart) << 32) | (Float.floatToRawIntBits(majorPart) & 0xFFFFFFFFL);
    }

    public final byte[] decrypt(byte[] ad, byte[] ciphertext) {
        byte[] key = (byte[]) this.state;
        if (key == null) {
            return ciphertext; // no cipher state yet — pass through
        }
        // The nonce comes from the counter before any increment, so it has to match the counter
        // the sender used for this message.
        byte[] nonce = Nonces.fromCounter(this.counter);
        if (key.length != 32) {
            Preconditions4.error("key must be 32 bytes");
            return null;
        }
        if (ciphertext.length < 16) {
            Preconditions4.error("ciphertext too short for tag");
            return null;
        }
        // The last 16 bytes are the tag and everything before them is the encrypted body.
        byte[] body = ListsKt.copyOfRange(ciphertext, 0, ciphertext.length - 16);
        byte[] tag = ListsKt.copyOfRange(ciphertext, ciphertext.length - 16, ciphertext.length);

        // Poly1305 key derived from stream block 0, bytes 0..32.
        byte[] polyKeyBlock = AeadCipher.keyStreamBlock(0, key, nonce);
        byte[] polyKey = Arrays.copyOf(polyKeyBlock, 32);
        byte[] mac = AeadCipher.computeTag(polyKey, ad, body);

        // constant-time compare
        int diff = tag.length == 16 ? 0 : 1;
        if (16 > tag.length) {
            diff = 1;
        } else {
            // ORs together the XOR of every byte pair, so the time taken does not depend on where
            // a mismatch occurs.
            for (int i = 0; i < 16; i++) diff |= mac[i] ^ tag[i];
        }
        // On failure the method returns null before touching counter, so the next message is
        // checked with the same nonce.
        if (diff != 0) {
            Preconditions4.error("Poly1305 tag mismatch (AEAD verify failed)");
            return null;
        }

        // Decryption happens only after the tag has been verified.
        byte[] plaintext = AeadCipher.xorStream(key, nonce, body);
        // encrypt and decrypt share this single counter, so each successful call in either
        // direction uses up one nonce.
        this.counter += 1L;
        return plaintext;
    }

    public final byte[] encrypt(byte[] ad, byte[] plaintext) {
        byte[] key = (byte[]) this.state;
        if (key == null) {
            return plaintext;   // no cipher state yet — pass through
        }
        byte[] nonce = Nonces.fromCounter(this.counter);

        if (key.length != 32) {
            Preconditions4.error("key must be 32 bytes");
            return null;
        }

        // Generate Poly1305 key from keystream block 0
        byte[] polyKeyBlock = AeadCipher.keyStreamBlock(0, key, nonce);
        byte[] polyKey = Arrays.copyOf(polyKeyBlock, 32);

        // Encrypt
        byte[] ciphertext = AeadCipher.xorStream(key, nonce, plaintext);

        // Compute tag over AD || ciphertext
        byte[] tag = AeadCipher.computeTag(polyKey, ad, ciphertext);

        // out = ciphertext || tag
        byte[] out = Arrays.copyOf(ciphertext, ciphertext.length + 16);
        System.arraycopy(tag, 0, out, ciphertext.length, 16);

        this.counter += 1L;
        return out;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (mode) {
            case 2: {
                ValueHolder accessor = (ValueHolder) state;
                ((AtomicLong) accessor.value).set(counter);
                return;
            }
            default: {
                TimestampHolder accessor = (TimestampHolder) state;
                ((AtomicLong) accessor.value).set(counter);
                return;
            }
        }
    }

    public final void setKey(byte[] key) {
        // A wrong length is only logged, and the previous key and counter stay in place.
        if (key.length != 32) {
            Logger2.error(StringUtils.concat(key.length, "Noise key must be 32 bytes, got "));
            return;
        }
        // Keeps its own copy, so later changes to the caller's array do not affect the key, and
        // restarts the nonce counter at 0.
        this.state = Arrays.copyOf(key, key.length);
        this.counter = 0L;
    }

    public final float toFloat(long vector) {
        // With the Horizontal axis this reads the high 32 bits, and with any other state it reads
        // the low 32.
        int highPart = (int) (state == Axis.Horizontal ? vector >> 32 : vector & 0xFFFFFFFFL);
        return Float.intBitsToFloat(highPart);
    }

    public final void resetHealthMonitor() {
        PrefsHolder bridge = (PrefsHolder) state;
        // state must be a PrefsHolder that has finished initializing.
        bridge.checkInitialized();
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = bridge.getPreferences().edit();
        editor.remove("health_monitor:count");
        editor.remove("health_monitor:value");
        editor.putLong("health_monitor:start", startTime);
        // Removes the count and value entries and records the current wall-clock time as the new
        // start. apply writes the change in the background.
        editor.apply();
    }
}
