/*
 * Defers one of thirty calls that each take the stored String, chosen by kind, and returns that
 * call's result on invoke(). Kinds 0 to 10 all go to one storage class, 11 to 16 to other storage
 * classes, and 17 to 28 to file, image, logging, date-time, JSON and permission utilities. Any
 * other value ends in the reflection call. Each branch only gives the same string a local name
 * before passing it on.
 */
package app.braze.lambdas;

import com.braze.storage.p;
import com.braze.storage.p1;
import com.braze.storage.q1_2;
import com.braze.storage.u1_2;
import com.braze.storage.w0_2;
import com.braze.storage.x0_2;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;

import kotlin.jvm.functions.Function0;

public final class StringUtilSupplier implements Function0 {
    
    public final int kind;
    public final String value;
    
    /**
     * The String is stored without a null check. Whether null is acceptable is decided only by the
     * call that kind later selects.
     */
    public StringUtilSupplier(String string, int i) {
        this.kind = i;
        this.value = string;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String chamberPart = value;
                return com.braze.storage.l_2.l(chamberPart);
            case 1:
                String galleryPart = value;
                return com.braze.storage.l_2.m(galleryPart);
            case 2:
                String chamberPart2 = value;
                return com.braze.storage.l_2.c(chamberPart2);
            case 3:
                String chamberPart3 = value;
                return com.braze.storage.l_2.g(chamberPart3);
            case 4:
                String qualifier = value;
                return com.braze.storage.l_2.h(qualifier);
            case 5:
                String chamberPart4 = value;
                return com.braze.storage.l_2.j(chamberPart4);
            case 6:
                String household = value;
                return com.braze.storage.l_2.k(household);
            case 7:
                String str = value;
                return com.braze.storage.l_2.n(str);
            case 8:
                String chamberPart5 = value;
                return com.braze.storage.l_2.o(chamberPart5);
            case 9:
                String chamberPart6 = value;
                return com.braze.storage.l_2.p(chamberPart6);
            case 10:
                String chamberPart7 = value;
                return com.braze.storage.l_2.e(chamberPart7);
            case 11:
                String sdkFlavor = value;
                return p.a(sdkFlavor);
            case 12:
                String originalSdkVersion = value;
                // Kind 12 is the only branch that passes a second argument, a fixed string literal
                // alongside the stored value. Editing that literal changes every kind-12 call.
                return p1.a(originalSdkVersion, "40.0.2");
            case 13:
                String uId = value;
                return q1_2.a(uId);
            case 14:
                String enjoinerName = value;
                return u1_2.a(enjoinerName);
            case 15:
                String dbName = value;
                return w0_2.a(dbName);
            case 16:
                String fileName = value;
                return x0_2.a(fileName);
            case 17:
                String str2 = value;
                return BrazeFileUtils.a(str2);
            case 18:
                String str3 = value;
                return BrazeFileUtils.b(str3);
            case 19:
                String string = value;
                return BrazeImageUtils.p(string);
            case 20:
                String tag = value;
                // Kinds 20 to 24 all route to BrazeLogger, each to a different method.
                return BrazeLogger.g(tag);
            case 21:
                String string2 = value;
                return BrazeLogger.c(string2);
            case 22:
                String logMessage = value;
                return BrazeLogger.e(logMessage);
            case 23:
                String logMessage2 = value;
                return BrazeLogger.a(logMessage2);
            case 24:
                String s = value;
                return BrazeLogger.h(s);
            case 25:
                String dateTime = value;
                // Kinds 25 to 27 pass the string to date-time and JSON helpers. Whatever those
                // return is handed back unchanged.
                return DateTimeUtils.b(dateTime);
            case 26:
                String input = value;
                return JsonUtils.b(input);
            case 27:
                String message = value;
                return JsonUtils.e(message);
            case 28:
                String manifestValue = value;
                return PermissionUtils.h(manifestValue);
            // Reached for kind 29 and for any value outside 0 to 28, for example -1.
            default:
                String className = value;
                return ReflectionUtils.b(className);
        }
    }
}
