/*
 * Turns a File into a text key: the path alone, or the path plus its last-modified time when
 * includePath is set. The Options argument is not read.
 */
package app.files;

import java.io.File;

import coil.request.Options;

public final class FileDescriber implements FileDescriptorFormat {
    public final boolean includePath;

    public FileDescriber(boolean includePath) {
        this.includePath = includePath;
    }

    @Override
    public final String describe(Object item, Options colorModel) {
        File file = (File) item;
        // Example: path "/a/b" with lastModified 1000 gives "/a/b:1000" when includePath is true,
        // and "/a/b" otherwise.
        return this.includePath ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
