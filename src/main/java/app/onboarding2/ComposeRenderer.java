/*
 * Stores an integer kind, a start point, a content callback and two flag words, so that invoking
 * it with a Composer re-runs CongratsScreenKt.actionContent with exactly those values and returns
 * Unit. The second invoke argument is not read, and nothing stored changes between calls.
 */
package app.onboarding2;

import congrats.CongratsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class ComposeRenderer implements Function2 {
    public final int kind;

    public ComposeRenderer(int kind, float startX, float startY, Function0 content, int flags, int changed) {
        this.kind = kind;
        this.startX = startX;
        this.startY = startY;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    public final float startX;
    public final float startY;
    public final Function0 content;
    public final int flags;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        float startX = this.startX;
        float startY = this.startY;
        Function0 content = this.content;
        int changed = this.changed;
        // Only flags passes through updateChangedFlags, after its lowest bit is set, so 4 becomes
        // 5; changed is forwarded exactly as stored.
        CongratsScreenKt.actionContent(kind, startX, startY, content, (Composer) obj, ComposeHelpers.updateChangedFlags(this.flags | 1), changed);
        return Unit.INSTANCE;
    }
}
