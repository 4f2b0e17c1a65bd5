/*
 * Plain data holder for a match case message: a command code, a match id, update and noUpdate
 * ints, a condition string and a nested block of case records. The outer matchId and the one
 * inside CasesBeanX are separate fields, and nothing here keeps them equal. Each CasesBean records
 * a case's id, type, time and minute, plus the id and type of a related case.
 */
package com.rennevan.gogoal.model;

import java.util.List;

public class MatchCasesModel {

  private int cmd;
  private int matchId;
  private CasesBeanX cases;
  private int update;
  private int noUpdate;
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
    /**
     * Stays null until setCases is called, so callers should check it before iterating.
     */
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

    public static class CasesBean {

      private int caseId;
      private int caseType;
      /**
       * caseTime is a long and caseMinutes an int; the two are stored independently and neither is
       * derived from the other.
       */
      private long caseTime;
      private int caseMinutes;
      /**
       * Pairs with the caseId and caseType of another record; both read 0 until set, which cannot
       * be told apart from a real 0.
       */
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
       * Declares no fields, so it carries no detail data; MatchInfoCaseModel has the fuller
       * DetailBean.
       */
      public static class DetailBean {
      }
    }
  }
}
