/*
 * Fetches the current phase data for three games and keeps the latest copy of each in memory and
 * in shared preferences. Each get…Phase method requests one game's data, stores the response in
 * that game's slot through its setter, and then hands it to the caller's callback on the main
 * thread. The setters write both the static field and a JSON copy under a per-game key. The
 * getters return the in-memory copy, or on first use after a restart restore it from that key.
 * Callers receive only the inner DataBean, never the wrapper.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SuperLottoIndexModel extends BaseModel<SuperLottoIndexModel.DataBean> {

  /**
   * One cache slot per game. The three slots share a type but never share data: each is paired
   * with its own preference key and its own setter and getter.
   */
  private static SuperLottoIndexModel mSuperLottoIndexModel;
  private static SuperLottoIndexModel mSuperPickIndexModel;
  private static SuperLottoIndexModel mSuper5BallIndexModel;

  public static void getSuperLottoPhase(BaseHttpCallBack httpCallBack, int issue) {
    BaseRetrofit.getTradeRetrofit()
                .getSuperLottoPhase(issue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SuperLottoIndexModel>(httpCallBack) {
                  @Override
                  public void onNext(SuperLottoIndexModel superLottoIndexModel) {
                    // The response is stored before super.onNext, so anything the callback
                    // triggers that reads getSuperLottoIndexModel already sees the new phase.
                    SuperLottoIndexModel.setSuperLottoIndexModel(superLottoIndexModel);
                    super.onNext(superLottoIndexModel);
                  }
                });
  }

  public static void getSuperPickPhase(BaseHttpCallBack httpCallBack, int issue) {
    // This works the same way as the lottery phase request, but it writes the pick slot and its
    // preference key.
    BaseRetrofit.getTradeRetrofit()
                .getSuperPickPhase(issue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SuperLottoIndexModel>(httpCallBack) {
                  @Override
                  public void onNext(SuperLottoIndexModel superLottoIndexModel) {
                    SuperLottoIndexModel.setSuperPickIndexModel(superLottoIndexModel);
                    super.onNext(superLottoIndexModel);
                  }
                });
  }

  public static void getSuper5BallPhase(BaseHttpCallBack httpCallBack, int issue) {
    BaseRetrofit.getTradeRetrofit()
                .getSuper5BallPhase(issue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SuperLottoIndexModel>(httpCallBack) {
                  @Override
                  public void onNext(SuperLottoIndexModel superLottoIndexModel) {
                    SuperLottoIndexModel.setSuper5BallIndexModel(superLottoIndexModel);
                    super.onNext(superLottoIndexModel);
                  }
                });
  }

  // Falls back to the copy persisted in shared preferences when nothing is cached in memory.
  public static DataBean getSuperLottoIndexModel() {
    if (mSuperLottoIndexModel == null) {
      // A missing key yields null, which the next check treats the same as an empty string.
      String userInfoStr = BaseApplication.getSpUtil().getString("SUPER_LOTTO_DATA_INFO", null);
      // Gson serialises a null model as the text "null", so if the setter was called with null it
      // stores that text. This check keeps it from being parsed back into a cached model.
      if (!StringUtils.isEmpty(userInfoStr) && !userInfoStr.equals("null")) {
        mSuperLottoIndexModel =
            BaseApplication.getGson().fromJson(userInfoStr, SuperLottoIndexModel.class);
      }
    }
    // The result is null when nothing was cached or stored, and also when the stored model has no
    // data. Callers must handle both cases.
    return mSuperLottoIndexModel != null ? mSuperLottoIndexModel.getData() : null;
  }

  public static void setSuperLottoIndexModel(SuperLottoIndexModel userInfoBean) {
    try {
      // The field is assigned before serialising, so the in-memory copy stays current even if
      // converting it to JSON or writing it throws.
      mSuperLottoIndexModel = userInfoBean;
      String userInfoStr = BaseApplication.getGson()
                                          .toJson(userInfoBean);
      BaseApplication.getSpUtil()
                     .putString("SUPER_LOTTO_DATA_INFO", userInfoStr);
    } catch (Exception e) {
      // Failures are only printed. The caller is not told that the persisted copy may be stale.
      e.printStackTrace();
    }
  }

  public static DataBean getSuperPickIndexModel() {
    if (mSuperPickIndexModel == null) {
      // This is the same lazy restore as the lottery getter, but it reads the pick key into the
      // pick slot.
      String userInfoStr = BaseApplication.getSpUtil().getString("SUPER_PICK_DATA_INFO", null);
      if (!StringUtils.isEmpty(userInfoStr) && !userInfoStr.equals("null")) {
        mSuperPickIndexModel =
            BaseApplication.getGson().fromJson(userInfoStr, SuperLottoIndexModel.class);
      }
    }
    return mSuperPickIndexModel != null ? mSuperPickIndexModel.getData() : null;
  }

  public static DataBean getSuper5BallIndexModel() {
    if (mSuper5BallIndexModel == null) {
      // The lazy restore here reads the five-ball key into the five-ball slot.
      String userInfoStr = BaseApplication.getSpUtil().getString("SUPER_5BALL_DATA_INFO", null);
      if (!StringUtils.isEmpty(userInfoStr) && !userInfoStr.equals("null")) {
        mSuper5BallIndexModel =
            BaseApplication.getGson().fromJson(userInfoStr, SuperLottoIndexModel.class);
      }
    }
    return mSuper5BallIndexModel != null ? mSuper5BallIndexModel.getData() : null;
  }

  public static void setSuperPickIndexModel(SuperLottoIndexModel userInfoBean) {
    try {
      mSuperPickIndexModel = userInfoBean;
      String userInfoStr = BaseApplication.getGson()
                                          .toJson(userInfoBean);
      // The write goes under the pick key, which getSuperPickIndexModel reads back after a
      // restart.
      BaseApplication.getSpUtil().putString("SUPER_PICK_DATA_INFO", userInfoStr);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setSuper5BallIndexModel(SuperLottoIndexModel userInfoBean) {
    try {
      mSuper5BallIndexModel = userInfoBean;
      String userInfoStr = BaseApplication.getGson()
                                          .toJson(userInfoBean);
      // The write goes under the five-ball key, which getSuper5BallIndexModel reads back after a
      // restart.
      BaseApplication.getSpUtil().putString("SUPER_5BALL_DATA_INFO", userInfoStr);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * This bean is round-tripped through Gson into preferences, with fields mapped by name. Renaming
   * a field leaves JSON stored earlier unable to fill it, and that field stays at its default.
   */
  public static class DataBean {

    /**
     * A list field whose key is absent from the JSON stays null rather than empty, so readers of
     * these lists should check for null.
     */
    private List<Integer> machineCount;
    private List<Double> pickJackpots;
    private List<String> allRedNums;
    private List<String> allBlueNums;
    private int stopTime;
    private int openTime;
    private double linePrice;
    private double jackpot;
    private int issue;
    private int maxMultiple;
    private int maxLines;
    private int prevStopTime;
    private int prevIssue;
    private int prevOpenTime;
    private int maxDraw;
    private int freeCount;
    private List<Integer> multipleList;
    private List<Integer> multiDrawList;
    private List<String> codeBlack;
    private String openCode;
    private String prevOpenCode;

    public int getFreeCount() {
      return freeCount;
    }

    public void setFreeCount(int freeCount) {
      this.freeCount = freeCount;
    }

    public int getMaxDraw() {
      return maxDraw;
    }

    public void setMaxDraw(int maxDraw) {
      this.maxDraw = maxDraw;
    }

    public List<Integer> getMultiDrawList() {
      return multiDrawList;
    }

    public void setMultiDrawList(List<Integer> multiDrawList) {
      this.multiDrawList = multiDrawList;
    }

    public List<String> getCodeBlack() {
      return codeBlack;
    }

    public void setCodeBlack(List<String> codeBlack) {
      this.codeBlack = codeBlack;
    }

    public List<Integer> getMultipleList() {
      return multipleList;
    }

    public void setMultipleList(List<Integer> multipleList) {
      this.multipleList = multipleList;
    }

    public int getPrevStopTime() {
      return prevStopTime;
    }

    public void setPrevStopTime(int prevStopTime) {
      this.prevStopTime = prevStopTime;
    }

    public int getPrevIssue() {
      return prevIssue;
    }

    public void setPrevIssue(int prevIssue) {
      this.prevIssue = prevIssue;
    }

    public int getPrevOpenTime() {
      return prevOpenTime;
    }

    public void setPrevOpenTime(int prevOpenTime) {
      this.prevOpenTime = prevOpenTime;
    }

    public String getPrevOpenCode() {
      return prevOpenCode;
    }

    public void setPrevOpenCode(String prevOpenCode) {
      this.prevOpenCode = prevOpenCode;
    }

    public String getOpenCode() {
      return openCode;
    }

    public void setOpenCode(String openCode) {
      this.openCode = openCode;
    }

    public int getIssue() {
      return issue;
    }

    public void setIssue(int issue) {
      this.issue = issue;
    }

    public int getStopTime() {
      return stopTime;
    }

    public void setStopTime(int stopTime) {
      this.stopTime = stopTime;
    }

    public int getOpenTime() {
      return openTime;
    }

    public void setOpenTime(int openTime) {
      this.openTime = openTime;
    }

    public double getLinePrice() {
      return linePrice;
    }

    public void setLinePrice(double linePrice) {
      this.linePrice = linePrice;
    }

    public int getMaxMultiple() {
      return maxMultiple;
    }

    public void setMaxMultiple(int maxMultiple) {
      this.maxMultiple = maxMultiple;
    }

    public double getJackpot() {
      return jackpot;
    }

    public void setJackpot(double jackpot) {
      this.jackpot = jackpot;
    }

    public int getMaxLines() {
      return maxLines;
    }

    public void setMaxLines(int maxLines) {
      this.maxLines = maxLines;
    }

    public List<Integer> getMachineCount() {
      return machineCount;
    }

    public void setMachineCount(List<Integer> machineCount) {
      this.machineCount = machineCount;
    }

    public List<String> getAllRedNums() {
      return allRedNums;
    }

    public void setAllRedNums(List<String> allRedNums) {
      this.allRedNums = allRedNums;
    }

    public List<String> getAllBlueNums() {
      return allBlueNums;
    }

    public void setAllBlueNums(List<String> allBlueNums) {
      this.allBlueNums = allBlueNums;
    }

    public List<Double> getPickJackpots() {
      return pickJackpots;
    }

    public void setPickJackpots(List<Double> pickJackpots) {
      this.pickJackpots = pickJackpots;
    }
  }
}
