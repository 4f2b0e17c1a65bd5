/*
 * Fetches a bet count for one match, with one static method per sport, each calling its own trade
 * endpoint with the match id. Every request runs on the I/O scheduler and reports back on the
 * Android main thread. There the parsed MatchBetNumModel, whose DataBean carries the single num
 * value, is handed whole to callBack.onComplete.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MatchBetNumModel extends BaseModel<MatchBetNumModel.DataBean> {

  public static void getMatchBetNum(int matchId, final BaseHttpCallBack callBack) {

    BaseRetrofit.getTradeRetrofit().getMatchBetNum(matchId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<MatchBetNumModel>(callBack) {
          // Only onNext is overridden, so the success value goes straight to onComplete instead of
          // through BaseSubscriber's own onNext, while other events stay with BaseSubscriber.
          @Override
          public void onNext(MatchBetNumModel matchBetNumModel) {
            callBack.onComplete(matchBetNumModel);
          }
        });
  }

  public static void getBasketballBetNum(int matchId, final BaseHttpCallBack callBack) {
    BaseRetrofit.getTradeRetrofit().getBasketballBetNum(matchId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<MatchBetNumModel>(callBack) {
          @Override
          public void onNext(MatchBetNumModel matchBetNumModel) {
            callBack.onComplete(matchBetNumModel);
          }
        });
  }

  public static void getBaseballBetNum(int matchId, final BaseHttpCallBack callBack) {
    BaseRetrofit.getTradeRetrofit().getBaseballBetNum(matchId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<MatchBetNumModel>(callBack) {
          @Override
          public void onNext(MatchBetNumModel matchBetNumModel) {
            callBack.onComplete(matchBetNumModel);
          }
        });
  }

  /**
   * Same flow as the three methods above; only the endpoint differs.
   */
  public static void getAmericanFootballBetNum(int matchId, final BaseHttpCallBack callBack) {
    BaseRetrofit.getTradeRetrofit().getAmericanFootballBetNum(matchId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<MatchBetNumModel>(callBack) {
          @Override
          public void onNext(MatchBetNumModel matchBetNumModel) {
            callBack.onComplete(matchBetNumModel);
          }
        });
  }


  /**
   * Payload type given to BaseModel; num is the count returned for the match and reads 0 until
   * set.
   */
  public static class DataBean {

    private int num;

    public int getNum() {
      return num;
    }

    public void setNum(int num) {
      this.num = num;
    }
  }
}
