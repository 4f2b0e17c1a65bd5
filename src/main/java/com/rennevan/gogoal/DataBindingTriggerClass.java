package com.rennevan.gogoal;

/**
 * A dummy class which triggers Data Binding annotation processor to start code generation.
 */
public class DataBindingTriggerClass {
}
