/*
 * Captures the arguments of one of four composable helpers so the call can be replayed later as a
 * Function2 of Composer and Int. Each constructor stores a fixed kind and spreads its parameters
 * over the shared Object fields content, callback and extra, whose meaning depends on kind. invoke
 * casts them back and forwards them, with changed, flags and the incoming Composer and Int, to
 * RedeemTextField, ExpandableDescriptionListItem, SearchListItem or Setting. Because the field
 * roles shift between kinds, the constructor and the invoke branch for a kind must be changed
 * together.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.redeem;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model.RedeemViewState;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.record.AutoRecordScreensKt;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchScreenKt;
import uk.co.norralio.cyrilor.app.feature.search.screen.model.SearchListItem;
import uk.co.norralio.cyrilor.app.feature.settings.model.Item;
import uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsScreensKt;

public final class RedeemScreenComposable implements Function2 {
    public final int kind;
    /**
     * Holds a PaddingValues for kinds 1 and 3 and a String for kinds 0 and 2.
     */
    public final Object content;
    /**
     * Stores the enabled boolean of whichever constructor ran; every branch forwards it unchanged.
     */
    public final boolean item;
    /**
     * Holds a Function1 for kinds 0, 1 and 3 but a SearchListItem for kind 2, which is why it is
     * typed Object.
     */
    public final Object callback;
    /**
     * Holds the ValidationError for kind 0, a Function0 action for kinds 1 and 2, and the Item for
     * kind 3.
     */
    public final Object extra;
    /**
     * Like flags, passed through untouched; every branch gives changed and then flags to its
     * helper, ahead of the Composer and the incoming Int.
     */
    public final int changed;
    public final int flags;
    public final Modifier modifier;

    /**
     * Kind 3, the Setting call: the Item goes to extra and the Function1 to callback.
     */
    public RedeemScreenComposable(
            Modifier modifier,
            PaddingValues paddingValues,
            Item item,
            boolean enabled,
            Function1 callback,
            int changed,
            int flags) {
        this.kind = 3;
        this.modifier = modifier;
        this.content = paddingValues;
        this.extra = item;
        this.item = enabled;
        this.callback = callback;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 1: the Function0 action goes to extra, and the kind 1 branch forwards it after the
     * Function1.
     */
    public RedeemScreenComposable(
            Modifier modifier,
            PaddingValues paddingValues,
            boolean enabled,
            Function1 callback,
            Function0 action,
            int changed,
            int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = paddingValues;
        this.item = enabled;
        this.callback = callback;
        this.extra = action;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 0: the text and Function1 go to content and callback, and the validation error goes to
     * extra.
     */
    public RedeemScreenComposable(
            Modifier modifier,
            String text,
            Function1 callback,
            RedeemViewState.ValidationError validationError,
            boolean enabled,
            int changed,
            int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = text;
        this.callback = callback;
        this.extra = validationError;
        this.item = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 2 stores the SearchListItem in callback rather than extra, so the kind 2 branch has to
     * read it from there.
     */
    public RedeemScreenComposable(
            Modifier modifier,
            String text,
            SearchListItem searchListItem,
            boolean enabled,
            Function0 action,
            int changed,
            int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.content = text;
        this.callback = searchListItem;
        this.item = enabled;
        this.extra = action;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Unboxes the incoming Integer first, so a null second argument throws NullPointerException
     * and a non-Integer throws ClassCastException before any branch runs.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int kind = this.kind;
        int intValue = (Integer) changedArg;
        int flags = this.flags;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                return RedeemScreenKt.RedeemTextField$lambda$4(
                        modifier,
                        (String) this.content,
                        (Function1) callback,
                        (RedeemViewState.ValidationError) this.extra,
                        this.item,
                        changed,
                        flags,
                        (Composer) composer,
                        intValue);
            case 1:
                return AutoRecordScreensKt.ExpandableDescriptionListItem$lambda$23(
                        modifier,
                        (PaddingValues) this.content,
                        this.item,
                        (Function1) callback,
                        (Function0) this.extra,
                        changed,
                        flags,
                        (Composer) composer,
                        intValue);
            case 2:
                return SearchScreenKt.SearchListItem$lambda$1(
                        modifier,
                        (String) this.content,
                        (SearchListItem) callback,
                        this.item,
                        (Function0) this.extra,
                        changed,
                        flags,
                        (Composer) composer,
                        intValue);
            // Every kind other than 0, 1 and 2 lands here; only the kind 3 constructor fills the
            // fields with the types this branch casts to.
            default:
                return SettingsScreensKt.Setting$lambda$0(
                        modifier,
                        (PaddingValues) this.content,
                        (Item) this.extra,
                        this.item,
                        (Function1) callback,
                        changed,
                        flags,
                        (Composer) composer,
                        intValue);
        }
    }
}
