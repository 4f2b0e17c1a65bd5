/*
 * Data holder with the same outer and case layout as MatchCasesModel, but its DetailBean is filled
 * in: each case can name a ball zone, a primary and a secondary player, and a reason string.
 * Values are set through setters and read back unchanged, and no method checks or derives
 * anything. The nested bean types are distinct from the same-named ones in MatchCasesModel, so
 * objects cannot be passed between the two without copying field by field.
 */
package com.rennevan.gogoal.model;

import java.util.List;

public class MatchInfoCaseModel {

  private int cmd;
  private int matchId;
  /**
   * Wraps its own matchId and the case list, so reading the records takes getCases().getCases().
   */
  private CasesBeanX cases;
  private int update;
  private int noUpdate;
  /**
   * A plain string, null until set.
   */
  private String condition;

  public int getCmd() {
    return cmd;
  }

  public void setCmd(int cmd) {
    this.cmd = cmd;
  }

  public int getMatchId() {
    return matchId;
  }

  public void setMatchId(int matchId) {
    this.matchId = matchId;
  }

  public CasesBeanX getCases() {
    return cases;
  }

  public void setCases(CasesBeanX cases) {
    this.cases = cases;
  }

  public int getUpdate() {
    return update;
  }

  public void setUpdate(int update) {
    this.update = update;
  }

  public int getNoUpdate() {
    return noUpdate;
  }

  public void setNoUpdate(int noUpdate) {
    this.noUpdate = noUpdate;
  }

  public String getCondition() {
    return condition;
  }

  public void setCondition(String condition) {
    this.condition = condition;
  }

  public static class CasesBeanX {

    private int matchId;
    private List<CasesBean> cases;

    public int getMatchId() {
      return matchId;
    }

    public void setMatchId(int matchId) {
      this.matchId = matchId;
    }

    public List<CasesBean> getCases() {
      return cases;
    }

    public void setCases(List<CasesBean> cases) {
      this.cases = cases;
    }

    /**
     * One case record; every int field defaults to 0 and detail to null until set, so a 0 cannot
     * be told apart from an absent value.
     */
    public static class CasesBean {

      private int caseId;
      private int caseType;
      /**
       * caseTime is a long and caseMinutes an int; neither is computed from the other.
       */
      private long caseTime;
      private int caseMinutes;
      private int relatedCaseId;
      private int relatedCaseType;
      private DetailBean detail;

      public int getCaseId() {
        return caseId;
      }

      public void setCaseId(int caseId) {
        this.caseId = caseId;
      }

      public int getCaseType() {
        return caseType;
      }

      public void setCaseType(int caseType) {
        this.caseType = caseType;
      }

      public long getCaseTime() {
        return caseTime;
      }

      public void setCaseTime(long caseTime) {
        this.caseTime = caseTime;
      }

      public int getCaseMinutes() {
        return caseMinutes;
      }

      public void setCaseMinutes(int caseMinutes) {
        this.caseMinutes = caseMinutes;
      }

      public int getRelatedCaseId() {
        return relatedCaseId;
      }

      public void setRelatedCaseId(int relatedCaseId) {
        this.relatedCaseId = relatedCaseId;
      }

      public int getRelatedCaseType() {
        return relatedCaseType;
      }

      public void setRelatedCaseType(int relatedCaseType) {
        this.relatedCaseType = relatedCaseType;
      }

      public DetailBean getDetail() {
        return detail;
      }

      public void setDetail(DetailBean detail) {
        this.detail = detail;
      }

      /**
       * Any of its four parts may be null when not set; check each before reading its fields.
       */
      public static class DetailBean {

        private BallPositionBean ballPosition;
        /**
         * Uses the same PlayerPrimaryBean type as playerPrimary, so both players carry an id and a
         * name.
         */
        private PlayerPrimaryBean playerSecondary;
        private PlayerPrimaryBean playerPrimary;
        private CaseReasonBean caseReason;

        public BallPositionBean getBallPosition() {
          return ballPosition;
        }

        public void setBallPosition(BallPositionBean ballPosition) {
          this.ballPosition = ballPosition;
        }

        public PlayerPrimaryBean getPlayerSecondary() {
          return playerSecondary;
        }

        public void setPlayerSecondary(PlayerPrimaryBean playerSecondary) {
          this.playerSecondary = playerSecondary;
        }

        public PlayerPrimaryBean getPlayerPrimary() {
          return playerPrimary;
        }

        public void setPlayerPrimary(PlayerPrimaryBean playerPrimary) {
          this.playerPrimary = playerPrimary;
        }

        public CaseReasonBean getCaseReason() {
          return caseReason;
        }

        public void setCaseReason(CaseReasonBean caseReason) {
          this.caseReason = caseReason;
        }

        /**
         * Wraps a single string; the outer field of the same name holds this wrapper, so the text
         * is read as getCaseReason().getCaseReason().
         */
        public static class CaseReasonBean {

          private String caseReason;

          public String getCaseReason() {
            return caseReason;
          }

          public void setCaseReason(String caseReason) {
            this.caseReason = caseReason;
          }
        }

        /**
         * Serves both player slots in DetailBean, the secondary one included.
         */
        public static class PlayerPrimaryBean {

          private int playerId;
          private String playerName;


          public int getPlayerId() {
            return playerId;
          }

          public void setPlayerId(int playerId) {
            this.playerId = playerId;
          }

          public String getPlayerName() {
            return playerName;
          }

          public void setPlayerName(String playerName) {
            this.playerName = playerName;
          }
        }

        /**
         * zoneType is kept as a free string; no value is checked here.
         */
        public static class BallPositionBean {

          private String zoneType;

          public String getZoneType() {
            return zoneType;
          }

          public void setZoneType(String zoneType) {
            this.zoneType = zoneType;
          }
        }
      }
    }
  }
}
