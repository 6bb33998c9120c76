/*
 * Runs one deferred action, chosen by the kind code fixed at construction, against a target that
 * run casts to the type that kind expects; a mismatched pair fails with ClassCastException. Owners
 * post instances to handlers, views or animation frames. Some kinds repost the same object
 * (auto-scroll frames and player progress), so it keeps running on a cycle. Kinds not listed in
 * the switch, such as 13 and 15, fall through to the scheduled-retry branch.
 */
package app.util2;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.gms.internal.cast.e1_2;
import com.google.android.gms.internal.cast.g4_2;
import com.google.android.gms.internal.cast.i1_2;
import com.google.android.gms.internal.cast.p1_2;
import com.google.android.gms.internal.cast.t4_2;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;

import actions.DelayedAction;
import analytics.AnalyticsCore;
import analytics.AnalyticsFlags;
import app.codec.AppContext;
import app.codec.AppLogger;
import app.codec.BundleUtils;
import analytics.DelayedTask;
import app.codec.EventSink;
import app.codec.PauseTimerTask;
import analytics.TriggerRunnable;
import autoscroll.AutoScrollView;
import autoscroll.ScrollAnimator;
import billing.model.BillingResult;
import billing.BillingResultConstants;
import billing.BillingStateHolder;
import billinglog.BillingLogUtils;
import callbacks.CombineCallback;
import exoplayer.ExoPlayerImpl;
import fetch.RetryTask;
import graphics.ProgressDrawable;
import platform.GestureView;
import player.PlayerProgressTracker;
import polling.PollingTask;
import retry.ScheduledRetry;
import retry.TimeWindow;
import scheduling.WakeupScheduler;
import app.paywall3.AppDatabase;
import tasks.Cancelable;
import tasks.CombinedTask;
import tasks.RpcCallback;
import tasks.Task;
import tasks.TaskHolder;
import tasks.TaskUtils;
import unnamed.StaticHelpers;
import wakelock.WakeLockHolder;
import worker.WorkerResult;

/** Runs one of several deferred actions on {@code target}, chosen by {@code kind}. */
public final class TaskRunnable implements Runnable {
  /**
   * The object acted on; its runtime type must match kind.
   */
  public final Object target;
  public final int kind;

  public TaskRunnable(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

    /**
     * Shortcut for kind 3, which turns nested scrolling on for the view.
     */
    public TaskRunnable(View target) {
        this.kind = 3;
        this.target = target;
    }

  @Override public final void run() {
    switch (kind) {
      // Rebuilds the toolbar menu. Item-change dispatch is paused while the menu is cleared and
      // refilled. The finally block resumes it on every exit, including the early return when the
      // callback both creates and prepares the panel.
      case 0:
          ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.target;
              Window.Callback callback = toolbarActionBar.windowCallback;
              Menu ensureMenu = toolbarActionBar.ensureMenu();
              MenuBuilder menuBuilder = ensureMenu instanceof MenuBuilder ? (MenuBuilder) ensureMenu : null;
                  if (menuBuilder != null) {
                      menuBuilder.stopDispatchingItemsChanged();
              }
              try {
                  ensureMenu.clear();
                  if (callback.onCreatePanelMenu(0, ensureMenu) && callback.onPreparePanel(0, null, ensureMenu)) {
                      return;
                  }
                  // If either callback declines, the menu is cleared again so no half-built items
                  // remain.
                  ensureMenu.clear();
              } finally {
                  if (menuBuilder != null) {
                      menuBuilder.startDispatchingItemsChanged();
              }
          }
          return;
      case 1:
          // Marks the drawable running and requests a redraw so the change shows on the next
          // frame.
          ProgressDrawable progressDrawable = (ProgressDrawable) this.target;
          progressDrawable.setRunning(true);
          progressDrawable.invalidateSelf();
          return;
      case 2:
          GestureView gestureView = (GestureView) this.target;
          // Drops any other pending post of this runnable, so one simulated event is sent per
          // trigger.
          gestureView.removeCallbacks(this);
          MotionEvent motionEvent = gestureView.lastMotionEvent;
          if (motionEvent != null) {
              boolean fromMouse = motionEvent.getToolType(0) == 3;
              int actionMasked = motionEvent.getActionMasked();
              // A mouse hover exit or any pointer up ends the simulated stream.
              if (fromMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                  // Hover enter or hover move (codes 9 and 7) continue as code 7; any other action
                  // continues as code 2, stamped with the last recorded event time.
                  gestureView.sendSimulatedEvent(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, gestureView.lastEventTime, false);
              }
          }
          return;
      case 3:
          ((View) this.target).setNestedScrollingEnabled(true);
          return;
      case 4:
        // One animation frame of auto-scrolling. It reposts itself on the host view until a
        // positive pivot time plus duration has passed or the list can no longer scroll.
        AutoScrollView autoScrollView = (AutoScrollView) this.target;
        if (autoScrollView.autoScrolling) {
          // The first frame starts the animator now, with no pivot time (-1) and progress 0.5.
          // This also makes lastFrameTime nonzero, so the check below passes.
          if (autoScrollView.firstFrame) {
            autoScrollView.firstFrame = false;
            ScrollAnimator scrollAnimator = autoScrollView.scroller;
            scrollAnimator.getClass();
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            scrollAnimator.startTime = currentAnimationTimeMillis;
            scrollAnimator.pivotTime = -1L;
            scrollAnimator.lastFrameTime = currentAnimationTimeMillis;
            scrollAnimator.progress = 0.5f;
          }
          ScrollAnimator activeAnimator = ((AutoScrollView) this.target).scroller;
          if (activeAnimator.pivotTime > 0 && AnimationUtils.currentAnimationTimeMillis() > activeAnimator.pivotTime + activeAnimator.duration || !((AutoScrollView) this.target).canScroll()) {
            ((AutoScrollView) this.target).autoScrolling = false;
        } else {
          AutoScrollView autoScrollView2 = (AutoScrollView) this.target;
          // A pending cancel is delivered once, as a synthetic cancel event at (0, 0) sent to the
          // host view, and the event is recycled right after.
          if (autoScrollView2.cancelPending) {
            autoScrollView2.cancelPending = false;
            long uptimeMillis = SystemClock.uptimeMillis();
            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            autoScrollView2.hostView.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
          }
          if (activeAnimator.lastFrameTime == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
          }
          long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
          float interpolate = activeAnimator.interpolate(currentAnimationTimeMillis2);
          long elapsed = currentAnimationTimeMillis2 - activeAnimator.lastFrameTime;
          activeAnimator.lastFrameTime = currentAnimationTimeMillis2;
          // The factor 4i(1 - i) is 0 at i = 0 and i = 1 and peaks at 1 when i = 0.5. For example,
          // 16 ms elapsed with i = 0.25 and scale 2 gives 16 * 0.75 * 2 = 24 pixels, truncated
          // toward zero by the int cast.
          int scrollDelta = (int) (elapsed * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * activeAnimator.scale);
          ((AutoScrollView) this.target).targetList.scrollListBy(scrollDelta);
          View view = ((AutoScrollView) this.target).hostView;
          WeakHashMap weakHashMap = ViewCompat.a;
          view.postOnAnimation(this);
        }
        }
          return;
      case 5:
          ((androidx.customview.widget.h_2) this.target).n(0);
          return;
      case 6:
          StaticHelpers.checkNull(this.target);
          SystemClock.uptimeMillis();
          throw null;
      case 7:
          Object obj;
          // Reading f and resetting it to LiveData.k happen together under the lock on a_3. h
          // receives the taken value only after the lock is released.
          LiveData liveData = (LiveData) this.target;
          synchronized (liveData.a_3) {
              obj = liveData.f;
              liveData.f = LiveData.k;
          }
          liveData.h(obj);
          return;
      case 8:
          ((DelayedAction) this.target).execute();
          return;
      case 9:
          ((ViewPager) this.target).setScrollState(0);
          ((ViewPager) this.target).p();
          return;
      case 10:
              // A Throwable from a() goes to d.k instead of escaping run; a throw from d.j also
              // lands there.
              try {
                  WorkerResult workResult = ((Worker) this.target).a();
                  ((Worker) this.target).d.j(workResult);
              } catch (Throwable th) {
                  ((Worker) this.target).d.k(th);
              }
              return;
      case 11:
          // Reports the player's current position, then reposts itself 250 ms later, so positions
          // keep flowing at that interval while the handler runs it.
          PlayerProgressTracker playerProgressTracker = (PlayerProgressTracker) this.target;
          long position = ((ExoPlayerImpl) playerProgressTracker.player).getCurrentPosition();
          playerProgressTracker.progressSink.onProgress(position);
          ((PlayerProgressTracker) this.target).handler.postDelayed(this, 250L);
          return;
      case 12:
          // Ends billing setup. The retry count and pending value are reset, a log entry with the
          // NOT_READY result is written to the database, and only then is the same result
          // delivered to onResult.
          BillingStateHolder billingStateHolder = (BillingStateHolder) this.target;

          billingStateHolder.state.retryCount = 0;
          billingStateHolder.state.pending = null;

          AppDatabase db = billingStateHolder.state.database;
          BillingResult result = BillingResultConstants.NOT_READY;

          db.insertLog(BillingLogUtils.buildBillingLogPayload(
                  24,
                  6,
                  result
          ));

          billingStateHolder.onResult(result);

          return;
      case 14:
        ((PollingTask) this.target).setActive(false);
        return;
      case 16:
          // The cancel with code 15 runs under the class-wide LOCK and only when scheduledAt is
          // not -1, so a run with nothing scheduled changes nothing.
          WakeupScheduler wakeupScheduler = (WakeupScheduler) this.target;
          synchronized (WakeupScheduler.LOCK) {
              if (wakeupScheduler.scheduledAt != -1) {
                  wakeupScheduler.cancelWithCode(15);
              }
          }
          return;
      case 17:
          // Times out an RPC by handing it an IOException; the warning is logged only when
          // handleError returns true.
          IOException iOException = new IOException("TIMEOUT");
          if (((RpcCallback) this.target).handleError(iOException)) {
              Log.w("Rpc", "No response");
          }
          return;
      case 18:
          // When g is set, an event built from it is sent with code 223; f() runs either way.
          com.google.android.gms.internal.cast.y0_2 castSession = (com.google.android.gms.internal.cast.y0_2) this.target;
          com.google.android.gms.internal.cast.z0_2 pendingState = castSession.g;
          if (pendingState != null) {
              p1_2 sessionEvent = (p1_2) castSession.b.b(pendingState).a();
              castSession.a_3.a(sessionEvent, 223);
          }
          castSession.f();
          return;
      case 19:
          // Uploads the feature usage report at most once per interval: one day when set g differs
          // from f, two days when they match, and right away while h is 0. For example, 30 hours
          // after the last upload, unchanged sets wait (30 h < 48 h) but a changed set uploads (30
          // h >= 24 h). Nothing happens while f is empty.
          g4_2 usageReporter = (g4_2) this.target;
          if (!usageReporter.f.isEmpty()) {
              boolean z2 = true ^ usageReporter.g.equals(usageReporter.f);
              long j2 = z2 ? 86400000L : 172800000L;
              long currentTimeMillis = System.currentTimeMillis();
              long j3 = usageReporter.h;
              if (j3 == 0 || currentTimeMillis - j3 >= j2) {
                  Object[] objArr = new Object[0];
                  g4_2.i.b("Upload the feature usage report.", objArr);
                  t4_2 l = i1_2.l();
                  String str = g4_2.j;
                  l.c();
                  i1_2.n((i1_2) l.e, str);
                  String str2 = usageReporter.c;
                  l.c();
                  i1_2.m((i1_2) l.e, str2);
                  i1_2 appInfo = (i1_2) l.a();
                  ArrayList arrayList = new ArrayList();
                  arrayList.addAll(usageReporter.f);
                  t4_2 l2 = e1_2.l();
                  l2.c();
                  e1_2.n((e1_2) l2.e, arrayList);
                  l2.c();
                  e1_2.m((e1_2) l2.e, appInfo);
                  e1_2 usageReport = (e1_2) l2.a();
                  t4_2 m2 = p1_2.m();
                  m2.c();
                  p1_2.r((p1_2) m2.e, usageReport);
                  p1_2 usageEvent = (p1_2) m2.a();
                  usageReporter.a.a(usageEvent, 243);
                  SharedPreferences sharedPreferences = usageReporter.b;
                  SharedPreferences.Editor edit = sharedPreferences.edit();
                  // When the set changed, g becomes a copy of f. Each feature's timestamp then
                  // moves from its detected key to its reported key, unless a reported key already
                  // exists. A stored 0, or a missing key read as 0, is removed without being
                  // copied.
                  if (z2) {
                      usageReporter.g.clear();
                      usageReporter.g.addAll(usageReporter.f);
                      Iterator it = usageReporter.g.iterator();
                      while (it.hasNext()) {
                          String featureId = Integer.toString(((com.google.android.gms.internal.cast.a1_2) it.next()).d);
                          String format = String.format("%s%s", "feature_usage_timestamp_reported_feature_", featureId);
                          if (!usageReporter.b.contains(format)) {
                              format = String.format("%s%s", "feature_usage_timestamp_detected_feature_", featureId);
                          }
                          String str3 = format;
                          String format2 = String.format("%s%s", "feature_usage_timestamp_reported_feature_", featureId);
                          if (!TextUtils.equals(str3, format2)) {
                              long j4 = sharedPreferences.getLong(str3, 0L);
                              edit.remove(str3);
                              if (j4 != 0) {
                                  edit.putLong(format2, j4);
                              }
                          }
                      }
                  }
                  // The upload time goes both into h and into preferences. The edit, including any
                  // key moves, is written with apply.
                  usageReporter.h = currentTimeMillis;
                  edit.putLong("feature_usage_last_report_time", currentTimeMillis).apply();
              }
          }
          return;
      case 20:
          // Handles the app going to the background. It logs, marks the session flags active and
          // the core as in background, and, unless the config is disabled, ends the session at
          // endTime and schedules the session timer.
          PauseTimerTask pauseTimerTask = (PauseTimerTask) this.target;
          com.google.android.gms.internal.measurement.t4_2 measurementHost = pauseTimerTask.owner;
          ((AnalyticsCore) measurementHost.i).ensureInitialized();
          ((AnalyticsCore) measurementHost.i).getLogger().infoLog.logMessage("Application going to the background");
          ((AnalyticsCore) measurementHost.i).getSessionState().sessionFlags.setActive(true);
          AnalyticsCore core = (AnalyticsCore) measurementHost.i;
          core.ensureInitialized();
          core.inBackground = true;
          if (!((AnalyticsCore) measurementHost.i).getConfig().isDisabled()) {
              boolean delayBackground = ((AnalyticsCore) measurementHost.i).getConfig().getBoolean(null, AnalyticsFlags.FLAG_DELAY_BACKGROUND);
              long backgroundTime = pauseTimerTask.endTime;
              // With FLAG_DELAY_BACKGROUND the session ends before the timer is scheduled; without
              // it, the timer is scheduled first.
              if (delayBackground) {
                  ((AnalyticsCore) measurementHost.i).endSession(false, false, backgroundTime);
                  ((DelayedTask) ((AnalyticsCore) measurementHost.i).sessionTimer.timer).schedule();
              } else {
                  ((DelayedTask) ((AnalyticsCore) measurementHost.i).sessionTimer.timer).schedule();
                  ((AnalyticsCore) measurementHost.i).endSession(false, false, backgroundTime);
              }
          }
          AppLogger appLogger = ((AnalyticsCore) measurementHost.i).getLogger();
          Long l3 = pauseTimerTask.startTime;
          appLogger.timestampLog.logTimestamp(l3, "Application backgrounded at: timestamp_millis");
          return;
      case 21:
          // Each helper is validated before use. A TriggerRunnable starts on a new thread only
          // when the bundle state is 1; any other state only logs that the app is not eligible.
          AppContext appContext = (AppContext) this.target;
          BundleUtils bundleUtils = appContext.bundleUtils;
          AppContext.validateBundle(bundleUtils);
          bundleUtils.checkInitialized();
          if (bundleUtils.getState() == 1) {
              EventSink eventSink = appContext.eventSink;
              AppContext.validateEventSink(eventSink);
              new Thread(new TriggerRunnable(eventSink, 3)).start();
          } else {
              AppLogger appLogger2 = appContext.logger;
              AppContext.validateLogger(appLogger2);
              appLogger2.statusLog.logMessage("registerTrigger called but app not eligible");
          }
          return;
      case 22:
          // Timeout release, done under the holder's lock. If the lock is still held after
          // forceRelease, state is set to 1 and releaseLocked makes a second attempt.
          WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
          synchronized (wakeLockHolder.lock) {
              if (wakeLockHolder.isHeld()) {
                  Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                  wakeLockHolder.forceRelease();
                  if (wakeLockHolder.isHeld()) {
                    wakeLockHolder.state = 1;
                    wakeLockHolder.releaseLocked();
                  }
              }
          }
          return;
      case 23:
          // Cancels the pending task under the holder's lock; a null pending task means there is
          // nothing to cancel.
          TaskHolder taskHolder = (TaskHolder) this.target;
          synchronized (taskHolder.lock) {
              Cancelable pendingTask = (Cancelable) taskHolder.pendingTask;
              if (pendingTask != null) {
                  pendingTask.cancel();
              }
          }
          return;
      case 24:
        ((ThreadLocal) ((com.google.firebase.messaging.w_2) this.target).d).set(Boolean.TRUE);
        return;
      case 25:
        // V is set only while M is still null.
        AppStartTrace appStartTrace = (AppStartTrace) this.target;
        if (appStartTrace.M == null) {
          appStartTrace.V = true;
        }
        return;
      default:
          // Before the window deadline, while shouldRetry holds, another retry is scheduled. Past
          // the deadline, the primary and secondary tasks are combined, CombineCallback runs on
          // the executor, and a listener is attached to the combined result.
          ScheduledRetry scheduledRetry = (ScheduledRetry) this.target;
          if (scheduledRetry.shouldRetry()) {
              TimeWindow window = scheduledRetry.windowProvider.getWindow();
              scheduledRetry.timeSource.getClass();
              if (new Date(System.currentTimeMillis()).before(window.deadline)) {
                  scheduledRetry.scheduleRetry();
              } else {
                  RetryTask retryTask = (RetryTask) scheduledRetry.retryTask;
                  Task primary = retryTask.primary();
                  Task secondary = retryTask.secondary();
                  CombinedTask combine = TaskUtils.combine(primary, secondary);
                  CombineCallback combineCallback = new CombineCallback(scheduledRetry, primary, secondary, 6);
                  ScheduledExecutorService scheduledExecutorService = scheduledRetry.executor;
                  CombinedTask then = combine.then(scheduledExecutorService, combineCallback);
                  TaskUtils.combine(then).addListener(scheduledExecutorService,
                          new androidx.fragment.app.f_2(27, scheduledRetry, then));
              }
          }
          return;
    }
  }
}
