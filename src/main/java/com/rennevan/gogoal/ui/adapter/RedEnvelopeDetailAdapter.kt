/*
 * Binds one red envelope detail row for each Detail: user name, avatar with frame and level,
 * country flag, and coin and cash amounts, each hidden when it is zero.
 */
package com.rennevan.gogoal.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ItemRedEnvelopeDetailBinding
import com.rennevan.gogoal.model.Detail
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.gogoal.utils.simpleRvBindingInflate2

/**
 * 红包明细 Adapter
 */
class RedEnvelopeDetailAdapter(val context: Context, datas: List<Detail>) : BaseRvBindingAdapter<Detail>(datas as MutableList<Detail>) {

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Detail> {
        val binding = simpleRvBindingInflate2<ItemRedEnvelopeDetailBinding>(parent, R.layout.item_red_envelope_detail)

        return object : BaseViewHolder<Detail>(binding) {

            override fun bindData(data: Detail, position: Int) {

                binding.tvName.text = data.userName

                binding.avatarView.init(data.avatar, data.avatarFrame, data.level)

                GlideUtil.setCountryFlag(context, binding.ivCountry, data.countryFlag)

                //币
                if (data.coin == 0) {
                    // A zero amount hides both the icon and the text, so the nonzero branch must
                    // make them visible again, because a recycled row may arrive hidden.
                    binding.ivCoin.visibility = View.GONE
                    binding.tvCoin.visibility = View.GONE
                } else {
                    binding.ivCoin.visibility = View.VISIBLE
                    binding.tvCoin.visibility = View.VISIBLE
                    // This branch runs for any nonzero coin value, negative ones included.
                    binding.tvCoin.text = StringUtils.formatNum(data.coin)
                }

                //钱
                if (data.money == 0) {
                    binding.ivCash.visibility = View.GONE
                    binding.tvCash.visibility = View.GONE
                } else {
                    binding.ivCash.visibility = View.VISIBLE
                    binding.tvCash.visibility = View.VISIBLE
                    // money is divided by 100 before formatting, so a value of 250 reaches
                    // formatCash as 2.5f.
                    binding.tvCash.text = StringUtils.formatCash(data.money / 100.0f)
                }
            }
        }
    }

}
