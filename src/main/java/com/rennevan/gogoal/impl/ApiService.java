/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, whose methods have no
 * bodies. Retrofit builds the implementation at runtime and turns each method's annotations into a
 * request path, query string, form body or multipart body, resolved against the base URL of the
 * Retrofit instance. Every method except the two downloadFile overloads returns an RxJava 2
 * Observable, so nothing is sent until something subscribes, each new subscription sends the
 * request again, and network or HTTP failures arrive through onError. The endpoints form parallel
 * families: four sports, three lottery games, account, missions, messages, treasure and adverts.
 * The families reuse the same model types, so one screen can often serve another family just by
 * calling a different method.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.SuperLotto.model.Ball5DrawDetailModel;
import com.rennevan.SuperLotto.model.Ball5DrawModel;
import com.rennevan.SuperLotto.model.Ball5RecordModel;
import com.rennevan.SuperLotto.model.LastIssueModel;
import com.rennevan.SuperLotto.model.LottoAwardListModel;
import com.rennevan.SuperLotto.model.LottoBuySucceedModel;
import com.rennevan.SuperLotto.model.LottoCheckModel;
import com.rennevan.SuperLotto.model.LottoRecordModel;
import com.rennevan.SuperLotto.model.LottoResultHistoryModel;
import com.rennevan.SuperLotto.model.PickRecordModel;
import com.rennevan.SuperLotto.model.Super5BallTipsModel;
import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.emailLogin.model.AccountSendEmailModel;
import com.rennevan.emailLogin.model.EmailCheckCodeModel;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.model.AccountDeleteModel;
import com.rennevan.gogoal.model.AccountHistoryModel;
import com.rennevan.gogoal.model.AddressListModel;
import com.rennevan.gogoal.model.AdvertConfigsModel;
import com.rennevan.gogoal.model.AdvertDrawModel;
import com.rennevan.gogoal.model.AdvertReceiveModel;
import com.rennevan.gogoal.model.AppMissionReceiveModel;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BetRecordModel;
import com.rennevan.gogoal.model.CashExchangeCoinModel;
import com.rennevan.gogoal.model.ChatInfoModel;
import com.rennevan.gogoal.model.ChatMissionsModel;
import com.rennevan.gogoal.model.CheckPhoneCodeModel;
import com.rennevan.gogoal.model.CountryAndCodesModel;
import com.rennevan.gogoal.model.DefaultAddressModel;
import com.rennevan.gogoal.model.DistributionModel;
import com.rennevan.gogoal.model.DoubleRewardModel;
import com.rennevan.gogoal.model.EmailCheckModel;
import com.rennevan.gogoal.model.EventModel;
import com.rennevan.gogoal.model.ExchangeCodeModel;
import com.rennevan.gogoal.model.ExchangeModel;
import com.rennevan.gogoal.model.ExchangeNewPropModel;
import com.rennevan.gogoal.model.ExchangePropModel;
import com.rennevan.gogoal.model.ExchangeRecordModel;
import com.rennevan.gogoal.model.FeedbackHistoryModel;
import com.rennevan.gogoal.model.FramesModel;
import com.rennevan.gogoal.model.GameFiBetIssueModel;
import com.rennevan.gogoal.model.GameFiBetRecordModel;
import com.rennevan.gogoal.model.GameFiCurrentIssueModel;
import com.rennevan.gogoal.model.GameFiGameListModel;
import com.rennevan.gogoal.model.GameFiRewardRecord;
import com.rennevan.gogoal.model.GameListModel;
import com.rennevan.gogoal.model.GuideRewardModel;
import com.rennevan.gogoal.model.HostConfigModel;
import com.rennevan.gogoal.model.ImageCaptchaModel;
import com.rennevan.gogoal.model.InviteFriendsRecordModel;
import com.rennevan.gogoal.model.InviteRecordModel;
import com.rennevan.gogoal.model.InviteTipsModel;
import com.rennevan.gogoal.model.JackpotGetModel;
import com.rennevan.gogoal.model.JackpotInfoModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MainTipsModel;
import com.rennevan.gogoal.model.MatchBetModel;
import com.rennevan.gogoal.model.MatchBetNumModel;
import com.rennevan.gogoal.model.MatchBetRankModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.gogoal.model.MatchCasePrimaryModel;
import com.rennevan.gogoal.model.MatchLineupModel;
import com.rennevan.gogoal.model.MatchListModel;
import com.rennevan.gogoal.model.MessageDeleteAllModel;
import com.rennevan.gogoal.model.MessageDetailModel;
import com.rennevan.gogoal.model.MessageModel;
import com.rennevan.gogoal.model.MessageReadAllModel;
import com.rennevan.gogoal.model.MessageRewardModel;
import com.rennevan.gogoal.model.MissionDailyModel;
import com.rennevan.gogoal.model.MissionDetailModel;
import com.rennevan.gogoal.model.MissionPartakeInModel;
import com.rennevan.gogoal.model.MissionSignModel;
import com.rennevan.gogoal.model.MissionsModel;
import com.rennevan.gogoal.model.MoreGameModel;
import com.rennevan.gogoal.model.NoticeAwardModel;
import com.rennevan.gogoal.model.NoticeLevelUpModel;
import com.rennevan.gogoal.model.PhoneCodeModel;
import com.rennevan.gogoal.model.RankModel;
import com.rennevan.gogoal.model.RechargeCallbackModel;
import com.rennevan.gogoal.model.RechargeGoModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.model.RecommendedModel;
import com.rennevan.gogoal.model.SaleRechargeModel;
import com.rennevan.gogoal.model.SellProjectModel;
import com.rennevan.gogoal.model.ServiceTimeModel;
import com.rennevan.gogoal.model.SetAvatarModel;
import com.rennevan.gogoal.model.SetEmailModel;
import com.rennevan.gogoal.model.SetFramesModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.SubscribeModel;
import com.rennevan.gogoal.model.SuperPrizeModel;
import com.rennevan.gogoal.model.TicketDrawSpinModel;
import com.rennevan.gogoal.model.TicketDrawWinnersModel;
import com.rennevan.gogoal.model.TreasureBoxDrawModel;
import com.rennevan.gogoal.model.TreasureBoxModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WatchAdvertModel;
import com.rennevan.gogoal.model.WatchAdvertRewardModel;
import com.rennevan.gogoal.model.WithdrawAccountModel;
import com.rennevan.gogoal.model.WithdrawModel;
import com.rennevan.invite.model.InviteFriendsListModel;
import com.rennevan.invite.model.InviteProgressModel;
import com.rennevan.invite.model.MyInviteModel;
import com.rennevan.invite.model.RulesModel;
import com.rennevan.main.model.GameLockInfo;
import com.rennevan.main.model.GameUnlockModel;
import com.rennevan.simulateCup.model.SimulateCupBillModel;
import com.rennevan.task.model.AmazingRewardModel;
import com.rennevan.task.model.ShareIncomeModel;
import com.rennevan.task.model.ShareRewardModel;
import com.rennevan.task.model.TaskModel;
import com.rennevan.treasure.model.MyPrizesModel;
import com.rennevan.treasure.model.ReceivePrizeModel;
import com.rennevan.treasure.model.TreasureDetailModel;
import com.rennevan.treasure.model.TreasureDrawResultsModel;
import com.rennevan.treasure.model.TreasureHistoryModel;
import com.rennevan.treasure.model.TreasureProductInfoModel;
import com.rennevan.treasure.model.TreasureRecordModel;
import com.rennevan.treasure.model.TreasureRulesModel;
import com.rennevan.userinfo.model.BindPalpalRewardModel;
import com.rennevan.userinfo.model.BindPhoneModel;
import com.rennevan.userinfo.model.LevelListModel;
import com.rennevan.userinfo.model.LevelModel;
import com.rennevan.userinfo.model.LoginTipModel;
import com.rennevan.userinfo.model.MyWalletModel;
import com.rennevan.userinfo.model.NobleRecordModel;
import com.rennevan.userinfo.model.RecommendListModel;
import com.rennevan.userinfo.model.WithdrawInfoModel;
import com.rennevan.userinfo.model.WithdrawRequestListModel;
import com.rennevan.userinfo.model.WithdrawVoucherDetailModel;
import com.rennevan.userinfo.model.WithdrawVoucherModel;
import com.rennevan.userinfo.model.YesterdayDividend;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    //首页广告
    @GET("Advert")
    Observable<AdAlertViewModel> getBanner(@Query("location") int location);


    //体育赛事
    @GET("Recommend")
    Observable<RecommendedModel> getRecommendedList();

    //获取服务器时间
    @GET("common/time")
    Observable<ServiceTimeModel> getServiceTime();

    //参赛方案收款
    @FormUrlEncoded
    @POST("MatchTrade/CashOut/Order")
    Observable<SellProjectModel> sellProject(@Field("orderId") int id,
                                             @Field("v1") double v1,
                                             @Field("v2") double v2,
                                             @Field("v3") double v3,
                                             @Field("placedResult") String placedResult,
                                             @Field("requestPrice") double requestPrice);

    //获取参赛记录中未结算数量
    @GET("MatchInfo/BetList")
    Observable<MatchListModel> getMatchMyBetList();

    //获取参赛记录中Jackpot信息
    @GET("MatchInfo/Jackpot")
    Observable<JackpotInfoModel> getJackpotInfo(@Query("id") int id);

    //获取注单记录
    @GET("MatchTrade/BetRecord")
    Observable<BetRecordModel> getBetRecord(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    //投注人气Top50
    @GET("Match/Rank/Bet")
    Observable<MatchBetRankModel> getMatchBetRank(@Query("matchId") int matchId, @Query("type") int type, @Query("pager") int page, @Query("limit") int limit);


    /**
     * Soccer lineup for one match. The Java argument id goes out under the query name matchId, so
     * id 42 produces Match/Lineup?matchId=42. getBasketballLineup is the only other lineup call
     * here and has the same shape.
     */
    @GET("Match/Lineup")
    Observable<MatchLineupModel> getMatchLineup(@Query("matchId") int id);

    //球员分布
    @GET("Match/Stat/Primary")
    Observable<DistributionModel> getDistribution(@Query("matchId") int id);

    /**
     * Takes the same matchId query as getMatchLineup and getDistribution, so all three soccer
     * views can be loaded from one match id.
     */
    @GET("Match/Case/Primary")
    Observable<MatchCasePrimaryModel> getCasePrimary(@Query("matchId") int id);

    //投注
    @FormUrlEncoded
    @POST("matchtrade/bet")
    Observable<MatchBetModel> matchBet(@Field("amount") double amount, @Field("matchId") int matchId,@Field("content") String content);

    /**
     * Same path and field names as matchBet; only the Java type of amount differs, and that
     * changes the form text. Fields are converted with toString, so an amount of 10 is sent as
     * "10" here but as "10.0" through matchBet. Choose the overload that gives the text the caller
     * needs. Each subscription posts another bet.
     */
    @FormUrlEncoded
    @POST("matchtrade/bet")
    Observable<MatchBetModel> matchBetInt(@Field("amount") int amount, @Field("matchId") int matchId,@Field("content") String content);

    //获取参赛记录中Jackpot信息
    @GET("MatchTrade/Jackpot/Get")
    Observable<JackpotGetModel> getJackpot(@Query("id") int id);

    //投注次数上限
    @GET("MatchTrade/MatchBetNum")
    Observable<MatchBetNumModel> getMatchBetNum(@Query("matchId") int matchId);

    /**
     * Pages through the bets on one match. page and limit are passed through unchanged, so whether
     * the first page is 0 or 1 is decided by the backend, not here.
     */
    @GET("MatchTrade/MatchBetRecord")
    Observable<MatchBetRecordModel> getMatchBetRecord(@Query("matchId") int matchId, @Query("page") int page, @Query("limit") int limit);


    //获取通用配置
    @GET("Config")
    Observable<HostConfigModel> initHostConfig();

    /**
     * Asks for a login code for a phone number. A null captcha or captchaToken is left out of the
     * query string instead of being sent empty. sendAuthCode takes the same captcha pair.
     */
    @GET("Oauth/GetCode")
    Observable<PhoneCodeModel> getCode(@Query("phone") String phone, @Query("captcha") String captcha, @Query("captchaToken") String captchaToken);

    /**
     * The login request's field names are whatever keys the caller puts in the map. A null map, or
     * a null key or value inside it, makes Retrofit throw IllegalArgumentException while building
     * the request, before anything reaches the network.
     */
    @FormUrlEncoded
    @POST("oauth")
    Observable<LoginModel> login(@FieldMap Map<String,String> params);

    //使用Token刷新
    @GET("Oauth/Token")
    Observable<LoginModel> refreshToken(@Query("telLac") int telLac, @Query("telMcc") int telMcc,
                                        @Query("telMnc") int telMnc, @Query("telCid") int telCid,
                                        @Query("telStrength") int telStrength, @Query("multiApp") int multiApp,
                                        @Query("emulatorApp") int emulatorApp,@Query("telGps") String telGps,
                                        @QueryMap Map<String,String> params);

    /**
     * Game list with no parameters. getGameClassify reads the grouped form of the games into
     * MoreGameModel.
     */
    @GET("Common/Games")
    Observable<GameListModel> getGameList();

    /**
     * Parameterless GET parsed into MoreGameModel.
     */
    @GET("Common/GameClassify")
    Observable<MoreGameModel> getGameClassify();

    /**
     * No user id is sent, so which user's profile comes back depends on the request context, not
     * on any argument of this method.
     */
    @GET("Account/UserCenter")
    Observable<UserInfoModel> getUserInfo();

    //获取会员等级
    @GET("Level/List")
    Observable<LevelListModel> getLevelList();

    //获取游戏锁信息
    @GET("Common/GameLockInfo")
    Observable<GameLockInfo> checkGameLock(@Query("gameId") int gameId);

    //游戏锁续期
    @GET("Common/GameUnlock")
    Observable<GameUnlockModel> collectorGameUnlock(@Query("gameId") String gameId);

    /**
     * American-football counterpart of getJackpot. It takes the same id query and returns the same
     * JackpotGetModel, so jackpot code can serve both sports by switching methods.
     */
    @GET("AmericanFootball/Jackpot/Get")
    Observable<JackpotGetModel> getAmericanFootballJackpot(@Query("id") int id);

    /**
     * Counterpart of getJackpotInfo, returning the same JackpotInfoModel.
     */
    @GET("AmericanFootball/Jackpot")
    Observable<JackpotInfoModel> getAmericanFootballJackpotInfo(@Query("id") int id);

    /**
     * Counterpart of getMatchMyBetList, with the same MatchListModel result.
     */
    @GET("AmericanFootball/BetList")
    Observable<MatchListModel> getRugbyMyBetList();

    /**
     * Counterpart of getBetRecord. The argument order is type, page, limit, the same as soccer.
     */
    @GET("AmericanFootball/BetRecord")
    Observable<BetRecordModel> getRugbyBetRecord(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * Per-match bet history for American football, taking matchId, page and limit in that order.
     */
    @GET("AmericanFootball/MatchBetRecord")
    Observable<MatchBetRecordModel> getRugbyMatchBetRecord(@Query("matchId") int matchId, @Query("page") int page, @Query("limit") int limit);

    //投注人气Top50
    @GET("AmericanFootball/Rank/Bet")
    Observable<MatchBetRankModel> getRugbyBetRank(@Query("matchId") int matchId, @Query("type") int type, @Query("pager") int page, @Query("limit") int limit);

    /**
     * Counterpart of getMatchBetNum for American football, returning MatchBetNumModel.
     */
    @GET("AmericanFootball/MatchBetNum")
    Observable<MatchBetNumModel> getAmericanFootballBetNum(@Query("matchId") int matchId);

    //投注
    @FormUrlEncoded
    @POST("AmericanFootball/Bet")
    Observable<MatchBetModel> rugbyBet(@Field("amount") double amount, @Field("matchId") int matchId,@Field("content") String content);

    /**
     * Integer-amount twin of rugbyBet on the same AmericanFootball/Bet path. An amount of 25 is
     * sent as "25" here and as "25.0" through rugbyBet.
     */
    @FormUrlEncoded
    @POST("AmericanFootball/Bet")
    Observable<MatchBetModel> rugbyBetInt(@Field("amount") int amount, @Field("matchId") int matchId,@Field("content") String content);

    //参赛方案收款
    @FormUrlEncoded
    @POST("AmericanFootball/CashOut/Order")
    Observable<SellProjectModel> sellRugbyProject(@Field("orderId") int id,
                                                  @Field("v1") double v1,
                                                  @Field("v2") double v2,
                                                  @Field("v3") double v3,
                                                  @Field("placedResult") String placedResult,
                                                  @Field("requestPrice") double requestPrice);

    /**
     * Basketball version of getMatchMyBetList; the result is parsed into the same MatchListModel.
     */
    @GET("Basketball/BetList")
    Observable<MatchListModel> getBasketballMyBetList();

    /**
     * Basketball bet records, taking type, page and limit in that order like the other sports.
     */
    @GET("Basketball/BetRecord")
    Observable<BetRecordModel> getBasketballBetRecord(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * Basketball lineup, keyed by matchId like getMatchLineup and sharing its MatchLineupModel.
     */
    @GET("Basketball/Lineup")
    Observable<MatchLineupModel> getBasketballLineup(@Query("matchId") int id);

    /**
     * Per-match basketball bet history with matchId, page and limit.
     */
    @GET("Basketball/MatchBetRecord")
    Observable<MatchBetRecordModel> getBasketballMatchBetRecord(@Query("matchId") int matchId, @Query("page") int page, @Query("limit") int limit);

    //投注人气Top50
    @GET("Basketball/Rank/Bet")
    Observable<MatchBetRankModel> getBasketballBetRank(@Query("matchId") int matchId, @Query("type") int type, @Query("pager") int page, @Query("limit") int limit);

    /**
     * Basketball per-match bet-count limit, mirroring getMatchBetNum.
     */
    @GET("Basketball/MatchBetNum")
    Observable<MatchBetNumModel> getBasketballBetNum(@Query("matchId") int matchId);

    //投注
    @FormUrlEncoded
    @POST("Basketball/Bet")
    Observable<MatchBetModel> basketballBet(@Field("amount") double amount, @Field("matchId") int matchId,@Field("content") String content);

    //投注
    @FormUrlEncoded
    @POST("Basketball/Bet")
    Observable<MatchBetModel> basketballBetInt(@Field("amount") int amount, @Field("matchId") int matchId,@Field("content") String content);

    /**
     * Basketball cash-out with the same six fields as sellProject. v1 to v3 and requestPrice are
     * doubles, so 1.5 is sent as "1.5" and 2 as "2.0". Repeating a subscription repeats the
     * cash-out request.
     */
    @FormUrlEncoded
    @POST("Basketball/CashOut/Order")
    Observable<SellProjectModel> sellBasketballProject(@Field("orderId") int id,
                                                       @Field("v1") double v1,
                                                       @Field("v2") double v2,
                                                       @Field("v3") double v3,
                                                       @Field("placedResult") String placedResult,
                                                       @Field("requestPrice") double requestPrice);
    /**
     * Basketball jackpot claim, in parallel with getJackpot and getBaseballJackpot.
     */
    @GET("Basketball/Jackpot/Get")
    Observable<JackpotGetModel> getBasketballJackpot(@Query("id") int id);
    //参赛股票彩池初始化
    @GET("Basketball/Jackpot")
    Observable<JackpotInfoModel> getBasketballJackpotInfo(@Query("id") int id);

    /**
     * Baseball version of the bet-list call, parsed into MatchListModel.
     */
    @GET("Baseball/BetList")
    Observable<MatchListModel> getBaseballMyBetList();

    /**
     * Baseball bet records, taking type, page and limit in that order.
     */
    @GET("Baseball/BetRecord")
    Observable<BetRecordModel> getBaseballBetRecord(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * Per-match baseball bet history with matchId, page and limit.
     */
    @GET("Baseball/MatchBetRecord")
    Observable<MatchBetRecordModel> getBaseballMatchBetRecord(@Query("matchId") int matchId, @Query("page") int page, @Query("limit") int limit);

    //投注人气Top50
    @GET("Baseball/Rank/Bet")
    Observable<MatchBetRankModel> getBaseballBetRank(@Query("matchId") int matchId, @Query("type") int type, @Query("pager") int page, @Query("limit") int limit);

    /**
     * Baseball per-match bet-count limit, returning MatchBetNumModel.
     */
    @GET("Baseball/MatchBetNum")
    Observable<MatchBetNumModel> getBaseballBetNum(@Query("matchId") int matchId);

    //投注
    @FormUrlEncoded
    @POST("Baseball/Bet")
    Observable<MatchBetModel> baseballBet(@Field("amount") double amount, @Field("matchId") int matchId,@Field("content") String content);

    //投注
    @FormUrlEncoded
    @POST("Baseball/Bet")
    Observable<MatchBetModel> baseballBetInt(@Field("amount") int amount, @Field("matchId") int matchId,@Field("content") String content);

    /**
     * Baseball cash-out with the same fields as the other three sports. Doubles are sent through
     * toString, so 3 becomes "3.0".
     */
    @FormUrlEncoded
    @POST("Baseball/CashOut/Order")
    Observable<SellProjectModel> sellBaseballProject(@Field("orderId") int id,
                                                     @Field("v1") double v1,
                                                     @Field("v2") double v2,
                                                     @Field("v3") double v3,
                                                     @Field("placedResult") String placedResult,
                                                     @Field("requestPrice") double requestPrice);

    /**
     * Baseball jackpot claim, returning JackpotGetModel like the other sports.
     */
    @GET("Baseball/Jackpot/Get")
    Observable<JackpotGetModel> getBaseballJackpot(@Query("id") int id);
    //参赛股票彩池初始化
    @GET("Baseball/Jackpot")
    Observable<JackpotInfoModel> getBaseballJackpotInfo(@Query("id") int id);

    /**
     * Deletes one saved address by its int id through a form POST. The reply carries only
     * BaseModel fields.
     */
    @FormUrlEncoded
    @POST("Account/Address/Del")
    Observable<BaseModel> delAddress(@Field("id") int id);

    /**
     * Saves an address from an arbitrary map. Each Object value is turned into text with toString,
     * so Integer 3 becomes "3" and Boolean true becomes "true". A null value throws while the
     * request is being built.
     */
    @FormUrlEncoded
    @POST("Account/Address")
    Observable<BaseModel> setAddress(@FieldMap Map<String,Object> params);

    /**
     * Reads the default address. addressList reads all of them from the sibling path
     * Account/Address.
     */
    @GET("Account/Address/Default")
    Observable<DefaultAddressModel> getDefaultAddress();

    /**
     * GET on the same path that setAddress POSTs to; the HTTP method alone separates reading from
     * writing.
     */
    @GET("Account/Address")
    Observable<AddressListModel> addressList();

    /**
     * Starts a recharge purchase for item id with a payment type and a promotionId. Every
     * subscription sends a new purchase request, so retry logic must not resubscribe blindly.
     */
    @FormUrlEncoded
    @POST("Recharge/Go")
    Observable<RechargeGoModel> rechargeGo(@Field("id") int id, @Field("payType") int payType, @Field("promotionId") int promotionId);

    /**
     * The Java argument isiap goes out under the query name iap. getSpecialOfferInfo and
     * getMainInfo send a flag under that same name.
     */
    @GET("Recharge")
    Observable<RechargeInfoModel> getRechargeInfo(@Query("iap") int isiap);

    /**
     * Lotto issue details keyed by issue number. getSuperPickPhase and getSuper5BallPhase make the
     * same request for their own games and return the same SuperLottoIndexModel.
     */
    @GET("LottoIssue/Issue")
    Observable<SuperLottoIndexModel> getSuperLottoPhase(@Query("issue") int id);

    //超级大乐透历史记录
    // 微彩Betting-History
    @GET("Lotto/Projects")
    Observable<LottoRecordModel> getLottoRecordList(@Query("Limit") int limit, @Query("Page") int page, @Query("Status") int status);

    //赔率表接口
    @GET("Lotto/Rule")
    Observable<LottoAwardListModel> getAwardList();

    /**
     * Past Lotto results. Here limit comes before page, the reverse of getBetRecord and several
     * others, so the argument order has to be checked for each method.
     */
    @GET("LottoIssue/History")
    Observable<LottoResultHistoryModel> getResultHistory(@Query("limit") int limit, @Query("page") int page);

    /**
     * Places a Lotto order. Total is a double, so 20 is sent as "20.0"; every other value is an
     * int or a String. Resubscribing places the order again.
     */
    @FormUrlEncoded
    @POST("Lotto/PlaceOrder")
    Observable<LottoBuySucceedModel> buySuperLottoOrder(@Field("Issue") int phase, @Field("BetCodes") String betCodes,
                                                        @Field("Multiple") int multiple, @Field("Total") double total,
                                                        @Field("Lines") int lines, @Field("ChoiceForm") int choiceForm);

    /**
     * The same Lotto order with Total as an int, so 20 is sent as "20". Path and field names match
     * buySuperLottoOrder exactly.
     */
    @FormUrlEncoded
    @POST("Lotto/PlaceOrder")
    Observable<LottoBuySucceedModel> buySuperLottoOrderInt(@Field("Issue") int phase, @Field("BetCodes") String betCodes,
                                                        @Field("Multiple") int multiple, @Field("Total") int total,
                                                        @Field("Lines") int lines, @Field("ChoiceForm") int choiceForm);

    /**
     * Checks a set of numbers against an issue. OpenCodes is a single string, so any joining of
     * individual numbers happens before this call.
     */
    @FormUrlEncoded
    @POST("LottoIssue/CheckNums")
    Observable<LottoCheckModel> checkNums(@Field("Issue") int issue,@Field("OpenCodes") String openCodes);

    /**
     * 超级排列3
     * @param phase
     */
    @GET("PickIssue/Issue")
    Observable<SuperLottoIndexModel> getSuperPickPhase(@Query("issue") int phase);

    /**
     * 超级排列3 历史记录
     * @param limit
     * @param page
     * @param pa
     */
    // 微彩Betting-History
    @GET("Pick/Projects")
    Observable<PickRecordModel> getPickRecordList(@Query("Limit") int limit, @Query("Page") int page, @Query("Status") int pa);

    /**
     * 赔率表接口
     */
    @GET("Pick/Rule")
    Observable<LottoAwardListModel> getPickAwardList();

    /**
     * Pick version of checkNums, with the same Issue and OpenCodes fields and the same
     * LottoCheckModel result.
     */
    @FormUrlEncoded
    @POST("PickIssue/CheckNums")
    Observable<LottoCheckModel> pickCheckNums(@Field("Issue") int phase,@Field("OpenCodes") String codes);

    /**
     * The Pick order adds a FreeLines field that the Lotto order lacks, and it exists only with an
     * int Total.
     */
    @FormUrlEncoded
    @POST("Pick/PlaceOrder")
    Observable<LottoBuySucceedModel> buySuperPick(@Field("Issue") int phase, @Field("BetCodes") String betCodes,
                                                  @Field("Multiple") int multiple, @Field("Total") int total,
                                                  @Field("Lines") int lines, @Field("ChoiceForm") int choiceForm, @Field("FreeLines") int freeLines);

    /**
     * Past Pick results, taking limit before page like getResultHistory.
     */
    @GET("PickIssue/History")
    Observable<LottoResultHistoryModel> getPickResultHistory(@Query("limit") int limit, @Query("page") int page);

    // 微彩Betting-History
    @GET("Ball5/Projects")
    Observable<Ball5RecordModel> get5BallRecordList(@Query("Limit") int limit, @Query("Page") int page, @Query("Status") int pa);

    //赔率表接口
    @GET("Ball5/Rule")
    Observable<LottoAwardListModel> get5BallAwardList();

    /**
     * Past Ball5 results, with the same argument order and the same LottoResultHistoryModel as the
     * Lotto and Pick history calls.
     */
    @GET("Ball5Issue/History")
    Observable<LottoResultHistoryModel> get5BallResultHistory(@Query("limit") int limit, @Query("page") int page);

    /**
     * Ball5 number check, using the same fields as checkNums and pickCheckNums.
     */
    @FormUrlEncoded
    @POST("Ball5Issue/CheckNums")
    Observable<LottoCheckModel> ball5CheckNums(@Field("Issue") int phase, @Field("OpenCodes") String codes);

    /**
     * Ball5 issue details, parsed into the same SuperLottoIndexModel the other two games use.
     */
    @GET("Ball5Issue/Issue")
    Observable<SuperLottoIndexModel> getSuper5BallPhase(@Query("issue") int phase);

    /**
     * Ball5 order. Multiple and IssueCount are longs, so values above Integer.MAX_VALUE can be
     * expressed. An extra Type field is added to the Lotto-style fields.
     */
    @FormUrlEncoded
    @POST("Ball5/PlaceOrder")
    Observable<LottoBuySucceedModel> buySuper5Ball(@Field("Issue") int phase, @Field("BetCodes") String betCodes, @Field("Multiple") long multiple,
                                                   @Field("Total") int total, @Field("Lines") int lines, @Field("ChoiceForm") int choiceForm, @Field("IssueCount") long count, @Field("Type") int type);

    /**
     * Parameterless GET for Ball5 tips, parsed into Super5BallTipsModel.
     */
    @GET("Ball5Issue/Tips")
    Observable<Super5BallTipsModel> getSuper5BallTipsModel();

    /**
     * Paged list of Ball5 multi-issue orders. It is fetched with a form POST rather than a GET,
     * and Limit comes before Page.
     */
    @FormUrlEncoded
    @POST("Ball5/MultiRecord")
    Observable<Ball5DrawModel> get5BallDrawList(@Field("Limit") int limit, @Field("Page") int page);

    /**
     * Detail pages for one IssueOrderId, using the same capitalised Limit and Page fields as
     * get5BallDrawList.
     */
    @FormUrlEncoded
    @POST("Ball5/MultiDetail")
    Observable<Ball5DrawDetailModel> get5BallDrawDetail(@Field("IssueOrderId") int id, @Field("Limit") int limit, @Field("Page") int page);

    /**
     * Sends start as a long form field. The unit or boundary it stands for is fixed by the caller,
     * not by this method.
     */
    @FormUrlEncoded
    @POST("Ball5Issue/DayLastIssue")
    Observable<LastIssueModel> getLastIssues(@Field("start") long start);

    //获取注单记录
    @GET("Account/Record")
    Observable<AccountHistoryModel> getAccountRecordList(@Query("limit") int limit, @Query("page") int page,@Query("type") int type);

    /**
     * Cancels the withdrawal with this id through a form POST; only BaseModel fields come back.
     */
    @FormUrlEncoded
    @POST("Account/CancelWithdraw")
    Observable<BaseModel> cancelWithdraw(@Field("id") int id);

    /**
     * Requests a withdrawal. amount is a double sent through toString, so 12.5 becomes "12.5" and
     * 12 becomes "12.0". isVipDay is an int flag, not a boolean. Each subscription submits another
     * withdrawal.
     */
    @FormUrlEncoded
    @POST("Account/Withdraw")
    Observable<WithdrawModel> withdraw(@Field("accountId") int accountId, @Field("amount") double amount, @Field("isVipDay") int isVipDay);

    /**
     * Shares its path with setWithdrawAccount; GET reads the stored account and POST replaces it.
     */
    @GET("Account/Withdraw/Account")
    Observable<WithdrawAccountModel> getWithdrawAccount();

    /**
     * Binds a withdrawal account from account, name, bankName and an int type. The reply is parsed
     * as BindPalpalRewardModel, not BaseModel.
     */
    @FormUrlEncoded
    @POST("Account/Withdraw/Account")
    Observable<BindPalpalRewardModel> setWithdrawAccount(@Field("account") String account, @Field("name") String name,
                                                         @Field("bankName") String bankName, @Field("type") int type);

    /**
     * Reads the NewWithdraw account path and returns WithdrawInfoModel rather than
     * WithdrawAccountModel.
     */
    @GET("Account/NewWithdraw/Account")
    Observable<WithdrawInfoModel> getWithdrawInfo();

    /**
     * Progress of one withdrawal, fetched with a form POST. It reuses WithdrawModel, the same type
     * withdraw returns.
     */
    @FormUrlEncoded
    @POST("Account/Withdraw/WithdrawProgress")
    Observable<WithdrawModel> getWithdrawProgress(@Field("id") int id);

    /**
     * Withdrawal request history. Here page comes before limit.
     */
    @GET("Account/Withdraw/Request")
    Observable<WithdrawRequestListModel> getWithdrawRequest(@Query("page") int page, @Query("limit") int limit);

    /**
     * Converts an amount into a voucher with an int ratio. The double amount follows the same
     * toString formatting as withdraw.
     */
    @FormUrlEncoded
    @POST("Account/Withdraw/Voucher")
    Observable<WithdrawVoucherModel> withdrawVoucher(@Field("amount") double amount, @Field("ratio") int ratio);

    /**
     * Voucher ids are Strings here, unlike most ids in this interface, which are ints. A null id
     * is dropped from the query, so the request goes out with no id.
     */
    @GET("Account/Withdraw/Voucher/Detail")
    Observable<WithdrawVoucherDetailModel> checkVoucherDetail(@Query("id") String id);

    //兑换列表
    @GET("Exchange/prop")
    Observable<ExchangePropModel> getExchangePropList();

    /**
     * Performs an exchange from a map the caller builds, so map keys become field names exactly as
     * written. Null keys or values throw before anything is sent.
     */
    @FormUrlEncoded
    @POST("Exchange")
    Observable<ExchangeModel> exchange(@FieldMap Map<String,String> params);

    //兑换历史记录
    @GET("Exchange/Record")
    Observable<ExchangeRecordModel> getExchangeRecordList(@Query("limit") int limit, @Query("page") int page);

    // 兑换材料列表
    @GET("Exchange/material")
    Observable<ExchangePropModel> getExchangeMaterial();

    /**
     * 每日任务
     */
    @GET("mission")
    Observable<MissionDailyModel> getMissionDailyList();

    /**
     * Claims share income with a GET. getShareIncomeMoney reads the amount into ShareIncomeModel.
     */
    @GET("Mission/ShareAdd")
    Observable<BaseModel> receiveShareIncome();

    /**
     * Reads share income into ShareIncomeModel without claiming it.
     */
    @GET("Mission/ShareAddMoney")
    Observable<ShareIncomeModel> getShareIncomeMoney();

    /**
     * Share reward claim, parsed into ShareRewardModel.
     */
    @GET("Mission/Share")
    Observable<ShareRewardModel> receiveShareReward();

    //签到看广告
    @GET("Mission/SignTurnDraw")
    Observable<MissionSignModel> signTurnDraw(@Query("url") String url,@Query("day") int day,@Query("combo") int combo);

    //签到未完成需补签
    @GET("Mission/RepairSign")
    Observable<MissionSignModel> repairSign(@Query("isWatch") int day);

    /**
     * Praise reward claim; only BaseModel fields come back.
     */
    @GET("Mission/Praise")
    Observable<BaseModel> receivePraiseReward();

    /**
     * Lists avatar frames. setFrame posts the chosen itemId.
     */
    @GET("Account/Avatar/Frames")
    Observable<FramesModel> getFrames();

    /**
     * Reads the advert-watch configuration into the same WatchAdvertModel that watchAdvert
     * returns.
     */
    @GET("WatchAdvert/Config")
    Observable<WatchAdvertModel> getAdvertConfig();

    //看广告
    @GET("WatchAdvert/Coin")
    Observable<WatchAdvertModel> watchAdvert();

    /**
     * Form POST of one app-mission recordId; the reply is a BaseModel.
     */
    @FormUrlEncoded
    @POST("AppMission/Check")
    Observable<BaseModel> missionCheck(@Field("recordId") int recordId);

    //领取每日所有任务
    @GET("Mission/Receive")
    Observable<MissionDailyModel> missionReceive(@Query("recordId") int recordId);

    /**
     * Double-reward claim for a daily-mission recordId, the same query that missionReceive takes.
     */
    @GET("Mission/ReceiveDouble")
    Observable<DoubleRewardModel> receiveDoubleReward(@Query("recordId") int recordId);

    // 观看广告应奖励接口
    @FormUrlEncoded
    @POST("WatchAdvert/AfterWatch")
    Observable<WatchAdvertRewardModel> watchAdvertReward(@Field("type") int type,@Field("itemId") int itemId);

    //金币兑换

    @FormUrlEncoded
    @POST("Exchange/Cash/Bankruptcy")
    Observable<CashExchangeCoinModel> cashBankruptcyExchange(@Field("amount") double amount, @Field("coin") int coin);

    /**
     * Clears all notices. Although it changes state, it is a GET, like deleteMessage and the
     * ReadAll calls.
     */
    @GET("Notice/DelAll")
    Observable<MessageDeleteAllModel> deleteNotice();


    // 设置推送时间
    @GET("Mission/SignNotice")
    Observable<BaseModel> setSignNoticeTime(@Query("time") long time);


    /**
     * Plain sign-in that sends only url. missionSignCombo calls the same path with day and combo
     * added.
     */
    @GET("Mission/Sign")
    Observable<MissionSignModel> missionSign(@Query("url") String url);

    /**
     * Same Mission/Sign path as missionSign with two extra int queries. signTurnDraw sends the
     * same trio under a different path.
     */
    @GET("Mission/Sign")
    Observable<MissionSignModel> missionSignCombo(@Query("url") String url, @Query("day") int day, @Query("combo") int combo);


    //取消签到通知
    @GET("Mission/CancelSignNotice")
    Observable<BaseModel> cancelSignNotice();


    //主页tips
    @GET("Notice/Tips")
    Observable<MainTipsModel> getMainTips();

    /**
     * POST with no parameters and no form annotation, so Retrofit sends it with an empty body.
     */
    @POST("Account/Delete")
    Observable<AccountDeleteModel> deleteAccount();

    //邮箱验证码
    @FormUrlEncoded
    @POST("Account/SendEmail")
    Observable<AccountSendEmailModel> sendEmail(@Field("email") String email, @Field("type") int type);

    //校验邮箱
    @GET("Account/Email/Check")
    Observable<EmailCheckModel> emailCheck(@Query("isNew") int isNew);

    /**
     * Checks a code against an email address. It pairs with sendEmail, which requests the code.
     */
    @FormUrlEncoded
    @POST("Account/CheckCode")
    Observable<EmailCheckCodeModel> checkEmailCode(@Field("email") String email, @Field("code") String code);

    /**
     * Subscription info. goSubscribe and receiveSubscribeReward parse into the same
     * SubscribeModel.
     */
    @GET("Subscribe/Info")
    Observable<SubscribeModel> getSubInfo();

    /**
     * Parameterless GET that returns SubscribeModel.
     */
    @GET("Subscribe/UserSubscribe")
    Observable<SubscribeModel> goSubscribe();

    /**
     * Claims a subscription prize by subscribeId, sent as an int query.
     */
    @GET("Subscribe/ReceivePrize")
    Observable<SubscribeModel> receiveSubscribeReward(@Query("subscribeId") int subscribeId);

    /**
     * Treasure project records, taking limit, page and type in that order.
     */
    @GET("Treasure/Projects")
    Observable<TreasureRecordModel> getTreasureRecordList(@Query("limit") int limit, @Query("page") int page, @Query("type") int type);

    /**
     * Uses com.rennevan.gogoal.model.RulesModel, written out in full because the imported simple
     * name RulesModel already refers to com.rennevan.invite.model.RulesModel.
     */
    @GET("Poker/Rules")
    Observable<com.rennevan.gogoal.model.RulesModel> getPokerRules();

    /**
     * Basketball cup history takes page first and then lim, which is sent as limit. Passing (20,
     * 1) by mistake would ask for page 20 with one row.
     */
    @GET("BasketballCup/History")
    Observable<SimulateCupBillModel> getSimulateBasketballHistory(@Query("page") int page, @Query("limit") int lim);

    /**
     * Basketball cup rules, parsed into the fully qualified gogoal RulesModel.
     */
    @GET("BasketballCup/Rules")
    Observable<com.rennevan.gogoal.model.RulesModel> getSimulateBasketballRules();


    /**
     * Baseball cup history, with page before lim like the basketball version.
     */
    @GET("BaseballCup/History")
    Observable<SimulateCupBillModel> getSimulateBaseballHistory(@Query("page") int page, @Query("limit") int lim);

    /**
     * Baseball cup rules, using the gogoal RulesModel.
     */
    @GET("BaseballCup/Rules")
    Observable<com.rennevan.gogoal.model.RulesModel> getSimulateBaseballRules();

    /**
     * American-football cup history, with page first and lim sent as limit.
     */
    @GET("AmericanFootballCup/History")
    Observable<SimulateCupBillModel> getSimulateNflHistory(@Query("page") int page, @Query("limit") int lim);

    /**
     * American-football cup rules, using the gogoal RulesModel.
     */
    @GET("AmericanFootballCup/Rules")
    Observable<com.rennevan.gogoal.model.RulesModel> getSimulateNflRules();

    /**
     * SimulateCup history, parsed into the same SimulateCupBillModel as the three sport cups.
     */
    @GET("SimulateCup/History")
    Observable<SimulateCupBillModel> getWorldCupBill(@Query("page") int page, @Query("limit") int lim);

    /**
     * Messages take limit before page and parse into MessageModel, the same type getNoticeList
     * returns, so one parsing path serves both lists.
     */
    @GET("Message")
    Observable<MessageModel> getMessageList(@Query("limit") int limit, @Query("page") int page);

    /**
     * Notice list, with the same argument order and model as getMessageList.
     */
    @GET("Notice")
    Observable<MessageModel> getNoticeList(@Query("limit") int limit, @Query("page") int page);

    /**
     * Marks all messages read with a GET; readAllNotice does the same for notices.
     */
    @GET("Message/ReadAll")
    Observable<MessageReadAllModel> readAllMessage();

    /**
     * Parameterless GET parsed into MessageReadAllModel.
     */
    @GET("Notice/ReadAll")
    Observable<MessageReadAllModel> readAllNotice();

    /**
     * Deletes all messages with a GET, returning the same model as deleteNotice.
     */
    @GET("Message/DelAll")
    Observable<MessageDeleteAllModel> deleteMessage();

    /**
     * Message detail by int id. getNoticeDetail returns the same MessageDetailModel.
     */
    @GET("Message/Detail")
    Observable<MessageDetailModel> messageDetail(@Query("id") int id);

    /**
     * Notice detail by id, sharing MessageDetailModel with messageDetail.
     */
    @GET("Notice/Detail")
    Observable<MessageDetailModel> getNoticeDetail(@Query("id") int id);

    /**
     * Claims the reward attached to message id, parsed into MessageRewardModel.
     */
    @GET("Message/Receive")
    Observable<MessageRewardModel> messageReceive(@Query("id") int id);


    /**
     * Joins an app mission. idfa is a String, and a null value is left out of the form body
     * instead of being sent blank.
     */
    @FormUrlEncoded
    @POST("AppMission/PartakeIn")
    Observable<MissionPartakeInModel> missionPartakeIn(@Field("appConfigId") int appConfigId, @Field("idfa") String idfa);

    /**
     * Reports a payment result for rechargeNo. payment is a long, orderStatus and payType are
     * ints, and orderData is passed through as one string field.
     */
    @FormUrlEncoded
    @POST("Recharge/Callback")
    Observable<RechargeCallbackModel> rechargeCallback(@Field("payment") long payment, @Field("rechargeNo") String rechargeNo,
                                                       @Field("orderStatus") int orderStatus, @Field("orderData") String orderData, @Field("payType") int payType);

    @Multipart
    @POST("Account/Avatar")
    Observable<SetAvatarModel> setAvatar(@Part okhttp3.MultipartBody.Part file);


    /**
     * Sets the account email with a single form field.
     */
    @FormUrlEncoded
    @POST("Account/Email")
    Observable<SetEmailModel> setEmail(@Field("email") String email);

    /**
     * Applies the avatar frame itemId chosen from getFrames.
     */
    @FormUrlEncoded
    @POST("Account/Avatar/Frame")
    Observable<SetFramesModel> setFrame(@Field("itemId") int itemId);

    /**
     * Reads the cash-to-coin ratio into CashExchangeCoinModel, the same type that cashExchangeCoin
     * and cashBankruptcyExchange return.
     */
    @GET("Exchange/CashToCoin/Ratio")
    Observable<CashExchangeCoinModel> getExchangeRatio();

    /**
     * Redeems a code typed by the user, sent as the single field code.
     */
    @FormUrlEncoded
    @POST("ExchangeCode/Exchange")
    Observable<ExchangeCodeModel> exchangeCode(@Field("code") String code);

    /**
     * Claims an app-mission reward by recordId. chatMissionReceive shares the result type but
     * posts to Chat/Receive.
     */
    @FormUrlEncoded
    @POST("AppMission/Receive")
    Observable<AppMissionReceiveModel> integralMissionReceive(@Field("recordId") int recordId);

    /**
     * Chat-mission claim, parsed into AppMissionReceiveModel like integralMissionReceive.
     */
    @FormUrlEncoded
    @POST("Chat/Receive")
    Observable<AppMissionReceiveModel> chatMissionReceive(@Field("recordId") int recordId);

    /**
     * Lists chat missions into ChatMissionsModel.
     */
    @GET("Chat/Missions")
    Observable<ChatMissionsModel> getChartMissions();

    /**
     * Parameterless GET parsed into ChatInfoModel.
     */
    @GET("Chat/Info")
    Observable<ChatInfoModel> getChatInfo();

    /**
     * uid and time are boxed Longs, so a null value is left out of the form. The field names start
     * with capitals: Uid, Content and ChatTime.
     */
    @FormUrlEncoded
    @POST("Chat/Accusation")
    Observable<BaseModel> chatAccusation(@Field("Uid") Long uid, @Field("Content") String content, @Field("ChatTime") Long time);


    /**
     * Text feedback sent as a form. The multipart overload of feedback posts to the same Feedback
     * path with attachments.
     */
    @FormUrlEncoded
    @POST("Feedback")
    Observable<BaseModel> feedback(@Field("email") String email, @Field("content") String content);

    /**
     * One of three methods that GET Invite with limit and page. This one parses into
     * InviteRecordModel, while getInviteFriendsList and inviteFriendsRecord parse the identical
     * request into other models.
     */
    @GET("Invite")
    Observable<InviteRecordModel> getInviteRecordList(@Query("limit") int limit, @Query("page") int page);

    /**
     * Noble records capped by count, parsed into NobleRecordModel.
     */
    @GET("Level/Record")
    Observable<NobleRecordModel> getNobleRecord(@Query("count") int count);

    /**
     * Logout sends tokenType as a String, while reportToken sends its tokenType as an int.
     */
    @GET("Oauth/Logout")
    Observable<BaseModel> logout(@Query("tokenType") String tokenType,@Query("token")String token);

    /**
     * Mission list into TaskModel. missionNewReceive and both receiveOnlineReward overloads return
     * the same type, so the list can be refreshed from any of their replies.
     */
    @GET("mission/newList")
    Observable<TaskModel> getMissionList();

    /**
     * Claims one mission by recordId and returns TaskModel.
     */
    @GET("Mission/NewReceive")
    Observable<TaskModel> missionNewReceive(@Query("recordId") int recordId);

    /**
     * The no-argument receiveOnlineReward calls Mission/OnlineTimeReceive. The int overload calls
     * Mission/TurnReceive, so picking the overload picks the endpoint.
     */
    @GET("Mission/OnlineTimeReceive")
    Observable<TaskModel> receiveOnlineReward();

    /**
     * Beginner-guide reward claim, parsed into GuideRewardModel.
     */
    @GET("Mission/BeginnerGuide")
    Observable<GuideRewardModel> receiveGuideReward();

    //    游戏彩池
    @GET("TreasureBox/LuckDrawInfo")
    Observable<TreasureBoxModel> getLuckDrawInfo();

    //    宝箱抽奖
    @GET("TreasureBox/LuckDraw")
    Observable<TreasureBoxDrawModel> receiveLuckDraw(@Query("boxType") int luckyDrawInfo,@Query("boxOpenType") int type);


    //    宝箱抽奖
    @GET("TreasureBox/ReceiveDouble")
    Observable<TreasureBoxDrawModel> receiveBoxDouble(@Query("recordNo") String recordNo);


    /**
     * Rank rules parse into the invite package's RulesModel, the one imported under the simple
     * name.
     */
    @GET("Rank/Rule")
    Observable<RulesModel> getRankRules();

    /**
     * Rank list for a type. prev is sent as an int, not a boolean.
     */
    @GET("Rank")
    Observable<RankModel> getRankInfo(@Query("type") int type,@Query("prev") int prev);

    /**
     * Same name as the no-argument receiveOnlineReward but a different path, Mission/TurnReceive,
     * with a type query.
     */
    @GET("Mission/TurnReceive")
    Observable<TaskModel> receiveOnlineReward(@Query("type") int type);

    //cash rain 领取
    @GET("Mission/TurnDraw")
    Observable<AmazingRewardModel> receiveAmazingReward(@Query("type") int type);

    //App任务
    @GET("AppMission/Missions")
    Observable<MissionsModel> getMissionsList();


    //获取App任务详情
    @GET("AppMission/Detail")
    Observable<MissionDetailModel> getMissionDetail(@Query("appConfigId") int appConfigId);

    //  每日任务未解锁任务点击开启接口
    @GET("Mission/Unlock")
    Observable<BaseModel> unlockMission(@Query("missionId") int missionId,@Query("timeType") int timeType);


    /**
     * Invite rules, also parsed into the invite package's RulesModel.
     */
    @GET("Invite/Rules")
    Observable<RulesModel> getInviteFriendsRules();

    /**
     * Same Invite request as getInviteRecordList, parsed into InviteFriendsListModel.
     */
    @GET("Invite")
    Observable<InviteFriendsListModel> getInviteFriendsList(@Query("limit") int limit, @Query("page") int page);

    /**
     * Paged list of invited users, taking limit before page.
     */
    @GET("Invite/MyInvited")
    Observable<MyInviteModel> getMyInviteList(@Query("limit") int limit, @Query("page") int page);

    /**
     * invitedUid is a long, the same width as the uid in chatAccusation.
     */
    @GET("Invite/InviteMission")
    Observable<InviteProgressModel> getInviteProgress(@Query("invitedUid") long id);


    /**
     * The Java argument inviterId is sent as invitedCode.
     */
    @FormUrlEncoded
    @POST("Invite/Invited")
    Observable<BaseModel> setInviter(@Field("invitedCode") String inviterId);

    /**
     * Account level, parsed into LevelModel; getLevelList returns the full table.
     */
    @GET("Account/Level")
    Observable<LevelModel> getLevelInfo();

    /* 任务项兑换 */
    @GET("Exchange/NewProp")
    Observable<ExchangeNewPropModel> getExchangeNewPropList();

    /**
     * Paged prize list, taking limit before page.
     */
    @GET("Account/Prizes")
    Observable<MyPrizesModel> getMyPrizes(@Query("limit") int limit, @Query("page") int page);

    /**
     * Sets a prize's delivery details: an int addressId plus an account string.
     */
    @FormUrlEncoded
    @POST("Account/Prize/Set")
    Observable<ReceivePrizeModel> receivePrizes(@Field("id") int id,@Field("addressId") int addressId ,@Field("account") String account);

    /**
     * Confirms a prize by id and account; the reply uses the same ReceivePrizeModel as
     * receivePrizes.
     */
    @FormUrlEncoded
    @POST("Account/Prize/Confirm")
    Observable<ReceivePrizeModel> confirmPrizes(@Field("id") int id,@Field("account") String account);

    /**
     * The Java names do not match the wire names. The first argument goes out as account, the
     * second as pwd and the third as code, so the argument order alone decides what is sent.
     */
    @FormUrlEncoded
    @POST("Account/FindPwd")
    Observable<ReceivePrizeModel> findPwd(@Field("account") String id,@Field("pwd") String addressId ,@Field("code") String account);

    /* 游戏幣 */
    @FormUrlEncoded
    @POST("Exchange/CashToCoin")
    Observable<CashExchangeCoinModel> cashExchangeCoin(@Field("amount") double amount, @Field("ratio") int ratio);

    /**
     * Home-screen data keyed by the same iap query as getRechargeInfo.
     */
    @GET("Common/Index")
    Observable<MainModel> getMainInfo(@Query("iap") int iap);

    /**
     * Level-up notice, parsed into NoticeLevelUpModel.
     */
    @GET("Level/LevelUpNotice")
    Observable<NoticeLevelUpModel> getNoticeLevelUp();

    /**
     * Recommendations shown after a level-up, parsed into RecommendListModel.
     */
    @GET("Level/LevelUpRecommend")
    Observable<RecommendListModel> getRecommendList();

    /**
     * Award notice. get5BallAward reads the Ball5 variant into the same NoticeAwardModel.
     */
    @GET("Notice/Award")
    Observable<NoticeAwardModel> getNoticeAwaed();

    /**
     * Ball5 award notice, sharing NoticeAwardModel with getNoticeAwaed.
     */
    @GET("Notice/Ball5Award")
    Observable<NoticeAwardModel> get5BallAward();

    /**
     * Yesterday's dividend. getNoticeDividend returns the same YesterdayDividend type from a
     * notice path.
     */
    @GET("Account/YesterdayDividend")
    Observable<YesterdayDividend> getDividend();

    /**
     * Notice form of the dividend, parsed like getDividend.
     */
    @GET("Account/YesterdayDividendNotice")
    Observable<YesterdayDividend> getNoticeDividend();

    /**
     * Party list, with page before limit.
     */
    @GET("Party")
    Observable<EventModel> getEventList(@Query("page") int page, @Query("limit") int limit);

    /**
     * Parties filtered by an int type.
     */
    @GET("Party/GetPartyByType")
    Observable<EventModel> getPartyByType(@Query("type") int type);

    /**
     * Ticket-draw winners, read with no parameters.
     */
    @GET("Draw")
    Observable<TicketDrawWinnersModel> getTicketDrawWinners();

    /**
     * Spins the ticket draw. times is the number of draws asked for in one call; each subscription
     * spins again.
     */
    @FormUrlEncoded
    @POST("Draw/Go")
    Observable<TicketDrawSpinModel> requestDraw(@Field("type") int type, @Field("times") int times);

    /**
     * Ball5 advert report for a projectId. Lotto, Pick and the four sports each have a path of the
     * same shape.
     */
    @FormUrlEncoded
    @POST("Ball5/Advert")
    Observable<BaseModel> ball5Advert(@Field("projectId") int projectId);

    /**
     * Lotto advert report, taking the same projectId field.
     */
    @FormUrlEncoded
    @POST("Lotto/Advert")
    Observable<BaseModel> lottoAdvert(@Field("projectId") int projectId);

    /**
     * Pick advert report, taking the same projectId field.
     */
    @FormUrlEncoded
    @POST("Pick/Advert")
    Observable<BaseModel> pickAdvert(@Field("projectId") int projectId);


    /**
     * Treasure detail. The argument, sent as historyLimit, caps how much history comes back inside
     * it.
     */
    @GET("Treasure/Detail")
    Observable<TreasureDetailModel> getTreasureDetail(@Query("historyLimit") int limit);

    /**
     * Treasure history filtered by id and issue, with limit before page.
     */
    @GET("Treasure/History")
    Observable<TreasureHistoryModel> getTreasureHistory(@Query("limit") int limit, @Query("page") int page, @Query("id") int id, @Query("issue") int issue);

    /**
     * Treasure rules, parsed into TreasureRulesModel.
     */
    @GET("Treasure/Rules")
    Observable<TreasureRulesModel> getTreasureRules();

    //中奖者走马灯
    @GET("Treasure/SuperprizeNotify")
    Observable<SuperPrizeModel> getSuperPrize(@Query("opened") int opened);

    /**
     * Product details for one treasure id.
     */
    @GET("Treasure/Goods")
    Observable<TreasureProductInfoModel> getTreasureGoodsDetail(@Query("id") int id);

    /**
     * Draw results for one treasure id.
     */
    @GET("Treasure/OpenDetail")
    Observable<TreasureDrawResultsModel> getTreasureDrawResults(@Query("id") int id);


    /**
     * Marks feedback entries read. ids is a single string, so joining several ids happens before
     * this call.
     */
    @FormUrlEncoded
    @POST("Feedback/Read")
    Observable<BaseModel> readFeedbackHistory(@Field("ids") String ids);

    /**
     * Feedback history from a map supplied by the caller and posted as a form. Null keys or values
     * throw.
     */
    @FormUrlEncoded
    @POST("Feedback/GetHistory")
    Observable<FeedbackHistoryModel> getFeedbackHistory(@FieldMap Map<String,String> params);

    /**
     * Multipart feedback: each list element becomes one part of the body, in list order. An empty
     * list leaves a multipart body with no parts, which OkHttp refuses to build.
     */
    @Multipart
    @POST("Feedback")
    Observable<BaseModel> feedback(@Part List<MultipartBody.Part> params);

    /**
     * Uploads analysis tags as one string field.
     */
    @FormUrlEncoded
    @POST("Common/Analysis")
    Observable<BaseModel> uploadAnalysis(@Field("tags") String tags);

    /**
     * Logs an access time sent as an int, so only values up to Integer.MAX_VALUE fit.
     * setSignNoticeTime, by contrast, takes a long.
     */
    @FormUrlEncoded
    @POST("Common/AccessLog")
    Observable<BaseModel> accessLog(@Field("time") int time);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Header("Range") String range, @Url String fileUrl);

    /**
     * Whole-file download with no Range header, under the same streaming and closing rules.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Discount list, parsed into RechargeInfoModel, the type getRechargeInfo returns.
     */
    @GET("Recharge/DiscountList")
    Observable<RechargeInfoModel> getSpecialOfferInfo(@Query("iap") int iap);


    /**
     * Promotion info. showPromotion posts a promotion id and returns the same SaleRechargeModel.
     */
    @GET("promotion")
    Observable<SaleRechargeModel> getSaleRechargeInfo();

    /**
     * The Java argument promotionId is sent as id.
     */
    @FormUrlEncoded
    @POST("promotion/showPromotion")
    Observable<SaleRechargeModel> showPromotion(@Field("id") int promotionId);

    /**
     * Third Invite request with limit and page, parsed into InviteFriendsRecordModel.
     */
    @GET("Invite")
    Observable<InviteFriendsRecordModel> inviteFriendsRecord(@Query("limit") int limit,@Query("page") int page);

    /**
     * Invite tips, parsed into InviteTipsModel.
     */
    @GET("Invite/NewTips")
    Observable<InviteTipsModel> inviteTips();

    /**
     * Badge counts, read with no parameters.
     */
    @GET("Notice/Badge")
    Observable<BadgeModel> getBadge();

    /**
     * American-football advert report, taking a projectId field like the lottery ones.
     */
    @FormUrlEncoded
    @POST("AmericanFootball/Advert")
    Observable<BaseModel> americanFootballAdvert(@Field("projectId") int projectId);

    /**
     * Basketball advert report.
     */
    @FormUrlEncoded
    @POST("Basketball/Advert")
    Observable<BaseModel> basketballAdvert(@Field("projectId") int projectId);

    /**
     * Soccer advert report, under the MatchTrade path.
     */
    @FormUrlEncoded
    @POST("MatchTrade/Advert")
    Observable<BaseModel> matchTradeAdvert(@Field("projectId") int projectId);

    /**
     * Baseball advert report.
     */
    @FormUrlEncoded
    @POST("Baseball/Advert")
    Observable<BaseModel> baseballAdvert(@Field("projectId") int projectId);

    /**
     * Advert configuration, parsed into AdvertConfigsModel.
     */
    @GET("Advert/Configs")
    Observable<AdvertConfigsModel> getAdvertConfigs();


    /**
     * Uploads one tracking record as the info field.
     */
    @FormUrlEncoded
    @POST("Advert/Track")
    Observable<BaseModel> uploadAdAnalysis(@Field("info") String info);


    /**
     * Batched tracking: the whole list goes out as one string under the capitalised field name
     * List.
     */
    @FormUrlEncoded
    @POST("Advert/TrackNew")
    Observable<BaseModel> uploadSummaryAdAnalysis(@Field("List") String analysisData);


    //接口获取广告
    @GET("Advert/Draw")
    Observable<AdvertDrawModel> advertDraw(@Query("location") int location);

    //领取广告任务奖励
    @FormUrlEncoded
    @POST("Advert/Receive")
    Observable<AdvertReceiveModel> advertReceive(@Field("recordId") String recordId);



    //同步广告领取情况
    @FormUrlEncoded
    @POST("Advert/ReceiveNew")
    Observable<AdvertReceiveModel> advertReceiveNew(@Field("location") int location);

    //检查版本
    @GET("Common/Version")
    Observable<VersionCheckModel> versionCheck(@Query("packetVersion") String packetVersion, @Query("packetMd5") String videoEncryptkey);


    //上报Token
    @GET("Common/ReportToken")
    Observable<BaseModel> reportToken(@Query("token") String token,@Query("tokenType") int tokenType);


    /**
     * Country names and dialling codes, read with no parameters.
     */
    @GET("Common/Country/Codes")
    Observable<CountryAndCodesModel> getCountryAndCodes();


    /**
     * Device authorisation state, parsed into LoginSendAutoCodeModel like resendDeviceAuth and
     * sendAuthCode.
     */
    @GET("Account/DeviceOauth")
    Observable<LoginSendAutoCodeModel> getDeviceOauth();


    //重发验证码
    @GET("Oauth/ResendDeviceAuth")
    Observable<LoginSendAutoCodeModel> resendDeviceAuth(@Query("account") String account);

    /**
     * Sends an auth code to an account. isBind is an int flag, and captcha with captchaToken work
     * as they do in getCode, where a null value is left out.
     */
    @GET("oauth/send")
    Observable<LoginSendAutoCodeModel> sendAuthCode(@Query("userType") String userType,@Query("account") String account,@Query("captcha") String captcha,@Query("captchaToken") String captchaToken,@Query("isBind") int isBind);

    //验证某手机是否验证码
    @FormUrlEncoded
    @POST("Oauth/CheckPhoneCode")
    Observable<CheckPhoneCodeModel>  checkPhoneCode(@Field("phone") String cellPhone, @Field("code") String code);

    /**
     * Captcha image at the given pixel width and height.
     */
    @GET("Oauth/Captcha")
    Observable<ImageCaptchaModel> getImageCapcha(@Query("width") int width, @Query("height") int height);

    /**
     * Binds a mobile number using a code, sent as mobile and code fields.
     */
    @FormUrlEncoded
    @POST("Account/Mobile")
    Observable<BindPhoneModel> bindPhone(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Sets the username with a single name field.
     */
    @FormUrlEncoded
    @POST("Account/Username")
    Observable<BaseModel> createUsername(@Field("name") String name);

    /**
     * Sets the account language from the lang string.
     */
    @FormUrlEncoded
    @POST("Account/Language")
    Observable<BaseModel> switchLanguage(@Field("lang") String lang);

    /**
     * Login tips, parsed into LoginTipModel.
     */
    @GET("Common/LoginTips")
    Observable<LoginTipModel> getLoginTips();

    /**
     * Sharing QR code, parsed into ShareQRCodeModel.
     */
    @GET("Common/ShareQRCode")
    Observable<ShareQRCodeModel> getShareQRCode();

    /**
     * Current issue of a crypto game by gameId. gameFiBet then posts an issueId, which is a boxed
     * Long and is left out of the form if null.
     */
    @GET("Cryptocurrency/CurrentIssue")
    Observable<GameFiCurrentIssueModel> getGameFiCurrentIssue(@Query("gameId") int gameId);

    //游戏投注
    @FormUrlEncoded
    @POST("Cryptocurrency/BetIssue")
    Observable<GameFiBetIssueModel> gameFiBet(@Field("gameId") int gameId, @Field("issueId") Long issueId, @Field("coin") long coin, @Field("selection") int selection);

    /**
     * Reward records for a game, taking gameId, page and limit in that order.
     */
    @GET("Cryptocurrency/RewardRecord")
    Observable<GameFiRewardRecord> getGameFiRewardRecord(@Query("gameId") int gameId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Bet records for a game, with the same argument order as getGameFiRewardRecord.
     */
    @GET("Cryptocurrency/BetRecord")
    Observable<GameFiBetRecordModel> getGameFiBetRecord(@Query("gameId") int gameId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Crypto game list, parsed into GameFiGameListModel.
     */
    @GET("Cryptocurrency/GameRecord")
    Observable<GameFiGameListModel> getGameFiGameList();

    //查询用戶资产
    @GET("Account/MyWallet")
    Observable<MyWalletModel> getWalletInfo();

    //领取双倍
    @GET("Mission/SignReceiveDouble")
    Observable<DoubleRewardModel> SignReceiveDouble(@Query("recordId") int recordId);


}
