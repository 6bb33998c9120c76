/*
 * Read-write enabled flag plus hour, minute and second, each boxed and so possibly null.
 */
package ui.timepicker;

public interface  TimeFieldModel {
    Boolean isEnabled();

    void setEnabled(Boolean enabled);

    Integer getHour();

    void setHour(Integer hour);

    Integer getMinute();

    void setMinute(Integer minute);

    Integer getSecond();

    void setSecond(Integer second);
}
