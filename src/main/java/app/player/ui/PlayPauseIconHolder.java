package app.player.ui;

public abstract class PlayPauseIconHolder {
    /**
     * Built once at class load, so every use shares this PlayPauseIconContent wrapper.
     */
    public static final f1.d_2 playPauseContent = new f1.d_2(PlayPauseIconContent.INSTANCE, false, 1202685406);
}
