/*
 * Loads the five-ball tips (play type with most and least codes) once and keeps them in a static
 * field for reuse. A later call returns the cached model without a request.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class Super5BallTipsModel extends BaseModel<Super5BallTipsModel.DataBean> {
  /**
   * This field is public and mutable, and nothing in this class resets it. Setting it to null
   * elsewhere forces the next call to fetch again.
   */
  public static Super5BallTipsModel super5BallTipsModel;

  // Serves the cached tips if already loaded, otherwise fetches and caches them.
  public static void getSuper5BallTipsModel(BaseHttpCallBack httpCallBack) {
    if (super5BallTipsModel != null) {
      // On a cache hit, the callback runs synchronously on the caller's thread before the method
      // returns, not through the main-thread scheduler.
      httpCallBack.onComplete(super5BallTipsModel);
      return;
    }
    BaseRetrofit.getTradeRetrofit()
                .getSuper5BallTipsModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Super5BallTipsModel>(httpCallBack) {
                  @Override
                  public void onNext(Super5BallTipsModel baseModel) {
                    // The callback runs before the cache is set. Only values that reach onNext are
                    // stored, so after a failed request the next call retries.
                    super.onNext(baseModel);
                    super5BallTipsModel = baseModel;
                  }
                });
  }

  public static class DataBean {

    private List<TipsBean> tips;

    public List<TipsBean> getTips() {
      return tips;
    }

    public void setTips(List<TipsBean> tips) {
      this.tips = tips;
    }

    public static class TipsBean {
      private int playType;
      private String mostCode;
      private String leastCode;

      public int getPlayType() {
        return playType;
      }

      public void setPlayType(int playType) {
        this.playType = playType;
      }

      public String getMostCode() {
        return mostCode;
      }

      public void setMostCode(String mostCode) {
        this.mostCode = mostCode;
      }

      public String getLeastCode() {
        return leastCode;
      }

      public void setLeastCode(String leastCode) {
        this.leastCode = leastCode;
      }
    }
  }
}
