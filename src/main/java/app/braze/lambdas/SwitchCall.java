/*
 * Runs one of many unrelated deferred actions chosen by an integer kind, so one class can serve as
 * many different no-argument callbacks. A caller builds an instance with a kind and the value that
 * action needs, then calls invoke when the result is wanted. invoke casts input to the type its
 * branch expects, then either returns a computed value or performs a side effect and returns Unit.
 * Any kind not matched, including negative values and values above 28, takes the content-card
 * branch. If a kind is paired with an input of another type, the cast fails with
 * ClassCastException.
 */
package app.braze.lambdas;

import android.app.Application;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.window.PopupProperties;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.room.BaseRoomConnectionManager;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.EnqueueUtilsKt;

import app.dispatch.SwitchLambda;

import coil.compose.AsyncImagePainter;
import coil.request.ImageRequest;

import com.braze.Braze;
import com.braze.IBrazeDeeplinkHandler;
import com.braze.configuration.BrazeConfig;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.storage.u1_2;
import com.braze.storage.v0;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import org.json.JSONArray;

import uk.co.norralio.notifications.braze.BrazeMessagingService;
import uk.co.norralio.notifications.braze.domain.BrazeConfiguration;
import uk.co.norralio.offlinemaps.migration.mapbox.LegacyMapboxDatabaseHelper;

// No-argument callback whose body is selected by kind and applied to input.
public final class SwitchCall implements Function0 {
    /**
     * Selects the branch of invoke. It is final and set only at construction, so a given instance
     * always runs the same action.
     */
    public final int kind;
    /**
     * Argument for the selected branch. Its runtime type must match the type that branch casts to,
     * and some branches change its fields in place.
     */
    public final Object input;

    public SwitchCall(int kind, Object input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // Returned by the branches that act only through side effects: kinds 12, 16, 17, 19, 22
        // and 23.
        Unit unit = Unit.INSTANCE;
        Object obj = this.input;
        switch (this.kind) {
            case 0:
                return u1_2.a((u1_2) obj);
            case 1:
                return v0.a((Map.Entry) obj);
            case 2:
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) obj;
                // Builds an open polymorphic descriptor with no type parameters, whose elements
                // are filled in by a kind-12 SwitchLambda over the same serializer, then binds
                // that descriptor to the serializer's field a through withContext.
                return ContextAwareKt.withContext(SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new SwitchLambda(12, polymorphicSerializer)), polymorphicSerializer.a);
            case 3:
                return com.braze.triggers.actions.f.a((com.braze.triggers.actions.f) obj);
            case 4:
                SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) obj;
                return PluginGeneratedSerialDescriptorKt.a(serialDescriptorImpl, serialDescriptorImpl.k);
            case 5:
                return com.braze.triggers.managers.a.a((File[]) obj);
            case 6:
                return com.braze.triggers.managers.f.e((com.braze.triggers.actions.h) obj);
            case 7:
                return com.braze.triggers.managers.h.b((Map) obj);
            case 8:
                return com.braze.triggers.utils.c.b((JSONArray) obj);
            case 9:
                // Configures Braze for this application and returns the shared instance.
                BrazeMessagingService brazeMessagingService = (BrazeMessagingService) obj;
                // Each setter is chained on the builder returned by the one before, and build is
                // called on the last of these, so every setting below reaches the final config.
                BrazeConfig.Builder builder = new BrazeConfig.Builder();
                BrazeConfiguration brazeConfiguration = brazeMessagingService.configuration;
                BrazeConfig.Builder builderSetDefaultNotificationChannelName = builder.setApiKey("YOUR_BRAZE_API_KEY").setCustomEndpoint("sdk.fra-02.braze.eu").setDefaultNotificationChannelName(brazeConfiguration.notificationChannelName);
                Application application = brazeMessagingService.application;
                // Push deep links are handled automatically, the session timeout is set to 5 and
                // the great-network flush interval to 10, in whatever units those Braze setters
                // use.
                BrazeConfig.Builder builderSetSessionTimeout = builderSetDefaultNotificationChannelName.setHandlePushDeepLinksAutomatically(true).setSessionTimeout(5);
                BrazeConfig.Builder brazeConfigBuilderSetGreatNetworkDataFlushInterval = builderSetSessionTimeout.setGreatNetworkDataFlushInterval(10);
                brazeConfigBuilderSetGreatNetworkDataFlushInterval.setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(true);
                // The sender id is read from the default Firebase app's options only after
                // firebaseApp.a() has run.
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                firebaseApp.a();
                String str = firebaseApp.c.e;
                // Firebase Cloud Messaging registration and its sender id are set only when a
                // sender id exists; otherwise the builder keeps its defaults for both.
                if (str != null) {
                    brazeConfigBuilderSetGreatNetworkDataFlushInterval.setIsFirebaseCloudMessagingRegistrationEnabled(true).setFirebaseCloudMessagingSenderIdKey(str);
                }
                BrazeConfig brazeConfigBuild = brazeConfigBuilderSetGreatNetworkDataFlushInterval.build();
                Braze.Companion companion = Braze.Companion_2;
                // configure runs before getInstance, so the instance returned for this application
                // is the one built with this config.
                companion.configure(application, brazeConfigBuild);
                return companion.getInstance(application);
            case 10:
                return UriAction.d((ResolveInfo) obj);
            case 11:
                return SuspendAnimationKt.i(((CoroutineScope) obj).getCoroutineContext());
            case 12:
                SeekableTransitionState seekableTransitionState = (SeekableTransitionState) obj;
                Transition transition = seekableTransitionState.e;
                // Copies the Number held in the transition's state l into field f as a long, or
                // stores 0 when no transition is attached.
                seekableTransitionState.f = transition != null ? ((Number) transition.l.getValue()).longValue() : 0L;
                return unit;
            case 13:
                return ((LazyListMeasureResult) ((LazyListState) obj).h()).n;
            case 14:
                return (Rect) obj;
            case 15:
                return ((TextContextMenuDataProvider) obj).n0();
            case 16:
                PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
                ((TextContextMenuSession) obj).close();
                return unit;
            case 17:
                TextClassificationHelperApi28.a(((RemoteAction) obj).getActionIntent());
                return unit;
            case 18:
                // The NaN-packed constant is an unspecified offset.
                TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28 = (TextFieldMagnifierNodeImpl28) obj;
                // The magnifier position is computed only when t is set or the current input type
                // is Touch. It uses the size packed in state u. In every other case the
                // unspecified offset is returned instead.
                return (textFieldMagnifierNodeImpl28.t || (TextFieldSelectionState.InputType) ((SnapshotMutableStateImpl) textFieldMagnifierNodeImpl28.r.s).getValue() == TextFieldSelectionState.InputType.Touch) ? new Offset(TextFieldMagnifierKt.a(textFieldMagnifierNodeImpl28.q, textFieldMagnifierNodeImpl28.r, textFieldMagnifierNodeImpl28.s, ((IntSize) ((SnapshotMutableStateImpl) textFieldMagnifierNodeImpl28.u).getValue()).a)) : new Offset(9205357640488583168L);
            case 19:
                ((CoroutineLiveData) obj).m = null;
                return unit;
            case 20:
                return SavedStateHandleSupport.c((ViewModelStoreOwner) obj);
            case 21:
                BaseRoomConnectionManager.DriverWrapper driverWrapper = (BaseRoomConnectionManager.DriverWrapper) obj;
                // Opens a connection to a SQLite in-memory database through the wrapped driver, so
                // nothing is written to a file.
                return driverWrapper.a(":memory:");
            case 22:
                String str2 = WorkContinuationImpl.j;
                WorkContinuationImpl workContinuationImpl = (WorkContinuationImpl) obj;
                String str3 = EnqueueRunnable.a;
                // The cycle check runs first, with a fresh visited set, so a cyclic continuation
                // throws before the database is touched.
                if (WorkContinuationImpl.c(workContinuationImpl, new HashSet())) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + workContinuationImpl + ")");
                }
                WorkManagerImpl workManagerImpl = workContinuationImpl.a;
                WorkDatabase workDatabase = workManagerImpl.c;
                // Transaction: c begins it, v marks success and r ends it in finally. If
                // enqueueing throws, v is skipped and the inserted work is not committed.
                workDatabase.c();
                boolean needsScheduling;
                try {
                    EnqueueUtilsKt.a(workDatabase, workManagerImpl.b, workContinuationImpl);
                    needsScheduling = EnqueueRunnable.a(workContinuationImpl);
                    workDatabase.v();
                } finally {
                    workDatabase.r();
                }
                // Schedulers run only after the transaction has ended, and only when enqueueing
                // reported that the new work needs scheduling.
                if (needsScheduling) {
                    Schedulers.b(workManagerImpl.b, workManagerImpl.c, workManagerImpl.e);
                }
                return unit;
            case 23:
                WorkManagerImpl staticInstance = WorkManagerImpl.k;
                WorkManagerImpl workManagerImpl2 = (WorkManagerImpl) obj;
                String schedulerTag = SystemJobScheduler.f;
                Context context = workManagerImpl2.a;
                // On API 34 and later, the scheduler returned by JobSchedulerExtKt.b is cleared
                // with cancelAll before the system job scheduler is handled.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerExtKt.b(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobInfos = SystemJobScheduler.d(context, jobScheduler);
                // d may return null or an empty list; in either case no job is cancelled here.
                // Otherwise each listed job is cancelled by its id.
                if (jobInfos != null && !jobInfos.isEmpty()) {
                    Iterator it = jobInfos.iterator();
                    while (it.hasNext()) {
                        SystemJobScheduler.b(jobScheduler, ((JobInfo) it.next()).getId());
                    }
                }
                WorkDatabase workDatabase2 = workManagerImpl2.c;
                // Runs the DAO's shared statement m inside its own transaction after calling b().
                // The statement is released in the outer finally even if the transaction fails.
                WorkSpecDao_Impl workSpecDao_Impl = (WorkSpecDao_Impl) workDatabase2.D();
                workSpecDao_Impl.a.b();
                SharedSQLiteStatement sharedSQLiteStatement = workSpecDao_Impl.m;
                SupportSQLiteStatement statement = sharedSQLiteStatement.a();
                try {
                    workSpecDao_Impl.a.c();
                    try {
                        statement.N();
                        workSpecDao_Impl.a.v();
                    } finally {
                        workSpecDao_Impl.a.r();
                    }
                } finally {
                    sharedSQLiteStatement.d(statement);
                }
                // Rescheduling comes after the database update, so the schedulers work from the
                // updated rows.
                Schedulers.b(workManagerImpl2.b, workDatabase2, workManagerImpl2.e);
                return unit;
            case 24:
                return ((NavBackStackEntry) obj).h.b();
            case 25:
                LegacyMapboxDatabaseHelper legacyMapboxDatabaseHelper = (LegacyMapboxDatabaseHelper) obj;
                Object result = null;
                try {
                    // Opens the legacy map database file under the app's files directory in
                    // read-only mode (flag 1).
                    result = SQLiteDatabase.openDatabase(new File(legacyMapboxDatabaseHelper.a.getFilesDir(), ".mapbox/map_data/map_data.db").getAbsolutePath(), null, 1);
                } catch (Throwable throwable) {
                    // Any failure to open, such as a missing file, becomes a failure result and
                    // then null, so the caller gets null rather than an exception.
                    result = ResultKt.createFailure(throwable);
                }
                if (result instanceof Result.Failure) {
                    return null;
                }
                return result;
            case 26:
                // Returns the request currently held in the painter's snapshot state s.
                return (ImageRequest) ((SnapshotMutableStateImpl) ((AsyncImagePainter) obj).s).getValue();
            case 27:
                return ((BrazeDeeplinkHandler.Companion) null).a((IBrazeDeeplinkHandler) obj);
            case 28:
                return BrazeWebViewClient.e((BrazeWebViewClient) obj);
            default:
                return ContentCardsFragment.m((ContentCardsUpdatedEvent) obj);
        }
    }
}
