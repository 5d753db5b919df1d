/*
 * Declares a final concrete provider that adds no members and inherits everything from
 * FileProviderBase.
 */
package io.github.vinceglb.filekit.dialogs.fileprovider;

import unnamed.FileProviderBase;

public final class FileKitFileProvider extends FileProviderBase {
}
