/*
 * Builds a list of bet-number rows, each a horizontal strip of 2, 3 or 5 two-character EditTexts
 * followed by a clear/delete icon. mList only sets how many rows there are. The typed numbers live
 * in the EditTexts, which onBindViewHolder records per position in mEdtArray. addLine and
 * removeLine change the row count, and removeLine first shifts text upward through mEdtArray so
 * rows below the removed one keep their content. getAllCheckNum reads mEdtArray and joins each
 * row's fields with commas.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.text.InputFilter;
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

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 展开对话框-购彩号码列表适配器
 */
public class Super5BallDialogCheckAdapter extends RecyclerView.Adapter<Super5BallDialogCheckAdapter.EditViewHolder> {
    private Context mContext;
    /**
     * Holds only placeholder entries (addLine inserts ""); its size alone decides how many rows
     * are shown.
     */
    private List mList;
    /**
     * Maps an adapter position to that row's EditTexts in left-to-right order; filled in
     * onBindViewHolder and read by dataMove and getAllCheckNum.
     */
    private SparseArray<List<EditText>> mEdtArray = new SparseArray<>();
    private List<String> mEditList = new ArrayList<>();
    /**
     * The constructor keeps 5 for tag 1, sets 2 for tag 2 and 3 for tag 3; any other tag leaves
     * this default of 5.
     */
    private int mCheckNum = 5;//显示投注号码EditText的个数

    public Super5BallDialogCheckAdapter(Context context, List list, int tag) {
        this.mContext = context;
        this.mList = list;

        if(tag == 1){//5星彩投注号码个数
            mCheckNum = 5;
        }else if(tag == 2){//前2后2投注号码个数
            mCheckNum = 2;
        }else if(tag == 3){//前3后3投注号码个数
            mCheckNum = 3;
        }
    }

    public void addLine(int pos){
        mList.add(pos, "");
        notifyItemInserted(pos);
    }

    public void removeLine(int pos){
        // Text is shifted before the list shrinks. Example: rows 0..2 bound, remove row 1: row 2's
        // text is copied into row 1's fields, row 2's fields are blanked, and key 2 is dropped
        // from mEdtArray.
        dataMove(pos);//删除当前点击号码,号码数据上移操作
        mList.remove(pos);
        // Once fewer than 10 rows remain, an empty-string event is posted on the
        // SUPER_LOTTO_REMOVE_BTN channel for any listener.
        if(mList.size() < 10){
            LiveEventBus.get("SUPER_LOTTO_REMOVE_BTN")
                    .post("");
        }
        notifyItemRemoved(pos);//remove动画
        // The full refresh rebinds every row, so each click listener's captured position and
        // mEdtArray key follow the new order.
        notifyDataSetChanged();
    }

    @Override
    public EditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is built in code as a 50dp-high horizontal LinearLayout, vertically centred.
        LinearLayout viewLayout = new LinearLayout(mContext);
        viewLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(mContext, 50)));
        viewLayout.setOrientation(LinearLayout.HORIZONTAL);
        viewLayout.setGravity(Gravity.CENTER_VERTICAL);

        EditViewHolder holder = new EditViewHolder(viewLayout);
        holder.editTexts.clear();

        // The first field gets a left-rounded background, the last a right-rounded one, and the
        // middle fields a plain one.
        for (int i = 0; i < mCheckNum; i++){
            View view = View.inflate(mContext, R.layout.item_check_edt_2, null);
            EditText it = (EditText) view.findViewById(R.id.item_et_lotto_check);

            //输入框背景
            if(i == 0){
                it.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_transparent_width_eff1f6_left_radius_5dp));
            }else if(i == mCheckNum-1){
                it.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_transparent_width_eff1f6_right_radius_5dp));
            }else{
                it.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_transparent_width_eff1f6));
            }
            it.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});

            // The last field's keyboard action is Done and the others' is Next, so the keyboard
            // steps through the row.
            if(i == mCheckNum-1){
                it.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }else{
                it.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }

            // This is reassigned on every pass, so itemCheckEdt ends up as the row's last field.
            holder.itemCheckEdt = it;
            holder.editTexts.add(it);
            viewLayout.addView(view);
        }

        //删除号码按钮
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 23),
                AutoSizeUtils.dp2px(mContext, 23));
        params.leftMargin = AutoSizeUtils.dp2px(mContext, 23);

        imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_clear_icon));
        viewLayout.addView(imageView, params);
        holder.itemIvLottoCheckRemove = imageView;

        return holder;
    }

    @Override
    public void onBindViewHolder(final EditViewHolder holder, final int position) {
        //删除键
        holder.itemIvLottoCheckRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row whose fields are all empty is removed unless it is the only row; otherwise
                // the click just clears it. Example: three rows with row 1 empty gives
                // removeLine(1); a single row is only ever cleared.
                if(checkEditTextsAllEmpty(holder) && mList.size() != 1){
                    removeLine(position);
                }else{
                    clearEditText(holder);
                }
            }
        });
        holder.itemCheckEdt.setTag(position);

        // This is put again on every bind, so a recycled holder's fields are registered under the
        // position it now shows.
        mEdtArray.put(position, holder.editTexts);
    }

    /**
     * 删除中间号码行，上移操作
     */
    private void dataMove(int pos) {
        // Walks keys pos..size-2, copying each row from the one below and blanking the source;
        // get(i) only finds a row if keys run contiguously from 0.
        for(int i = pos; i < mEdtArray.size()-1; i++){
            for(int j = 0; j < mCheckNum; j++){
                mEdtArray.get(i).get(j).setText(mEdtArray.get(i+1).get(j).getText());
                mEdtArray.get(i+1).get(j).setText("");
            }
        }
        mEdtArray.remove(mEdtArray.size()-1);
    }

    /**
     * 清空号码输入框事件
     */
    private void clearEditText(final EditViewHolder holder) {
        for(int i = 0; i < mCheckNum; i++){
            holder.editTexts.get(i).setText("");
        }
        holder.editTexts.get(0).requestFocus();
    }

    /**
     * 检查输入框是否全部为空
     * @return true为空，false不为空
     */
    private boolean checkEditTextsAllEmpty(final EditViewHolder holder) {
        boolean empty = true;
        // Stops at the first non-empty field; true only if all mCheckNum fields are empty.
        for(int i = 0; i < mCheckNum; i++){
            if(holder.editTexts.get(i).getText().toString().isEmpty()){
                continue;
            }else{
                empty = false;
                break;
            }
        }
        return empty;
    }

    /**
     * 获取所有投注号码
     * @return 多组号码
     */
    public List<String> getAllCheckNum() {
        // A fresh list is built on each call, skipping keys with no entry. Example: fields
        // "1","","3","","" give "1,,3,,", since commas go between fields only.
        mEditList = new ArrayList<>();
        for(int i = 0; i < mEdtArray.size(); i++){
            if(mEdtArray.get(i) != null){
                StringBuilder builder = new StringBuilder();
                for(int j = 0; j < mCheckNum; j++){
                    if(j == mCheckNum-1){
                        builder.append(mEdtArray.get(i).get(j).getText().toString());
                    }else{
                        builder.append(mEdtArray.get(i).get(j).getText().toString()+",");
                    }
                }
                mEditList.add(builder.toString());
            }
        }
        return mEditList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Holders are pooled by view type, so a unique type per position means a holder is only
        // reused at its own position.
        return position;
    }

    class EditViewHolder extends RecyclerView.ViewHolder{
        //投注号码输入框
        EditText itemCheckEdt;
        //删除按钮
        ImageView itemIvLottoCheckRemove;

        /**
         * The row's fields in left-to-right order; index j is the j-th bet number.
         */
        List<EditText> editTexts = new ArrayList<>();

        public EditViewHolder(View itemView) {
            super(itemView);
            // The row has no children yet when onCreateViewHolder builds the holder, so that
            // method assigns itemCheckEdt itself in its loop.
            itemCheckEdt = (EditText) itemView.findViewById(R.id.item_et_lotto_check);
        }
    }

}
