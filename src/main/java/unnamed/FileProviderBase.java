package unnamed;

/** The file-picker library's file provider base: androidx's FileProvider. */
public class FileProviderBase extends androidx.core.content.FileProvider {
}
