package androidx.work.scheduling;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import config.ConfigCache;
import config.ConfigFetcher;
import config.ConfigMetadata;
import config.ConfigUpdateHandler;

import data.IndexedAction;
import data.WorkEntry;

import foreground.ForegroundHandler;

import identity.IdentityProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import platform.AppHandle;

import taskexec.TaskRunner;

import workconfig.WorkSettings;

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

    public WorkManagerHelper(AppHandle clock, IdentityProvider workDatabase, ConfigFetcher schedulersCreator, ConfigCache context, Context trackers, String workConstraintsTracker, ConfigMetadata configuration, ScheduledExecutorService set) {
        LinkedHashSet isCoordinator = new LinkedHashSet<>();
        this.listeners = isCoordinator;
        this.scheduler = new ConfigUpdateHandler(clock, workDatabase, schedulersCreator, context, trackers, workConstraintsTracker, isCoordinator, configuration, set);
        this.clock = clock;
        this.state = schedulersCreator;
        this.executor = workDatabase;
        this.database = context;
        this.context = trackers;
        this.configuration = workConstraintsTracker;
        this.workers = configuration;
        this.task = set;
    }

    public WorkManagerHelper(Context context, WorkSettings id, TaskRunner config, ForegroundHandler input, WorkDatabase schedulerFactory, WorkEntry executorThread, ArrayList configuration) {
        this.task = new IndexedAction(25);
        this.context = context.getApplicationContext();
        this.state = config;
        this.scheduler = input;
        this.clock = id;
        this.executor = schedulerFactory;
        this.database = executorThread;
        this.workers = configuration;
    }
}
