/*
 * Callback object whose untyped target decides its role: completing a PendingResultHolder with a
 * status response, relaying ready and prepared events for an EmojiLoadHolder, starting a
 * one-thread loader, or prefixing PlayCore log lines. Each method casts target to the type it
 * needs, so the constructor or target used must match the later calls, or a mismatched type throws
 * ClassCastException.
 */
package app.flow.emit2;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import glyph.EmojiGlyph;

import java.lang.ref.SoftReference;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.CollectionUtils;

import requests.ComposerImpl;
import requests.FeatureCardsResponse;
import requests.Loggers;
import requests.PagerStateHolder;
import requests.PendingResultHolder;

import emoji.NamedThreadFactory;
import app.dispatch3.SwitchRunnable;
import emoji.TaskListener;

import tasks.CancelListener;
import tasks.LogFormatter;
import tasks.ObserveUnitsCoroutine;

import loading.EmojiLoadHolder;

import loading.ComposeEffects;

import results.ResultCallback;
import results.State;
import results.WeightPickerModel;

public final class TaskResultHolder implements TaskListener, ResultCallback, CancelListener {

  public Object target;

  public TaskResultHolder(Object target) {
    this.target = target;
  }

  /**
   * logInfo later casts this String back and uses it as the prefix of every message.
   */
  public TaskResultHolder(String message) {
    this.target = CollectionUtils.buildPrefix("UID: [", android.os.Process.myUid(),
        "]  PID: [", android.os.Process.myPid(), "] ").concat(message);
  }

  /**
   * Kind 13 gives a soft-referenced array of three null String slots; any other kind gives a
   * ConcurrentHashMap.
   */
  public TaskResultHolder(int kind) {
    if (kind != 13) {
      this.target = new ConcurrentHashMap<>();
      return;
    }
    String[] slots = new String[3];
    this.target = new SoftReference<>(slots);
  }

  public TaskResultHolder() {}

  @Override public void onResultReady(State r) {
    ComposeEffects effects = (ComposeEffects) r;
    EmojiLoadHolder holder = (EmojiLoadHolder) target;
    // The holder, not r, goes to the dispatcher; r is only cast, failing unless it is a
    // ComposeEffects.
    holder.dispatcher.onResultReady(holder);
  }

  @Override public void onRequestReplaced(long requestId) {
    try {
      PendingResultHolder holder = (PendingResultHolder)target;
      Status status = new Status(2103, null, null, null);
      FeatureCardsResponse r = new FeatureCardsResponse(status, 1);
      // setResult throws IllegalStateException if a result is already set; that is logged, not
      // rethrown.
      holder.setResult(r);
    } catch (IllegalStateException e) {
      LogFormatter logger = Loggers.logger;
      Log.e(logger.tag, logger.format(
          "Result already set when calling onRequestReplaced", new Object[0]), e);
    }
  }

  @Override public void onRequestCompleted(long requestId, ObserveUnitsCoroutine e,
      int status) {
    boolean canceled = e instanceof ObserveUnitsCoroutine;
    try {
      PendingResultHolder holder = (PendingResultHolder) target;
      Status status1 = new Status(status, null, null,
          null);
      ComposerImpl r = new ComposerImpl(status1);
      holder.setResult(r);
    } catch (IllegalStateException e2) {
      LogFormatter logger = Loggers.logger;
      Log.e(logger.tag, logger.format(
          "Result already set when calling onRequestCompleted", new Object[0]), e2);
    }
  }

  @Override public void onStartExecutor(PagerStateHolder config) {
    NamedThreadFactory factory = new NamedThreadFactory("EmojiCompatInitializer", 0);
    BlockingQueue<Runnable> queue = new LinkedBlockingDeque<>();
    // Zero core threads, one maximum and an unbounded deque allow a single worker, so loads queue
    // and run one at a time; it exits after 15 idle seconds.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(
        0, 1, 15, TimeUnit.SECONDS, queue, factory);
    executor.allowCoreThreadTimeOut(true);
    Runnable loader = new SwitchRunnable(this, config, executor, 0);
    executor.execute(loader);
  }

  public void finishTask() {
    EmojiLoadHolder holder = (EmojiLoadHolder) target;
    // Only a call leaving pendingCount at zero or below builds metadata; starting at 2, the first
    // call returns and the second proceeds.
    if (--holder.pendingCount > 0) {
      return;
    }

    EmojiGlyph[] array;
    int total = 0;
    for (ComposeEffects processor : holder.effects) {
      processor.prepare();
      total += processor.layout.size;
    }

    array = new EmojiGlyph[total];
    int index = 0;
    // Copies in effect order into the array sized by the first pass: sizes 2 and 3 fill indexes 0
    // to 1, then 2 to 4.
    for (ComposeEffects processor : ((EmojiLoadHolder) target).effects) {
      processor.prepare();
      int n = processor.layout.size;

      for (int x = 0; x < n; x++) {
        processor.prepare();
        array[index] = processor.layout.get(x);
        index++;
      }
    }

    // Stored before onPrepared so it is already set when the dispatcher is told.
    WeightPickerModel metadata = new WeightPickerModel(array);
    ((EmojiLoadHolder) target).metadata = metadata;

    EmojiLoadHolder r3 = (EmojiLoadHolder)target;
    r3.dispatcher.onPrepared(r3);
  }

  public void logInfo(String text, Object... args) {
    // Level 4 is Log.INFO; target must hold the String prefix.
    if (Log.isLoggable("PlayCore", 4)) {
      String formatted = formatLog((String)this.target, text, (Object[])args);
      Log.i("PlayCore", formatted);
    }
  }

  public static String formatLog(String className, String format, Object... args) {
    if (args.length > 0) {
      try {
        String msg = String.format(Locale.US, format, args);
        format = msg;
      } catch (IllegalFormatException e) {
        // The raw format is kept with args appended: "count %d" with "x" yields "count %d [x]".
        Log.e("PlayCore", "Unable to format " + format, e);
        format = format +
                    " [" + TextUtils.join(", ", args) + ']';
      }
    }
    return CollectionUtils.joinParts(className, " : ", format);
  }

}
