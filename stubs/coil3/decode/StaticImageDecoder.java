package coil3.decode;

import android.graphics.ImageDecoder;

/**
 * Stands in for coil's Android StaticImageDecoder, which no jar of this build has: the answer its
 * partial-image listener gives.
 */
public final class StaticImageDecoder {
    /** A decode error ends the decode (no partial image is kept), as ImageDecoder does by default. */
    public static boolean a(StaticImageDecoder decoder, ImageDecoder.DecodeException exception) {
        return false;
    }
}
