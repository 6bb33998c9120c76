/*
 * Contract for turning an item plus Options into a string.
 */
package app.files;

import coil.request.Options;

public interface FileDescriptorFormat {
    String describe(Object obj, Options colorModel);
}
