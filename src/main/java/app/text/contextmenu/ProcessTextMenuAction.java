/*
 * Launches one chosen app's text-processing activity with the selected part of a text, then closes
 * the context menu session that triggered it. All inputs are fixed at construction, and invoke
 * receives only the session.
 */
package app.text.contextmenu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextMenuAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean readOnly;
    public final CharSequence text;
    public final long selection;

    public ProcessTextMenuAction(Context context, ResolveInfo resolveInfo, boolean readOnly, CharSequence text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
        // The text is cut at the bounds that TextRange.g and TextRange.f take from the packed
        // selection. subSequence throws if a bound falls outside the text or the first exceeds the
        // second.
        String charSequence = this.text.subSequence(TextRange.g(this.selection), TextRange.f(this.selection)).toString();
        Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", this.readOnly);
        ActivityInfo activityInfo = this.resolveInfo.activityInfo;
        // Setting the class name makes the intent explicit, so only the activity described by
        // resolveInfo receives the text.
        Intent className = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
        className.putExtra("android.intent.extra.PROCESS_TEXT", charSequence);
        this.context.startActivity(className);
        // The session closes only after startActivity returns, so if the launch throws, the menu
        // stays open.
        textContextMenuSession.close();
        return Unit.INSTANCE;
    }
}
