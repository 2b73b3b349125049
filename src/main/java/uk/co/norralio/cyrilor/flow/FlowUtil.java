package uk.co.norralio.cyrilor.flow;

import android.content.Context;

import com.google.common.base.Preconditions;

import flow.Direction;
import flow.Flow;
import flow.History;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Static helpers that rebuild a Flow history from keys and install it with Direction.REPLACE.
 */
public final class FlowUtil {

  private FlowUtil() {}

  public static History generateHistory(Object... path) {
    // A null array is rejected here; an empty array gives an empty history.
    Preconditions.checkNotNull(path);
    History.Builder historyBuilder = History.emptyBuilder();
    historyBuilder.pushAll(Arrays.asList(path));
    return historyBuilder.build();
  }

  /**
   * Generates a new {@link History} by dropping every key whose {@link KeyGroup} matches
   * {@code identity} and then appending {@code newGroupState}.
   */
  public static void removePathGroupAndAddToHistory(Context fromContext,
                                                    @KeyGroupIdentity String identity,
                                                    Object... newGroupState) {
    History oldHistory = Flow.get(fromContext).getHistory();
    History.Builder newHistory = History.emptyBuilder();

    // Walks the history from bottom to top, so keys that are kept stay in their original order
    // when pushed.
    for (Iterator iterator = oldHistory.reverseIterator(); iterator.hasNext(); ) {
      Object historyObject = iterator.next();
      // Only keys whose class carries @KeyGroup can be dropped; unannotated keys are always kept.
      // The group match ignores case.
      KeyGroup keyGroup = historyObject.getClass().getAnnotation(KeyGroup.class);
      if (keyGroup != null && keyGroup.value().equalsIgnoreCase(identity)) {
        continue;
      }
      newHistory.push(historyObject);
    }

    // A null array adds nothing, so the call only removes the group. An empty array has the same
    // effect.
    if (newGroupState != null) {
      newHistory.pushAll(Arrays.asList(newGroupState));
    }

    // REPLACE installs the whole rebuilt history in one step rather than as a push or a pop.
    Flow.get(fromContext).setHistory(newHistory.build(), Direction.REPLACE);
  }

  /**
   * Generates a new {@link History} based on popping current top (back) and adding
   * {@code newGroupState} as the new top.
   */
  public static void goBackAndAddToHistory(Context fromContext, Object... newGroupState) {
    Preconditions.checkNotNull(newGroupState);

    History.Builder newHistory = Flow.get(fromContext).getHistory().buildUpon();
    // Drops the current top so the new keys take its place. Any keys below it are kept.
    newHistory.pop();
    newHistory.pushAll(Arrays.asList(newGroupState));
    Flow.get(fromContext).setHistory(newHistory.build(), Direction.REPLACE);
  }

  /**
   * Simply replaces the current history with the keys supplied.
   */
  public static void replaceHistory(Context fromContext, Object... newGroupState) {
    // A null array throws from generateHistory before the current history is touched.
    History newHistory = generateHistory(newGroupState);
    Flow.get(fromContext).setHistory(newHistory, Direction.REPLACE);
  }
}
