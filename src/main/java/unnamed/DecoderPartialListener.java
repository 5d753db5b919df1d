/*
 * Forwards the platform image decoder's partial-image callback, together with the held decoder, to
 * a static helper. By the platform contract, returning true keeps the partial image and false
 * aborts the decode with the exception.
 */
package unnamed;

import android.graphics.ImageDecoder;

import coil3.decode.StaticImageDecoder;

public final class DecoderPartialListener implements ImageDecoder.OnPartialImageListener {
   public final StaticImageDecoder decoder;

   public DecoderPartialListener(StaticImageDecoder decoder) {
      super();
      this.decoder = decoder;
   }

   @Override
   public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
      return StaticImageDecoder.a(this.decoder, exception);
   }
}
