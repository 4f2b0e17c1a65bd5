/*
 * Declares an empty public class with no fields or methods in the socket game package.
 */
package com.rennevan.gogoal.base.socketGame;

public class BaseInfoModel_$$ExternalSynthetic1 {}
