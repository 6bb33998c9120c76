package app.files;

import app.ui.view.ColorModel;

/**
 * Implementations may cast obj to one type and may ignore colorModel.
 */
public interface FileDescriptorFormat {
    String describe(Object obj, ColorModel colorModel);
}
