/*
 * Backs a dialog list of editable check-code rows, each built in code as seven input boxes plus a
 * remove icon. onBindViewHolder records each row's boxes in mEdtArray by position. removeLine and
 * dataMove use that map to shift typed text up when a row is dropped, and getAllCheckNum reads the
 * same map to produce one joined string per row. Adding and removing rows also changes mList,
 * which only sets the row count, so mList and mEdtArray must stay the same length and
 * position-aligned.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.text.Editable;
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
 * 超级乐透校验码adapor
 */
public class LottoDialogCheckAdapter extends RecyclerView.Adapter<LottoDialogCheckAdapter.EditViewHolder> {

    private Context mContext;
    /**
     * Holds one placeholder entry per row; only its size is read, as the item count.
     */
    private List mList;
    /**
     * Maps row position to that row's seven boxes, in left-to-right order; dataMove and
     * getAllCheckNum treat its keys as running 0 to size-1.
     */
    private SparseArray<List<EditText>> mEdtArray = new SparseArray<>();

    private List<String> mEditList = new ArrayList<>();

    public LottoDialogCheckAdapter(Context context, List list) {
        this.mContext = context;
        this.mList = list;

    }

    /**
     * Inserts an empty placeholder so the list grows by one row at pos; the new row's boxes enter
     * mEdtArray only when it is bound.
     */
    public void addLine(int pos) {
        mList.add(pos, "");
        notifyItemInserted(pos);
    }

    /**
     * Moves the text before shrinking mList, because dataMove walks mEdtArray, which still holds
     * the removed row's entry. The event is posted whenever fewer than ten rows remain after
     * removal.
     */
    public void removeLine(int pos) {
        dataMove(pos);
        mList.remove(pos);
        if (mList.size() < 10) {
            LiveEventBus.get("SUPER_LOTTO_REMOVE_BTN").post("");
        }
        notifyItemRemoved(pos);
        notifyDataSetChanged();
    }

    @Override
    public EditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built in code as a 50dp-high horizontal strip, so there is no item layout for
        // it.
        final LinearLayout linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, 50));
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        EditViewHolder editViewHolder = new EditViewHolder(linearLayout);
        editViewHolder.editTexts.clear();
        // Creates seven boxes. Indexes 0 to 5 get a text watcher and the Next action. Index 6 gets
        // the Done action, its own border, and an analytics event each time a row view is created.
        for (int i = 0; i < 7; i++) {
            View inflate = View.inflate(mContext, R.layout.item_check_edt, null);
            final EditText editText = inflate.findViewById(R.id.item_et_lotto_check);
            if (i != 6) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Swaps the border drawable on every edit, using one for any text and
                        // another for an empty box.
                        if (editText.getText().toString().length() > 0) {
                            editText.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_white_width_f2542f_radius_6dp));
                        } else {
                            editText.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_white_width_d3d3d3_radius_6dp));
                        }

                    }
                });
            }
            if (i == 6) {
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                editText.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_white_width_7746f2_radius_6dp));
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Super_lotto_Output_Well");
            } else {
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
            // Overwritten on each pass, so it ends up pointing at the seventh box.
            editViewHolder.itemCheckEdt = editText;
            editViewHolder.editTexts.add(editText);
            linearLayout.addView(inflate);
        }
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams isqParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        isqParams.leftMargin = AutoSizeUtils.dp2px(mContext, 5);
        imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.super_lotto_pop_check_close_icon));
        linearLayout.addView(imageView, isqParams);
        editViewHolder.itemIvLottoCheckRemove = imageView;
        return editViewHolder;
    }

    @Override
    public void onBindViewHolder(EditViewHolder holder, final int position) {
        holder.itemIvLottoCheckRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is captured when the row is bound. Clicking the icon on a row whose
                // seven boxes are all empty deletes it unless it is the only row. In every other
                // case, the row's text is cleared and focus moves to its first box.
                if (checkEditTextsAllEmpty(holder) && mList.size() != 1) {
                    removeLine(position);
                } else {
                    clearEditText(holder);
                }

            }
        });
        holder.itemCheckEdt.setTag(position);
        // Replaces any earlier entry for this position, so the map always holds the boxes of the
        // holder last bound there.
        mEdtArray.put(position, holder.editTexts);
    }

    private void dataMove(int pos) {
        // Shifts each later row's text up one, clearing the source as it goes. For example, with
        // rows 0, 1 and 2 and pos 1, row 1 takes row 2's text and row 2 is emptied. The last key
        // is then dropped.
        for (int j = pos; j < mEdtArray.size() - 1; j++) {
            for (int i = 0; i < 7; i++) {
                mEdtArray.get(j).get(i).setText(mEdtArray.get(j + 1).get(i).getText());
                mEdtArray.get(j + 1).get(i).setText("");
            }
        }
        mEdtArray.remove(mEdtArray.size() - 1);
    }

    /*
     * 清空editText内容
     * */
    private void clearEditText(EditViewHolder holder) {
        for (int i = 0; i < 7; i++) {
            holder.editTexts.get(i).setText("");
        }
        holder.editTexts.get(0).requestFocus();
    }


    /*
     * 判断检验码输入框删除是否为空
     * */
    private boolean checkEditTextsAllEmpty(EditViewHolder holder) {
        for (int i = 0; i < 7; i++) {
            if (!holder.editTexts.get(i).getText().toString().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /*
     * 获得所有的EditText的值拼接返回List
     * */
    public List<String> getAllCheckNum() {
        // Returns a new list on each call. Keys with no entry are skipped, so the result can be
        // shorter than the row count.
        mEditList = new ArrayList<>();
        for (int i = 0; i < mEdtArray.size(); i++) {
            if (mEdtArray.get(i) != null) {
                StringBuilder builder = new StringBuilder();
                for (int j = 0; j < 7; j++) {
                    // Joins the boxes as "a,b,c,d,e,f|g". For example, inputs 1, 12, 3, 4, 5, 6
                    // and 7 give "01,12,03,04,05,06|07".
                    if (j == 5) {
                        builder.append(putStr(mEdtArray.get(i).get(j).getText().toString()).trim() + "|");
                    } else if (j == 6) {
                        builder.append(putStr(mEdtArray.get(i).get(j).getText().toString()));
                    } else {
                        builder.append(putStr(mEdtArray.get(i).get(j).getText().toString()) + ",");
                    }
                }
                mEditList.add(builder.toString());
            }
        }
        return mEditList;
    }

    /**
     * Pads a single character with a leading zero, so "7" becomes "07". Longer strings come back
     * unchanged, and an empty string stays empty.
     */
    public String putStr(String s) {

        if (s.length() == 1) {
            return String.format("0%s", s);
        }
        if (!s.isEmpty()) {
            return s;
        }
        return "";
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so RecyclerView never hands one position's
        // holder, with its boxes and text, to another position.
        return position;
    }

    class EditViewHolder extends RecyclerView.ViewHolder {
        EditText itemCheckEdt;
        ImageView itemIvLottoCheckRemove;
        List<EditText> editTexts = new ArrayList<>();

        public EditViewHolder(View itemView) {
            super(itemView);
            // The new LinearLayout has no children yet when this runs, so onCreateViewHolder sets
            // this field itself.
            itemCheckEdt = itemView.findViewById(R.id.item_et_lotto_check);
        }
    }


}
