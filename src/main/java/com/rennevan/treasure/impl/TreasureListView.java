/*
 * Callbacks a list screen receives with a full list result or one updated entry.
 */
package com.rennevan.treasure.impl;

import com.rennevan.treasure.model.TreasureListModel;

public interface TreasureListView{

    void onDataResponse(TreasureListModel data);

    void onUpdateDataResponse(TreasureListModel.ListBean data);
}
