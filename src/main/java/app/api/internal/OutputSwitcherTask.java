/*
 * A task completion listener whose work depends on kind: kind 0 removes a CompletionSource from an
 * EntryRegistry's wrapper map, kind 1 applies output switcher settings once a module query task
 * finishes, and any other kind removes a CompletionSource from a ListenerSet under its lock. For
 * kind 1 the flag reported by the module is combined with the CastSettings flag, and the result,
 * with the transfer-to-local and in-app switcher flags from sessionOptions, goes into new router
 * params installed on the global router, which then adds or removes its Route2Provider.
 */
package app.api.internal;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.cast.a1_2;
import com.google.android.gms.internal.cast.g4_2;

import castconfig.CastSettings;
import listeners.ListenerSet;
import logging.Logger;
import media.ProviderWatcher;
import preconditions.ContentSlot;
import tasks.CompletionSource;
import tasks.TaskCompletionListener;
import tasks.TaskResult;

public final class OutputSwitcherTask
		implements
			TaskCompletionListener {

	/**
	 * Chooses the onComplete branch: 1 comes from the session constructor, any other value from
	 * the three-argument constructor.
	 */
	public final int kind;
	/**
	 * Holds a different object per kind; onComplete casts target and argument back to the types
	 * its branch expects.
	 */
	public final Object target;
	public final Object argument;

	public OutputSwitcherTask(com.google.android.gms.internal.cast.q_2 session, CastSettings options) {
		this.kind = 1;
		this.target = session;
		this.argument = options;
	}

	/**
	 * The assignment is crossed: registry goes to argument and callback to target, which is what
	 * branches 0 and default read.
	 */
	public OutputSwitcherTask(Object registry, CompletionSource callback, int kind) {
		this.kind = kind;
		this.argument = registry;
		this.target = callback;
	}

	@Override
	public final void onComplete(TaskResult task) {
		switch (kind) {
			case 0 : {
				EntryRegistry registry;
				registry = (EntryRegistry) this.argument;
				// Stops tracking the source once its task completes;
				// RemoteCallOperation.notifyResults adds the entry together with this listener.
				registry.primitiveWrappers.remove((CompletionSource) this.target);
				return;
			}
			case 1 : {
				com.google.android.gms.internal.cast.q_2 session;
				session = (com.google.android.gms.internal.cast.q_2) this.target;
				CastSettings options;
				options = (CastSettings) this.argument;
				session.getClass();
				boolean succeeded = task.succeeded();
				Logger logger = com.google.android.gms.internal.cast.q_2.m;
				boolean defaultTransferFlag = false;
				boolean moduleFlag;
				// The module may report its own output switcher flag in the task result.
				if (succeeded) {
					BaseBundle bundle = (Bundle) task.result();
					int hasFlag;
					if (bundle != null
							&& bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
						hasFlag = 1;
					} else {
						hasFlag = 0;
					}
					logger.debug("The module-to-client output switcher flag %s", 1 != hasFlag ? "not existed" : "existed");
					// A successful result without the key, or a failed task, leaves the module
					// flag true, so only an explicit false from the module can turn session
					// transfer off.
					if (hasFlag != 0) {
						moduleFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
					} else {
						moduleFlag = true;
					}
				} else {
					moduleFlag = true;
				}
				Object[] args = {moduleFlag, options.outputSwitcherEnabled};
				Log.i(logger.tag, logger.format("Set up output switcher flags: %b (from module), %b (from CastOptions)", args));
				boolean sessionTransfer;
				// Both flags must be true: for example, module true with options false gives
				// false.
				if (moduleFlag && options.outputSwitcherEnabled) {
					sessionTransfer = true;
				} else {
					sessionTransfer = false;
				}
				// Router params are rebuilt only when h and i are both non-null; otherwise only
				// the flag log above is written.
				if (session.h != null) {
					CastSettings sessionOptions = session.i;
					if (sessionOptions != null) {
						media.RouterParamsBuilder builder = new media.RouterParamsBuilder();
						builder.mode = 1;
						int sdk = Build.VERSION.SDK_INT;
						// Below API 30 transferEnabled is false and the other two builder fields
						// keep whatever the builder holds; from 30 on all three take the computed
						// values.
						builder.transferEnabled = sdk >= 30;
						if (sdk >= 30) {
							builder.transferEnabled = sessionTransfer;
						}
						boolean transferToLocal = sessionOptions.transferToLocalEnabled;
						if (sdk >= 30) {
							builder.transferToLocalEnabled = transferToLocal;
						}
						boolean inAppSwitcher = sessionOptions.inAppSwitcherEnabled;
						if (sdk >= 30) {
							builder.inAppSwitcherEnabled = inAppSwitcher;
						}
						media.RouterParams params = new media.RouterParams(builder);
						media.Router.verifyThread();
						media.GlobalRouter router = media.Router.globalRouter();
						// The previous params are kept so a change in transfer-to-local can be
						// detected after the swap.
						media.RouterParams previous = router.params;
						router.params = params;
						// With transfer enabled, a Route2Provider is created and registered only
						// once, discovery is refreshed and a scan is posted; with it disabled, an
						// existing provider is removed and a scan is posted.
						if (router.isTransferEnabled()) {
							if (router.route2Provider == null) {
								media.ProviderCallback callback = new media.ProviderCallback(router, 1);
								Context context = router.context;
								router.addProvider(router.route2Provider = new media.Route2Provider(context, callback));
								router.refreshDiscovery();
								ProviderWatcher watcher = router.watcher;
								watcher.handler.post(watcher.scanRunnable);
							}
							// With no earlier params the old value counts as false; on a change
							// the provider gets the current discovery request, and updatePending
							// keeps repeated changes from queuing more than one update message.
							if ((previous != null ? previous.transferToLocalEnabled : defaultTransferFlag) != params.transferToLocalEnabled) {
								media.RouteProvider provider = router.route2Provider;
								provider.discoveryRequest = router.discoveryRequest;
								if (!provider.updatePending) {
									provider.updatePending = true;
									provider.handler.sendEmptyMessage(2);
								}
							}
						} else {
							media.Route2Provider provider = router.route2Provider;
							if (provider != null) {
								router.removeProvider(provider);
								router.route2Provider = null;
								ProviderWatcher watcher = router.watcher;
								watcher.handler.post(watcher.scanRunnable);
							}
						}
						router.callbackHandler.send(769, params);
						String s = logger.format("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
								session.l, sessionTransfer, transferToLocal, inAppSwitcher);
						Log.i(logger.tag, s);
						// Only when transfer to local is on is a transfer callback built from k
						// and installed on the global router.
						if (transferToLocal) {
							Object sharedState = com.google.android.gms.internal.cast.o_2.c;
							com.google.android.gms.internal.cast.u_2 component = session.k;
							ContentSlot.checkNotNull(component);
							com.google.android.gms.internal.cast.o_2 transferCallback = new com.google.android.gms.internal.cast.o_2(component);
							media.Router.verifyThread();
							media.Router.globalRouter().transferCallback = transferCallback;
							g4_2.a(a1_2.CAST_TRANSFER_TO_LOCAL_ENABLED);
						}
					}
				}
				return;
			}
			default : {
				ListenerSet set;
				set = (ListenerSet) this.argument;
				CompletionSource callback;
				callback = (CompletionSource) this.target;
				// Removal runs under the set's lock, the same lock that guards its listener list.
				synchronized (set.lock) {
					set.listeners.remove(callback);
					return;
				}
			}
		}
	}

}
