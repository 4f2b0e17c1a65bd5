/*
 * Response type for bill records with no fields of its own; all its data comes from `BaseModel`.
 */
package com.rennevan.gogoal.model;

public class BillRecordModel extends BaseModel {
}
