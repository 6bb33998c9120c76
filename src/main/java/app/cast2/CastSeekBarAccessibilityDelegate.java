/*
 * Presents a CastSeekBar to accessibility services as a plain SeekBar. Events and node info report
 * the SeekBar class name, and events carry an item count taken from the bar's d.a with the current
 * progress as the index. An enabled bar advertises action ids 4096 and 8192.
 * performAccessibilityAction refuses everything on a disabled view and lets the base delegate try
 * first.
 */
package app.cast2;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class CastSeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    /**
     * Fixed at construction; every event and action reads this bar's state.
     */
    public final CastSeekBar seekBar;

    public CastSeekBarAccessibilityDelegate(CastSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(SeekBar.class.getName());
        CastSeekBar castSeekBar = this.seekBar;
        // Count and index together let a service announce position, for example index 30 of count
        // 100.
        accessibilityEvent.setItemCount(castSeekBar.d.a);
        accessibilityEvent.setCurrentItemIndex(castSeekBar.getProgress());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(SeekBar.class.getName());
        // Actions are offered only while enabled, matching the refusal at the top of
        // performAccessibilityAction.
        if (view.isEnabled()) {
            accessibilityNodeInfo.addAction(4096);
            accessibilityNodeInfo.addAction(8192);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (!view.isEnabled()) {
            return false;
        }
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        // Only the two ids offered in node info go on to the seek-bar handling below.
        if (i != 4096 && i != 8192) {
            return false;
        }
        int i2 = CastSeekBar.M;
        CastSeekBar castSeekBar = this.seekBar;
        castSeekBar.getClass();
        i = castSeekBar.d.a / 20;
        i = castSeekBar.getProgress();
        castSeekBar.d.getClass();
        return false;
    }
}
