package app.api.internal;

import android.os.Handler;
import android.os.Message;

/** A FlagCallback that posts the flag to the owner's Handler. */
public final class HandlerFlagSender implements FlagCallback {
  /** The owner of this sender. */
  public final ConfigModuleKeys owner;

  /**
   * Constructs a HandlerFlagSender that will post flag messages using the Handler provided by
   * owner.
   */
  public HandlerFlagSender(ConfigModuleKeys owner) {
    // The owner's handler is read on each post, so a handler replaced later is picked up.
    this.owner = owner;
  }

  @Override
  public final void postFlag(boolean flag) {
    // Sent as message 1 with the boxed flag.
    Handler handler;
    handler = owner.handler;
    Message message;
    // Receivers must read what 1 denotes as a Boolean flag.
    message = handler.obtainMessage(1, Boolean.valueOf(flag));
    handler.sendMessage(message);
  }
}
