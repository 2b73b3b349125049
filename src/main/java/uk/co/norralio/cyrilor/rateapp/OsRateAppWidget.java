/*
 * Shows a rate-the-app prompt with a title, a message and up to three buttons on an overlay
 * background, and forwards button clicks to a RateAppCallback. init() inflates the layout and lets
 * ButterKnife fill the view, color and padding fields. Constructors given an AttributeSet then
 * apply XML attributes through initializeAttrs, which must run after init() because it writes into
 * the bound views. The public setters change the same views at run time, and a button whose text
 * is empty or null is hidden.
 */
package uk.co.norralio.cyrilor.rateapp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsButton;

public class OsRateAppWidget extends RelativeLayout {

  @BindView(R.id.rate_app_title)
  TextView mTitle;

  @BindView(R.id.rate_app_message)
  TextView mMessage;

  @BindView(R.id.rate_app_positive)
  OsButton mPositiveButton;

  @BindView(R.id.rate_app_negative)
  OsButton mNegativeButton;

  @BindView(R.id.rate_app_neutral)
  OsButton mNeutralButton;

  @BindColor(R.color.overlay_background)
  int mBackgroundColor;

  @BindDimen(R.dimen.rate_app_vertical_padding)
  int mVerticalPadding;

  private RateAppCallback mRateAppCallback;

  /**
   * No attributes are applied here, so the texts and button visibility stay as the layout defines
   * them until the setters are called.
   */
  public OsRateAppWidget(Context context) {
    super(context);
    init();
  }

  public OsRateAppWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
    initializeAttrs(attrs);
  }

  public OsRateAppWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
    initializeAttrs(attrs);
  }

  public OsRateAppWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
    initializeAttrs(attrs);
  }

  /**
   * Inflation must come before ButterKnife.bind, and the bound color and padding are 0 until bind
   * sets them, so both are applied after it. Padding here goes on both top and bottom.
   */
  private void init() {
    inflate(getContext(), R.layout.rate_app_view, this);

    ButterKnife.bind(this);
    setBackgroundColor(mBackgroundColor);
    setClickable(true);
    setPadding(0, mVerticalPadding, 0, mVerticalPadding);
  }

  private void initializeAttrs(AttributeSet attrs) {
    TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.OsRateAppWidget, 0, 0);

    // Indices into R.styleable.OsRateAppWidget
    int bgColor = ta.getColor(0, mBackgroundColor);
    // An attribute missing from the XML makes getString return null, which hides the matching
    // button through updateButtonState. A missing background color falls back to the bound overlay
    // color.
    String title =
        ta.getString(6);
    String message =
        ta.getString(1);
    boolean boldMessage =
        ta.getBoolean(2, false);
    String positive =
        ta.getString(5);
    String negative =
        ta.getString(3);
    String neutral =
        ta.getString(4);

    setBackgroundColor(bgColor);
    mTitle.setText(title);
    mMessage.setText(message);
    mMessage.setTypeface(mMessage.getTypeface(), boldMessage ? Typeface.BOLD : Typeface.NORMAL);
    setPositiveText(positive);
    setNegativeText(negative);
    setNeutralText(neutral);

    // The TypedArray is recycled only after every value has been read from it.
    ta.recycle();
  }

  /**
   * Clicks reach the callback only after setRateAppCallback has supplied one, and are ignored
   * until then.
   */
  @OnClick(R.id.rate_app_positive)
  protected void onPositive() {
    if (null != mRateAppCallback) {
      mRateAppCallback.onPositive();
    }
  }

  @OnClick(R.id.rate_app_negative)
  protected void onNegative() {
    if (null != mRateAppCallback) {
      mRateAppCallback.onNegative();
    }
  }

  @OnClick(R.id.rate_app_neutral)
  protected void onNeutral() {
    if (null != mRateAppCallback) {
      mRateAppCallback.onNeutral();
    }
  }

  public void setRateAppCallback(RateAppCallback callback) {
    mRateAppCallback = callback;
  }

  public void setTitle(int titleId) {
    mTitle.setText(titleId);
  }

  public void setMessage(int messageId) {
    mMessage.setText(messageId);
  }

  public void setMessageBold(boolean bold) {
    mMessage.setTypeface(mMessage.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void setPositiveText(String text) {
    updateButtonState(mPositiveButton, text);
  }

  public void setNegativeText(String text) {
    updateButtonState(mNegativeButton, text);
  }

  public void setNeutralText(String text) {
    updateButtonState(mNeutralButton, text);
  }

  /**
   * Hides a button with empty text, and shows it again once it is later given text.
   */
  private void updateButtonState(Button button, String text) {
    if (TextUtils.isEmpty(text)) {
      button.setVisibility(View.GONE);
    } else {
      button.setText(text);
      button.setVisibility(View.VISIBLE);
    }
  }
}
