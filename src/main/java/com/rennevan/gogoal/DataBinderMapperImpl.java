/*
 * Turns an Android layout resource id and its inflated root view into the binding object for that
 * layout, for 124 layouts. The static SparseIntArray first maps the resource id to a dense local
 * number from 1 to 124. getDataBinder then checks that the root view's tag names the same layout
 * and constructs the matching binding class: numbers 1 to 50 are switched on inline, and higher
 * numbers go to one of two private helpers in blocks of 50. getLayoutId runs the reverse path,
 * from a tag string to a resource id, through a map built on first use. convertBrIdToString maps
 * three small integers to names, and collectDependencies supplies one further mapper from the
 * androidx base-adapters package.
 */
package com.rennevan.gogoal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.databinding.ActivityAppRecommendBindingImpl;
import com.rennevan.gogoal.databinding.ActivityGameFiBindingImpl;
import com.rennevan.gogoal.databinding.ActivityGameFiRecordBindingImpl;
import com.rennevan.gogoal.databinding.ActivityGameFiResultsBindingImpl;
import com.rennevan.gogoal.databinding.ActivityGameFiRulesBindingImpl;
import com.rennevan.gogoal.databinding.ActivityInboxBindingImpl;
import com.rennevan.gogoal.databinding.ActivityMainOneBindingImpl;
import com.rennevan.gogoal.databinding.ActivityMainUsaBindingImpl;
import com.rennevan.gogoal.databinding.ActivityMoreGameBindingImpl;
import com.rennevan.gogoal.databinding.ActivityPokerBindingImpl;
import com.rennevan.gogoal.databinding.ActivitySimulateBaseballBindingImpl;
import com.rennevan.gogoal.databinding.ActivitySimulateBasketballBindingImpl;
import com.rennevan.gogoal.databinding.ActivitySimulateNflBindingImpl;
import com.rennevan.gogoal.databinding.ActivityVerifyPhoneBindingImpl;
import com.rennevan.gogoal.databinding.DialogChatRedEnvelopeDetailBindingImpl;
import com.rennevan.gogoal.databinding.DialogChatRobRedEnvelopeBindingImpl;
import com.rennevan.gogoal.databinding.DialogChatRoomBindingImpl;
import com.rennevan.gogoal.databinding.DialogChatSendGiftBindingImpl;
import com.rennevan.gogoal.databinding.DialogGameFiBetBindingImpl;
import com.rennevan.gogoal.databinding.DialogGameFiBetFailedBindingImpl;
import com.rennevan.gogoal.databinding.DialogGameFiBetSuccessBindingImpl;
import com.rennevan.gogoal.databinding.DialogGameFiGameStartBindingImpl;
import com.rennevan.gogoal.databinding.DialogGameFiRewardBindingImpl;
import com.rennevan.gogoal.databinding.DialogGameRewardSuccessBindingImpl;
import com.rennevan.gogoal.databinding.DialogGetHornBindingImpl;
import com.rennevan.gogoal.databinding.DialogMainLottoGameBindingImpl;
import com.rennevan.gogoal.databinding.DialogMsgReportPrizeBindingImpl;
import com.rennevan.gogoal.databinding.DialogNewUserReserveBindingImpl;
import com.rennevan.gogoal.databinding.DialogNflHistoricalResultBindingImpl;
import com.rennevan.gogoal.databinding.DialogPokerOpenPrizeBindingImpl;
import com.rennevan.gogoal.databinding.DialogPokerRulesBindingImpl;
import com.rennevan.gogoal.databinding.DialogSimulateBaseballRulesBindingImpl;
import com.rennevan.gogoal.databinding.DialogSimulateNflRulesBindingImpl;
import com.rennevan.gogoal.databinding.DialogSpecialOfferOneBindingImpl;
import com.rennevan.gogoal.databinding.DialogUseHornBindingImpl;
import com.rennevan.gogoal.databinding.FragmentGameFiBindingImpl;
import com.rennevan.gogoal.databinding.FragmentRankTotalWinBindingImpl;
import com.rennevan.gogoal.databinding.IncludeBaseballRequestStateBindingImpl;
import com.rennevan.gogoal.databinding.IncludeBaskRequestStateBindingImpl;
import com.rennevan.gogoal.databinding.IncludeGameFiRequestStateBindingImpl;
import com.rennevan.gogoal.databinding.IncludeRequestStateBindingImpl;
import com.rennevan.gogoal.databinding.IncludeRugbyRequestStateBindingImpl;
import com.rennevan.gogoal.databinding.ItemAppRecommendBindingImpl;
import com.rennevan.gogoal.databinding.ItemChartLeftBindingImpl;
import com.rennevan.gogoal.databinding.ItemChartRightBindingImpl;
import com.rennevan.gogoal.databinding.ItemChatHornBindingImpl;
import com.rennevan.gogoal.databinding.ItemChatRedEnvelopeLeftBindingImpl;
import com.rennevan.gogoal.databinding.ItemChatRedEnvelopeRightBindingImpl;
import com.rennevan.gogoal.databinding.ItemGameCategoryBindingImpl;
import com.rennevan.gogoal.databinding.ItemGameFiRecordBindingImpl;
import com.rennevan.gogoal.databinding.ItemGameFiResultsBindingImpl;
import com.rennevan.gogoal.databinding.ItemHomeGameSmallBindingImpl;
import com.rennevan.gogoal.databinding.ItemMainLottoGameBindingImpl;
import com.rennevan.gogoal.databinding.ItemMsgReportPrizeBindingImpl;
import com.rennevan.gogoal.databinding.ItemMsgReportPrizeReceiveBindingImpl;
import com.rennevan.gogoal.databinding.ItemNflChampionBindingImpl;
import com.rennevan.gogoal.databinding.ItemNflDivisionalBindingImpl;
import com.rennevan.gogoal.databinding.ItemPokerBarrageBindingImpl;
import com.rennevan.gogoal.databinding.ItemPokerRecordsBindingImpl;
import com.rennevan.gogoal.databinding.ItemPokerRulesBindingImpl;
import com.rennevan.gogoal.databinding.ItemRankTotalWinBindingImpl;
import com.rennevan.gogoal.databinding.ItemRedEnvelopeDetailBindingImpl;
import com.rennevan.gogoal.databinding.ItemScrollMsgBindingImpl;
import com.rennevan.gogoal.databinding.ItemSimulateCupBarrageBindingImpl;
import com.rennevan.gogoal.databinding.ItemSimulateNflRulesBindingImpl;
import com.rennevan.gogoal.databinding.ItemUsaGameBindingImpl;
import com.rennevan.gogoal.databinding.ItemZijinLongTabBindingImpl;
import com.rennevan.gogoal.databinding.ItemZijinTabCheckBindingImpl;
import com.rennevan.gogoal.databinding.ItemZijinTabUncheckBindingImpl;
import com.rennevan.gogoal.databinding.LayoutAvatarBindingImpl;
import com.rennevan.gogoal.databinding.LayoutChartGuide5BindingImpl;
import com.rennevan.gogoal.databinding.LayoutChartReplyEmojiBindingImpl;
import com.rennevan.gogoal.databinding.LayoutChatGuide2BindingImpl;
import com.rennevan.gogoal.databinding.LayoutChatGuide3BindingImpl;
import com.rennevan.gogoal.databinding.LayoutChatGuide4BindingImpl;
import com.rennevan.gogoal.databinding.LayoutGameFiGuide1BindingImpl;
import com.rennevan.gogoal.databinding.LayoutGameFiGuide2BindingImpl;
import com.rennevan.gogoal.databinding.LayoutGameFiLoadBindingImpl;
import com.rennevan.gogoal.databinding.LayoutGameFiRecordTabBindingImpl;
import com.rennevan.gogoal.databinding.LayoutGameFiTabBindingImpl;
import com.rennevan.gogoal.databinding.LayoutGameLikeBindingImpl;
import com.rennevan.gogoal.databinding.LayoutGameRemoveBindingImpl;
import com.rennevan.gogoal.databinding.LayoutGiftsCountBindingImpl;
import com.rennevan.gogoal.databinding.LayoutMsgReportBindingImpl;
import com.rennevan.gogoal.databinding.LayoutNflChampionBindingImpl;
import com.rennevan.gogoal.databinding.LayoutNflDivisionalBindingImpl;
import com.rennevan.gogoal.databinding.LayoutNflGameStartBindingImpl;
import com.rennevan.gogoal.databinding.LayoutNflNewGameStartBindingImpl;
import com.rennevan.gogoal.databinding.LayoutNflScoreLinesViewBindingImpl;
import com.rennevan.gogoal.databinding.LayoutPokerBetBoardBindingImpl;
import com.rennevan.gogoal.databinding.LayoutPokerCoinBindingImpl;
import com.rennevan.gogoal.databinding.LayoutPokerToolbarBindingImpl;
import com.rennevan.gogoal.databinding.LayoutSimulateChartGuide1BindingImpl;
import com.rennevan.gogoal.databinding.LayoutSimulateNflCoinBindingImpl;
import com.rennevan.gogoal.databinding.LayoutSuperBowlBindingImpl;
import com.rennevan.gogoal.databinding.LayoutSuperBowlWinBindingImpl;
import com.rennevan.gogoal.databinding.LayoutUsaGameBindingImpl;
import com.rennevan.gogoal.databinding.LayoutUsaGameTabBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskDialogHistoricalResultBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskItemChampionBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskItemDivisionalBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskLayoutChampionBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskLayoutDivisionalBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskLayoutFinalBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskLayoutGameStartBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskLayoutGuestScoreBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskLayoutHostScoreBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskLayoutNewGameStartBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskLayoutScoreLinesViewBindingImpl;
import com.rennevan.gogoal.databinding.SimBaskLayoutTimerBindingImpl;
import com.rennevan.gogoal.databinding.SimBbDialogHistoricalResultBindingImpl;
import com.rennevan.gogoal.databinding.SimBbItemChampionBindingImpl;
import com.rennevan.gogoal.databinding.SimBbItemDivisionalBindingImpl;
import com.rennevan.gogoal.databinding.SimBbLayoutChampionBindingImpl;
import com.rennevan.gogoal.databinding.SimBbLayoutDivisionalBindingImpl;
import com.rennevan.gogoal.databinding.SimBbLayoutGameStartBindingImpl;
import com.rennevan.gogoal.databinding.SimBbLayoutGuestScoreBindingImpl;
import com.rennevan.gogoal.databinding.SimBbLayoutHostScoreBindingImpl;
import com.rennevan.gogoal.databinding.SimBbLayoutNewGameStartBindingImpl;
import com.rennevan.gogoal.databinding.SimBbLayoutScoreLinesViewBindingImpl;
import com.rennevan.gogoal.databinding.SimBbLayoutTimerBindingImpl;
import com.rennevan.gogoal.databinding.SimBbLayoutWinBindingImpl;
import com.rennevan.gogoal.databinding.SimBbLayoutWsBindingImpl;
import com.rennevan.gogoal.databinding.UsaMainTipsPopSpeakerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and holds no instance state. Every method reads only the
 * static tables declared here, so any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout it does not handle. Each constant is the layout file name
   * upper-cased with its underscores dropped. The values run without gaps in the alphabetical
   * order of those file names.
   */
  private static final int LAYOUT_ACTIVITYAPPRECOMMEND = 1;

  /**
   * Inserting a constant in its alphabetical place shifts every later value up by one.
   * LAYOUT_ITEMGAMEFIRECORD would become 51 but still match its inline case, which is tried first.
   * LAYOUT_SIMBASKITEMCHAMPION would become 101 while its case stays in
   * internalGetViewDataBinding0, which routing no longer calls for 101, so that layout would get
   * null.
   */
  private static final int LAYOUT_ACTIVITYGAMEFI = 2;

  private static final int LAYOUT_ACTIVITYGAMEFIRECORD = 3;

  private static final int LAYOUT_ACTIVITYGAMEFIRESULTS = 4;

  private static final int LAYOUT_ACTIVITYGAMEFIRULES = 5;

  private static final int LAYOUT_ACTIVITYINBOX = 6;

  private static final int LAYOUT_ACTIVITYMAINONE = 7;

  private static final int LAYOUT_ACTIVITYMAINUSA = 8;

  private static final int LAYOUT_ACTIVITYMOREGAME = 9;

  private static final int LAYOUT_ACTIVITYPOKER = 10;

  private static final int LAYOUT_ACTIVITYSIMULATEBASEBALL = 11;

  private static final int LAYOUT_ACTIVITYSIMULATEBASKETBALL = 12;

  private static final int LAYOUT_ACTIVITYSIMULATENFL = 13;

  /**
   * Numbers group by file prefix: 1 to 14 are activity_ files, 15 to 35 dialog_, 36 and 37
   * fragment_, 38 to 42 include_, 43 to 69 item_, 70 to 98 layout_, 99 to 110 sim_bask_, 111 to
   * 123 sim_bb_ and 124 the usa_ file. Only the first four groups and part of the item_ group fall
   * inside the inline range.
   */
  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 14;

  private static final int LAYOUT_DIALOGCHATREDENVELOPEDETAIL = 15;

  private static final int LAYOUT_DIALOGCHATROBREDENVELOPE = 16;

  private static final int LAYOUT_DIALOGCHATROOM = 17;

  private static final int LAYOUT_DIALOGCHATSENDGIFT = 18;

  private static final int LAYOUT_DIALOGGAMEFIBET = 19;

  private static final int LAYOUT_DIALOGGAMEFIBETFAILED = 20;

  private static final int LAYOUT_DIALOGGAMEFIBETSUCCESS = 21;

  private static final int LAYOUT_DIALOGGAMEFIGAMESTART = 22;

  private static final int LAYOUT_DIALOGGAMEFIREWARD = 23;

  private static final int LAYOUT_DIALOGGAMEREWARDSUCCESS = 24;

  private static final int LAYOUT_DIALOGGETHORN = 25;

  private static final int LAYOUT_DIALOGMAINLOTTOGAME = 26;

  private static final int LAYOUT_DIALOGMSGREPORTPRIZE = 27;

  private static final int LAYOUT_DIALOGNEWUSERRESERVE = 28;

  private static final int LAYOUT_DIALOGNFLHISTORICALRESULT = 29;

  private static final int LAYOUT_DIALOGPOKEROPENPRIZE = 30;

  private static final int LAYOUT_DIALOGPOKERRULES = 31;

  private static final int LAYOUT_DIALOGSIMULATEBASEBALLRULES = 32;

  private static final int LAYOUT_DIALOGSIMULATENFLRULES = 33;

  private static final int LAYOUT_DIALOGSPECIALOFFERONE = 34;

  private static final int LAYOUT_DIALOGUSEHORN = 35;

  private static final int LAYOUT_FRAGMENTGAMEFI = 36;

  private static final int LAYOUT_FRAGMENTRANKTOTALWIN = 37;

  private static final int LAYOUT_INCLUDEBASEBALLREQUESTSTATE = 38;

  private static final int LAYOUT_INCLUDEBASKREQUESTSTATE = 39;

  private static final int LAYOUT_INCLUDEGAMEFIREQUESTSTATE = 40;

  private static final int LAYOUT_INCLUDEREQUESTSTATE = 41;

  private static final int LAYOUT_INCLUDERUGBYREQUESTSTATE = 42;

  private static final int LAYOUT_ITEMAPPRECOMMEND = 43;

  private static final int LAYOUT_ITEMCHARTLEFT = 44;

  private static final int LAYOUT_ITEMCHARTRIGHT = 45;

  private static final int LAYOUT_ITEMCHATHORN = 46;

  private static final int LAYOUT_ITEMCHATREDENVELOPELEFT = 47;

  private static final int LAYOUT_ITEMCHATREDENVELOPERIGHT = 48;

  private static final int LAYOUT_ITEMGAMECATEGORY = 49;

  /**
   * Value 50 is the last one the inline switch in getDataBinder handles. Any case whose value is
   * 50 or lower must live in that switch: such a value that misses there gives block index (50 -
   * 1) / 50 = 0, which neither helper receives, so the call returns null.
   */
  private static final int LAYOUT_ITEMGAMEFIRECORD = 50;

  /**
   * Value 51 opens the first block of 50, since (51 - 1) / 50 = 1. It and every value up to 100
   * reach internalGetViewDataBinding0 once the inline switch fails to match.
   */
  private static final int LAYOUT_ITEMGAMEFIRESULTS = 51;

  private static final int LAYOUT_ITEMHOMEGAMESMALL = 52;

  private static final int LAYOUT_ITEMMAINLOTTOGAME = 53;

  private static final int LAYOUT_ITEMMSGREPORTPRIZE = 54;

  private static final int LAYOUT_ITEMMSGREPORTPRIZERECEIVE = 55;

  private static final int LAYOUT_ITEMNFLCHAMPION = 56;

  private static final int LAYOUT_ITEMNFLDIVISIONAL = 57;

  private static final int LAYOUT_ITEMPOKERBARRAGE = 58;

  private static final int LAYOUT_ITEMPOKERRECORDS = 59;

  private static final int LAYOUT_ITEMPOKERRULES = 60;

  private static final int LAYOUT_ITEMRANKTOTALWIN = 61;

  private static final int LAYOUT_ITEMREDENVELOPEDETAIL = 62;

  private static final int LAYOUT_ITEMSCROLLMSG = 63;

  private static final int LAYOUT_ITEMSIMULATECUPBARRAGE = 64;

  private static final int LAYOUT_ITEMSIMULATENFLRULES = 65;

  private static final int LAYOUT_ITEMUSAGAME = 66;

  private static final int LAYOUT_ITEMZIJINLONGTAB = 67;

  private static final int LAYOUT_ITEMZIJINTABCHECK = 68;

  private static final int LAYOUT_ITEMZIJINTABUNCHECK = 69;

  private static final int LAYOUT_LAYOUTAVATAR = 70;

  private static final int LAYOUT_LAYOUTCHARTGUIDE5 = 71;

  private static final int LAYOUT_LAYOUTCHARTREPLYEMOJI = 72;

  private static final int LAYOUT_LAYOUTCHATGUIDE2 = 73;

  private static final int LAYOUT_LAYOUTCHATGUIDE3 = 74;

  private static final int LAYOUT_LAYOUTCHATGUIDE4 = 75;

  private static final int LAYOUT_LAYOUTGAMEFIGUIDE1 = 76;

  private static final int LAYOUT_LAYOUTGAMEFIGUIDE2 = 77;

  private static final int LAYOUT_LAYOUTGAMEFILOAD = 78;

  private static final int LAYOUT_LAYOUTGAMEFIRECORDTAB = 79;

  private static final int LAYOUT_LAYOUTGAMEFITAB = 80;

  private static final int LAYOUT_LAYOUTGAMELIKE = 81;

  private static final int LAYOUT_LAYOUTGAMEREMOVE = 82;

  private static final int LAYOUT_LAYOUTGIFTSCOUNT = 83;

  private static final int LAYOUT_LAYOUTMSGREPORT = 84;

  private static final int LAYOUT_LAYOUTNFLCHAMPION = 85;

  private static final int LAYOUT_LAYOUTNFLDIVISIONAL = 86;

  private static final int LAYOUT_LAYOUTNFLGAMESTART = 87;

  private static final int LAYOUT_LAYOUTNFLNEWGAMESTART = 88;

  private static final int LAYOUT_LAYOUTNFLSCORELINESVIEW = 89;

  private static final int LAYOUT_LAYOUTPOKERBETBOARD = 90;

  private static final int LAYOUT_LAYOUTPOKERCOIN = 91;

  private static final int LAYOUT_LAYOUTPOKERTOOLBAR = 92;

  private static final int LAYOUT_LAYOUTSIMULATECHARTGUIDE1 = 93;

  private static final int LAYOUT_LAYOUTSIMULATENFLCOIN = 94;

  private static final int LAYOUT_LAYOUTSUPERBOWL = 95;

  private static final int LAYOUT_LAYOUTSUPERBOWLWIN = 96;

  private static final int LAYOUT_LAYOUTUSAGAME = 97;

  private static final int LAYOUT_LAYOUTUSAGAMETAB = 98;

  private static final int LAYOUT_SIMBASKDIALOGHISTORICALRESULT = 99;

  /**
   * 100 is the top of the first helper's block, because (100 - 1) / 50 truncates to 1. One more,
   * 101, gives 100 / 50 = 2 and moves to the second helper.
   */
  private static final int LAYOUT_SIMBASKITEMCHAMPION = 100;

  /**
   * 101 starts the block served by internalGetViewDataBinding1, which covers every value whose
   * index is 2, that is 101 to 150. Only 101 to 124 are defined.
   */
  private static final int LAYOUT_SIMBASKITEMDIVISIONAL = 101;

  private static final int LAYOUT_SIMBASKLAYOUTCHAMPION = 102;

  private static final int LAYOUT_SIMBASKLAYOUTDIVISIONAL = 103;

  private static final int LAYOUT_SIMBASKLAYOUTFINAL = 104;

  private static final int LAYOUT_SIMBASKLAYOUTGAMESTART = 105;

  private static final int LAYOUT_SIMBASKLAYOUTGUESTSCORE = 106;

  private static final int LAYOUT_SIMBASKLAYOUTHOSTSCORE = 107;

  private static final int LAYOUT_SIMBASKLAYOUTNEWGAMESTART = 108;

  private static final int LAYOUT_SIMBASKLAYOUTSCORELINESVIEW = 109;

  private static final int LAYOUT_SIMBASKLAYOUTTIMER = 110;

  private static final int LAYOUT_SIMBBDIALOGHISTORICALRESULT = 111;

  private static final int LAYOUT_SIMBBITEMCHAMPION = 112;

  private static final int LAYOUT_SIMBBITEMDIVISIONAL = 113;

  private static final int LAYOUT_SIMBBLAYOUTCHAMPION = 114;

  private static final int LAYOUT_SIMBBLAYOUTDIVISIONAL = 115;

  private static final int LAYOUT_SIMBBLAYOUTGAMESTART = 116;

  private static final int LAYOUT_SIMBBLAYOUTGUESTSCORE = 117;

  private static final int LAYOUT_SIMBBLAYOUTHOSTSCORE = 118;

  private static final int LAYOUT_SIMBBLAYOUTNEWGAMESTART = 119;

  private static final int LAYOUT_SIMBBLAYOUTSCORELINESVIEW = 120;

  private static final int LAYOUT_SIMBBLAYOUTTIMER = 121;

  private static final int LAYOUT_SIMBBLAYOUTWIN = 122;

  private static final int LAYOUT_SIMBBLAYOUTWS = 123;

  /**
   * 124 is the highest value and equals the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. Adding a layout needs four things: a new constant, a put in the
   * static block below, a case in the switch covering its block, and a tag entry in
   * InnerLayoutIdLookup. A value above 150 would give index 3, which getDataBinder routes nowhere.
   */
  private static final int LAYOUT_USAMAINTIPSPOPSPEAKER = 124;

  /**
   * Maps each R.layout resource id to its local number. A capacity of 124 holds every entry
   * without the array growing. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so the order of the puts below does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each resource id must appear once, since a second put with the same key
    // overwrites the first. Each local number must also appear once, or two layouts would reach
    // the same switch case and the second one's tag check would always fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_recommend, LAYOUT_ACTIVITYAPPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_fi, LAYOUT_ACTIVITYGAMEFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_fi_record, LAYOUT_ACTIVITYGAMEFIRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_fi_results, LAYOUT_ACTIVITYGAMEFIRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_fi_rules, LAYOUT_ACTIVITYGAMEFIRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_one, LAYOUT_ACTIVITYMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_usa, LAYOUT_ACTIVITYMAINUSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_game, LAYOUT_ACTIVITYMOREGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poker, LAYOUT_ACTIVITYPOKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulate_baseball, LAYOUT_ACTIVITYSIMULATEBASEBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulate_basketball, LAYOUT_ACTIVITYSIMULATEBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulate_nfl, LAYOUT_ACTIVITYSIMULATENFL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_red_envelope_detail, LAYOUT_DIALOGCHATREDENVELOPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_rob_red_envelope, LAYOUT_DIALOGCHATROBREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room, LAYOUT_DIALOGCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_send_gift, LAYOUT_DIALOGCHATSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_fi_bet, LAYOUT_DIALOGGAMEFIBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_fi_bet_failed, LAYOUT_DIALOGGAMEFIBETFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_fi_bet_success, LAYOUT_DIALOGGAMEFIBETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_fi_game_start, LAYOUT_DIALOGGAMEFIGAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_fi_reward, LAYOUT_DIALOGGAMEFIREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_reward_success, LAYOUT_DIALOGGAMEREWARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_horn, LAYOUT_DIALOGGETHORN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_lotto_game, LAYOUT_DIALOGMAINLOTTOGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_msg_report_prize, LAYOUT_DIALOGMSGREPORTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_reserve, LAYOUT_DIALOGNEWUSERRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nfl_historical_result, LAYOUT_DIALOGNFLHISTORICALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_poker_open_prize, LAYOUT_DIALOGPOKEROPENPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_poker_rules, LAYOUT_DIALOGPOKERRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simulate_baseball_rules, LAYOUT_DIALOGSIMULATEBASEBALLRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simulate_nfl_rules, LAYOUT_DIALOGSIMULATENFLRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_special_offer_one, LAYOUT_DIALOGSPECIALOFFERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_horn, LAYOUT_DIALOGUSEHORN);
    // R.layout.fragment_game_fi maps to 36, which the inline switch handles directly with no block
    // arithmetic.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_fi, LAYOUT_FRAGMENTGAMEFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_total_win, LAYOUT_FRAGMENTRANKTOTALWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_baseball_request_state, LAYOUT_INCLUDEBASEBALLREQUESTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bask_request_state, LAYOUT_INCLUDEBASKREQUESTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_game_fi_request_state, LAYOUT_INCLUDEGAMEFIREQUESTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_request_state, LAYOUT_INCLUDEREQUESTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rugby_request_state, LAYOUT_INCLUDERUGBYREQUESTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_recommend, LAYOUT_ITEMAPPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_left, LAYOUT_ITEMCHARTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_right, LAYOUT_ITEMCHARTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_horn, LAYOUT_ITEMCHATHORN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_red_envelope_left, LAYOUT_ITEMCHATREDENVELOPELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_red_envelope_right, LAYOUT_ITEMCHATREDENVELOPERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_category, LAYOUT_ITEMGAMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_fi_record, LAYOUT_ITEMGAMEFIRECORD);
    // Neighbouring layouts split across a boundary here. item_game_fi_record on the line before
    // gets 50 and is built inline, while item_game_fi_results gets 51, misses the inline switch
    // and goes to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_fi_results, LAYOUT_ITEMGAMEFIRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_game_small, LAYOUT_ITEMHOMEGAMESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_lotto_game, LAYOUT_ITEMMAINLOTTOGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_report_prize, LAYOUT_ITEMMSGREPORTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_report_prize_receive, LAYOUT_ITEMMSGREPORTPRIZERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nfl_champion, LAYOUT_ITEMNFLCHAMPION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nfl_divisional, LAYOUT_ITEMNFLDIVISIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poker_barrage, LAYOUT_ITEMPOKERBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poker_records, LAYOUT_ITEMPOKERRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poker_rules, LAYOUT_ITEMPOKERRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_total_win, LAYOUT_ITEMRANKTOTALWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_envelope_detail, LAYOUT_ITEMREDENVELOPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroll_msg, LAYOUT_ITEMSCROLLMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simulate_cup_barrage, LAYOUT_ITEMSIMULATECUPBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simulate_nfl_rules, LAYOUT_ITEMSIMULATENFLRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usa_game, LAYOUT_ITEMUSAGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zijin_long_tab, LAYOUT_ITEMZIJINLONGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zijin_tab_check, LAYOUT_ITEMZIJINTABCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zijin_tab_uncheck, LAYOUT_ITEMZIJINTABUNCHECK);
    // R.layout.layout_avatar maps to 70. (70 - 1) / 50 = 1, so its binding comes from
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avatar, LAYOUT_LAYOUTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chart_guide5, LAYOUT_LAYOUTCHARTGUIDE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chart_reply_emoji, LAYOUT_LAYOUTCHARTREPLYEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_guide2, LAYOUT_LAYOUTCHATGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_guide3, LAYOUT_LAYOUTCHATGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_guide4, LAYOUT_LAYOUTCHATGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_fi_guide_1, LAYOUT_LAYOUTGAMEFIGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_fi_guide_2, LAYOUT_LAYOUTGAMEFIGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_fi_load, LAYOUT_LAYOUTGAMEFILOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_fi_record_tab, LAYOUT_LAYOUTGAMEFIRECORDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_fi_tab, LAYOUT_LAYOUTGAMEFITAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_like, LAYOUT_LAYOUTGAMELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_remove, LAYOUT_LAYOUTGAMEREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gifts_count, LAYOUT_LAYOUTGIFTSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_msg_report, LAYOUT_LAYOUTMSGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nfl_champion, LAYOUT_LAYOUTNFLCHAMPION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nfl_divisional, LAYOUT_LAYOUTNFLDIVISIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nfl_game_start, LAYOUT_LAYOUTNFLGAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nfl_new_game_start, LAYOUT_LAYOUTNFLNEWGAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nfl_score_lines_view, LAYOUT_LAYOUTNFLSCORELINESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poker_bet_board, LAYOUT_LAYOUTPOKERBETBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poker_coin, LAYOUT_LAYOUTPOKERCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poker_toolbar, LAYOUT_LAYOUTPOKERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simulate_chart_guide1, LAYOUT_LAYOUTSIMULATECHARTGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simulate_nfl_coin, LAYOUT_LAYOUTSIMULATENFLCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_bowl, LAYOUT_LAYOUTSUPERBOWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_bowl_win, LAYOUT_LAYOUTSUPERBOWLWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_usa_game, LAYOUT_LAYOUTUSAGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_usa_game_tab, LAYOUT_LAYOUTUSAGAMETAB);
    // The sim_bask layouts straddle a block boundary. This one (99) and sim_bask_item_champion
    // (100) are built in internalGetViewDataBinding0. From sim_bask_item_divisional (101) onward
    // they go to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_dialog_historical_result, LAYOUT_SIMBASKDIALOGHISTORICALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_item_champion, LAYOUT_SIMBASKITEMCHAMPION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_item_divisional, LAYOUT_SIMBASKITEMDIVISIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_layout_champion, LAYOUT_SIMBASKLAYOUTCHAMPION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_layout_divisional, LAYOUT_SIMBASKLAYOUTDIVISIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_layout_final, LAYOUT_SIMBASKLAYOUTFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_layout_game_start, LAYOUT_SIMBASKLAYOUTGAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_layout_guest_score, LAYOUT_SIMBASKLAYOUTGUESTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_layout_host_score, LAYOUT_SIMBASKLAYOUTHOSTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_layout_new_game_start, LAYOUT_SIMBASKLAYOUTNEWGAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_layout_score_lines_view, LAYOUT_SIMBASKLAYOUTSCORELINESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bask_layout_timer, LAYOUT_SIMBASKLAYOUTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_dialog_historical_result, LAYOUT_SIMBBDIALOGHISTORICALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_item_champion, LAYOUT_SIMBBITEMCHAMPION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_item_divisional, LAYOUT_SIMBBITEMDIVISIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_layout_champion, LAYOUT_SIMBBLAYOUTCHAMPION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_layout_divisional, LAYOUT_SIMBBLAYOUTDIVISIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_layout_game_start, LAYOUT_SIMBBLAYOUTGAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_layout_guest_score, LAYOUT_SIMBBLAYOUTGUESTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_layout_host_score, LAYOUT_SIMBBLAYOUTHOSTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_layout_new_game_start, LAYOUT_SIMBBLAYOUTNEWGAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_layout_score_lines_view, LAYOUT_SIMBBLAYOUTSCORELINESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_layout_timer, LAYOUT_SIMBBLAYOUTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_layout_win, LAYOUT_SIMBBLAYOUTWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_bb_layout_ws, LAYOUT_SIMBBLAYOUTWS);
    // Last of the 124 puts, one per LAYOUT_ constant. A constant with no put is never returned by
    // the lookup, so its switch case could never run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usa_main_tips_pop_speaker, LAYOUT_USAMAINTIPSPOPSPEAKER);
  }

  /**
   * Builds the binding for a layout with one root view. An unknown resource id returns null
   * without touching view. A known id requires view to carry a tag equal to that layout's
   * "layout/<name>_0" string; any other tag throws IllegalArgumentException naming the layout and
   * the tag received. So a view inflated from one layout but paired with another layout's id fails
   * at once instead of yielding a binding of the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id that was not put in the static block, so
    // the table both validates the id and converts it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Numbers 1 to 124 enter the branch, and 0 skips straight to the final return null. view is
    // not read on that path, so a null view paired with an unknown id also gives null rather than
    // an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to whichever switch handles the number. A null view
      // reaching this point throws NullPointerException.
      final Object tag = view.getTag();
      // Checked before the switch, so every known layout, in any block, rejects an untagged root
      // with this same RuntimeException rather than its own IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles local numbers 1 to 50 directly. Each case either returns a new binding or throws,
      // so a matching case never falls through to the block routing below.
      switch(localizedLayoutId) {
        // Calling equals on the literal rather than on tag lets any tag type be compared: an
        // Integer tag or a differently named string is simply unequal and leads to the throw.
        // Example: a root tagged "layout/activity_inbox_0" passed with
        // R.layout.activity_app_recommend reaches this case as number 1 and throws with that tag
        // in the message.
        case  LAYOUT_ACTIVITYAPPRECOMMEND: {
          if ("layout/activity_app_recommend_0".equals(tag)) {
            // A new binding object is constructed on every successful call. Nothing is cached
            // here, so two calls with the same view produce two separate objects.
            return new ActivityAppRecommendBindingImpl(component, view);
          }
          // Tag was already checked for null above, so the concatenation always prints the
          // non-null tag's toString, which shows what the root was actually inflated as.
          throw new IllegalArgumentException("The tag for activity_app_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEFI: {
          if ("layout/activity_game_fi_0".equals(tag)) {
            return new ActivityGameFiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_fi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEFIRECORD: {
          if ("layout/activity_game_fi_record_0".equals(tag)) {
            return new ActivityGameFiRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_fi_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEFIRESULTS: {
          if ("layout/activity_game_fi_results_0".equals(tag)) {
            return new ActivityGameFiResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_fi_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEFIRULES: {
          if ("layout/activity_game_fi_rules_0".equals(tag)) {
            return new ActivityGameFiRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_fi_rules is invalid. Received: " + tag);
        }
        // Number 6. Like every case, the literal is "layout/" followed by the resource name and
        // "_0", and must stay identical to the key for the same layout in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYINBOX: {
          if ("layout/activity_inbox_0".equals(tag)) {
            return new ActivityInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINONE: {
          if ("layout/activity_main_one_0".equals(tag)) {
            return new ActivityMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINUSA: {
          if ("layout/activity_main_usa_0".equals(tag)) {
            return new ActivityMainUsaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_usa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREGAME: {
          if ("layout/activity_more_game_0".equals(tag)) {
            return new ActivityMoreGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOKER: {
          if ("layout/activity_poker_0".equals(tag)) {
            return new ActivityPokerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMULATEBASEBALL: {
          if ("layout/activity_simulate_baseball_0".equals(tag)) {
            return new ActivitySimulateBaseballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simulate_baseball is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMULATEBASKETBALL: {
          if ("layout/activity_simulate_basketball_0".equals(tag)) {
            return new ActivitySimulateBasketballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simulate_basketball is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMULATENFL: {
          if ("layout/activity_simulate_nfl_0".equals(tag)) {
            return new ActivitySimulateNflBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simulate_nfl is invalid. Received: " + tag);
        }
        // Number 14, the last activity_ layout. The dialog_ cases that follow run from 15 to 35.
        case  LAYOUT_ACTIVITYVERIFYPHONE: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        // getLayoutId("layout/dialog_chat_red_envelope_detail_0") returns the resource id that the
        // table maps to 15, which leads back to this case. The two methods round-trip only because
        // the literals match exactly.
        case  LAYOUT_DIALOGCHATREDENVELOPEDETAIL: {
          if ("layout/dialog_chat_red_envelope_detail_0".equals(tag)) {
            return new DialogChatRedEnvelopeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_red_envelope_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATROBREDENVELOPE: {
          if ("layout/dialog_chat_rob_red_envelope_0".equals(tag)) {
            return new DialogChatRobRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_rob_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATROOM: {
          if ("layout/dialog_chat_room_0".equals(tag)) {
            return new DialogChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATSENDGIFT: {
          if ("layout/dialog_chat_send_gift_0".equals(tag)) {
            return new DialogChatSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEFIBET: {
          if ("layout/dialog_game_fi_bet_0".equals(tag)) {
            return new DialogGameFiBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_fi_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEFIBETFAILED: {
          if ("layout/dialog_game_fi_bet_failed_0".equals(tag)) {
            return new DialogGameFiBetFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_fi_bet_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEFIBETSUCCESS: {
          if ("layout/dialog_game_fi_bet_success_0".equals(tag)) {
            return new DialogGameFiBetSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_fi_bet_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEFIGAMESTART: {
          if ("layout/dialog_game_fi_game_start_0".equals(tag)) {
            return new DialogGameFiGameStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_fi_game_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEFIREWARD: {
          if ("layout/dialog_game_fi_reward_0".equals(tag)) {
            return new DialogGameFiRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_fi_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEREWARDSUCCESS: {
          if ("layout/dialog_game_reward_success_0".equals(tag)) {
            return new DialogGameRewardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_reward_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETHORN: {
          if ("layout/dialog_get_horn_0".equals(tag)) {
            return new DialogGetHornBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_horn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINLOTTOGAME: {
          if ("layout/dialog_main_lotto_game_0".equals(tag)) {
            return new DialogMainLottoGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_lotto_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMSGREPORTPRIZE: {
          if ("layout/dialog_msg_report_prize_0".equals(tag)) {
            return new DialogMsgReportPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_msg_report_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERRESERVE: {
          if ("layout/dialog_new_user_reserve_0".equals(tag)) {
            return new DialogNewUserReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNFLHISTORICALRESULT: {
          if ("layout/dialog_nfl_historical_result_0".equals(tag)) {
            return new DialogNflHistoricalResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nfl_historical_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOKEROPENPRIZE: {
          if ("layout/dialog_poker_open_prize_0".equals(tag)) {
            return new DialogPokerOpenPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_poker_open_prize is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.dialog_poker_rules maps to 31. Since 31 is at most 50, the inline
        // switch matches here, and a root tagged "layout/dialog_poker_rules_0" yields a
        // DialogPokerRulesBindingImpl.
        case  LAYOUT_DIALOGPOKERRULES: {
          if ("layout/dialog_poker_rules_0".equals(tag)) {
            return new DialogPokerRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_poker_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMULATEBASEBALLRULES: {
          if ("layout/dialog_simulate_baseball_rules_0".equals(tag)) {
            return new DialogSimulateBaseballRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simulate_baseball_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMULATENFLRULES: {
          if ("layout/dialog_simulate_nfl_rules_0".equals(tag)) {
            return new DialogSimulateNflRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simulate_nfl_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPECIALOFFERONE: {
          if ("layout/dialog_special_offer_one_0".equals(tag)) {
            return new DialogSpecialOfferOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_special_offer_one is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEHORN: {
          if ("layout/dialog_use_horn_0".equals(tag)) {
            return new DialogUseHornBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_horn is invalid. Received: " + tag);
        }
        // Number 36. The fragment_ layouts go through the same tag check as activities and
        // dialogs; the mapper does not treat any prefix differently.
        case  LAYOUT_FRAGMENTGAMEFI: {
          if ("layout/fragment_game_fi_0".equals(tag)) {
            return new FragmentGameFiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_fi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKTOTALWIN: {
          if ("layout/fragment_rank_total_win_0".equals(tag)) {
            return new FragmentRankTotalWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_total_win is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBASEBALLREQUESTSTATE: {
          if ("layout/include_baseball_request_state_0".equals(tag)) {
            return new IncludeBaseballRequestStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_baseball_request_state is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBASKREQUESTSTATE: {
          if ("layout/include_bask_request_state_0".equals(tag)) {
            return new IncludeBaskRequestStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bask_request_state is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGAMEFIREQUESTSTATE: {
          if ("layout/include_game_fi_request_state_0".equals(tag)) {
            return new IncludeGameFiRequestStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_game_fi_request_state is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREQUESTSTATE: {
          if ("layout/include_request_state_0".equals(tag)) {
            return new IncludeRequestStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_request_state is invalid. Received: " + tag);
        }
        // Number 42, the last include_ layout. Each include_ file has its own tag literal, so a
        // root from include_request_state is rejected here even though the names overlap.
        case  LAYOUT_INCLUDERUGBYREQUESTSTATE: {
          if ("layout/include_rugby_request_state_0".equals(tag)) {
            return new IncludeRugbyRequestStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rugby_request_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPRECOMMEND: {
          if ("layout/item_app_recommend_0".equals(tag)) {
            return new ItemAppRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_recommend is invalid. Received: " + tag);
        }
        // item_chart_left and item_chart_right (44 and 45) have separate cases whose tags differ
        // only in left or right. A root inflated from one and sent with the other's id throws.
        case  LAYOUT_ITEMCHARTLEFT: {
          if ("layout/item_chart_left_0".equals(tag)) {
            return new ItemChartLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chart_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARTRIGHT: {
          if ("layout/item_chart_right_0".equals(tag)) {
            return new ItemChartRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chart_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATHORN: {
          if ("layout/item_chat_horn_0".equals(tag)) {
            return new ItemChatHornBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_horn is invalid. Received: " + tag);
        }
        // Numbers 47 and 48 pair left and right in the same way. Exact string equality is what
        // keeps the two binding classes apart.
        case  LAYOUT_ITEMCHATREDENVELOPELEFT: {
          if ("layout/item_chat_red_envelope_left_0".equals(tag)) {
            return new ItemChatRedEnvelopeLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_red_envelope_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATREDENVELOPERIGHT: {
          if ("layout/item_chat_red_envelope_right_0".equals(tag)) {
            return new ItemChatRedEnvelopeRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_red_envelope_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMECATEGORY: {
          if ("layout/item_game_category_0".equals(tag)) {
            return new ItemGameCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_category is invalid. Received: " + tag);
        }
        // Last inline case, number 50. If it were removed while the table still mapped to 50, the
        // call would fall through with index (50 - 1) / 50 = 0 and return null instead of reaching
        // a helper.
        case  LAYOUT_ITEMGAMEFIRECORD: {
          if ("layout/item_game_fi_record_0".equals(tag)) {
            return new ItemGameFiRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_fi_record is invalid. Received: " + tag);
        }
      }
      // Ids above 50 are split into blocks of 50, each handled by its own helper
      int index = (localizedLayoutId - 1) / 50;
      // Index 1 covers 51 to 100. For example, LAYOUT_ITEMUSAGAME is 66, and (66 - 1) / 50 = 1, so
      // internalGetViewDataBinding0 builds it. Only numbers the inline switch did not match get
      // this far.
      if (index == 1) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers 101 to 150. For example, LAYOUT_SIMBBLAYOUTWS is 123 and 122 / 50 = 2.
      // Integer division truncates, so 100 still gives 1 and 101 gives 2.
      if (index == 2) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown resource ids and for any known number that no case claims. Callers must
    // treat null as no binding from this mapper. A helper's result, null included, is returned
    // directly above without reaching here.
    return null;
  }

  /**
   * Variant for layouts bound over several root views. A null or empty array returns null before
   * any lookup. For a known layout only views[0] must carry a tag; the other elements are never
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null test must come first. Short-circuit evaluation then keeps views.length from being
    // read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method, so an unknown id skips to null without reading any
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null views[0] throws NullPointerException here. Only the first root's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case in this switch, so control always leaves it without returning.
      switch(localizedLayoutId) {
      }
    }
    // Every call that does not throw ends here with null, including known layouts whose first view
    // has a valid tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag string into its R.layout id, or 0 when the
   * tag is null or unknown. The id returned is a key of INTERNAL_LAYOUT_ID_LOOKUP. Passing it back
   * into getDataBinder therefore reaches the case whose literal equals the same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a null tag never triggers building
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the 124-entry map is built on the first non-null call and never again. Matching is exact and
    // case-sensitive: "layout/Activity_inbox_0" is not found and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing entry's null Integer would throw
    // NullPointerException. 0 doubles as the not-found value, in step with the 0 used by
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps 0, 1 and 2 to "_all", "click" and "item". Reading InnerBrLookup.sKeys here is what first
   * builds that table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so any other localId, for example 3 or -1,
    // comes back as null and callers must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers to consult alongside this one. Here there is exactly one: an instance
   * of the DataBinderMapperImpl from androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added. A new list and a new mapper are made on every
    // call, so each caller gets its own modifiable list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the simple name DataBinderMapperImpl would resolve to this class
    // itself, making the list hold a mapper of the wrong kind.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local numbers 51 to 100, the block with index 1, despite the 0 in its
   * name. It receives the tag already read and null-checked by getDataBinder, so it only compares
   * it. Every number in that range has a case that returns or throws, so the final null is reached
   * only for numbers outside 51 to 100.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case of the block. A root tagged "layout/item_game_fi_record_0"
      // (number 50) sent with this layout's id throws here rather than being rerouted.
      case  LAYOUT_ITEMGAMEFIRESULTS: {
        if ("layout/item_game_fi_results_0".equals(tag)) {
          return new ItemGameFiResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_fi_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEGAMESMALL: {
        if ("layout/item_home_game_small_0".equals(tag)) {
          return new ItemHomeGameSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_game_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINLOTTOGAME: {
        if ("layout/item_main_lotto_game_0".equals(tag)) {
          return new ItemMainLottoGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_lotto_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGREPORTPRIZE: {
        if ("layout/item_msg_report_prize_0".equals(tag)) {
          return new ItemMsgReportPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_report_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGREPORTPRIZERECEIVE: {
        if ("layout/item_msg_report_prize_receive_0".equals(tag)) {
          return new ItemMsgReportPrizeReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_report_prize_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNFLCHAMPION: {
        if ("layout/item_nfl_champion_0".equals(tag)) {
          return new ItemNflChampionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nfl_champion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNFLDIVISIONAL: {
        if ("layout/item_nfl_divisional_0".equals(tag)) {
          return new ItemNflDivisionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nfl_divisional is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOKERBARRAGE: {
        if ("layout/item_poker_barrage_0".equals(tag)) {
          return new ItemPokerBarrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poker_barrage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOKERRECORDS: {
        if ("layout/item_poker_records_0".equals(tag)) {
          return new ItemPokerRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poker_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOKERRULES: {
        if ("layout/item_poker_rules_0".equals(tag)) {
          return new ItemPokerRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poker_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKTOTALWIN: {
        if ("layout/item_rank_total_win_0".equals(tag)) {
          return new ItemRankTotalWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_total_win is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDENVELOPEDETAIL: {
        if ("layout/item_red_envelope_detail_0".equals(tag)) {
          return new ItemRedEnvelopeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_envelope_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROLLMSG: {
        if ("layout/item_scroll_msg_0".equals(tag)) {
          return new ItemScrollMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scroll_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMULATECUPBARRAGE: {
        if ("layout/item_simulate_cup_barrage_0".equals(tag)) {
          return new ItemSimulateCupBarrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simulate_cup_barrage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMULATENFLRULES: {
        if ("layout/item_simulate_nfl_rules_0".equals(tag)) {
          return new ItemSimulateNflRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simulate_nfl_rules is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.item_usa_game maps to 66, misses the inline switch, gets index (66
      // - 1) / 50 = 1, and matches here. A root tagged "layout/item_usa_game_0" becomes an
      // ItemUsaGameBindingImpl.
      case  LAYOUT_ITEMUSAGAME: {
        if ("layout/item_usa_game_0".equals(tag)) {
          return new ItemUsaGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usa_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZIJINLONGTAB: {
        if ("layout/item_zijin_long_tab_0".equals(tag)) {
          return new ItemZijinLongTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zijin_long_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZIJINTABCHECK: {
        if ("layout/item_zijin_tab_check_0".equals(tag)) {
          return new ItemZijinTabCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zijin_tab_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZIJINTABUNCHECK: {
        if ("layout/item_zijin_tab_uncheck_0".equals(tag)) {
          return new ItemZijinTabUncheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zijin_tab_uncheck is invalid. Received: " + tag);
      }
      // The literal starts with "layout/" and is followed by a file name that itself begins with
      // "layout_", giving "layout/layout_avatar_0". The two parts must not be merged when writing
      // the tag.
      case  LAYOUT_LAYOUTAVATAR: {
        if ("layout/layout_avatar_0".equals(tag)) {
          return new LayoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_avatar is invalid. Received: " + tag);
      }
      // The name's trailing digit stays in the tag and "_0" is still appended after it, so the
      // expected tag is "layout/layout_chart_guide5_0".
      case  LAYOUT_LAYOUTCHARTGUIDE5: {
        if ("layout/layout_chart_guide5_0".equals(tag)) {
          return new LayoutChartGuide5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_guide5 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHARTREPLYEMOJI: {
        if ("layout/layout_chart_reply_emoji_0".equals(tag)) {
          return new LayoutChartReplyEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_reply_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATGUIDE2: {
        if ("layout/layout_chat_guide2_0".equals(tag)) {
          return new LayoutChatGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_guide2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATGUIDE3: {
        if ("layout/layout_chat_guide3_0".equals(tag)) {
          return new LayoutChatGuide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_guide3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATGUIDE4: {
        if ("layout/layout_chat_guide4_0".equals(tag)) {
          return new LayoutChatGuide4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_guide4 is invalid. Received: " + tag);
      }
      // Here the file name already ends in "_1", so the tag ends in "_1_0". A tag of
      // "layout/layout_game_fi_guide_1" without the final "_0" would throw.
      case  LAYOUT_LAYOUTGAMEFIGUIDE1: {
        if ("layout/layout_game_fi_guide_1_0".equals(tag)) {
          return new LayoutGameFiGuide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_fi_guide_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEFIGUIDE2: {
        if ("layout/layout_game_fi_guide_2_0".equals(tag)) {
          return new LayoutGameFiGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_fi_guide_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEFILOAD: {
        if ("layout/layout_game_fi_load_0".equals(tag)) {
          return new LayoutGameFiLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_fi_load is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEFIRECORDTAB: {
        if ("layout/layout_game_fi_record_tab_0".equals(tag)) {
          return new LayoutGameFiRecordTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_fi_record_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEFITAB: {
        if ("layout/layout_game_fi_tab_0".equals(tag)) {
          return new LayoutGameFiTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_fi_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMELIKE: {
        if ("layout/layout_game_like_0".equals(tag)) {
          return new LayoutGameLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_like is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEREMOVE: {
        if ("layout/layout_game_remove_0".equals(tag)) {
          return new LayoutGameRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTSCOUNT: {
        if ("layout/layout_gifts_count_0".equals(tag)) {
          return new LayoutGiftsCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gifts_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMSGREPORT: {
        if ("layout/layout_msg_report_0".equals(tag)) {
          return new LayoutMsgReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_report is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNFLCHAMPION: {
        if ("layout/layout_nfl_champion_0".equals(tag)) {
          return new LayoutNflChampionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nfl_champion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNFLDIVISIONAL: {
        if ("layout/layout_nfl_divisional_0".equals(tag)) {
          return new LayoutNflDivisionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nfl_divisional is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNFLGAMESTART: {
        if ("layout/layout_nfl_game_start_0".equals(tag)) {
          return new LayoutNflGameStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nfl_game_start is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNFLNEWGAMESTART: {
        if ("layout/layout_nfl_new_game_start_0".equals(tag)) {
          return new LayoutNflNewGameStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nfl_new_game_start is invalid. Received: " + tag);
      }
      // Number 89. Every case in this helper follows the same two-step pattern: return on an exact
      // tag match, otherwise throw with the layout name and the received tag.
      case  LAYOUT_LAYOUTNFLSCORELINESVIEW: {
        if ("layout/layout_nfl_score_lines_view_0".equals(tag)) {
          return new LayoutNflScoreLinesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nfl_score_lines_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOKERBETBOARD: {
        if ("layout/layout_poker_bet_board_0".equals(tag)) {
          return new LayoutPokerBetBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poker_bet_board is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOKERCOIN: {
        if ("layout/layout_poker_coin_0".equals(tag)) {
          return new LayoutPokerCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poker_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOKERTOOLBAR: {
        if ("layout/layout_poker_toolbar_0".equals(tag)) {
          return new LayoutPokerToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poker_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMULATECHARTGUIDE1: {
        if ("layout/layout_simulate_chart_guide1_0".equals(tag)) {
          return new LayoutSimulateChartGuide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simulate_chart_guide1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMULATENFLCOIN: {
        if ("layout/layout_simulate_nfl_coin_0".equals(tag)) {
          return new LayoutSimulateNflCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simulate_nfl_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERBOWL: {
        if ("layout/layout_super_bowl_0".equals(tag)) {
          return new LayoutSuperBowlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_bowl is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERBOWLWIN: {
        if ("layout/layout_super_bowl_win_0".equals(tag)) {
          return new LayoutSuperBowlWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_bowl_win is invalid. Received: " + tag);
      }
      // One name is a prefix of the other, but equals needs the whole string.
      // "layout/layout_usa_game_tab_0" never satisfies this case and only matches the next one
      // (98).
      case  LAYOUT_LAYOUTUSAGAME: {
        if ("layout/layout_usa_game_0".equals(tag)) {
          return new LayoutUsaGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_usa_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSAGAMETAB: {
        if ("layout/layout_usa_game_tab_0".equals(tag)) {
          return new LayoutUsaGameTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_usa_game_tab is invalid. Received: " + tag);
      }
      // Number 99. It sits in this helper even though most sim_bask cases live in
      // internalGetViewDataBinding1, because (99 - 1) / 50 = 1.
      case  LAYOUT_SIMBASKDIALOGHISTORICALRESULT: {
        if ("layout/sim_bask_dialog_historical_result_0".equals(tag)) {
          return new SimBaskDialogHistoricalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_dialog_historical_result is invalid. Received: " + tag);
      }
      // Number 100, the last case of the block. (100 - 1) / 50 = 1 keeps it here, while its
      // neighbour sim_bask_item_divisional (101) is handled by the other helper.
      case  LAYOUT_SIMBASKITEMCHAMPION: {
        if ("layout/sim_bask_item_champion_0".equals(tag)) {
          return new SimBaskItemChampionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_item_champion is invalid. Received: " + tag);
      }
    }
    // Reached only when the number matched no case above, which for 51 to 100 cannot happen while
    // each constant keeps its value. The null goes straight back to getDataBinder's caller.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 124, the block with index 2. Numbers 125 to 150 would
   * also be routed here, but none are defined, so they would reach the final null. Like the other
   * helper, it gets a tag that is already non-null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked trace: R.layout.sim_bask_item_divisional maps to 101, misses the inline switch, and
      // gets index (101 - 1) / 50 = 2, which lands on this first case.
      case  LAYOUT_SIMBASKITEMDIVISIONAL: {
        if ("layout/sim_bask_item_divisional_0".equals(tag)) {
          return new SimBaskItemDivisionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_item_divisional is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBASKLAYOUTCHAMPION: {
        if ("layout/sim_bask_layout_champion_0".equals(tag)) {
          return new SimBaskLayoutChampionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_layout_champion is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBASKLAYOUTDIVISIONAL: {
        if ("layout/sim_bask_layout_divisional_0".equals(tag)) {
          return new SimBaskLayoutDivisionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_layout_divisional is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBASKLAYOUTFINAL: {
        if ("layout/sim_bask_layout_final_0".equals(tag)) {
          return new SimBaskLayoutFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_layout_final is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBASKLAYOUTGAMESTART: {
        if ("layout/sim_bask_layout_game_start_0".equals(tag)) {
          return new SimBaskLayoutGameStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_layout_game_start is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBASKLAYOUTGUESTSCORE: {
        if ("layout/sim_bask_layout_guest_score_0".equals(tag)) {
          return new SimBaskLayoutGuestScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_layout_guest_score is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBASKLAYOUTHOSTSCORE: {
        if ("layout/sim_bask_layout_host_score_0".equals(tag)) {
          return new SimBaskLayoutHostScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_layout_host_score is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBASKLAYOUTNEWGAMESTART: {
        if ("layout/sim_bask_layout_new_game_start_0".equals(tag)) {
          return new SimBaskLayoutNewGameStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_layout_new_game_start is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBASKLAYOUTSCORELINESVIEW: {
        if ("layout/sim_bask_layout_score_lines_view_0".equals(tag)) {
          return new SimBaskLayoutScoreLinesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_layout_score_lines_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBASKLAYOUTTIMER: {
        if ("layout/sim_bask_layout_timer_0".equals(tag)) {
          return new SimBaskLayoutTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bask_layout_timer is invalid. Received: " + tag);
      }
      // Number 111, the first sim_bb layout. It shares the historical-result naming with the
      // sim_bask dialog at 99, but the tag strings differ, so neither binding accepts the other's
      // root.
      case  LAYOUT_SIMBBDIALOGHISTORICALRESULT: {
        if ("layout/sim_bb_dialog_historical_result_0".equals(tag)) {
          return new SimBbDialogHistoricalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_dialog_historical_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBITEMCHAMPION: {
        if ("layout/sim_bb_item_champion_0".equals(tag)) {
          return new SimBbItemChampionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_item_champion is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBITEMDIVISIONAL: {
        if ("layout/sim_bb_item_divisional_0".equals(tag)) {
          return new SimBbItemDivisionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_item_divisional is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBLAYOUTCHAMPION: {
        if ("layout/sim_bb_layout_champion_0".equals(tag)) {
          return new SimBbLayoutChampionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_layout_champion is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBLAYOUTDIVISIONAL: {
        if ("layout/sim_bb_layout_divisional_0".equals(tag)) {
          return new SimBbLayoutDivisionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_layout_divisional is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBLAYOUTGAMESTART: {
        if ("layout/sim_bb_layout_game_start_0".equals(tag)) {
          return new SimBbLayoutGameStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_layout_game_start is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBLAYOUTGUESTSCORE: {
        if ("layout/sim_bb_layout_guest_score_0".equals(tag)) {
          return new SimBbLayoutGuestScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_layout_guest_score is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBLAYOUTHOSTSCORE: {
        if ("layout/sim_bb_layout_host_score_0".equals(tag)) {
          return new SimBbLayoutHostScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_layout_host_score is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBLAYOUTNEWGAMESTART: {
        if ("layout/sim_bb_layout_new_game_start_0".equals(tag)) {
          return new SimBbLayoutNewGameStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_layout_new_game_start is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBLAYOUTSCORELINESVIEW: {
        if ("layout/sim_bb_layout_score_lines_view_0".equals(tag)) {
          return new SimBbLayoutScoreLinesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_layout_score_lines_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBLAYOUTTIMER: {
        if ("layout/sim_bb_layout_timer_0".equals(tag)) {
          return new SimBbLayoutTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_layout_timer is invalid. Received: " + tag);
      }
      // sim_bb_layout_win (122) and sim_bb_layout_ws (123) differ only after "w", and exact
      // equality keeps each tag with its own binding class.
      case  LAYOUT_SIMBBLAYOUTWIN: {
        if ("layout/sim_bb_layout_win_0".equals(tag)) {
          return new SimBbLayoutWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_layout_win is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMBBLAYOUTWS: {
        if ("layout/sim_bb_layout_ws_0".equals(tag)) {
          return new SimBbLayoutWsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_bb_layout_ws is invalid. Received: " + tag);
      }
      // Number 124, the highest local number and the last case anywhere. A layout added after it
      // must get a case in this switch while its number stays at or below 150.
      case  LAYOUT_USAMAINTIPSPOPSPEAKER: {
        if ("layout/usa_main_tips_pop_speaker_0".equals(tag)) {
          return new UsaMainTipsPopSpeakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usa_main_tips_pop_speaker is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers in this helper's range that have no case. The value returns
    // unchanged through getDataBinder.
    return null;
  }

  /**
   * Holds the integer-to-name table read by convertBrIdToString. As a nested static class it is
   * initialized only when sKeys is first read, so the table is not built unless that method runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 equals the number of entries, so the array does not grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys are 0, 1 and 2 with no gaps. Any other key returns null from convertBrIdToString,
      // and putting a key twice would replace its name.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "item");
    }
  }

  /**
   * Tag-to-resource-id table used only by getLayoutId and built in this nested class's static
   * initializer on first access. Its keys must equal the switch-case literals character for
   * character. Otherwise a tag found here would lead getDataBinder to a case that rejects it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 124 rounds up to a 128-slot table. At the default load factor of
     * 0.75 that table holds at most 96 entries, so the 97th of the 124 puts triggers one resize,
     * to 256 slots.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Each key is "layout/" plus the file name plus "_0". Each value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to that layout's number; this entry leads to number 1 and
      // ActivityAppRecommendBindingImpl.
      sKeys.put("layout/activity_app_recommend_0", R.layout.activity_app_recommend);
      sKeys.put("layout/activity_game_fi_0", R.layout.activity_game_fi);
      sKeys.put("layout/activity_game_fi_record_0", R.layout.activity_game_fi_record);
      sKeys.put("layout/activity_game_fi_results_0", R.layout.activity_game_fi_results);
      sKeys.put("layout/activity_game_fi_rules_0", R.layout.activity_game_fi_rules);
      sKeys.put("layout/activity_inbox_0", R.layout.activity_inbox);
      sKeys.put("layout/activity_main_one_0", R.layout.activity_main_one);
      sKeys.put("layout/activity_main_usa_0", R.layout.activity_main_usa);
      sKeys.put("layout/activity_more_game_0", R.layout.activity_more_game);
      sKeys.put("layout/activity_poker_0", R.layout.activity_poker);
      sKeys.put("layout/activity_simulate_baseball_0", R.layout.activity_simulate_baseball);
      sKeys.put("layout/activity_simulate_basketball_0", R.layout.activity_simulate_basketball);
      sKeys.put("layout/activity_simulate_nfl_0", R.layout.activity_simulate_nfl);
      sKeys.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      sKeys.put("layout/dialog_chat_red_envelope_detail_0", R.layout.dialog_chat_red_envelope_detail);
      sKeys.put("layout/dialog_chat_rob_red_envelope_0", R.layout.dialog_chat_rob_red_envelope);
      sKeys.put("layout/dialog_chat_room_0", R.layout.dialog_chat_room);
      sKeys.put("layout/dialog_chat_send_gift_0", R.layout.dialog_chat_send_gift);
      sKeys.put("layout/dialog_game_fi_bet_0", R.layout.dialog_game_fi_bet);
      sKeys.put("layout/dialog_game_fi_bet_failed_0", R.layout.dialog_game_fi_bet_failed);
      sKeys.put("layout/dialog_game_fi_bet_success_0", R.layout.dialog_game_fi_bet_success);
      sKeys.put("layout/dialog_game_fi_game_start_0", R.layout.dialog_game_fi_game_start);
      sKeys.put("layout/dialog_game_fi_reward_0", R.layout.dialog_game_fi_reward);
      sKeys.put("layout/dialog_game_reward_success_0", R.layout.dialog_game_reward_success);
      sKeys.put("layout/dialog_get_horn_0", R.layout.dialog_get_horn);
      sKeys.put("layout/dialog_main_lotto_game_0", R.layout.dialog_main_lotto_game);
      sKeys.put("layout/dialog_msg_report_prize_0", R.layout.dialog_msg_report_prize);
      sKeys.put("layout/dialog_new_user_reserve_0", R.layout.dialog_new_user_reserve);
      sKeys.put("layout/dialog_nfl_historical_result_0", R.layout.dialog_nfl_historical_result);
      sKeys.put("layout/dialog_poker_open_prize_0", R.layout.dialog_poker_open_prize);
      // Round trip: getLayoutId("layout/dialog_poker_rules_0") returns
      // R.layout.dialog_poker_rules. getDataBinder then looks that up as 31 and the inline case
      // builds DialogPokerRulesBindingImpl, provided the view carries the same tag.
      sKeys.put("layout/dialog_poker_rules_0", R.layout.dialog_poker_rules);
      sKeys.put("layout/dialog_simulate_baseball_rules_0", R.layout.dialog_simulate_baseball_rules);
      sKeys.put("layout/dialog_simulate_nfl_rules_0", R.layout.dialog_simulate_nfl_rules);
      sKeys.put("layout/dialog_special_offer_one_0", R.layout.dialog_special_offer_one);
      sKeys.put("layout/dialog_use_horn_0", R.layout.dialog_use_horn);
      sKeys.put("layout/fragment_game_fi_0", R.layout.fragment_game_fi);
      sKeys.put("layout/fragment_rank_total_win_0", R.layout.fragment_rank_total_win);
      sKeys.put("layout/include_baseball_request_state_0", R.layout.include_baseball_request_state);
      sKeys.put("layout/include_bask_request_state_0", R.layout.include_bask_request_state);
      sKeys.put("layout/include_game_fi_request_state_0", R.layout.include_game_fi_request_state);
      sKeys.put("layout/include_request_state_0", R.layout.include_request_state);
      sKeys.put("layout/include_rugby_request_state_0", R.layout.include_rugby_request_state);
      sKeys.put("layout/item_app_recommend_0", R.layout.item_app_recommend);
      sKeys.put("layout/item_chart_left_0", R.layout.item_chart_left);
      sKeys.put("layout/item_chart_right_0", R.layout.item_chart_right);
      sKeys.put("layout/item_chat_horn_0", R.layout.item_chat_horn);
      sKeys.put("layout/item_chat_red_envelope_left_0", R.layout.item_chat_red_envelope_left);
      sKeys.put("layout/item_chat_red_envelope_right_0", R.layout.item_chat_red_envelope_right);
      sKeys.put("layout/item_game_category_0", R.layout.item_game_category);
      sKeys.put("layout/item_game_fi_record_0", R.layout.item_game_fi_record);
      sKeys.put("layout/item_game_fi_results_0", R.layout.item_game_fi_results);
      sKeys.put("layout/item_home_game_small_0", R.layout.item_home_game_small);
      sKeys.put("layout/item_main_lotto_game_0", R.layout.item_main_lotto_game);
      sKeys.put("layout/item_msg_report_prize_0", R.layout.item_msg_report_prize);
      sKeys.put("layout/item_msg_report_prize_receive_0", R.layout.item_msg_report_prize_receive);
      sKeys.put("layout/item_nfl_champion_0", R.layout.item_nfl_champion);
      sKeys.put("layout/item_nfl_divisional_0", R.layout.item_nfl_divisional);
      sKeys.put("layout/item_poker_barrage_0", R.layout.item_poker_barrage);
      sKeys.put("layout/item_poker_records_0", R.layout.item_poker_records);
      sKeys.put("layout/item_poker_rules_0", R.layout.item_poker_rules);
      sKeys.put("layout/item_rank_total_win_0", R.layout.item_rank_total_win);
      sKeys.put("layout/item_red_envelope_detail_0", R.layout.item_red_envelope_detail);
      sKeys.put("layout/item_scroll_msg_0", R.layout.item_scroll_msg);
      sKeys.put("layout/item_simulate_cup_barrage_0", R.layout.item_simulate_cup_barrage);
      sKeys.put("layout/item_simulate_nfl_rules_0", R.layout.item_simulate_nfl_rules);
      // This key leads to number 66, which is routed through block index 1 to
      // internalGetViewDataBinding0.
      sKeys.put("layout/item_usa_game_0", R.layout.item_usa_game);
      sKeys.put("layout/item_zijin_long_tab_0", R.layout.item_zijin_long_tab);
      sKeys.put("layout/item_zijin_tab_check_0", R.layout.item_zijin_tab_check);
      sKeys.put("layout/item_zijin_tab_uncheck_0", R.layout.item_zijin_tab_uncheck);
      sKeys.put("layout/layout_avatar_0", R.layout.layout_avatar);
      sKeys.put("layout/layout_chart_guide5_0", R.layout.layout_chart_guide5);
      sKeys.put("layout/layout_chart_reply_emoji_0", R.layout.layout_chart_reply_emoji);
      sKeys.put("layout/layout_chat_guide2_0", R.layout.layout_chat_guide2);
      sKeys.put("layout/layout_chat_guide3_0", R.layout.layout_chat_guide3);
      sKeys.put("layout/layout_chat_guide4_0", R.layout.layout_chat_guide4);
      sKeys.put("layout/layout_game_fi_guide_1_0", R.layout.layout_game_fi_guide_1);
      sKeys.put("layout/layout_game_fi_guide_2_0", R.layout.layout_game_fi_guide_2);
      sKeys.put("layout/layout_game_fi_load_0", R.layout.layout_game_fi_load);
      sKeys.put("layout/layout_game_fi_record_tab_0", R.layout.layout_game_fi_record_tab);
      sKeys.put("layout/layout_game_fi_tab_0", R.layout.layout_game_fi_tab);
      sKeys.put("layout/layout_game_like_0", R.layout.layout_game_like);
      sKeys.put("layout/layout_game_remove_0", R.layout.layout_game_remove);
      sKeys.put("layout/layout_gifts_count_0", R.layout.layout_gifts_count);
      sKeys.put("layout/layout_msg_report_0", R.layout.layout_msg_report);
      sKeys.put("layout/layout_nfl_champion_0", R.layout.layout_nfl_champion);
      sKeys.put("layout/layout_nfl_divisional_0", R.layout.layout_nfl_divisional);
      sKeys.put("layout/layout_nfl_game_start_0", R.layout.layout_nfl_game_start);
      sKeys.put("layout/layout_nfl_new_game_start_0", R.layout.layout_nfl_new_game_start);
      sKeys.put("layout/layout_nfl_score_lines_view_0", R.layout.layout_nfl_score_lines_view);
      sKeys.put("layout/layout_poker_bet_board_0", R.layout.layout_poker_bet_board);
      sKeys.put("layout/layout_poker_coin_0", R.layout.layout_poker_coin);
      sKeys.put("layout/layout_poker_toolbar_0", R.layout.layout_poker_toolbar);
      sKeys.put("layout/layout_simulate_chart_guide1_0", R.layout.layout_simulate_chart_guide1);
      sKeys.put("layout/layout_simulate_nfl_coin_0", R.layout.layout_simulate_nfl_coin);
      sKeys.put("layout/layout_super_bowl_0", R.layout.layout_super_bowl);
      sKeys.put("layout/layout_super_bowl_win_0", R.layout.layout_super_bowl_win);
      sKeys.put("layout/layout_usa_game_0", R.layout.layout_usa_game);
      sKeys.put("layout/layout_usa_game_tab_0", R.layout.layout_usa_game_tab);
      // The first sim_bask key resolves to 99 and the next to 100, both served by
      // internalGetViewDataBinding0. The sim_bask keys after them resolve to numbers from 101 and
      // are served by internalGetViewDataBinding1.
      sKeys.put("layout/sim_bask_dialog_historical_result_0", R.layout.sim_bask_dialog_historical_result);
      sKeys.put("layout/sim_bask_item_champion_0", R.layout.sim_bask_item_champion);
      sKeys.put("layout/sim_bask_item_divisional_0", R.layout.sim_bask_item_divisional);
      sKeys.put("layout/sim_bask_layout_champion_0", R.layout.sim_bask_layout_champion);
      sKeys.put("layout/sim_bask_layout_divisional_0", R.layout.sim_bask_layout_divisional);
      sKeys.put("layout/sim_bask_layout_final_0", R.layout.sim_bask_layout_final);
      sKeys.put("layout/sim_bask_layout_game_start_0", R.layout.sim_bask_layout_game_start);
      sKeys.put("layout/sim_bask_layout_guest_score_0", R.layout.sim_bask_layout_guest_score);
      sKeys.put("layout/sim_bask_layout_host_score_0", R.layout.sim_bask_layout_host_score);
      sKeys.put("layout/sim_bask_layout_new_game_start_0", R.layout.sim_bask_layout_new_game_start);
      sKeys.put("layout/sim_bask_layout_score_lines_view_0", R.layout.sim_bask_layout_score_lines_view);
      sKeys.put("layout/sim_bask_layout_timer_0", R.layout.sim_bask_layout_timer);
      sKeys.put("layout/sim_bb_dialog_historical_result_0", R.layout.sim_bb_dialog_historical_result);
      sKeys.put("layout/sim_bb_item_champion_0", R.layout.sim_bb_item_champion);
      sKeys.put("layout/sim_bb_item_divisional_0", R.layout.sim_bb_item_divisional);
      sKeys.put("layout/sim_bb_layout_champion_0", R.layout.sim_bb_layout_champion);
      sKeys.put("layout/sim_bb_layout_divisional_0", R.layout.sim_bb_layout_divisional);
      sKeys.put("layout/sim_bb_layout_game_start_0", R.layout.sim_bb_layout_game_start);
      sKeys.put("layout/sim_bb_layout_guest_score_0", R.layout.sim_bb_layout_guest_score);
      sKeys.put("layout/sim_bb_layout_host_score_0", R.layout.sim_bb_layout_host_score);
      sKeys.put("layout/sim_bb_layout_new_game_start_0", R.layout.sim_bb_layout_new_game_start);
      sKeys.put("layout/sim_bb_layout_score_lines_view_0", R.layout.sim_bb_layout_score_lines_view);
      sKeys.put("layout/sim_bb_layout_timer_0", R.layout.sim_bb_layout_timer);
      sKeys.put("layout/sim_bb_layout_win_0", R.layout.sim_bb_layout_win);
      // This key leads to number 123. Since (123 - 1) / 50 = 2, its binding is built in
      // internalGetViewDataBinding1.
      sKeys.put("layout/sim_bb_layout_ws_0", R.layout.sim_bb_layout_ws);
      // The 124th entry, matching the 124 LAYOUT_ constants and the 124 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout missing here would still bind by resource id, but
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/usa_main_tips_pop_speaker_0", R.layout.usa_main_tips_pop_speaker);
    }
  }
}
