/*
 * Shows a feedback form of five check boxes and a comment field on an overlay background, and
 * reports submit and close clicks to a RateAppFeedbackCallback. ButterKnife fills the view fields,
 * the color and the padding during init(). getHtmlFormattedFeedback() later reads the current
 * check states and comment text into one HTML string.
 */
package uk.co.norralio.cyrilor.rateapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;

public class OsRateAppFeedbackWidget extends RelativeLayout {

  @BindView(R.id.rate_app_feedback_option1)
  CheckBox mOption1;

  @BindView(R.id.rate_app_feedback_option2)
  CheckBox mOption2;

  @BindView(R.id.rate_app_feedback_option3)
  CheckBox mOption3;

  @BindView(R.id.rate_app_feedback_option4)
  CheckBox mOption4;

  @BindView(R.id.rate_app_feedback_option5)
  CheckBox mOption5;

  @BindView(R.id.rate_app_feedback_comment)
  OsFormEditText mComment;

  @BindColor(R.color.overlay_background)
  int mBackgroundColor;

  @BindDimen(R.dimen.rate_app_vertical_padding)
  int mVerticalPadding;

  /**
   * Stays null until setRateAppFeedbackCallback is called, and both click handlers do nothing
   * while it is null.
   */
  private RateAppFeedbackCallback mRateAppFeedbackCallback;

  public OsRateAppFeedbackWidget(Context context) {
    super(context);
    init();
  }

  public OsRateAppFeedbackWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public OsRateAppFeedbackWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public OsRateAppFeedbackWidget(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * The layout must be inflated before ButterKnife.bind can find the child views. mBackgroundColor
   * and mVerticalPadding stay 0 until bind assigns them, so the background and padding are applied
   * only after it, and only bottom padding is set.
   */
  private void init() {
    inflate(getContext(), R.layout.rate_app_feedback_view, this);

    ButterKnife.bind(this);
    setBackgroundColor(mBackgroundColor);
    setClickable(true);
    setPadding(0, 0, 0, mVerticalPadding);
  }

  public void setRateAppFeedbackCallback(RateAppFeedbackCallback callback) {
    mRateAppFeedbackCallback = callback;
  }

  @OnClick(R.id.rate_app_feedback_submit)
  protected void onSubmit() {
    if (null != mRateAppFeedbackCallback) {
      mRateAppFeedbackCallback.onSubmit();
    }
  }

  @OnClick(R.id.rate_app_feedback_close)
  protected void onClose() {
    if (null != mRateAppFeedbackCallback) {
      mRateAppFeedbackCallback.onClose();
    }
  }

  /**
   * Only checked options appear, each label followed by a break tag, and then the comment text
   * with no break after it. For example, with options 2 and 4 checked and the comment slow, the
   * body reads: second label, break tag, fourth label, break tag, slow. With nothing checked and
   * an empty comment, the body is empty.
   */
  public String getHtmlFormattedFeedback() {
    StringBuilder sb = new StringBuilder();
    sb.append("<html>");
    sb.append("<body>");

    addLabeledCheckbox(sb, mOption1);
    addLabeledCheckbox(sb, mOption2);
    addLabeledCheckbox(sb, mOption3);
    addLabeledCheckbox(sb, mOption4);
    addLabeledCheckbox(sb, mOption5);
    sb.append(mComment.getText());

    sb.append("</body>");
    sb.append("</html>");

    return sb.toString();
  }

  private void addLabeledCheckbox(StringBuilder sb, CheckBox option) {
    if (option.isChecked()) {
      sb.append(option.getText());
      addNewLine(sb);
    }
  }

  private void addNewLine(StringBuilder sb) {
    sb.append("<br>");
  }
}
