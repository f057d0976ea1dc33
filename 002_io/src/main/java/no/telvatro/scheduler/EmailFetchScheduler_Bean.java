/*
 * Describes the application-scoped EmailFetchScheduler to the container: it records the bean's
 * types and identifier, builds new instances with their three service fields filled from supplied
 * reference providers, and gives callers a single, lazily built client proxy instead of the
 * instance. The container calls create when the scope needs a real instance.
 * get(CreationalContext) only returns the proxy, which looks this bean up again by the same
 * identifier and asks the application context for the instance on each call. Equality and the
 * proxy lookup both rest on that identifier string, so it must match the value the proxy and the
 * scheduled invokers use.
 */
package no.telvatro.scheduler;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import no.telvatro.service.DueDateReminderService;
import no.telvatro.service.EmailProcessingService;
import no.telvatro.service.NotificationService;

public class EmailFetchScheduler_Bean
  implements InjectableBean,
    Supplier
{
  private final Set types;
  /**
   * Volatile, so a proxy built by one thread is seen by others; it stays null until the first
   * get(CreationalContext).
   */
  private volatile EmailFetchScheduler_ClientProxy proxy;
  private final Supplier dueDateReminderServiceProvider;
  private final Supplier emailProcessingServiceProvider;
  private final Supplier notificationServiceProvider;
  
  private EmailFetchScheduler_ClientProxy proxy() {
    // The field is read once into a local so the null check and the return see the same value. Two
    // threads arriving together may each build a proxy; the later write stays, and both proxies
    // resolve the same bean by identifier.
    EmailFetchScheduler_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new EmailFetchScheduler_ClientProxy("tcilXKvQXHHkC2rzEzVmQQ3nPrs");
      this.proxy = proxy;
    }
    
    return proxy;
  }
  
  public EmailFetchScheduler_Bean(Supplier dueDateReminderServiceProvider, Supplier emailProcessingServiceProvider, Supplier notificationServiceProvider) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Loaded through the thread's context class loader without running static initializers; any
      // failure, checked or not, leaves the constructor through rethrow.
      Class beanType = Class.forName("no.telvatro.scheduler.EmailFetchScheduler", false, cl);
      this.types = Set.of(beanType, Object.class);
      this.dueDateReminderServiceProvider = dueDateReminderServiceProvider;
      this.emailProcessingServiceProvider = emailProcessingServiceProvider;
      this.notificationServiceProvider = notificationServiceProvider;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  
  @Override
  public EmailFetchScheduler create(CreationalContext context) {
    try {
      EmailFetchScheduler instance = new EmailFetchScheduler();
      
      try {
        // Each supplier yields the dependency's reference provider, and the child creational
        // context ties that dependency to this instance's context. Fields are filled in this fixed
        // order, and a failure is wrapped with the name of the field that could not be set.
        Object provider = this.dueDateReminderServiceProvider.get();
        instance.dueDateReminderService = (DueDateReminderService)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting no.telvatro.service.DueDateReminderService no.telvatro.scheduler.EmailFetchScheduler.dueDateReminderService",e);
      }
      
      try {
        Object provider = this.emailProcessingServiceProvider.get();
        instance.emailProcessingService = (EmailProcessingService)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting no.telvatro.service.EmailProcessingService no.telvatro.scheduler.EmailFetchScheduler.emailProcessingService",e);
      }
      
      try {
        Object provider = this.notificationServiceProvider.get();
        instance.notificationService = (NotificationService)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
        return instance;
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting no.telvatro.service.NotificationService no.telvatro.scheduler.EmailFetchScheduler.notificationService",e);
      }
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new CreationException(e);
      }
    }
  }
  
  @Override
  public Object get() {
    // As a Supplier the bean returns itself, not an instance of the scheduler.
    return this;
  }
  
  @Override
  public EmailFetchScheduler get(CreationalContext context) {
    // Ignores the creational context and returns the shared proxy; the proxy obtains the real
    // instance from the application context when a method is called on it.
    return this.proxy();
  }
  
  @Override
  public String getIdentifier() {
    return "tcilXKvQXHHkC2rzEzVmQQ3nPrs";
  }
  
  @Override
  public Set getTypes() {
    return this.types;
  }
  
  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }
  
  @Override
  public Class getBeanClass() {
    return EmailFetchScheduler.class;
  }
  
  @Override
  public boolean isSuppressed() {
    return false;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (!(other instanceof InjectableBean)) {
      return false;
    } else {
      InjectableBean that = (InjectableBean)other;
      // Two beans are equal when their identifiers match, whatever their class.
      return "tcilXKvQXHHkC2rzEzVmQQ3nPrs".equals(that.getIdentifier());
    }
  }
  
  @Override
  public int hashCode() {
    // A fixed constant, independent of any state.
    return -1847925568;
  }
  
  @Override
  public String toString() {
    return Beans.toString(this);
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
    // throwables leave without a throws clause; the return type only lets callers write throw
    // rethrow(e).
    throw (T) thrown;
  }
}
