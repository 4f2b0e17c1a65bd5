/*
 * Shows rows of one-character input boxes for numbers to check, each row holding mCheckNum boxes
 * plus a remove icon, all built in code. Bound rows store their box lists in mEdtArray under their
 * position, and getAllCheckNum reads that map to return one comma-joined string per row. mList
 * only supplies the row count; addLine and removeLine change it, and removeLine first shifts the
 * typed text of later rows up by one.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 每行输入框数量：type 为 2 时 2 个，否则 3 个
 */
public class PickDialogCheckAdapter extends RecyclerView.Adapter<PickDialogCheckAdapter.EditViewHolder> {

    private List mList;
    private Context mContext;
    /**
     * Box lists of bound rows, keyed by adapter position and filled in onBindViewHolder.
     */
    private SparseArray<List<EditText>> mEdtArray = new SparseArray<>();
    private List<String> mEditList = new ArrayList<>();
    private int mCheckNum = 3;

    public PickDialogCheckAdapter(Context context, List list, int type) {
        mContext = context;
        mList = list;
        if (type == 2) {
            mCheckNum = 2;
        } else {
            mCheckNum = 3;
        }
    }

    public void addLine(int position) {
        mList.add(position, "");// 增加项，增删改等操作后要通知适配器，否则不会更新界面
        notifyItemInserted(position);
    }

    /**
     * Text moves up before the item is removed; with fewer than ten rows left a
     * SUPER_LOTTO_REMOVE_BTN event is posted on LiveEventBus. notifyDataSetChanged after
     * notifyItemRemoved rebinds every row so each remove listener captures its new position.
     */
    public void removeLine(int position) {
        dataMove(position);
        mList.remove(position);// 移除一条数据
        if (mList.size() < 10) {
            LiveEventBus.get("SUPER_LOTTO_REMOVE_BTN").post("");
        }
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public EditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, 50)));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        EditViewHolder holder = new EditViewHolder(layout);
        holder.editTexts.clear();
        for (int i = 0; i < mCheckNum; i++) {
            View editLayout = View.inflate(mContext, R.layout.item_check_edt, null);
            final EditText itemCheckEdt = editLayout.findViewById(R.id.item_et_lotto_check);
            // Each box takes one character, and its border switches between the two outlined
            // shapes as it gains or loses text.
            itemCheckEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            itemCheckEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (itemCheckEdt.getText().toString().length() > 0) {
                        itemCheckEdt.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_white_width_f2542f_radius_6dp));
                    } else {
                        itemCheckEdt.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_white_width_d3d3d3_radius_6dp));
                    }
                }
            });
            // The last box gets the Done action and the others Next; the Export_Well event is
            // recorded through AppsFlyerEventUtil once per created row.
            if (i == mCheckNum - 1) {
                itemCheckEdt.setImeOptions(EditorInfo.IME_ACTION_DONE);
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Export_Well");
            } else {
                itemCheckEdt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
            holder.itemCheckEdt = itemCheckEdt;
            holder.editTexts.add(itemCheckEdt);
            layout.addView(editLayout);
        }

        // Remove icon, 22dp square with a 38dp left margin, added after the boxes.
        ImageView itemIvLottoCheckRemove = new ImageView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 22), AutoSizeUtils.dp2px(mContext, 22));
        layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 38);
        itemIvLottoCheckRemove.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.super_lotto_pop_check_close_icon));
        layout.addView(itemIvLottoCheckRemove, layoutParams);
        holder.itemIvLottoCheckRemove = itemIvLottoCheckRemove;

        return holder;
    }

    @Override
    public void onBindViewHolder(final EditViewHolder holder, final int position) {
        holder.itemIvLottoCheckRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with any text, or the only row, is cleared and its first box focused; only
                // an all-empty row among several is removed. So on a filled row the first tap
                // clears it and a second tap removes it, using the position captured at bind time.
                if (!checkEditTextsAllEmpty(holder) || mList.size() == 1) {
                    clearEditText(holder);
                } else {
                    removeLine(position);
                }
            }
        });
        // The row's box list is stored under its position for dataMove and getAllCheckNum.
        holder.itemCheckEdt.setTag(position);
        mEdtArray.put(position, holder.editTexts);
    }

    /**
     * Copies each later row's box text into the row above, from position to the end, blanking the
     * source, then removes the key size-1. E.g. rows A, B, C with position 0 end as B, C, empty,
     * and key 2 is dropped.
     */
    private void dataMove(int position) {
        for (int i = position; i < mEdtArray.size() - 1; i++) {
            for (int j = 0; j < mCheckNum; j++) {
                mEdtArray.get(i).get(j).setText(mEdtArray.get(i + 1).get(j).getText());
                mEdtArray.get(i + 1).get(j).setText("");
            }
        }
        mEdtArray.remove(mEdtArray.size() - 1);
    }

    private void clearEditText(EditViewHolder holder) {
        for (int i = 0; i < mCheckNum; i++) {
            holder.editTexts.get(i).setText("");
        }
        holder.editTexts.get(0).requestFocus();
    }

    private boolean checkEditTextsAllEmpty(EditViewHolder holder) {
        for (int i = 0; i < mCheckNum; i++) {
            if (!holder.editTexts.get(i).getText().toString().isEmpty())
                return false;
        }
        return true;
    }

    /**
     * Builds a new list on each call: one string per stored row with boxes joined by commas and
     * empty boxes kept, e.g. 4, empty, 9 give "4,,9". Keys absent from mEdtArray are skipped.
     */
    public List<String> getAllCheckNum() {
        mEditList = new ArrayList<>();
        for (int i = 0; i < mEdtArray.size(); i++) {
            if (mEdtArray.get(i) != null) {
                StringBuilder mBuilder = new StringBuilder();
                for (int j = 0; j < mCheckNum; j++) {
                    if (j == mCheckNum - 1) {
                        mBuilder.append(mEdtArray.get(i).get(j).getText().toString());
                    } else {
                        mBuilder.append(mEdtArray.get(i).get(j).getText().toString() + ",");
                    }
                }
                mEditList.add(mBuilder.toString());
            }
        }
        return mEditList;
    }

    /**
     * Pads a single character with a leading zero ("7" becomes "07"); an empty string comes back
     * empty and longer strings unchanged.
     */
    public String putStr(String str) {
        String checkStr = "";
        if (str.length() == 1)
            checkStr = String.format("0%s", str);
        else if (str.isEmpty())
            return checkStr;
        else
            return str;
        return checkStr;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class EditViewHolder extends RecyclerView.ViewHolder {
        EditText itemCheckEdt;
        ImageView itemIvLottoCheckRemove;
        List<EditText> editTexts = new ArrayList<EditText>();

        /**
         * The row layout has no children yet when this runs, so the lookup finds nothing;
         * onCreateViewHolder then sets itemCheckEdt to the last box it adds.
         */
        public EditViewHolder(View itemView) {
            super(itemView);
            itemCheckEdt = itemView.findViewById(R.id.item_et_lotto_check);
        }
    }

    /**
     * Each position is its own view type, so a holder is only reused at the position it was made
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
