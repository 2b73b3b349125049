/*
 * Shows the discovered routes list on top of the shared AbstractRoutesView behaviour. Every
 * constructor ends in init, which injects dependencies through the application's component,
 * connects the injected presenter and colours one word in the empty-state text. Unlike the
 * favourites view, init here does not call the presenter's init; only refresh does.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * View controller for the discovered routes list.
 */
public class DiscoveredRoutesView extends AbstractRoutesView {
  @Inject
  DiscoveredRoutesPresenter mPresenter;

  @BindView(R.id.discovered_routes_list_empty)
  TextView mEmptyDiscoveredText;

  public DiscoveredRoutesView(Context context) {
    super(context);
    init();
  }

  public DiscoveredRoutesView(Context context,
                              AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DiscoveredRoutesView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public DiscoveredRoutesView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr,
                              int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    // Injection has to come first: mPresenter stays null until this call, and the next two lines
    // use it.
    CyriLorApplication.getInstance(getContext())
        .getAppComponent()
        .inject(this);

    initPresenter(mPresenter);
    mPresenter.setView(this);

    colorFavouritesText();
  }

  // Highlights the word "Favourites" in the empty list text
  private void colorFavouritesText() {
    // Setting the text as SPANNABLE makes getText return a Spannable, which the cast below relies
    // on.
    mEmptyDiscoveredText.setText(R.string.routes_list_migration_to_favourites, TextView.BufferType.SPANNABLE);
    String textToColor = mEmptyDiscoveredText.getText().toString();
    Spannable spannable = (Spannable) mEmptyDiscoveredText.getText();
    // The span starts at the word's first index and runs ten characters, the length of
    // "Favourites". For example, if the word starts at index 20, the span covers 20 up to 30, with
    // the end exclusive.
    int start = textToColor.indexOf("Favourites");
    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue600));
    spannable.setSpan(foregroundColorSpan, start, start + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  @Override
  void refresh() {
    mPresenter.init();
  }

  @Override
  void onSwitchFavouriteState(RouteMetadata route) {
  }
}
