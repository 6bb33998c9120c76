package app.support2;

/**
 * Where an invocation point stands: the class it is in, the source file's name and the line. kind tells
 * the merged holder's forms apart (MemberLookup makes kind 12, a source location).
 */
public final class InvocationInfo {
    public final Class withinType;
    public final String fileName;
    public final int line;
    public final int kind;

    public InvocationInfo(Class withinType, String fileName, int line, int kind) {
        this.withinType = withinType;
        this.fileName = fileName;
        this.line = line;
        this.kind = kind;
    }
}
