/*
 * Supplies an XmlSerializer from RouteModule.provideXmlSerializer, which takes no arguments. get
 * and the static provideXmlSerializer both delegate to the module and throw NullPointerException
 * if it returns null.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.xmlpull.v1.XmlSerializer;

public final class RouteModule_ProvideXmlSerializerFactory
    implements Factory<XmlSerializer> {
  private final RouteModule module;

  public RouteModule_ProvideXmlSerializerFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public XmlSerializer get() {
    // No serializer is stored here, so each get asks the module again. Whether callers share one
    // serializer depends on the module.
    return Preconditions.checkNotNull(
        module.provideXmlSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideXmlSerializerFactory create(RouteModule module) {
    return new RouteModule_ProvideXmlSerializerFactory(module);
  }

  public static XmlSerializer provideXmlSerializer(RouteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideXmlSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
