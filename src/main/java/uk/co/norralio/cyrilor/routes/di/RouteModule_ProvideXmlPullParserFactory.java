/*
 * Supplies an XmlPullParser from RouteModule.provideXmlPullParser; that method takes no arguments,
 * so only the module is held. get and the static provideXmlPullParser both call the module and
 * throw NullPointerException on a null parser.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.xmlpull.v1.XmlPullParser;

public final class RouteModule_ProvideXmlPullParserFactory implements Factory<XmlPullParser> {
  private final RouteModule module;

  public RouteModule_ProvideXmlPullParserFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public XmlPullParser get() {
    // The module is called afresh on every get; this factory keeps no parser.
    return Preconditions.checkNotNull(
        module.provideXmlPullParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideXmlPullParserFactory create(RouteModule module) {
    return new RouteModule_ProvideXmlPullParserFactory(module);
  }

  public static XmlPullParser provideXmlPullParser(RouteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideXmlPullParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
