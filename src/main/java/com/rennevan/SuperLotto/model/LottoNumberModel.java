package com.rennevan.SuperLotto.model;

import android.view.View;

/**
 * One ball of a number grid: its number, whether it is chosen, whether it is a blue ball, and the
 * view that shows it.
 */
public class LottoNumberModel {
  private int number;
  private boolean isSelector;
  private boolean isBlue;
  private View view;

  public int getNumber() {
    return number;
  }

  public void setNumber(int number) {
    this.number = number;
  }

  public boolean isSelector() {
    return isSelector;
  }

  public void setSelector(boolean selector) {
    isSelector = selector;
  }

  public boolean isBlue() {
    return isBlue;
  }

  public void setBlue(boolean blue) {
    isBlue = blue;
  }

  public View getView() {
    return view;
  }

  public void setView(View view) {
    this.view = view;
  }
}
