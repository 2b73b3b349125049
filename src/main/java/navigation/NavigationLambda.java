/*
 * Two NavController actions in one Function0, chosen by kind: kind 0 recounts the back stack and
 * enables or disables the controller's OnBackPressedCallback, and any other kind builds a
 * NavInflater from two controller values.
 */
package navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class NavigationLambda implements Function0 {

    public final NavController controller;
    public final int kind;

    public NavigationLambda(NavController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        switch (kind) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = controller.f;
                // If this controller flag is false, the callback is disabled without the stack
                // being examined.
                boolean callbackAllowed = controller.g;
                boolean enable = false;
                if (callbackAllowed) {
                    // Back handling is enabled only when more than one non-graph destination is on the back stack.
                    ArrayDeque arrayDeque = controller.b.f;
                    if (arrayDeque == null || !arrayDeque.isEmpty()) {
                        i = 0;
                        // Entries whose destination is a NavGraph are skipped, so a stack of
                        // graph, A, B counts 2 and enables the callback, while graph and A count
                        // 1.
                        for (Object entry : arrayDeque) {
                            if (!(((NavBackStackEntry) entry).b instanceof NavGraph)) {
                                i++;
                                // A count that wraps past Integer.MAX_VALUE turns negative and is
                                // reported through throwCountOverflow.
                                if (i < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    if (i > 1) {
                        enable = true;
                    }
                }
                onBackPressedCallback.setEnabled(enable);
                return Unit.INSTANCE;
            default:
                NavController navController = controller;
                // getClass throws NullPointerException for a null receiver before any values are
                // read.
                navController.getClass();
                NavInflater.Companion.getClass();
                return new NavInflater(navController.a_2, navController.b.s);
        }
    }
}
