/*
 * Binds the search screen layout, whose LinearLayout root holds a toolbar, a query field, clear
 * and microphone buttons, a result list and several error and status texts, each kept as a final
 * field. inflate builds the tree from the search_activity layout and passes its root to bind. bind
 * looks up each required child in a fixed order before the private constructor stores them. A
 * missing child stops bind with a NullPointerException naming the first absent id, so no partly
 * filled binding is returned. Field names are the camel-case form of the layout ids; for example,
 * search_error_http becomes searchErrorHttp.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * The root LinearLayout is not searched for by id; it is the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageButton searchClear;

  /**
   * Each error text view has its own id and is required on its own, so removing any one of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextView searchErrorCatchAll;

  @NonNull
  public final TextView searchErrorConversion;

  @NonNull
  public final TextView searchErrorHttp;

  @NonNull
  public final TextView searchErrorNetwork;

  @NonNull
  public final TextView searchErrorRecents;

  @NonNull
  public final ImageButton searchMic;

  @NonNull
  public final ImageButton searchMicHollow;

  @NonNull
  public final TextView searchNoResults;

  @NonNull
  public final TextView searchRecents;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final EditText searchSearchview;

  @NonNull
  public final View searchSearchviewLine;

  @NonNull
  public final View searchSearchviewLineEmpty;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * Called only from bind, once all sixteen children are found. Seven TextView parameters sit
   * close together here, so their order must match the call in bind; a swap compiles and silently
   * binds the wrong view.
   */
  private SearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull ImageButton searchClear,
      @NonNull TextView searchErrorCatchAll, @NonNull TextView searchErrorConversion,
      @NonNull TextView searchErrorHttp, @NonNull TextView searchErrorNetwork,
      @NonNull TextView searchErrorRecents, @NonNull ImageButton searchMic,
      @NonNull ImageButton searchMicHollow, @NonNull TextView searchNoResults,
      @NonNull TextView searchRecents, @NonNull RecyclerView searchResults,
      @NonNull EditText searchSearchview, @NonNull View searchSearchviewLine,
      @NonNull View searchSearchviewLineEmpty, @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.searchClear = searchClear;
    this.searchErrorCatchAll = searchErrorCatchAll;
    this.searchErrorConversion = searchErrorConversion;
    this.searchErrorHttp = searchErrorHttp;
    this.searchErrorNetwork = searchErrorNetwork;
    this.searchErrorRecents = searchErrorRecents;
    this.searchMic = searchMic;
    this.searchMicHollow = searchMicHollow;
    this.searchNoResults = searchNoResults;
    this.searchRecents = searchRecents;
    this.searchResults = searchResults;
    this.searchSearchview = searchSearchview;
    this.searchSearchviewLine = searchSearchviewLine;
    this.searchSearchviewLineEmpty = searchSearchviewLineEmpty;
    this.searchToolbar = searchToolbar;
  }

  /**
   * Returns the same LinearLayout that bind received, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and uses parent only for layout parameters, so bind gets the
   * LinearLayout root rather than the parent. Passing true for attachToParent with a null parent
   * throws at addView.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Sixteen required lookups run in the order below. The first null leaves the block with id
    // still set to that lookup's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_error_catch_all;
      TextView searchErrorCatchAll = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorCatchAll == null) {
        break missingId;
      }

      id = R.id.search_error_conversion;
      TextView searchErrorConversion = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorConversion == null) {
        break missingId;
      }

      id = R.id.search_error_http;
      TextView searchErrorHttp = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorHttp == null) {
        break missingId;
      }

      id = R.id.search_error_network;
      TextView searchErrorNetwork = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorNetwork == null) {
        break missingId;
      }

      id = R.id.search_error_recents;
      TextView searchErrorRecents = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorRecents == null) {
        break missingId;
      }

      id = R.id.search_mic;
      ImageButton searchMic = ViewBindings.findChildViewById(rootView, id);
      if (searchMic == null) {
        break missingId;
      }

      id = R.id.search_mic_hollow;
      ImageButton searchMicHollow = ViewBindings.findChildViewById(rootView, id);
      if (searchMicHollow == null) {
        break missingId;
      }

      id = R.id.search_no_results;
      TextView searchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResults == null) {
        break missingId;
      }

      id = R.id.search_recents;
      TextView searchRecents = ViewBindings.findChildViewById(rootView, id);
      if (searchRecents == null) {
        break missingId;
      }

      id = R.id.search_results;
      // search_results must hold a RecyclerView or a subclass of it; a view of another class fails
      // with ClassCastException rather than the missing-view error.
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.search_searchview;
      EditText searchSearchview = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchview == null) {
        break missingId;
      }

      id = R.id.search_searchview_line;
      View searchSearchviewLine = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchviewLine == null) {
        break missingId;
      }

      id = R.id.search_searchview_line_empty;
      View searchSearchviewLineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchviewLineEmpty == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      // The toolbar must be the androidx appcompat Toolbar class, not the platform
      // android.widget.Toolbar, or the cast on this lookup fails.
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a root of
      // another layout type throws ClassCastException instead of the missing-view message.
      return new SearchActivityBinding((LinearLayout) rootView, actionContainer, searchClear,
          searchErrorCatchAll, searchErrorConversion, searchErrorHttp, searchErrorNetwork,
          searchErrorRecents, searchMic, searchMicHollow, searchNoResults, searchRecents,
          searchResults, searchSearchview, searchSearchviewLine, searchSearchviewLineEmpty,
          searchToolbar);
    }
    // Example: with search_mic absent, every lookup before it succeeds, id equals R.id.search_mic,
    // and the message ends with the entry name search_mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
