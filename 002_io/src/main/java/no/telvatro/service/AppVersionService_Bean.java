/*
 * Describes the application-scoped AppVersionService to the container: its types, identifier and
 * scope, how to build a fresh instance, and a lazily built client proxy that callers receive
 * instead of the instance. create constructs the service and runs its init step before returning,
 * so the version is already resolved when the instance first enters the application context. The
 * proxy finds this bean again by the same identifier string that equals compares.
 */
package no.telvatro.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class AppVersionService_Bean
  implements InjectableBean,
    Supplier
{
  private final Set types;
  private volatile AppVersionService_ClientProxy proxy;
  
  private AppVersionService_ClientProxy proxy() {
    // Read once into a local; concurrent first calls may each build a proxy, and the last one
    // stored is kept.
    AppVersionService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new AppVersionService_ClientProxy("OnPa8bF0NX2UecSFyfewX6Z7gag");
      this.proxy = proxy;
    }
    
    return proxy;
  }
  
  public AppVersionService_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Any failure while loading the type, checked or not, leaves the constructor unchanged
      // through rethrow.
      Class beanType = Class.forName("no.telvatro.service.AppVersionService", false, cl);
      this.types = Set.of(beanType, Object.class);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  
  @Override
  public AppVersionService create(CreationalContext context) {
    try {
      AppVersionService instance = new AppVersionService();
      // The post-construct step runs right after construction; the service has no injected fields,
      // so nothing has to come before it.
      instance.init();
      return instance;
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
    return this;
  }
  
  @Override
  public AppVersionService get(CreationalContext context) {
    // Returns the shared proxy and ignores the creational context.
    return this.proxy();
  }
  
  @Override
  public String getIdentifier() {
    return "OnPa8bF0NX2UecSFyfewX6Z7gag";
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
    return AppVersionService.class;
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
      // Equality rests only on the identifier, not on the class of the other bean.
      return "OnPa8bF0NX2UecSFyfewX6Z7gag".equals(that.getIdentifier());
    }
  }
  
  @Override
  public int hashCode() {
    return 230374289;
  }
  
  @Override
  public String toString() {
    return Beans.toString(this);
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so checked throwables pass without a
    // throws clause.
    throw (T) thrown;
  }
}
