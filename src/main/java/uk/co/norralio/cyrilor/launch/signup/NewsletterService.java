/*
 * Signs an email address up to a newsletter through NewsletterApi. It sends a fixed single opt-in
 * HTML subscription carrying three extra fields (offers flag, source and opt-in date). The
 * returned Observable emits true only when the server answers with status 201.
 */
package uk.co.norralio.cyrilor.launch.signup;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;
import rx.functions.Func1;

import uk.co.norralio.cyrilor.launch.signup.api.NewsletterApi;
import uk.co.norralio.cyrilor.launch.signup.model.NewsletterData;
import uk.co.norralio.cyrilor.launch.signup.model.NewsletterDataField;
import uk.co.norralio.cyrilor.util.OsTimeUtil;

public class NewsletterService {

  /**
   * Only this status counts as a successful sign-up; any other response status maps to false.
   */
  private static final int NEWSLETTER_CREATED = 201;
  private static final String OPT_IN_TYPE = "Single";
  private static final String EMAIL_TYPE = "Html";
  private static final String DETAILS_OFFERS_FIELD = "DETAILS_OFFERS";
  private static final String SOURCE_FIELD = "SOURCE";
  private static final String DIGITAL_OPT_IN_DATE_FIELD = "DIGITAL_OPT_IN_DATE";
  private final NewsletterApi mNewsletterApi;

  @Inject public NewsletterService(NewsletterApi api) {
    mNewsletterApi = Preconditions.checkNotNull(api);
  }

  /**
   * The request body, including its opt-in timestamp, is built when signUp is called, not when the
   * returned Observable is subscribed.
   */
  public Observable<Boolean> signUp(String email) {
    return mNewsletterApi.signUp(getNewsletterData(email)).map(new Func1<Response, Boolean>() {
      @Override public Boolean call(Response response) {
        return response.getStatus() == NEWSLETTER_CREATED;
      }
    });
  }

  private NewsletterData getNewsletterData(String email) {
    List<NewsletterDataField> list = new ArrayList<>();
    NewsletterDataField field1 = new NewsletterDataField(DETAILS_OFFERS_FIELD, String.valueOf(true));
    list.add(field1);
    NewsletterDataField field2 = new NewsletterDataField(SOURCE_FIELD, "cyrilor_android");
    list.add(field2);
    // Records the current time as the opt-in date, formatted by OsTimeUtil for the subscription
    // payload.
    String timestamp = OsTimeUtil.convertTimestampForSubscription(OsTimeUtil.getCurrentTimestampInMillis());
    NewsletterDataField field3 = new NewsletterDataField(DIGITAL_OPT_IN_DATE_FIELD, timestamp);
    list.add(field3);
    return new NewsletterData(email, OPT_IN_TYPE, EMAIL_TYPE, list);
  }
}
