package app.slots;

public abstract class ThreadLocalSlots {
    public static final int currentSlot;

    static {
        // currentSlot is final, so it is always 0.
        currentSlot = 0;
        // Four thread locals are created here; the array is not kept.
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
