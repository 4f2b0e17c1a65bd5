package com.rennevan.SuperLotto.model;

import java.util.List;

/**
 * Event of the choose-numbers screen: the digits chosen per line and the tab (play type) they
 * belong to.
 */
public class ChooseNumbersEventModel {
  private List<List<Integer>> numbers;
  private String fragmentType;

  public ChooseNumbersEventModel(List<List<Integer>> numbers, String fragmentType) {
    this.numbers = numbers;
    this.fragmentType = fragmentType;
  }

  public List<List<Integer>> getNumbers() {
    return numbers;
  }

  public String getFragmentType() {
    return fragmentType;
  }
}
