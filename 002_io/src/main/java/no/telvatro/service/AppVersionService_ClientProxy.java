/*
 * Forwards calls on AppVersionService to the instance held by the first context of its scope. That
 * context is looked up once from the bean identifier when the proxy is constructed.
 */
package no.telvatro.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class AppVersionService_ClientProxy
  extends AppVersionService
  implements ClientProxy
{
  private final InjectableBean bean;
  private final InjectableContext context;
  
  public AppVersionService_ClientProxy(String identifier) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(identifier);
    
    this.bean = bean;
    this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
  }
  
  private AppVersionService arc$delegate() {
    // Fetched on every call, so the proxy never keeps its own reference to the instance.
    return (AppVersionService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
  public void init() {
    if (this.bean == null) {
      super.init();
    } else {
      // Calling init through the proxy re-runs the version lookup on the shared instance.
      this.arc$delegate().init();
    }
    
  }
  
  @Override
  public String toString() {
    return this.bean == null ? super.toString() : this.arc$delegate().toString();
  }
  
  @Override
  public String getVersion() {
    // While bean is null, as during the superclass constructor, the inherited getVersion answers
    // from this proxy object's own field, not from the shared instance.
    return this.bean == null ? super.getVersion() : this.arc$delegate().getVersion();
  }
}
