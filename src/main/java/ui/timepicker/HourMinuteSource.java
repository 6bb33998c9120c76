/*
 * Read-write access to offset, hour, minute and second, each an Integer that may be null.
 */
package ui.timepicker;

public interface  HourMinuteSource {
    Integer getOffset();

    void setOffset(Integer offset);

    Integer getHour();

    void setHour(Integer hour);

    Integer getMinute();

    void setMinute(Integer minute);

    Integer getSecond();

    void setSecond(Integer one);
}
