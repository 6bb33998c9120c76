package app.player.ui;

public abstract class TimeTextHolder {
    /**
     * Built once at class load, so every use shares this TimeTextContent wrapper.
     */
    public static final f1.d_2 timeTextContent = new f1.d_2(TimeTextContent.INSTANCE, false, -1338804927);
}
