/*
 * Runs flushNotifications when the scheduler fires, by resolving the EmailFetchScheduler bean
 * through its identifier and calling the method synchronously.
 */
package no.telvatro.scheduler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class EmailFetchScheduler_ScheduledInvoker_flushNotifications_4d2690c811f8ca3fd9b3b1088303963631007ce0
  extends DefaultInvoker
{
  @Override
  public CompletionStage invokeBean(ScheduledExecution execution) {
    try {
      ArcContainer container = Arc.container();
      InstanceHandle instance = container.instance(container.bean("tcilXKvQXHHkC2rzEzVmQQ3nPrs"));
      ((EmailFetchScheduler)instance.get()).flushNotifications();
      // Success and failure both reach the caller through the returned stage; any throwable,
      // including a failed lookup, becomes a failed stage instead of propagating.
      return CompletableFuture.completedStage(null);
    } catch (Throwable e) {
      return CompletableFuture.failedStage(e);
    }
  }
}
