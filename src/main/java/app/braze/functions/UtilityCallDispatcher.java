/*
 * Wraps one of thirty no-argument static utility calls in a Kotlin Function0. classId, fixed at
 * construction, picks the call, and invoke runs it afresh on every call and returns the result as
 * Object. The calls cover logger, date-time, intent, JSON, package, permission, reflection,
 * string, validation and web content helpers.
 */
package app.braze.functions;

import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PackageUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.StringUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

public final class UtilityCallDispatcher implements Function0 {
    public final int classId;

    public UtilityCallDispatcher(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Neighbouring ids often hit the same class; ids 9 to 16, for example, all call
        // PermissionUtils methods. An off-by-one id therefore still runs but returns a different
        // helper's result.
        switch (classId) {
            case 0:
                return BrazeLogger.d();
            case 1:
                return DateTimeUtils.c();
            case 2:
                return DateTimeUtils.a();
            case 3:
                return IntentUtils.a();
            case 4:
                return JsonUtils.g();
            case 5:
                return JsonUtils.c();
            case 6:
                return JsonUtils.a();
            case 7:
                return JsonUtils.f();
            case 8:
                return PackageUtils.a();
            case 9:
                return PermissionUtils.l();
            case 10:
                return PermissionUtils.a();
            case 11:
                return PermissionUtils.e();
            case 12:
                return PermissionUtils.k();
            case 13:
                return PermissionUtils.j();
            case 14:
                return PermissionUtils.i();
            case 15:
                return PermissionUtils.g();
            case 16:
                return PermissionUtils.c();
            case 17:
                return ReflectionUtils.d();
            case 18:
                return ReflectionUtils.g();
            case 19:
                return ReflectionUtils.a();
            case 20:
                return ReflectionUtils.f();
            case 21:
                return ReflectionUtils.c();
            case 22:
                return StringUtils.a();
            case 23:
                return ValidationUtils.f();
            case 24:
                return ValidationUtils.g();
            case 25:
                return ValidationUtils.d();
            case 26:
                return ValidationUtils.h();
            case 27:
                return ValidationUtils.l();
            case 28:
                return ValidationUtils.j();
            // Every id not listed, whether 29 and above or negative, ends up here, so a bad id
            // yields WebContentUtils.f() rather than an exception.
            default:
                return WebContentUtils.f();
        }
    }
}
