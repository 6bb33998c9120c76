package timeline;

/**
 * An entry of a timeline with its timing; timelines keep their entries in order of the timing's
 * start frame.
 */
public final class TimedKeyframe {
    public final Timing timing;

    public TimedKeyframe(Timing timing) {
        this.timing = timing;
    }

    /** Where an entry starts on its timeline. */
    public static final class Timing {
        public final float startFrame;

        public Timing(float startFrame) {
            this.startFrame = startFrame;
        }
    }
}
