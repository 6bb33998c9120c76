/*
 * IOException raised when a write into a fixed-size byte array runs out of room. Constructors
 * either wrap the IndexOutOfBoundsException that caused it, optionally appending a detail string
 * to the fixed message, or take a plain message or cause.
 */
package protobuf.io;

import java.io.IOException;

import app.common3.BooleanHashing;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }

    public OutOfSpaceException(String str, int i, IndexOutOfBoundsException indexOutOfBoundsException) {
        // For i of 5, 7 or 8, the prefix and str are joined by BooleanHashing.concatTwo. Otherwise
        // String.valueOf turns a null str into "null" before the concat.
        super(i == 5 || i == 7 || i == 8 ? BooleanHashing.concatTwo("CodedOutputStream was writing to a flat byte array and ran out of space.: ", str) : "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(str)), indexOutOfBoundsException);
    }

    /**
     * No-argument form; message and cause stay null.
     */
    public OutOfSpaceException() {
    }

    public OutOfSpaceException(String str) {
        super(str);
    }

    public OutOfSpaceException(Throwable th) {
        super(th);
    }
}
