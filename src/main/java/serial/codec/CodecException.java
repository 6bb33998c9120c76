package serial.codec;

/**
 * CodecException — base unchecked exception for codec failures.
 */
public class CodecException extends IllegalArgumentException {
    /**
     * Unchecked, as an IllegalArgumentException, so callers need not declare it.
     */
    public CodecException(String message) { super(message); }
    public CodecException(String message, Throwable cause) { super(message, cause); }
}
