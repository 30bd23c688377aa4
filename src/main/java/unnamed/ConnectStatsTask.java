/*
 * Runs one of two background updates, chosen by the constructor. Mode 0 holds a Context and
 * re-syncs the upload config kept by StatManager. Mode 1 holds a ConnectStatsHelper and turns
 * connect stat collection on or off. Both constructors pass a fixed int to BackgroundJob, and
 * runJob() switches on mode to cast target back to the type stored with it.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class ConnectStatsTask extends BackgroundJob {
   /**
    * 0 when target is a Context, 1 when it is a ConnectStatsHelper; runJob() relies on this pairing for its cast.
    */
   public final int mode;
   public final Object target;

   public ConnectStatsTask(Context context) {
      super(100);
      this.mode = 0;
      this.target = context;
   }

   public ConnectStatsTask(ConnectStatsHelper statsHelper) {
      super(185);
      this.mode = 1;
      this.target = statsHelper;
   }

   @Override
   public final void runJob() {
      switch(this.mode) {
         case 0:
            // Re-applies the client report config and restarts the upload jobs whose settings changed.
            Context context = (Context)this.target;
            StatConfig config = PushUtils.buildStatConfig(context);
            StatManager manager = StatManager.getInstance(context);
            boolean eventEnabled = config.eventEnabled;
            boolean perfEnabled = config.perfEnabled;
            long eventFrequency = config.eventFrequency;
            long perfFrequency = config.perfFrequency;
            Context appContext = manager.context;
            StatConfig current = manager.config;
            // With no stored config there is nothing to compare against, so the fresh values are
            // dropped.
            if (current == null) {
               return;
            }

            // The old frequencies are read before manager.config is replaced, so the later checks
            // compare against the previous config.
            long oldPerfFrequency = current.perfFrequency;
            long oldEventFrequency = current.eventFrequency;
            // Example: if only the event frequency goes from 3600 to 7200, this test fails and the
            // config is rebuilt.
            if (eventEnabled == current.eventEnabled && perfEnabled == current.perfEnabled && eventFrequency == oldEventFrequency && perfFrequency == oldPerfFrequency) {
               return;
            } else {
               StatConfigBuilder builder = StatConfig.newBuilder();
               builder.key = ValueChecks.appIdentity(appContext);
               // The encrypted flag of the stored config is carried over unchanged; only the four compared
               // values come from the fresh config.
               builder.encryptSwitch = manager.config.encrypted ? 1 : 0;
               builder.uploadSwitch = eventEnabled ? 1 : 0;
               builder.uploadInterval = eventFrequency;
               builder.extraSwitch = perfEnabled ? 1 : 0;
               builder.extraInterval = perfFrequency;
               StatConfig updated = builder.build(appContext);
               // The frequencies are read back from the built config rather than from the inputs,
               // so the later checks use what build stored.
               long newPerfFrequency = updated.perfFrequency;
               long newEventFrequency = updated.eventFrequency;
               manager.config = updated;
               // Each job type is handled on its own. A disabled type goes to PeriodicJobs with its code.
               // An enabled type is reset only when its frequency differs from the old one, so
               // turning a type on with an unchanged frequency triggers no reset.
               if (!manager.config.eventEnabled) {
                  PeriodicJobs.getInstance(appContext).cancel("100886");
               } else if (oldEventFrequency != newEventFrequency) {
                  StringBuilder eventMessage = new StringBuilder();
                  eventMessage.append(appContext.getPackageName());
                  eventMessage.append("reset event job ");
                  eventMessage.append(manager.config.eventFrequency);
                  MiPushLog.info(eventMessage.toString());
                  manager.resetEventJob();
               }

               if (!manager.config.perfEnabled) {
                  PeriodicJobs.getInstance(appContext).cancel("100887");
               } else if (oldPerfFrequency != newPerfFrequency) {
                  StringBuilder perfMessage = new StringBuilder();
                  perfMessage.append(appContext.getPackageName());
                  perfMessage.append(" reset perf job ");
                  perfMessage.append(manager.config.perfFrequency);
                  MiPushLog.info(perfMessage.toString());
                  manager.resetPerfJob();
               }

               return;
            }
         default:
            // Starts or stops connect stat collection when the switch changes.
            ConnectStatsHelper statsHelper = (ConnectStatsHelper)this.target;
            PingTriggerReceiver receiver = statsHelper.receiver;
            Context statsContext = statsHelper.context;

            try {
               boolean enabled = ConnectStatsHelper.isEnabled(statsContext);
               // The swap succeeds only when the stored flag is the opposite of the new state, so
               // a call that finds the switch unchanged returns without repeating the work.
               // Example: stored false and enabled true flips the flag to true and continues.
               if (!statsHelper.enabled.compareAndSet(!enabled, enabled)) {
                  return;
               } else {
                  // The enable steps run in this order: statsHelper.startWindow(), the shared ConnectStats flag,
                  // logStarted(null), receiver registration for the ping trigger action, then
                  // startTimer(statsContext).
                  if (enabled) {
                     statsHelper.startWindow();
                     ConnectStats.INSTANCE.enabled.set(true);
                     statsHelper.logStarted(null);
                     js0.f(statsContext, receiver, new IntentFilter("com.xiaomi.push.PING_TIMER_TASK_trigger_cnt_stat"));
                     statsHelper.startTimer(statsContext);
                     return;
                  } else {
                     ConnectStatsHelper.endWindow(statsHelper);
                     statsHelper.logStopped(null);
                     // Unregistering a receiver that is not registered throws
                     // IllegalArgumentException, which the outer catch logs.
                     statsContext.unregisterReceiver(receiver);
                     // The timer stop is tried only when statsHelper.timerTask is set, and its failure is
                     // logged without undoing the earlier steps.
                     if (statsContext != null && statsHelper.timerTask != null) {
                        try {
                           TimerTasks.cancel(statsContext, statsHelper.timerTask);
                           return;
                        } catch (Throwable stopError) {
                           StringBuilder stopMessage = new StringBuilder();
                           stopMessage.append("Failed to stop connect stat timer task: ");
                           stopMessage.append(stopError.getMessage());
                           MiPushLog.warn("ConnectStatsHelper", stopMessage.toString());
                           return;
                        }
                     } else {
                        return;
                     }
                  }
               }
            } catch (Throwable updateError) {
               StringBuilder updateMessage = new StringBuilder();
               updateMessage.append("Failed to update connect stat switch: ");
               updateMessage.append(updateError.getMessage());
               MiPushLog.warn("ConnectStatsHelper", updateMessage.toString());
            }
      }
   }
}
