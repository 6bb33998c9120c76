package app.files;

import java.io.File;

import app.ui.view.ColorModel;

public final class FileDescriber implements FileDescriptorFormat {
    public final boolean includePath;

    public FileDescriber(boolean includePath) {
        this.includePath = includePath;
    }

    @Override
    public final String describe(Object item, ColorModel colorModel) {
        // Throws ClassCastException unless item is a File. A missing file reports lastModified as
        // 0.
        File file = (File) item;
        return this.includePath ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
