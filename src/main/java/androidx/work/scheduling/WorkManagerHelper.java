/*
 * Holds two unrelated groups of collaborators in loosely typed fields, and which group is present
 * depends on the constructor used. The first constructor takes Firebase app, installations, fetch,
 * cache, metadata and scheduling components, builds a ConfigRealtimeHttpClient from them into
 * scheduler, and keeps the inputs. The second constructor keeps WorkManager components instead.
 * Every field but context is typed Object, so reading one back needs a cast to the type that
 * constructor stored there.
 */
package androidx.work.scheduling;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.foreground.ForegroundProcessor;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.FirebaseApp;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.Configuration;

public final class WorkManagerHelper {
    public final Context context;
    public final Object state;
    public final Object executor;
    public final Object clock;
    public final Object database;
    public final Object scheduler;
    public Object task;
    public final Object workers;
    public Object configuration;
    public LinkedHashSet listeners;

    public WorkManagerHelper(FirebaseApp clock, FirebaseInstallationsApi workDatabase, ConfigFetchHandler schedulersCreator, ConfigCacheClient context, Context trackers, String workConstraintsTracker, ConfigMetadataClient configuration, ScheduledExecutorService set) {
        // One set instance is both kept in listeners and passed to the ConfigRealtimeHttpClient
        // constructor, so the helper and that call get the same object rather than two separate
        // sets.
        LinkedHashSet isCoordinator = new LinkedHashSet<>();
        this.listeners = isCoordinator;
        this.scheduler = new ConfigRealtimeHttpClient(clock, workDatabase, schedulersCreator, context, trackers, workConstraintsTracker, isCoordinator, configuration, set);
        this.clock = clock;
        this.state = schedulersCreator;
        this.executor = workDatabase;
        this.database = context;
        this.context = trackers;
        this.configuration = workConstraintsTracker;
        this.workers = configuration;
        this.task = set;
    }

    /**
     * Leaves configuration and listeners null, and puts a fresh RuntimeExtras in task where the
     * other constructor puts the scheduled executor service.
     */
    public WorkManagerHelper(Context context, Configuration id, TaskExecutor config, ForegroundProcessor input, WorkDatabase schedulerFactory, WorkSpec executorThread, ArrayList configuration) {
        this.task = new WorkerParameters.RuntimeExtras();
        // Keeps the application context rather than the one passed in, so the helper does not hold
        // a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.state = config;
        this.scheduler = input;
        this.clock = id;
        this.executor = schedulerFactory;
        this.database = executorThread;
        this.workers = configuration;
    }
}
