/*
 * Stands in for the application-scoped EmailFetchScheduler. It finds the bean by identifier and
 * takes the first context of its scope once, then forwards pollEmails, sendDueTodayReminders,
 * flushNotifications and toString to the instance that context holds.
 */
package no.telvatro.scheduler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class EmailFetchScheduler_ClientProxy
  extends EmailFetchScheduler
  implements ClientProxy
{
  private final InjectableBean bean;
  private final InjectableContext context;
  
  public EmailFetchScheduler_ClientProxy(String identifier) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(identifier);
    
    this.bean = bean;
    // Only the first context returned for the scope is used.
    this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
  }
  
  private EmailFetchScheduler arc$delegate() {
    // Fetched on every call rather than cached, so each call reaches the instance the context
    // currently holds.
    return (EmailFetchScheduler)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
  }
  
  @Override
  public Object arc_contextualInstance() {
    return this.arc$delegate();
  }
  
  @Override
  public InjectableBean arc_bean() {
    return this.bean;
  }
  
  @Override
  public void pollEmails() {
    // The final bean field is still null while the superclass constructor runs, so a call made
    // from there runs the inherited body instead of forwarding.
    if (this.bean == null) {
      super.pollEmails();
    } else {
      this.arc$delegate().pollEmails();
    }
    
  }
  
  @Override
  public String toString() {
    return this.bean == null ? super.toString() : this.arc$delegate().toString();
  }
  
  @Override
  public void sendDueTodayReminders() {
    if (this.bean == null) {
      super.sendDueTodayReminders();
    } else {
      this.arc$delegate().sendDueTodayReminders();
    }
    
  }
  
  @Override
  public void flushNotifications() {
    if (this.bean == null) {
      super.flushNotifications();
    } else {
      this.arc$delegate().flushNotifications();
    }
    
  }
}
