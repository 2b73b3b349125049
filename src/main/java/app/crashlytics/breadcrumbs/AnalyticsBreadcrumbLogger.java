/*
 * Adapts the Crashlytics analytics proxy to two roles. As a breadcrumb source it hands each
 * argument to the proxy's current b handler while holding the proxy's lock, and as an event logger
 * it forwards bundles to the proxy's a member.
 */
package app.crashlytics.breadcrumbs;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.f;

public final class AnalyticsBreadcrumbLogger implements BreadcrumbSource, AnalyticsEventLogger {
    public final AnalyticsDeferredProxy proxy;

    public AnalyticsBreadcrumbLogger(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void a(f fVar) {
        AnalyticsDeferredProxy analyticsDeferredProxy = this.proxy;
        // Locking on the proxy keeps the check on b, the append to c and the call on b as one step
        // against any other code that synchronizes on the same proxy.
        synchronized (analyticsDeferredProxy) {
            if (analyticsDeferredProxy.b instanceof DisabledBreadcrumbSource) {
                analyticsDeferredProxy.c.add(fVar);
            }
            analyticsDeferredProxy.b.a(fVar);
        }
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void c(Bundle bundle) {
        // Unlike a, this forwarding runs without taking the proxy's lock.
        this.proxy.a.c(bundle);
    }
}
