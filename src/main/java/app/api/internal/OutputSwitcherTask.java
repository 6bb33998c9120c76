package app.api.internal;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.cast.zzkx;
import com.google.android.gms.internal.cast.zzr;

import castconfig.CastSettings;
import listeners.ListenerSet;
import logging.Logger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Task listener with three modes chosen by kind: 0 untracks a completion source, 1 applies output
 * switcher flags, others drop a listener from a ListenerSet.
 */
public final class OutputSwitcherTask
		implements
			OnCompleteListener {

	public final int kind;
	public final Object target;
	public final Object argument;

	public OutputSwitcherTask(com.google.android.gms.internal.cast.zzbd session, CastSettings options) {
		this.kind = 1;
		this.target = session;
		this.argument = options;
	}

	/**
	 * For kind 0 the registry must be an EntryRegistry; other kinds expect a ListenerSet.
	 */
	public OutputSwitcherTask(Object registry, TaskCompletionSource callback, int kind) {
		this.kind = kind;
		this.argument = registry;
		this.target = callback;
	}

	@Override
	public final void onComplete(Task task) {
		switch (kind) {
			case 0 : {
				EntryRegistry registry;
				registry = (EntryRegistry) this.argument;
				registry.primitiveWrappers.remove((TaskCompletionSource) this.target);
				return;
			}
			case 1 : {
				com.google.android.gms.internal.cast.zzbd session;
				session = (com.google.android.gms.internal.cast.zzbd) this.target;
				CastSettings options;
				options = (CastSettings) this.argument;
				session.getClass();
				boolean succeeded = task.isSuccessful();
				Logger logger = com.google.android.gms.internal.cast.zzbd.zza;
				boolean moduleFlag;
				// The module may report its own output switcher flag in the task result.
				if (succeeded) {
					BaseBundle bundle = (Bundle) task.getResult();
					int hasFlag;
					if (bundle != null
							&& bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
						hasFlag = 1;
					} else {
						hasFlag = 0;
					}
					logger.debug("The module-to-client output switcher flag %s", 1 != hasFlag ? "not existed" : "existed");
					if (hasFlag != 0) {
						moduleFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
					} else {
						// A missing flag or failed task defaults to enabled, so only an explicit
						// false from the module disables it.
						moduleFlag = true;
					}
				} else {
					moduleFlag = true;
				}
				Object[] args = {moduleFlag, options.outputSwitcherEnabled};
				Log.i(logger.tag, logger.format("Set up output switcher flags: %b (from module), %b (from CastOptions)", args));
				boolean sessionTransfer;
				// Session transfer requires both the module and the settings to allow it.
				if (moduleFlag && options.outputSwitcherEnabled) {
					sessionTransfer = true;
				} else {
					sessionTransfer = false;
				}
				// Router settings are only changed when the session has both values; otherwise
				// this only logs.
				if (session.h != null) {
					CastSettings sessionOptions = session.i;
					if (sessionOptions != null) {
						androidx.mediarouter.media.MediaRouterParams.Builder builder = new androidx.mediarouter.media.MediaRouterParams.Builder();
						// Transfer options are only applied on API level 30 and above; below that
						// they stay at their defaults.
						builder.setMediaTransferReceiverEnabled(sessionTransfer);
						boolean transferToLocal = sessionOptions.transferToLocalEnabled;
						builder.setTransferToLocalEnabled(transferToLocal);
						boolean inAppSwitcher = sessionOptions.inAppSwitcherEnabled;
						builder.setOutputSwitcherEnabled(inAppSwitcher);
						session.h.setRouterParams(builder.build());
						String s = logger.format("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
								session.l, sessionTransfer, transferToLocal, inAppSwitcher);
						Log.i(logger.tag, s);
						if (transferToLocal) {
							Object sharedState = com.google.android.gms.internal.cast.zzaz.zza;
							com.google.android.gms.internal.cast.zzbh component = session.zze;
							Preconditions.checkNotNull(component);
							com.google.android.gms.internal.cast.zzaz transferCallback = new com.google.android.gms.internal.cast.zzaz(component);
							session.h.setOnPrepareTransferListener(transferCallback);
							zzr.zzd(zzkx.zzK);
						}
					}
				}
				return;
			}
			default : {
				ListenerSet set;
				set = (ListenerSet) this.argument;
				TaskCompletionSource callback;
				callback = (TaskCompletionSource) this.target;
				// Removal holds the set's lock so it cannot race with other listener changes.
				synchronized (set.lock) {
					set.listeners.remove(callback);
					return;
				}
			}
		}
	}

}
