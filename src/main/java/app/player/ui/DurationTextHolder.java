package app.player.ui;

public abstract class DurationTextHolder {
    /**
     * Built once at class load, so every use shares this DurationTextContent wrapper.
     */
    public static final f1.d_2 durationTextContent = new f1.d_2(DurationTextContent.INSTANCE, false, 715769634);
}
