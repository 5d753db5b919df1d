/*
 * Serializes byte arrays element by element through the PrimitiveArrayCodec base, with ByteCodec
 * as the element serializer. Decoding appends each byte to a growable ByteArrayBuilder; encoding
 * writes the first size bytes by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArrayCodec extends PrimitiveArrayCodec {
   public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteCodec.INSTANCE);

   public ByteArrayCodec(KSerializer serializer) {
      super(serializer);
   }

   @Override
   public final int getSize(Object value) {
      byte[] bytes = (byte[])value;
      return bytes.length;
   }

   @Override
   public final void writeElement(CompositeReader decoder, int index, Object builder) {
      ByteArrayBuilder byteBuilder = (ByteArrayBuilder)builder;
      byte element = decoder.readByte(this.descriptor, index);
      // Grows the buffer first when it is full, so the write at position stays in bounds.
      ArrayBuilder.ensureCapacity(byteBuilder);
      byte[] buffer = byteBuilder.buffer;
      int position = byteBuilder.position;
      // Post-increment: the byte lands at the old position, e.g. position 3 stores at index 3 and
      // leaves position at 4.
      byteBuilder.position = position + 1;
      buffer[position] = element;
   }

   @Override
   public final ArrayBuilder allocate(int size) {
      return new ByteArrayBuilder(new byte[size], 0);
   }

   @Override
   public final ArrayBuilder newBuffer() {
      // Starts at ten bytes when no length is given; allocate sizes the buffer exactly instead.
      return new ByteArrayBuilder(new byte[10], 0);
   }

   @Override
   public final void writeAll(CompositeWriter encoder, Object content, int size) {
      byte[] bytes = (byte[])content;

      for(int index = 0; index < size; ++index) {
         encoder.writeByte(this.descriptor, index, bytes[index]);
      }

   }
}
