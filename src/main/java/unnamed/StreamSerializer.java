/*
 * Supplies a default value, reads a value from a file stream, and writes a value to a sink.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public interface StreamSerializer {
    Object getDefaultValue();

    Object readFrom(FileInputStream fileInputStream) throws ParseFailureException;

    void writeTo(Object obj, OutputSink outputSink) throws IOException;
}
